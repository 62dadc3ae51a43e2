package com.alrirex.mydte2.ui.login

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.testing.AppTest
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Base of the tests that start by signing in from the welcome screen, as the user does. */
abstract class SignedInTest : AppTest() {

    /** Welcome → sign in → the credentials; returns once the app has left the sign-in screens. */
    protected fun signIn(email: String = SINGLE_USER, password: String = SINGLE_PASSWORD) {
        openSignIn()
        type(R.id.email_address, email)
        type(R.id.password, password)
        click(R.id.sign_in)
        waitUntil("signed in") {
            navController.currentDestination?.id.let {
                it != R.id.loginFragment && it != R.id.postSplashTransitionFragment &&
                    it != R.id.paymentLandingForwardingFragment
            } && currentFragment?.view != null
        }
    }

    /**
     * Welcome → the sign-in screen, once it has shown what "Remember me" stored: the stored username
     * is read in the background and would otherwise overwrite what a test types.
     */
    protected fun openSignIn() {
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.btn_signin)
        waitForDestination(R.id.loginFragment)
        val viewModel = ViewModelProvider(currentFragment!!)[LoginViewModel::class.java]
        waitUntil("the remembered username") { viewModel.rememberMeInitializationEvents.replayCache.isNotEmpty() }
        idle()
    }

    /** Signs in as the one-account user and opens the amount screen of the pay flow. */
    protected fun startPaying() {
        disablePaymentusEncryption()
        signIn(SINGLE_USER, SINGLE_PASSWORD)
        waitForDestination(R.id.singleAccountPaymentLandingFragment)
        waitUntil("balance") { textOf(R.id.balance_due) == "$120.50" }
        click(R.id.pay_now)
        waitForDestination(R.id.authPaymentAmountFragment)
    }

    protected fun enterAmount(amount: String) {
        type(R.id.payment_amount, amount)
        click(R.id.btn_next)
    }

    /** The method rows of the method screen, once they are listed. */
    protected fun methodRows(count: Int): RecyclerView {
        waitUntil("$count payment methods") { find<RecyclerView>(R.id.payment_method_recycler).childCount == count }
        return find(R.id.payment_method_recycler)
    }

    /** The row of the method list whose text holds [text]. */
    protected fun RecyclerView.row(text: String): View =
        (0 until childCount).map { getChildAt(it) }.single { visibleText(it).contains(text) }

    /** On the method screen, picks the saved card ending 1111 and goes on. */
    protected fun pickTheSavedCard() {
        waitForDestination(R.id.authPaymentMethodFragment)
        methodRows(2).row("1111").performClick()
        idle()
        click(R.id.next)
    }

    /** On the date screen, picks [day] in the calendar by typing it. */
    protected fun pickAnotherDate(day: LocalDate) {
        click(R.id.another_date)
        val picker = currentFragment!!.parentFragmentManager.findFragmentByTag("datePicker") as MaterialDatePicker<*>
        picker.requireView().findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        idle()
        picker.requireView().findViewById<TextInputLayout>(MaterialR.id.mtrl_picker_text_input_date).editText!!
            .setText(day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        picker.requireView().findViewById<View>(MaterialR.id.confirm_button).performClick()
        idle()
    }

    companion object {
        const val SINGLE_USER = "jane.sample@example.com"
        const val SINGLE_PASSWORD = "Passw0rd1"
        const val MULTI_USER = "john.multi@example.com"
        const val MULTI_PASSWORD = "Passw0rd2"
    }
}
