package com.alrirex.mydte2.ui.outage.reportProblem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrirex.mydte2.databinding.IncludeContactInfoOptionsBinding
import com.alrirex.mydte2.domain.usecase.ComplexListViewUseCase
import com.alrirex.mydte2.ui.extensions.formatPhoneNumber
import com.alrirex.mydte2.ui.validation.clearErrorState
import com.alrirex.mydte2.ui.validation.setErrorState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * Contact-method picker: the chosen type and its entered value are read back through
 * getSelectedNotificationType and getSelectedNotificationValue.
 */
class NotificationTypeListView @Inject constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    private var selectTextMessageOnClickCallback: (() -> Unit)? = null
    private var selectEmailOnClickCallback: (() -> Unit)? = null
    private var selectDeclineOnClickCallback: (() -> Unit)? = null
    private val complexListGroupHandler = ComplexListViewUseCase()
    enum class NotificationType {
        NONE, TEXT_MESSAGE, EMAIL, DECLINE
    }

    /**
     * Stays NONE until a setUp method runs. Tapping decline sets it here, but text and email
     * change only when userPhoneNumberToDisplay or userEmailToDisplay is called.
     */
    private var notificationType = NotificationType.NONE

    private val binding = IncludeContactInfoOptionsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private val textMessageOption: View = binding.textMessageOption
    private val emailOption: View = binding.emailOption
    private val declineOption: View = binding.declineOption

    private val selectTextMessageButton: AppCompatRadioButton = binding.selectTextMessageButton
    private val textMessageText: AppCompatTextView = binding.textMessageText
    private val phoneNumberEditText: TextInputEditText = binding.notificationPhoneNumberEdit
    private val phoneNumberLayout: TextInputLayout = binding.notificationPhoneNumberLayout

    private val selectEmailButton: AppCompatRadioButton = binding.selectEmailButton
    private val emailText: AppCompatTextView = binding.emailText
    private val emailEditText: TextInputEditText = binding.notificationEmailEdit
    private val emailLayout: TextInputLayout = binding.notificationEmailLayout

    private val selectDeclineButton: AppCompatRadioButton = binding.selectDeclineButton

    init {
        complexListGroupHandler.registerListItem(textMessageOption, selectTextMessageButton, {
            selectTextMessageOnClickCallback?.invoke()
        })
        complexListGroupHandler.registerListItem(emailOption, selectEmailButton, {
            selectEmailOnClickCallback?.invoke()
        })
        complexListGroupHandler.registerListItem(declineOption, selectDeclineButton, {
            // The outside callback runs before setUpDeclineSelected, so inside it notificationType
            // still holds the previous selection.
            selectDeclineOnClickCallback?.invoke()
            setUpDeclineSelected()
        })
    }
    fun userPhoneNumberToDisplay(phoneNumber: String){
        setUpTextMessageSelected(phoneNumber)
    }

    fun userEmailToDisplay(email: String){
        setUpEmailSelected(email)
    }

    fun setSelectTextMessageOnClickCallback(callback: () -> Unit) {
        this.selectTextMessageOnClickCallback = callback
    }

    fun setSelectEmailOnClickCallback(callback: () -> Unit){
        this.selectEmailOnClickCallback = callback
    }

    fun setSelectDeclineOnClickCallback(callback: () -> Unit) {
        this.selectDeclineOnClickCallback = callback
    }

    fun getSelectedNotificationType(): NotificationType {
        return notificationType
    }

    /**
     * Returns an empty string for NONE and DECLINE. Otherwise it returns whatever the visible
     * field currently holds, including user edits.
     */
    fun getSelectedNotificationValue(): String {
        return when (notificationType) {
            NotificationType.TEXT_MESSAGE -> phoneNumberEditText.text.toString()
            NotificationType.EMAIL -> emailEditText.text.toString()
            else -> ""
        }
    }

    fun setTextMessageFieldErrorState(errorMessage: Int) {
        phoneNumberEditText.setErrorState(context, errorMessage)
    }

    fun setEmailFieldErrorState(errorMessage: Int) {
        emailEditText.setErrorState(context, errorMessage)
    }

    fun removeTextMessageFieldErrorState() {
        phoneNumberEditText.clearErrorState()
    }

    fun removeEmailFieldErrorState() {
        emailEditText.clearErrorState()
    }

    private fun setUpTextMessageSelected(phoneNumber: String) {
        notificationType = NotificationType.TEXT_MESSAGE
        showTextMessageFields(true, phoneNumber)
        showEmailFields(false)
    }

    private fun setUpEmailSelected(email: String) {
        notificationType = NotificationType.EMAIL
        showTextMessageFields(false)
        showEmailFields(true, email)
    }

    private fun setUpDeclineSelected() {
        notificationType = NotificationType.DECLINE
        showTextMessageFields(false)
        showEmailFields(false)
    }

    private fun showTextMessageFields(shouldShow: Boolean, phoneNumber: String = "") {
        if (shouldShow) {
            // The field is filled only when it was hidden, so a repeat call while it is visible
            // keeps the user's edits and ignores the new number.
            if (textMessageText.visibility != View.VISIBLE) {
                textMessageText.visibility = View.VISIBLE
                this.phoneNumberLayout.visibility = View.VISIBLE
                phoneNumberEditText.visibility = View.VISIBLE
                phoneNumberEditText.formatPhoneNumber()
                phoneNumberEditText.setText(phoneNumber) // User's phone number
            }
        } else {
            this.textMessageText.visibility = View.GONE
            this.phoneNumberLayout.visibility = View.GONE
            // Clearing on hide means the next time the field is shown, it starts from the number
            // passed in.
            phoneNumberEditText.setText("")
            phoneNumberEditText.visibility = View.GONE
            phoneNumberEditText.clearErrorState()
        }
    }

    private fun showEmailFields(shouldShow: Boolean, email: String = "") {
        if (shouldShow) {
            this.emailText.visibility = View.VISIBLE
            this.emailLayout.visibility = View.VISIBLE
            emailEditText.visibility = View.VISIBLE
            // Unlike the phone field, the email field is overwritten on every call, replacing
            // anything the user typed.
            emailEditText.setText(email) // User's email
        } else {
            // The email text is kept when hidden. getSelectedNotificationValue reads it only while
            // EMAIL is selected.
            this.emailText.visibility = View.GONE
            this.emailLayout.visibility = View.GONE
            emailEditText.visibility = View.GONE
            emailEditText.clearErrorState()
        }
    }
}
