/*
 * Backs the account screen. It reads the signed-in user's profile through the auth user manager,
 * turns it into display strings, and decides which rows to show based on the user type. It also
 * launches other apps for links, email and phone. On creation it loads the bootstrap file once and
 * publishes a banner state through a StateFlow, which starts as Error and changes only if banner
 * content is found. Methods that open other apps need a Context from the caller and start
 * activities on it directly.
 */
package com.alrirex.mydte2.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.PhoneDialerUseCase
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.ui.extensions.formatTimeHourMinuteAMPM
import com.alrirex.mydte2.ui.extensions.formatTodayDate
import com.alrirex.mydte2.ui.extensions.formattedUSPhoneNumber
import com.alrirex.mydte2.ui.extensions.getAccountForSingleAccount
import com.alrirex.mydte2.ui.extensions.getAccountNumber
import com.alrirex.mydte2.ui.extensions.getStreetAddress
import com.alrirex.mydte2.ui.extensions.getTrimmedUserName
import com.alrirex.mydte2.ui.extensions.getZipCode
import com.alrirex.mydte2.ui.global.uistates.BannerUiState
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import com.alrirex.networking.now
import com.alrirex.networking.models.response.user.Account
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val authUserComponentManager: AuthUserComponentManager,
    private val userTypesUseCase: UserTypesUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val phoneDialerUseCase: PhoneDialerUseCase,
    private val bootstrapRepository: BootstrapRepository,
) : ViewModel() {

    /**
     * Starts as Error, so no banner shows until the bootstrap fetch succeeds with content; only
     * the read-only view below is exposed to the screen.
     */
    private val _bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Error)
    val bannerUiState: StateFlow<BannerUiState> = _bannerUiState.asStateFlow()

    init {
        // Called from init, so the banner request runs once per ViewModel instance rather than
        // each time the screen collects the state.
        fetchBannerMessage()
    }

    private fun fetchBannerMessage() {
        viewModelScope.launch {
                // first() takes only the first emitted result and then stops collecting, so later
                // emissions of the bootstrap flow never update the banner.
                val result = bootstrapRepository.getBootstrapFile().first()
                when (result) {
                    is DTEApiCallResult.Success -> {
                        val banners = (result.data as BootstrapFile).banners
                        // Looks up the banner stored under the "account/signIn" key among the
                        // file's banners. A null result, like a failed fetch, leaves the state at
                        // Error.
                        val content = bootstrapRepository.getBannerContent("account/signIn", banners)
                        if (content != null) {
                            _bannerUiState.value = BannerUiState.Success(content)
                        } else {
                            _bannerUiState.value = BannerUiState.Error
                        }
                    }
                    is DTEApiCallResult.Error -> {
                        _bannerUiState.value = BannerUiState.Error
                    }
                }
        }
    }

    fun getLoginStatus(): Boolean = authUserComponentManager.isUserLoggedIn()


    /**
     * Each profile getter returns an empty string instead of null when there is no user or the
     * field is missing, so the view can bind the value directly.
     */
    fun getUserName(): String = authUserComponentManager.getAuthDTEUser()?.getTrimmedUserName() ?: ""

    fun getUserPhone(): String = authUserComponentManager.getAuthDTEUser()?.contact?.phone?.formattedUSPhoneNumber() ?: ""

    fun getUserEmail(): String = authUserComponentManager.getAuthDTEUser()?.contact?.email ?: ""


    /**
     * Only the AUTH_SINGLE user type shows the account number; every other type, UN_AUTH included,
     * hides it.
     */
    fun shouldShowAccountNumber(): Boolean {

        return userTypesUseCase.getUserType() == UserType.AUTH_SINGLE
    }


    /**
     * Unlike the getters above, getAuthDTEUser is used here without a safe call. The possibly-null
     * user is handed straight to getAccountForSingleAccount, so that extension's own handling
     * decides the result.
     */
    fun getAccountNumber(): String = authUserComponentManager.getAuthDTEUser().getAccountForSingleAccount().getAccountNumber()

    fun shouldShowAddress(): Boolean {
        val account: Account? = authUserComponentManager
            .getAuthDTEUser()
            .getAccountForSingleAccount()

        // Conditions are checked top to bottom and the first true branch wins, so the user type is
        // tested before the account is read. For example, an AUTH_SINGLE user whose account has
        // street "1 Main St" and zip "" gets false from the zip branch.
        return when {
            userTypesUseCase.getUserType() != UserType.AUTH_SINGLE ->
                false
            account == null ->
                false
            // account != null
            account.getStreetAddress().isEmpty() ->
                false
            account.getZipCode().isEmpty() ->
                false
            // account != null and auth single:
            else -> true
        }
    }

    fun getUserAddress(): String {
            val account: Account? = authUserComponentManager
                .getAuthDTEUser()
                .getAccountForSingleAccount()

            val streetAddress: String? = account?.getStreetAddress()

            // Keeps at most the first five characters of the zip, so "48226-1234" becomes "48226"
            // and a shorter value is kept whole.
            val abbreviatedZipCode = account?.getZipCode()?.take(5)

            // isNullOrBlank also rejects whitespace-only parts, so a missing user, account, street
            // or zip gives an empty string. Otherwise the result looks like "1 Main St, 48226".
            return if (streetAddress.isNullOrBlank() || abbreviatedZipCode.isNullOrBlank()) {
                ""
            } else {
                "$streetAddress, $abbreviatedZipCode"
            }
        }

    /**
     * This and the other show methods below open a fixed URL from the companion object in
     * whichever app handles ACTION_VIEW for it.
     */
    fun showAccountHistory(context: Context) {
        showBrowser(context, BILLING_PAYMENT_HISTORY_URL)
    }

    fun showStartStopMove(context: Context) {
        showBrowser(context, START_STOP_MOVE_URL)
    }

    /**
     * No Context is passed here, so starting the dialer is left entirely to the use case.
     */
    fun callMobileSupport() {
        phoneDialerUseCase.showDialer(MOBILE_SUPPORT_PHONE)
    }

    fun emailComplimentsAndComplaints(context: Context) {
        showEmailPicker(context)
    }

    fun showTwitter(context: Context) {
        showBrowser(context, TWITTER_URL)
    }

    fun showFacebook(context: Context) {
        showBrowser(context, FACEBOOK_URL)
    }

    fun showTermsAndConditions(context: Context) {
        showBrowser(context, TERMS_AND_CONDITIONS)
    }

    fun showCustomerDataPrivacy(context: Context) {
        showBrowser(context, CUSTOMER_DATA_PRIVACY)
    }

    fun showFraudAndScams(context: Context) {
        showBrowser(context, FRAUD_AND_SCAMS)
    }

    fun signOut() {
        authUserComponentManager.logUserOut()
    }

    fun logScreenView() {
        // Only UN_AUTH is logged under the unauthenticated screen name; every other user type
        // falls into the authenticated name.
        val screenName = when (userTypesUseCase.getUserType()) {
            UserType.UN_AUTH -> "Unauthenticated Account Screen"
            else -> "Authenticated Account Screen"
        }
        firebaseAnalyticsManager.logScreenView(screenName,"Account Landing")
    }

    fun logTap(itemName: String) {
        firebaseAnalyticsManager.logSelectionEvent(itemName,"Account Landing")
    }

    private fun showBrowser(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        context.startActivity(intent)
    }

    private fun showEmailPicker(context: Context) {
        // Emails should be opened with a mail client, but we do want a picker if more
        // than one exists. So make an emailSelectorIntent with mailto: scheme to use as
        // the selector of our real email Intent.
        val emailSelectorIntent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
            }

        val email =
            generateEmailIntent()
                .apply {
                    selector = emailSelectorIntent
                }

        // resolveActivity asks the package manager whether any app accepts the email intent with
        // its mailto selector. If none does, the compliments and complaints web form opens in a
        // browser instead.
        if (email.resolveActivity(context.packageManager) != null) {
            val choosePackageTitle = "Email Compliments & Complaints"
            // createChooser shows a picker titled with choosePackageTitle, listing the matching
            // mail apps.
            context.startActivity(Intent.createChooser(email, choosePackageTitle))
        } else {
            showBrowser(context, COMPLIMENTS_COMPLAINTS_WEB_FORM)
        }
    }

    private fun generateEmailIntent(): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(COMPLIMENTS_COMPLAINTS_EMAIL_ADDRESS))
            putExtra(Intent.EXTRA_SUBJECT, COMPLIMENTS_COMPLAINTS_EMAIL_SUBJECT)
            putExtra(Intent.EXTRA_TEXT, generateEmailText())
        }
    }

    private fun generateEmailText(): String {
        val today = now()
        // trimIndent drops the leading and trailing blank lines and the common indentation. The
        // body then starts with the dashed separator line, followed by the app version, the
        // Android release and the current date and time.
        return "\n                ----------------------------\n                App Version: 6.21.0\n                Android Version: ${Build.VERSION.RELEASE}\n                Date: ${today.formatTodayDate()} ${today.formatTimeHourMinuteAMPM()}\n        ".trimIndent()
    }

    companion object {
        private const val MOBILE_SUPPORT_PHONE = "8005550100"
        private const val BILLING_PAYMENT_HISTORY_URL = "https://newlook.utility.example/wps/wcm/connect/web/home/billing-and-payments/residential/billing/payment-history"
        private const val START_STOP_MOVE_URL = "https://startstop.utility.example/guest?utm_campaign=mobile+app+link&utm_source=mobile+app&utm_medium=referral"
        private const val COMPLIMENTS_COMPLAINTS_EMAIL_ADDRESS = "feedback@utility.example"
        private const val COMPLIMENTS_COMPLAINTS_EMAIL_SUBJECT = "Utility Compliments & Complaints"
        private const val COMPLIMENTS_COMPLAINTS_WEB_FORM = "https://www.newlook.utility.example/wps/wcm/connect/web/quicklinks/file-compliant"
        private const val TWITTER_URL = "https://twitter.com/UtilityCompany"
        private const val FACEBOOK_URL = "https://facebook.com/utilitycompany"
        private const val TERMS_AND_CONDITIONS = "https://www.utility.example/us/en/quicklinks/terms-conditions.html"
        private const val CUSTOMER_DATA_PRIVACY = "https://www.utility.example/us/en/quicklinks/customer-data-privacy-policy.html"
        private const val FRAUD_AND_SCAMS = "https://www.utility.example/us/en/residential/emergency-and-safety/problems/energy-fraud-and-scams.html"
    }
}
