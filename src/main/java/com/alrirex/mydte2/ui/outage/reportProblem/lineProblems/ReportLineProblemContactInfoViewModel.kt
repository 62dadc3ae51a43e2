/*
 * Backs the contact-information step of reporting a power line problem: it checks the contact
 * phone number and the chosen notification method, stores them through the power-line problem data
 * interactor, and then submits the report. Results reach the screen as events on three shared
 * flows. One carries form state and validation errors, one clears earlier validation errors, and
 * one carries photo upload results. Photos from the camera or gallery are turned into a file path
 * and uploaded under a loading indicator. Permission denials are kept in shared preferences, and
 * the details methods turn the stored problem into readable "label value" lines.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import dagger.hilt.android.lifecycle.HiltViewModel
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.LineLowProblem
import com.alrirex.mydte2.domain.datainteractor.LinePeelingProblem
import com.alrirex.mydte2.domain.datainteractor.LineSparkingProblem
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.domain.datainteractor.SupportWireProblem
import com.alrirex.mydte2.domain.datainteractor.WireExposedProblem
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.usecase.AuthUserEmailUseCase
import com.alrirex.mydte2.domain.usecase.AuthUserPhoneNumberUseCase
import com.alrirex.mydte2.domain.usecase.FilePathUseCase
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import com.alrirex.mydte2.domain.validation.user.isValidEmail
import com.alrirex.mydte2.ui.customviews.YesNoAnswer
import com.alrirex.mydte2.ui.extensions.isHttpOrUnknownError
import com.alrirex.mydte2.ui.extensions.isValidPhoneNumber
import com.alrirex.mydte2.ui.extensions.unFormattedPhoneNumber
import com.alrirex.mydte2.ui.outage.reportProblem.NotificationTypeListView
import com.alrirex.networking.models.response.outageinformation.PhotoUploadConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Named

/**
 * Most work is launched in viewModelScope on defaultDispatcher, which is the main dispatcher
 * unless another is passed in. Form and problem data are read from and written to
 * powerLineProblemDataInteractor rather than kept here.
 */
@HiltViewModel
class ReportLineProblemContactInfoViewModel @Inject constructor(
    internal val powerLineProblemDataInteractor: PowerLineProblemDataInteractor,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val loadingUseCase: LoadingUseCase,
    private val authUserPhoneNumberUseCase: AuthUserPhoneNumberUseCase,
    private val authUserEmailUseCase: AuthUserEmailUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    @Named("UnencryptedSharedPrefs") private val sharedPrefs: SharedPreferences,
    private val filePathUseCase: FilePathUseCase
    ) : ViewModel() {

    /**
     * The Int message fields hold string resource ids (R.string values), which the observer must
     * resolve itself.
     */
    sealed class ContactInformationEvents {
        /**
         * hasValues is true only when the stored contact number is not blank and a notification
         * type has been picked.
         */
        class ContactInfoFormHasValues(val hasValues: Boolean) : ContactInformationEvents()
        class ContactInfoSuccess(val destinationScreen: NavDirections) : ContactInformationEvents()
        class OutageReportFailure(val error: DTEApiCallResult.Error) : ContactInformationEvents()
        class ContactPhoneValidationError(val message: Int) : ContactInformationEvents()
        class TextMessageValidationError(val message: Int) : ContactInformationEvents()
        class EmailValidationError(val message: Int) : ContactInformationEvents()
    }

    /**
     * Each event is emitted when a field passes validation, so the screen can hide an error it
     * showed before.
     */
    sealed class RemoveContactInformationValidationErrorEvents {
        data object RemoveContactPhoneValidationError : RemoveContactInformationValidationErrorEvents()
        data object RemoveTextMessageValidationError : RemoveContactInformationValidationErrorEvents()
        data object EmailValidationError : RemoveContactInformationValidationErrorEvents()
    }

    sealed class PhotoUploadEvents {
        data class ConfigSuccess(val photoConfig: PhotoUploadConfig) : PhotoUploadEvents()
        data class UploadSuccess(val index: Int) : PhotoUploadEvents()
        data class UploadFailure(
            val error: DTEApiCallResult.Error
        ) : PhotoUploadEvents()
    }

    /**
     * MutableSharedFlow() has no replay and no buffer, so emit suspends until every current
     * collector takes the value, and an event emitted while nobody collects is lost.
     */
    internal val _contactInformationEvents: MutableSharedFlow<ContactInformationEvents> = MutableSharedFlow()
    val contactInformationEvents: SharedFlow<ContactInformationEvents> = _contactInformationEvents

    private val _removeValidationErrorEvents: MutableSharedFlow<RemoveContactInformationValidationErrorEvents> = MutableSharedFlow()
    val removeValidationErrorEvents: SharedFlow<RemoveContactInformationValidationErrorEvents> = _removeValidationErrorEvents

    internal val _photoUploadEvents = MutableSharedFlow<PhotoUploadEvents>()
    val photoUploadEvents: SharedFlow<PhotoUploadEvents> = _photoUploadEvents

    /**
     * These permission strings are compared in getPrefPermission and used to build the required
     * permission arrays below.
     */
    val cameraPermission = Manifest.permission.CAMERA
    val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readStoragePermissions = Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * uploadPhoto uploads whatever this holds; when it is null, uploadFile emits a generic
     * UploadFailure instead.
     */
    var cameraImageUri: Uri? = null
    /**
     * Only ever set to true here, so once a notification type is picked, the form counts as having
     * one for the rest of this ViewModel's life.
     */
    private var notificationSelected = false
    var photoUploadConfiguration: PhotoUploadConfig? = null
        internal set

    /**
     * Reads and writes go straight to the interactor's property; nothing is kept in this
     * ViewModel.
     */
    var photoUploadWarningShown: Boolean
        get() = powerLineProblemDataInteractor.photoUploadWarningShown
        set(value) {
            powerLineProblemDataInteractor.photoUploadWarningShown = value
        }

    /**
     * The run block returns the Unit from emit, which is never null, so the elvis branch runs only
     * when no configuration is held. A held configuration is re-emitted as ConfigSuccess without a
     * fetch or a loading indicator.
     */
    fun getPhotoUploadConfig() {
        viewModelScope.launch(defaultDispatcher) {
            photoUploadConfiguration?.run {
                _photoUploadEvents.emit(PhotoUploadEvents.ConfigSuccess(this))
            } ?: loadingUseCase.withLoadingIndicator {
                fetchPhotoUploadConfig()
            }
        }
    }

    /**
     * The flag is written under the key chosen by getPrefPermission, so storage permissions share
     * one flag.
     */
    fun setPermissionsDenied(permission: String, isDenied: Boolean) {
        sharedPrefs.edit {
            putBoolean(getPrefPermission(permission), isDenied)
        }
    }

    /**
     * Returns false for a permission whose denial was never recorded.
     */
    fun getPermissionsDenial(permission: String): Boolean {
        return sharedPrefs.getBoolean(getPrefPermission(permission), false)
    }

    /**
     * The camera permission maps to its own key, and every other permission string, both storage
     * ones included, maps to STORAGE_PERMISSIONS_DENIED.
     */
    private fun getPrefPermission(permission: String): String {
        return if (permission == cameraPermission) CAMERA_PERMISSIONS_DENIED else STORAGE_PERMISSIONS_DENIED
    }

    // Write access to external storage is only requested up to API 28
    val requiredCameraPermissions: Array<String> = mutableListOf(cameraPermission).apply {
        // For example, SDK 28 gives [CAMERA, WRITE_EXTERNAL_STORAGE], while SDK 33 gives [CAMERA]
        // alone.
        if (Build.VERSION.SDK_INT <= 28) {
            add(writeStoragePermission)
        }
    }.toTypedArray()

    val requiredGalleryPermissions: Array<String> = listOf(readStoragePermissions).toTypedArray()

    /**
     * getImageIds reads the imageId of each entry in list order, so the order of this list decides
     * the order of ids sent on.
     */
    var uploadedImages = mutableListOf<UploadedImage>()

    /**
     * Prefers the number typed into the site search form. Both a missing form and a null
     * searchedPhoneNumber fall through to the authenticated user's number.
     */
    fun getContactPhoneFromUser(): String {
        return powerLineProblemDataInteractor.getSearchSitePhoneNumberForm()?.searchedPhoneNumber
            ?: authUserPhoneNumberUseCase.getContactPhoneFromUser()
    }

    fun getContactEmailFromUser(): String {
        return authUserEmailUseCase.getContactPhoneFromUser()
    }

    fun getOutageAddress(context: Context): String? {
        return powerLineProblemDataInteractor.getSelectedSiteLongSiteAddress(context)
    }

    /**
     * Returns 0 when no problem type is set, so callers must treat 0 as "no string resource".
     */
    fun getTypeOfProblem() = powerLineProblemDataInteractor.powerLineProblemType?.issueTextResource ?: 0

    /**
     * After saving, a fresh ContactInfoFormHasValues event is emitted, so form state follows each
     * edit.
     */
    fun saveContactPhoneNumber(contactPhoneNumber: String) {
        powerLineProblemDataInteractor.saveLineProblemContactNumber(contactPhoneNumber)
        validateFormHasValues()
    }

    fun notificationTypeSelected() {
        notificationSelected = true
        validateFormHasValues()
    }

    fun uploadPhoto() {
        uploadFile(cameraImageUri)
    }

    fun uploadImage(galleryImageUri: Uri) {
        uploadFile(galleryImageUri)
    }

    var imageButtonAnalytics = "Add Image"

    /**
     * The additional info is saved at once, before validation, so it is stored even when the form
     * turns out to be invalid.
     */
    fun submitReport(notificationType: NotificationTypeListView.NotificationType, notificationValue: String, additionalInfo: String) {
        powerLineProblemDataInteractor.savePowerLineProblemAdditionalInfo(additionalInfo)
        viewModelScope.launch(defaultDispatcher) {
            // The stored contact number is unformatted before it is checked, the same way the text
            // message number is handled in isNotificationFormValid.
            val contactPhoneNumber = powerLineProblemDataInteractor.getLineProblemContactNumber().contactPhoneNumber.unFormattedPhoneNumber()
            // The notification options are saved and the request is sent only when both the phone
            // check and the notification check pass.
            if (isContactFormValid(contactPhoneNumber, notificationType, notificationValue)) {
                saveNotificationOptions(notificationType, notificationValue)
                loadingUseCase.withLoadingIndicator {
                    submitReportRequest()
                }
            }
        }
    }

    /**
     * The choice goes by the runtime type of the stored problem. Any other type, null included,
     * gives null rather than an empty array.
     */
    fun getDetails(context: Context): Array<String>? {
        val powerLineProblemType = powerLineProblemDataInteractor.getProblem()

        return when (powerLineProblemType) {
            is LineLowProblem -> getLineLowDetails(powerLineProblemType, context)
            is LineSparkingProblem -> getSparksAndFlashesDetail(powerLineProblemType, context)
            is SupportWireProblem -> getSupportWireDetails(powerLineProblemType, context)
            is LinePeelingProblem -> getLinePeelingDetails(powerLineProblemType, context)
            is WireExposedProblem -> getUndergroundWireDetails(powerLineProblemType, context)
            else -> null
        }
    }

    internal fun getImageIds(): List<String> {
        return uploadedImages.map { it.imageId }
    }

    private fun saveNotificationOptions(notificationType: NotificationTypeListView.NotificationType, notificationValue: String) {
        powerLineProblemDataInteractor.saveLineProblemNotificationDetails(notificationType, notificationValue)
    }

    /**
     * Each call starts its own coroutine, so two quick edits emit two events, each based on the
     * state read when it runs.
     */
    private fun validateFormHasValues() {
        viewModelScope.launch(defaultDispatcher) {
            val hasValues = with(powerLineProblemDataInteractor.getLineProblemContactNumber()) {
                contactPhoneNumber.isNotBlank() && notificationSelected
            }
            _contactInformationEvents.emit(ContactInformationEvents.ContactInfoFormHasValues(hasValues))
        }
    }

    /**
     * Both checks run before their results are combined, so each field emits its own error or
     * clear event even when the other fails. For example, a bad phone number with a valid email
     * emits ContactPhoneValidationError and the email-clear event, and returns false.
     */
    private suspend fun isContactFormValid(contactNumber: String, notificationType: NotificationTypeListView.NotificationType, notificationTypeValue: String): Boolean {
        val isContactPhoneNumberValid = isContactPhoneNumberValid(contactNumber)
        val isNotificationFormValid = isNotificationFormValid(notificationType, notificationTypeValue)

        return isContactPhoneNumberValid.and(isNotificationFormValid)
    }

    private suspend fun isContactPhoneNumberValid(phoneNumberString: String): Boolean {
        return if (phoneNumberString.isValidPhoneNumber()) {
            _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveContactPhoneValidationError)
            true
        } else {
            _contactInformationEvents.emit(ContactInformationEvents.ContactPhoneValidationError(R.string.phone_number_validation_error))
            false
        }
    }

    /**
     * TEXT_MESSAGE and EMAIL check the entered value. Any other type has no value to check, so
     * both notification errors are cleared and the result is true.
     */
    private suspend fun isNotificationFormValid(notificationType: NotificationTypeListView.NotificationType, notificationTypeValue: String): Boolean {
        return when(notificationType) {
            NotificationTypeListView.NotificationType.TEXT_MESSAGE -> {
                val convertedPhoneNumber = notificationTypeValue.unFormattedPhoneNumber()
                if (convertedPhoneNumber.isValidPhoneNumber()) {
                    removeTextMessageValidationError()
                    true
                } else {
                    _contactInformationEvents.emit(ContactInformationEvents.TextMessageValidationError(R.string.phone_number_validation_error))
                    false
                }
            }
            NotificationTypeListView.NotificationType.EMAIL -> {
                if (notificationTypeValue.isValidEmail()) {
                    removeEmailValidationError()
                    true
                } else {
                    _contactInformationEvents.emit(ContactInformationEvents.EmailValidationError(R.string.email_validation_error))
                    false
                }
            }
            else -> {
                removeTextMessageValidationError()
                removeEmailValidationError()
                true
            }
        }
    }

    private suspend fun removeTextMessageValidationError() {
        _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.RemoveTextMessageValidationError)
    }

    private suspend fun removeEmailValidationError() {
        _removeValidationErrorEvents.emit(RemoveContactInformationValidationErrorEvents.EmailValidationError)
    }

    /**
     * Lines come out in a fixed order: power out when answered, connection type, object on line
     * when YES, disconnected from for pole-to-building, public hazard, line touching when any
     * answers exist, near school for pole-to-pole, and sparking at when sparking is YES.
     */
    private fun getLineLowDetails(powerLineProblemType: LineLowProblem, context: Context): Array<String> {
        val list = mutableListOf<String>()
        val powerOut = powerLineProblemType.powerOut?.let {
            "${context.getString(R.string.details_power)}${addSpace()}${context.getString(it.legibleStringId)}"
        }
        powerOut?.let {
            list.add(it)
        }

        val lineLowLineConnection = context.getString(powerLineProblemType.connectionTypeModel.legibleStringId)
        list.add("${context.getString(R.string.details_type_of_connection)}${addSpace()}$lineLowLineConnection")
        val lineLowQuestionnaireResponses = powerLineProblemType.getResponses()

        if (lineLowQuestionnaireResponses.objectOnPowerLineAnswer == YesNoAnswer.YES) {
            // Only a YES to the tree question gives the tree or limb text; NO or any other answer
            // shows the "other" text.
            val objectOnLine = (if (lineLowQuestionnaireResponses.objectIsTreeAnswer == YesNoAnswer.YES) context.getString(R.string.details_tree_or_limb)
            else context.getString(R.string.other))
            list.add("${context.getString(R.string.details_object_on_line)}${addSpace()}$objectOnLine")
        }

        if (lineLowQuestionnaireResponses is PoleToBuildingResponses) {
            val lineBrokenFrom = lineLowQuestionnaireResponses.lineBrokenFromAnswer?.let { context.getString(it.legibleStringId) }
            list.add("${context.getString(R.string.details_disconnected_from)}${addSpace()}$lineBrokenFrom")
        }
        val lineDownWithinReachAnswer = lineLowQuestionnaireResponses.lineDownLowWithinReachAnswer?.let { context.getString(it.legibleStringId) }
        list.add("${context.getString(R.string.details_public_hazard)}${addSpace()}$lineDownWithinReachAnswer")

        var lineDownOnText = ""
        // Every answer except the last is followed by a comma and a space. For example, answers
        // [A, B, C] give "A, B, C", and a single answer gives just "A".
        if (!lineLowQuestionnaireResponses.lineDownOnAnswer.isNullOrEmpty()) {
            lineLowQuestionnaireResponses.lineDownOnAnswer?.forEachIndexed { index, lineLowLineDownOnAnswer ->
                lineDownOnText += if (index + 1 < lineLowQuestionnaireResponses.lineDownOnAnswer!!.size) {
                    "${context.getString(lineLowLineDownOnAnswer.legibleStringId)},${addSpace()}"
                } else {
                    context.getString(lineLowLineDownOnAnswer.legibleStringId)
                }
            }
            list.add("${context.getString(R.string.details_line_touching)}${addSpace()}$lineDownOnText")
        }

        if (lineLowQuestionnaireResponses is PoleToPoleResponses) {
            val lineNearSchool = lineLowQuestionnaireResponses.lineNearSchoolAnswer?.let { context.getString(it.legibleStringId) }
            list.add("${context.getString(R.string.details_near_school)}${addSpace()}$lineNearSchool")
        }

        var sparkingAt: String? = null

        // The sparking line is added only when the sparking answer is YES. sparkingAt is filled
        // from sparkingAtAnswer and stays null when there is no location answer.
        if (lineLowQuestionnaireResponses.lineSparkingAnswer == YesNoAnswer.YES) {
            lineLowQuestionnaireResponses.sparkingAtAnswer?.run {
                context.getString(legibleStringId)
            }.let {
                sparkingAt = it
            }
            list.add("${context.getString(R.string.details_sparking_at)}${addSpace()}$sparkingAt")
        }

        return list.toTypedArray()
    }

    /**
     * Each line is added only when its answer is not null, so the array is empty when neither
     * sparking location nor fire is answered.
     */
    private fun getSparksAndFlashesDetail(powerLineProblemType: LineSparkingProblem, context: Context): Array<String> {
        val list = mutableListOf<String>()

        powerLineProblemType.sparkingAt?.let {
            "${context.getString(R.string.details_sparking_at)}${addSpace()}${context.getString(it.legibleStringId)}"
        }?.let {
            list.add(it)
        }

        powerLineProblemType.lineBurning?.let {
            "${context.getString(R.string.details_fire)}${addSpace()}${context.getString(it.legibleStringId)}"
        }?.let {
            list.add(it)
        }

        return list.toTypedArray()
    }

    /**
     * Gives one line when a support wire answer exists, and otherwise an empty array. The peeling
     * and exposed-wire methods below follow the same pattern.
     */
    private fun getSupportWireDetails(powerLineProblemType: SupportWireProblem, context: Context): Array<String> {
        val list = mutableListOf<String>()

        powerLineProblemType.supportWireProblem?.let {
            "${context.getString(R.string.details_support_wire)}${addSpace()}${context.getString(it.legibleStringId)}"
        }?.let {
            list.add(it)
        }

        return list.toTypedArray()
    }

    private fun getLinePeelingDetails(powerLineProblemType: LinePeelingProblem, context: Context): Array<String> {
        val list = mutableListOf<String>()

        powerLineProblemType.linePeelingProblem?.let {
            "${context.getString(R.string.details_peeling_wire)}${addSpace()}${context.getString(it.legibleStringId)}"
        }?.let {
            list.add(it)
        }

        return list.toTypedArray()
    }

    private fun getUndergroundWireDetails(powerLineProblemType: WireExposedProblem, context: Context): Array<String> {
        val list = mutableListOf<String>()

        powerLineProblemType.wireExposedProblem?.let {
            "${context.getString(R.string.details_construction)}${addSpace()}${context.getString(it.legibleStringId)}"
        }?.let {
            list.add(it)
        }

        return list.toTypedArray()
    }

    /**
     * Gives the single space placed between each detail label and its value.
     */
    private fun addSpace(): String {
        return " "
    }

    /**
     * Used when an upload cannot start. It reports an UploadFailure carrying a default
     * DTEApiError.
     */
    private fun sendGenericError() {
        viewModelScope.launch(defaultDispatcher) {
            _photoUploadEvents.emit(PhotoUploadEvents.UploadFailure(DTEApiCallResult.Error.DTEApiError()))
        }
    }

    /**
     * HTTP or unknown errors give the generic text, and the two named status codes give their own
     * texts. The file size text is formatted with the configured maximum, or 4 when no
     * configuration is held. Any other API error returns its own message, which may be null. The
     * when needs no else branch, so the two branches cover every Error subtype.
     */
    fun getErrorMessage(context: Context, error: DTEApiCallResult.Error): String? {
        return when (error) {
            is DTEApiCallResult.Error.DTEApiError -> {
                when {
                    error.isHttpOrUnknownError() -> context.getString(R.string.generic_error_message)
                    error.dteStatusCode == "UNSUPPORTED_TYPE_ERROR" -> context.getString(R.string.unsupported_type_error_message)
                    error.dteStatusCode == "FILE_SIZE_ERROR" -> context.getString(R.string.file_size_error_message, photoUploadConfiguration?.maximumUploadSize ?: 4)
                    else -> error.message
                }
            }
            is DTEApiCallResult.Error.RetrofitError -> {
                context.getString(R.string.connection_error_message)
            }
        }
    }

    /**
     * A null Uri, or a Uri that filePathUseCase cannot turn into a path, sends a generic failure
     * without showing the loading indicator.
     */
    private fun uploadFile(uri: Uri?) {
        uri?.let { selectedUri ->
            filePathUseCase.getPath(selectedUri)?.let { imagePath ->
                viewModelScope.launch(defaultDispatcher) {
                    loadingUseCase.withLoadingIndicator {
                        uploadImageRequest(imagePath, selectedUri)
                    }
                }
            } ?: sendGenericError()
        } ?: sendGenericError()
    }

    /**
     * Both analytics calls tag their events with the same "Report Power Line Problem" screen
     * group.
     */
    fun logCurrentScreen(screenName: String) {
        firebaseAnalyticsManager.logScreenView(screenName, "Report Power Line Problem")
    }

    fun logSelectContentTap(contentName: String) {
        firebaseAnalyticsManager.logSelectionEvent(contentName, "Report Power Line Problem")
    }

    /**
     * These are the shared preference keys for the permission-denied flags, chosen by
     * getPrefPermission.
     */
    companion object {
        const val CAMERA_PERMISSIONS_DENIED = "CAMERA_PERMISSIONS_DENIED"
        const val STORAGE_PERMISSIONS_DENIED = "STORAGE_PERMISSIONS_DENIED"
    }
}
