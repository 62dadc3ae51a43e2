package com.alrirex.mydte2.ui.global

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import com.alrirex.mydte2.R
import com.alrirex.networking.models.response.outages.EligibilityCode
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Every dialog here uses the R.style.dialog_font theme and passes the created dialog through
 * fullstoryUnmask() before show(). Each method builds and shows a new dialog on every call, so
 * repeated calls stack dialogs.
 */
open class AlertDialogUtil {
    fun showSimpleOkayValidationDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    fun showOkNoTitleDialog(context: Context, message: String) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    fun showYesAndNoValidationDialog(
        context: Context,
        title: String,
        message: String,
        yesAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(message)
            // yesAction runs before the explicit dismiss(). If it throws, that dismiss() is
            // skipped.
            setPositiveButton(R.string.yes) { dialog, _ ->
                yesAction()
                dialog.dismiss()
            }
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    /**
     * The button texts are string resource ids, not literal text. With a null cancelAction, Cancel
     * only dismisses.
     */
    fun showContinueCancelValidationDialog(
        context: Context,
        title: String,
        message: String,
        continueButtonText: Int = R.string.continue_label,
        cancelButtonText: Int = R.string.cancel,
        cancelAction: (() -> Unit)? = null,
        continueAction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(continueButtonText) { dialog, _ ->
                continueAction()
                dialog.dismiss()
            }
            setNegativeButton(cancelButtonText) { dialog, _ ->
                cancelAction?.invoke()
                dialog.dismiss()
            }

        }.create().fullstoryUnmask().show()
    }

    /**
     * okAction is optional. Both paths dismiss exactly once, after okAction when it is present.
     */
    fun showDTEApiOKErrorDialog(
        context: Context, message: String, okAction: (() -> Unit)? = null
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setMessage(message)
            setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                okAction?.let {
                    it.invoke()
                    dialog.dismiss()
                } ?: dialog.dismiss()
            }
        }.create().fullstoryUnmask().show()
    }

    fun showCashOnlyErrorDialog(context: Context) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.cash_only_error_title)
            setMessage(R.string.cash_only_error_body)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    /**
     * The positive slot holds Cancel and the negative slot holds Continue, so
     * paymentDialogInterface fires only on Continue.
     */
    fun show10xPaymentAlertDialog(
        context: Context, paymentDialogInterface: DialogInterface.OnClickListener
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.payment_alert_title)
            setMessage(R.string.payment_10x_alert_message)
            setPositiveButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setNegativeButton(R.string.continue_label, paymentDialogInterface)
        }.create().fullstoryUnmask().show()
    }

    fun bulkPayShow10xPaymentAlertDialog(
        context: Context, paymentDialogInterface: DialogInterface.OnClickListener
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.payment_alert_title)
            setMessage(R.string.bulk_pay_payment_10x_alert_message)
            // Here the caller's listener is on Yes, the positive button, unlike
            // show10xPaymentAlertDialog.
            setPositiveButton(R.string.yes, paymentDialogInterface)
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    fun bulkPayShowAmountLessThanTotalAlertDialog(
        context: Context, paymentDialogInterface: DialogInterface.OnClickListener
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.payment_alert_title)
            setMessage(R.string.bulk_pay_payment_less_than_total_alert_message)
            setPositiveButton(R.string.yes, paymentDialogInterface)
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }


    /**
     * message is a string resource id, not text.
     */
    fun showGenericPaymentMethodErrorAlertDialog(context: Context, message: Int) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.payment_method_alert_title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    fun showCardPaymentLimitReachedAlertDialog(
        context: Context, message: String, onSignInClick: DialogInterface.OnClickListener
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.card_payment_limit_reached)
            setMessage(message)
            // Edit payment only dismisses. onSignInClick is attached to the negative button.
            setPositiveButton(R.string.card_limit_dialog_edit_payment_button) { d, _ ->
                d.dismiss()
            }
            setNegativeButton(R.string.card_limit_dialog_signin_button, onSignInClick)
        }.create().fullstoryUnmask().show()
    }

    fun showUnsavedPaymentMethodLimitReachedDialog(context: Context, okAction: () -> Unit) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(R.string.payment_method_not_saved)
            setMessage(R.string.unsaved_payment_methods_limit_reached)
            setPositiveButton(R.string.ok) { dialog, _ ->
                okAction()
                dialog.dismiss()
            }
        }.create().fullstoryUnmask().show()
    }

    /**
     * The next three methods reuse the single-OK titled dialog with resource strings.
     */
    fun showDuplicateUnsavedPaymentMethodDialog(context: Context) {
        val title = context.getString(R.string.payment_method_not_saved)
        val message = context.getString(R.string.duplicate_payment_method_error)
        showSimpleOkayValidationDialog(context, title, message)
    }

    fun showProcessingFeeInfoDialog(context: Context) {
        val title = context.getString(R.string.processing_fee_info_dialog_title)
        val message = context.getString(R.string.processing_fee_info_dialog_content)
        showSimpleOkayValidationDialog(context, title, message)
    }

    fun showAutopayInfoDialog(context: Context) {
        val title = context.getString(R.string.autopay_info_title)
        val message = context.getString(R.string.autopay_info_message)
        showSimpleOkayValidationDialog(context, title, message)
    }

    /**
     * A non-null attemptCount replaces message entirely with the resource formatted with that
     * count. message is used only when attemptCount is null.
     */
    fun showUnauthorizedAttemptLimitReachedDialog(
        context: Context,
        title: String = context.getString(R.string.invalid_login),
        message: String = context.getString(R.string.unauthorized_attempt_limit_reached_message),
        attemptCount: String? = null
    ) {
        val alertMessage = attemptCount?.let {
            context.getString(
                R.string.unauthorized_attempt_limit_reached_message, it
            )
        } ?: message

        showLoginAlertDialog(context, title, alertMessage)
    }

    fun showLoginAlertDialog(context: Context, title: String, message: String) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    @Suppress("SpellCheckingInspection")
    fun showIneligibilityDialog(
        context: Context, eligibilityCode: EligibilityCode?
    ) {
        // This local helper shows an untitled dialog with a single OK button.
        fun showDialog(messageRes: Int) {
            MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
                setMessage(context.getString(messageRes))
                setPositiveButton(context.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            }.create().fullstoryUnmask().show()
        }

        // Every EligibilityCode value and null is listed. ELECTRIC_ACTIVE, UNKNOWN and null show
        // no dialog at all.
        when (eligibilityCode) {
            EligibilityCode.ELECTRIC_ACTIVE, EligibilityCode.UNKNOWN, null -> {}
            EligibilityCode.ELECTRIC_INACTIVE -> showDialog(
                messageRes = R.string.electric_inactive_ineligible_message
            )

            EligibilityCode.DNP -> showDialog(
                messageRes = R.string.dnp_ineligible_message
            )

            EligibilityCode.GAS_ONLY -> showDialog(
                messageRes = R.string.gas_only_ineligible_message
            )
        }
    }

    fun showMaxLocationsSavedErrorDialog(context: Context, dismissAction: () -> Unit) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(context.getString(R.string.max_location_error_title))
            setMessage(context.getString(R.string.max_location_error_message))
            setPositiveButton(R.string.ok) { dialog, _ ->
                dismissAction()
                dialog.dismiss()
            }
        }.create().fullstoryUnmask().show()
    }

    /**
     * The continue button does not dismiss. The dialog is handed to dismissAction, which decides.
     * Back or an outside tap closes it without calling dismissAction.
     */
    fun showPhotoUploadWarningDialog(context: Context, dismissAction: (AlertDialog) -> Unit) {
        val dialog = MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            background = AppCompatResources.getDrawable(
                context, R.drawable.warning_dialog_background
            )
            setView(R.layout.dialog_photo_upload_warning)
            setCancelable(true)
        }.create().fullstoryUnmask() as AlertDialog
        // show() must come before findViewById, because the custom view is not in the dialog until
        // it is shown. Calling findViewById earlier returns null and leaves the button without a
        // listener.
        dialog.show()
        dialog.findViewById<AppCompatButton>(R.id.photoUploadDialogContinueButton)
            ?.setOnClickListener {
                dismissAction(dialog)
            }
    }

    fun showUploadSuccessDialog(
        context: Context,
        doneButtonListener: () -> Unit,
        uploadAnotherImage: ((AlertDialog) -> Unit)?
    ) {
        val dialog = MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setView(R.layout.custom_dialog_upload_success)
        }.create().fullstoryUnmask() as AlertDialog
        dialog.show()
        // Done runs doneButtonListener first, then dismisses.
        dialog.findViewById<AppCompatButton>(R.id.done_button)?.setOnClickListener {
            doneButtonListener()
            dialog.dismiss()
        }

        // The add-another button is visible only when a callback is given. That callback receives
        // the dialog, which stays open.
        dialog.findViewById<AppCompatButton>(R.id.add_another_image_button)?.apply {
            uploadAnotherImage?.let {
                setOnClickListener { uploadAnotherImage(dialog) }
                isVisible = true
            } ?: run {
                isVisible = false
            }
        }
    }

    /**
     * The dialog runs grantPermission on confirm and dismisses afterward. Cancel does nothing
     * beyond dismissing.
     */
    fun showPermissionRationaleDialog(
        context: Context, @StringRes title: Int, grantPermission: () -> Unit
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(R.string.permissions_rationale_message)
            setPositiveButton(R.string.permissions_grant_button) { dialog, _ ->
                grantPermission()
                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }

    fun showAppSettingsDialog(
        context: Context, @StringRes title: Int, @StringRes message: Int
    ) {
        MaterialAlertDialogBuilder(context, R.style.dialog_font).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.settings_button) { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package:" URI targets this app's own details screen in system settings.
                    data = Uri.parse("package:${context.packageName}")
                }
                // This guard skips startActivity when nothing handles the intent, avoiding
                // ActivityNotFoundException. The dialog is dismissed either way.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }.create().fullstoryUnmask().show()
    }
}
