/*
 * Drives the contact-info step of reporting a line problem. It fills in the outage address,
 * problem type, detail bullets, phone field and notification options, then passes the user's
 * choices to the view model on submit. Photos take this path: upload button, a one-time safety
 * warning, the picker bottom sheet, onCameraSelected or onGallerySelected, permission checks, an
 * activity-result launcher, then a view-model upload. Four view-lifecycle coroutines collect
 * view-model flows for as long as the view exists. Permission-denial flags live in the view model,
 * so a later tap after a lasting denial opens an app-settings dialog instead of requesting again.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportLineProblemContactInfoBinding
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.ui.customviews.UploadedPhotosAdapter
import com.alrirex.mydte2.ui.extensions.dpToPx
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.extensions.getBulletString
import com.alrirex.mydte2.ui.global.AlertDialogUtil
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportLineProblemContactInfoViewModel.RemoveContactInformationValidationErrorEvents
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.networking.models.response.outageinformation.PhotoUploadConfig
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements PhotoPickerInterface so the PhotoPickerBottomSheet created in
 * showUploadPhotoPickerDialog can call back into onCameraSelected and onGallerySelected.
 */
@AndroidEntryPoint
class ReportLineProblemContactInfoFragment : Hilt_ReportLineProblemContactInfoFragment() , PhotoPickerBottomSheet.PhotoPickerInterface {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    internal lateinit var binding: FragmentReportLineProblemContactInfoBinding
    /**
     * Built in onViewCreated only when a context is available; while it is null,
     * showPhotoUploadPopup does nothing.
     */
    private var popup: PopupWindow? = null

    /**
     * Default toolbar config used for this fragment
     * */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        true,
        true,
        onUpPressedListener = { viewModel.logSelectContentTap("Back") },
        onCancelMenuItemPressedListener = { viewModel.photoUploadWarningShown = false
            viewModel.logSelectContentTap("Cancel")}
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(
        false
    )

    internal val viewModel: ReportLineProblemContactInfoViewModel by viewModels()
    /**
     * The shown code reads this only once, when btnSubmit is first bound in onViewCreated.
     */
    internal var submitButtonEnabled = false

    /**
     * The result map holds only the permissions that were requested. A read-storage key therefore
     * marks a gallery request, and anything else is handled as a camera request.
     */
    private val permissionRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val storagePermission = permissions.getRequestResult(viewModel.readStoragePermissions)?.value

            // A missing camera key counts as not granted.
            val cameraPermission = permissions.getRequestResult(viewModel.cameraPermission)?.value ?: false
            // Null when write storage was not part of the request. The condition below then
            // depends on the camera result alone; otherwise both must be granted. Example:
            // write=false and camera=true makes that condition false, and control falls to the
            // final else block.
            val writeStoragePermission = permissions.getRequestResult(viewModel.writeStoragePermission)?.value

            if (storagePermission != null) {
                when {
                    storagePermission -> {
                        viewModel.setPermissionsDenied(viewModel.readStoragePermissions, false)
                        launchPhotoPicker()
                    }

                    // After a denial, Android reports no rationale when the user chose not to be
                    // asked again. Recording that makes handleGalleryPermissions show the
                    // app-settings dialog next time. A denial that still allows a rationale
                    // records nothing.
                    !shouldShowRationale(viewModel.readStoragePermissions) -> viewModel.setPermissionsDenied(
                        viewModel.readStoragePermissions,
                        true
                    )
                }
            } else if ((writeStoragePermission?.let { it && cameraPermission } ?: cameraPermission)) {
                viewModel.setPermissionsDenied(viewModel.cameraPermission, false)

                // Clears the write-storage denial flag only when that permission was part of this
                // request.
                writeStoragePermission?.let {
                    viewModel.setPermissionsDenied(viewModel.writeStoragePermission, false)
                }

                launchCamera()
            } else if (!shouldShowRationale(viewModel.cameraPermission) && !cameraPermission) {
                viewModel.setPermissionsDenied(viewModel.cameraPermission, true)
            } else {
                if (!shouldShowRationale(viewModel.writeStoragePermission) && writeStoragePermission == false) {
                    viewModel.setPermissionsDenied(viewModel.writeStoragePermission, true)
                }
            }
        }

    /**
     * TakePicture writes into the Uri prepared by launchCamera; the upload runs only when the
     * camera reports that a picture was saved.
     */
    private val photoRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isTaken ->
            if (isTaken) {
                viewModel.uploadPhoto()
            }
        }

    /**
     * Returns the whole entry, or null when the permission was not in the request, which is why
     * callers read ?.value.
     */
    private fun Map<String, Boolean>.getRequestResult(requestedPermission: String) =
        entries.firstOrNull { it.key == requestedPermission }

    /**
     * PickVisualMedia returns a null Uri when the user backs out, so nothing is uploaded.
     */
    private val galleryRequestResultLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                viewModel.uploadImage(uri)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportLineProblemContactInfoBinding.inflate(layoutInflater).apply {
            fullstoryUnmask()
        }
        return binding.root
    }

    /**
     * The casts throw ClassCastException if the host activity does not implement both handler
     * interfaces. The upload config is fetched again on every resume, including after returning
     * from the camera, gallery or settings.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logCurrentScreen("Status Notifications")
        viewModel.getPhotoUploadConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each flow gets its own coroutine because collect suspends until cancelled. Collection
        // stops when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectContactInformationEvents()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPhotoUploadEvents()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.removeValidationErrorEvents.collect { removeValidationErrorEvents ->
                    removeValidationErrorState(removeValidationErrorEvents)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loadingUseCase.isLoading().collect(SubmitButtonEnabledCollector(this@ReportLineProblemContactInfoFragment))
            }
        }
        // Initialize photo views
        initializePhotoList()
        // Populate contact info view group
        binding.contactInfoView.apply {
            // Set outageLocation card text data
            outageLocation.outageLocationAddress.text = viewModel.getOutageAddress(requireContext())
            // getTypeOfProblem supplies a string resource id, resolved here with getString.
            this.typeOfProblemCallout.apply {
                calloutTitle.text = getString(R.string.type_of_problem)
                calloutSubtitle.text = getString(viewModel.getTypeOfProblem())
            }
            this.detailsCallout.apply {
                calloutTitle.text = getString(R.string.details_title)
                // Empty when the view model has no details.
                calloutSubtitle.text = getDetailsBullets()
            }
            this.contactPhoneNumberEdit.apply {
                formatPhoneNumber()
                setText(viewModel.getContactPhoneFromUser())
                // Returning false leaves the IME's default handling in place. clearFocus triggers
                // the focus listener below, which saves the number.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> clearFocus()
                    }
                    false
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        viewModel.saveContactPhoneNumber(text.toString())
                    }
                }
                // Saves the prefilled number at once, so the view model holds it even if the field
                // is never focused.
                viewModel.saveContactPhoneNumber(text.toString())
            }
            this.notificationOptions.apply {

                // The text and email options show the user's stored phone or email. Every option
                // logs its tap and notifies the view model of the selection.
                setSelectTextMessageOnClickCallback {
                    userPhoneNumberToDisplay(viewModel.getContactPhoneFromUser())
                    viewModel.logSelectContentTap("Text Message")
                    viewModel.notificationTypeSelected()
                }

                setSelectEmailOnClickCallback {
                    userEmailToDisplay(viewModel.getContactEmailFromUser())
                    viewModel.logSelectContentTap("Email")
                    viewModel.notificationTypeSelected()
                }

                setSelectDeclineOnClickCallback {
                    viewModel.logSelectContentTap("Decline Notifications")
                    viewModel.notificationTypeSelected()
                }
            }

            // Set up footer submit button
            this@ReportLineProblemContactInfoFragment.binding.contactInfoFooter.apply {
                // Only sets the initial state from submitButtonEnabled.
                btnSubmit.isEnabled = submitButtonEnabled
                btnSubmit.setOnClickListener {
                    viewModel.logSelectContentTap("Submit Report")
                    // Reads the selected notification type and value plus the free-text details at
                    // tap time, not at bind time.
                    viewModel.submitReport(
                        this@ReportLineProblemContactInfoFragment.binding.contactInfoView.notificationOptions.getSelectedNotificationType(),
                        this@ReportLineProblemContactInfoFragment.binding.contactInfoView.notificationOptions.getSelectedNotificationValue(),
                        this@ReportLineProblemContactInfoFragment.binding.contactInfoView.additionalInformationText.text.toString()
                    )
                }
            }

            // The safety warning appears until its Continue is pressed, and again after the
            // toolbar Cancel resets the flag. The analytics tap is logged on every press, even
            // with no context, using the label last set by the photo button setup methods.
            this@ReportLineProblemContactInfoFragment.binding.contactInfoView.photoUploadButton.setOnClickListener {
                context?.let { context ->
                    if(!viewModel.photoUploadWarningShown) {
                        viewModel.logCurrentScreen("Safety First Message")
                        AlertDialogUtil().showPhotoUploadWarningDialog(context) {dialog ->
                            viewModel.photoUploadWarningShown = true
                            viewModel.logSelectContentTap("Continue")
                            showUploadPhotoPickerDialog()
                            dialog.dismiss()
                        }
                    } else {
                        showUploadPhotoPickerDialog()
                    }
                }
                viewModel.logSelectContentTap(viewModel.imageButtonAnalytics)
            }

            //Make Popup View
            popup = context?.let { context ->
                val tv = TextView(context)
                tv.apply {
                    setText(R.string.photo_upload_warning_body)
                    setTextColor(context.resources.getColor(R.color.white, null))
                    setBackgroundResource(R.drawable.textbubble)
                }
                val popupWindow = PopupWindow(tv, context.dpToPx(222), ViewGroup.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView.setOnTouchListener { _, _ ->
                    popupWindow.dismiss()
                    false
                }
                popupWindow
            }

            popup?.contentView?.fullstoryUnmask()

            this@ReportLineProblemContactInfoFragment.binding.contactInfoView.photoUploadInfoIcon.setOnClickListener {
                showPhotoUploadPopup()
            }
        }
    }

    /**
     * The adapter shares viewModel.uploadedImages. Its callback requests the upload config again,
     * so the photo button can be refreshed when the adapter reports a change.
     */
    private fun initializePhotoList() {
        binding.contactInfoView.photoListView.apply {
            adapter = UploadedPhotosAdapter(requireContext(), viewModel.uploadedImages) {
                viewModel.getPhotoUploadConfig()
            }
            layoutManager = LinearLayoutManager(requireContext())
            visibility = View.VISIBLE
        }
    }

    /**
     * A maximumPictures of exactly 1 switches to Add/Replace wording; any other value uses Add/Add
     * Another with a count limit.
     */
    internal fun updatePhotoSection(photoUploadConfig : PhotoUploadConfig) {
        if(photoUploadConfig.maximumPictures == 1){
            singlePhotoButtonSetup()
        } else {
            multiPhotoButtonSetup(photoUploadConfig.maximumPictures)
        }
    }

    /**
     * Single mode never changes isEnabled; the button switches to Replace once one image is
     * present.
     */
    private fun singlePhotoButtonSetup() {
        if (viewModel.uploadedImages.size == 1) {
            binding.contactInfoView.photoUploadButton.setText(R.string.replace_image)
            viewModel.imageButtonAnalytics = "Replace Image"
        } else {
            binding.contactInfoView.photoUploadButton.setText(R.string.add_image)
            viewModel.imageButtonAnalytics = "Add Image"
        }
    }

    /**
     * Example: with maxPhotos=3, one or two uploaded images leave the button enabled, and three
     * disable it. The empty branch leaves isEnabled as it was.
     */
    private fun multiPhotoButtonSetup(maxPhotos: Int) {
        if (viewModel.uploadedImages.isEmpty()) {
            binding.contactInfoView.photoUploadButton.setText(R.string.add_image)
            viewModel.imageButtonAnalytics = "Add Image"
        } else {
            binding.contactInfoView.photoUploadButton.setText(R.string.add_another_image)
            viewModel.imageButtonAnalytics = "Add Another Image"
            binding.contactInfoView.photoUploadButton.isEnabled = viewModel.uploadedImages.size < maxPhotos
        }

    }

    /**
     * Uses run with labelled returns, so both null and empty details yield an empty string.
     */
    private fun getDetailsBullets() = run {
        viewModel.getDetails(requireContext())?.let { details ->
            if (details.isNotEmpty()) {
                return@run details.getBulletString(requireContext())
            }
        }
        return@run ""
    }

    /**
     * Each event clears the error state of exactly one field: the phone edit, the text-message
     * field or the email field.
     */
    internal fun removeValidationErrorState(event: RemoveContactInformationValidationErrorEvents) {
        when(event) {
            is RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError -> {
                binding.contactInfoView.contactPhoneNumberEdit.clearErrorState()
            }
            is RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError -> {
                binding.contactInfoView.notificationOptions.removeTextMessageFieldErrorState()
            }
            is RemoveContactInformationValidationErrorEvents.EmailValidationError -> {
                binding.contactInfoView.notificationOptions.removeEmailFieldErrorState()
            }
        }
    }

    /**
     * Stops at the first required camera permission that is not granted. It then checks, in order:
     * camera rationale, a recorded camera denial (app settings), write-storage rationale, a
     * recorded write-storage denial (app settings), and otherwise requests the whole set. Each
     * branch returns, so only one dialog or request appears. Only when every permission is granted
     * does the camera open.
     */
    private fun handlePicturePermissions() {
        viewModel.requiredCameraPermissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRationale(viewModel.cameraPermission)) {
                    showRationaleDialog(R.string.camera_permissions_title, viewModel.requiredCameraPermissions)
                    return
                } else {
                    if (viewModel.getPermissionsDenial(viewModel.cameraPermission)) {
                        AlertDialogUtil().showAppSettingsDialog(
                            context = requireContext(),
                            R.string.camera_permissions_title,
                            R.string.camera_permissions_denied_message
                        )
                        return
                    } else {
                        if (shouldShowRationale(viewModel.writeStoragePermission)) {
                            showRationaleDialog(R.string.storage_permissions_title, viewModel.requiredCameraPermissions)
                            return
                        } else {
                            if (viewModel.getPermissionsDenial(viewModel.writeStoragePermission)) {
                                AlertDialogUtil().showAppSettingsDialog(
                                    context = requireContext(),
                                    R.string.storage_permissions_title,
                                    R.string.storage_permissions_denied_message
                                )
                                return
                            }
                        }
                    }
                }
                requestPermissions(viewModel.requiredCameraPermissions)
                return
            }
        }
        launchCamera()
    }

    /**
     * Asks for read storage only when needsGalleryStoragePermissions holds. On every other API
     * level the system photo picker opens directly.
     */
    private fun handleGalleryPermissions() {
        if (needsGalleryStoragePermissions()) {
            if (shouldShowRationale(viewModel.readStoragePermissions)) {
                showRationaleDialog(R.string.storage_permissions_title, viewModel.requiredGalleryPermissions)
            } else {
                if (viewModel.getPermissionsDenial(viewModel.readStoragePermissions)) {
                    AlertDialogUtil().showAppSettingsDialog(
                        context = requireContext(),
                        R.string.storage_permissions_title,
                        R.string.storage_permissions_denied_message
                    )
                } else {
                    requestPermissions(viewModel.requiredGalleryPermissions)
                }
            }
        } else {
            launchPhotoPicker()
        }
    }

    /**
     * True only on API 29 (Q) with read storage not yet granted.
     */
    private fun needsGalleryStoragePermissions(): Boolean =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
            requireContext(),
            viewModel.readStoragePermissions
        ) != PackageManager.PERMISSION_GRANTED

    /**
     * Returns false while the fragment is detached from an activity.
     */
    private fun shouldShowRationale(permission: String): Boolean {
        return activity?.let { activity ->
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            )
        } ?: false
    }

    /**
     * Results arrive in permissionRequestResultLauncher's callback, which opens the camera or
     * picker once access is granted.
     */
    private fun requestPermissions(requiredPermissions: Array<String>) {
        permissionRequestResultLauncher.launch(requiredPermissions)
    }

    /**
     * Inserts a new MediaStore image row and gives its Uri to the camera as the output target. The
     * Uri is kept on the view model, which outlives this fragment's view across configuration
     * changes.
     */
    private fun launchCamera() {
        viewModel.cameraImageUri =
            requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                getContentValues()
            )
        photoRequestResultLauncher.launch(viewModel.cameraImageUri!!)
    }

    /**
     * ImageOnly limits the picker to images; the chosen Uri reaches galleryRequestResultLauncher.
     */
    private fun launchPhotoPicker() {
        galleryRequestResultLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * The sheet receives this fragment as its PhotoPickerInterface and is shown on the parent
     * fragment manager.
     */
    internal fun showUploadPhotoPickerDialog() {
        PhotoPickerBottomSheet(this@ReportLineProblemContactInfoFragment)
            .show(parentFragmentManager, "PhotoPickerBottomSheet")
    }

    /**
     * Granting from the rationale dialog launches the same permission request again.
     */
    private fun showRationaleDialog(title: Int, requiredPermissions: Array<String>) {
        AlertDialogUtil().showPermissionRationaleDialog(
            context = requireContext(),
            title,
            grantPermission = {
                requestPermissions(requiredPermissions)
            }
        )
    }

    /**
     * Names the photo from the current time down to milliseconds, so two shots in the same second
     * still get distinct names. Locale.US keeps the digits ASCII.
     */
    private fun getContentValues(): ContentValues {
        val filenameFormat = "yyyy-MM-dd-HH-mm-ss-SSS"
        val dateFormat = SimpleDateFormat(filenameFormat, Locale.US)
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, dateFormat.format(System.currentTimeMillis()))
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
    }

    /**
     * Makes the error text visible; nothing in this class hides it again.
     */
    internal fun showPhotoUploadError(error: DTEApiCallResult.Error) {
        binding.contactInfoView.photoErrorMessage.apply {
            text = viewModel.getErrorMessage(requireContext(), error)
            visibility = View.VISIBLE
        }
    }
    /**
     * Called by PhotoPickerBottomSheet; the permission checks run before the camera opens.
     */
    override fun onCameraSelected() {
        handlePicturePermissions()
    }

    override fun onGallerySelected() {
        handleGalleryPermissions()
    }

    /**
     * Measures the bubble at an exact 222dp width with unbounded height to learn its height before
     * showing it. showAsDropDown places it below the anchor, so the y offset of -(popup height +
     * icon height) moves it above the icon. Example: a 48px icon and a 200px bubble give -248. The
     * x offset shifts it left by half the icon width.
     */
    private fun showPhotoUploadPopup() {
        popup?.let {
            val width = context?.let { context -> context.dpToPx(222) } ?: 0
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            it.contentView.measure(widthMeasureSpec, heightMeasureSpec)
            val popupHeight = it.contentView.measuredHeight

            it.showAsDropDown(
                binding.contactInfoView.photoUploadInfoIcon,
                -(binding.contactInfoView.photoUploadInfoIcon.width / 2),
                -popupHeight - binding.contactInfoView.photoUploadInfoIcon.height,
                Gravity.RIGHT
            )
            // Replaced on each show; any touch on the content view dismisses the popup and returns
            // false, so the touch still reaches the views.
            binding.contactInfoView.root.setOnTouchListener { v, event ->
                it.dismiss()
                false
            }
        }
    }

    /**
     * Logs a "Done" tap for the success modal; the shown code does not call it.
     */
    internal fun logSuccessModalDoneButton() {
        viewModel.logSelectContentTap("Done")
    }

}
