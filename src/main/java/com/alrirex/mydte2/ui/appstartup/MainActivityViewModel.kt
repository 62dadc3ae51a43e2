/*
 * Drives app startup for the main activity: fetchBootstrapFile reads the bootstrap file and turns
 * it into one RefreshedBootstrapEvent on bootstrapEvents. The remaining methods hand housekeeping
 * to injected collaborators: site migration, clearing in-progress form data, login checks, logout
 * and error dialogs. Because bootstrapEvents keeps no replay, the screen has to be collecting it
 * before fetchBootstrapFile is called, or the event is dropped.
 */
package com.alrirex.mydte2.ui.appstartup

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.datainteractor.GuestPaymentDataInteractor
import com.alrirex.mydte2.domain.datainteractor.OutageProblemDataInteractor
import com.alrirex.mydte2.domain.datainteractor.PowerLineProblemDataInteractor
import com.alrirex.mydte2.domain.datainteractor.RegistrationDataInteractor
import com.alrirex.mydte2.domain.datainteractor.SiteAndStatusDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.localstorage.SiteMigrationHandler
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.UserType
import com.alrirex.mydte2.domain.usecase.UserTypesUseCase
import com.alrirex.mydte2.ui.WelcomeFragment
import com.alrirex.mydte2.ui.account.AccountFragment
import com.alrirex.mydte2.ui.account.paymentprogram.EnrollAndUnenrollConfirmationFragment
import com.alrirex.mydte2.ui.emergency.EmergencyFragment
import com.alrirex.mydte2.ui.extensions.showErrorDialog
import com.alrirex.mydte2.ui.global.isUpdateAvailable
import com.alrirex.mydte2.ui.outage.OutageFragment
import com.alrirex.mydte2.ui.payment.PaymentLandingForwardingFragment
import com.alrirex.mydte2.ui.payment.UnauthenticatedPaymentLandingFragment
import com.alrirex.mydte2.ui.payment.authpay.PaymentConfirmationFragment
import com.alrirex.mydte2.ui.payment.bulkpay.BulkPaymentConfirmationFragment
import com.alrirex.mydte2.ui.payment.scheduledpayment.ScheduledPaymentPaymentConfirmationFragment
import com.alrirex.mydte2.ui.paymentlanding.MultipleAccountPaymentLandingFragment
import com.alrirex.networking.models.response.bootstrap.BootstrapFile
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainActivityViewModel @Inject constructor(
    private val authPaymentDataInteractor: AuthPaymentDataInteractor,
    private val guestPaymentDataInteractor: GuestPaymentDataInteractor,
    private val registrationDataInteractor: RegistrationDataInteractor,
    private val outageDataInteractor: OutageProblemDataInteractor,
    private val powerLineProblemDataInteractor: PowerLineProblemDataInteractor,
    private val siteAndStatusDataInteractor: SiteAndStatusDataInteractor,
    private val userTypesUseCase: UserTypesUseCase,
    private val siteMigrationHandler: SiteMigrationHandler,
    private val authUserComponentManager: AuthUserComponentManager,
    val loadingUseCase: LoadingUseCase,
    private val bootstrapRepository: BootstrapRepository
) : ViewModel() {

    /**
     * Built with no replay and no buffer, so emit suspends until every current collector has taken
     * the event, and with no collector the event is simply discarded.
     */
    private val _bootstrapEvents = MutableSharedFlow<RefreshedBootstrapEvent>()
    val bootstrapEvents: SharedFlow<RefreshedBootstrapEvent> = _bootstrapEvents

    /**
     * Launched in viewModelScope, so the work is cancelled along with the view model; refreshCall
     * is passed straight to the repository, and a completed run emits exactly one event.
     */
    fun fetchBootstrapFile(refreshCall: Boolean) {
        viewModelScope.launch {
            // Only the first value of the repository flow is used and later emissions are ignored;
            // first() throws if the flow completes without any value.
            when (val result = bootstrapRepository.getBootstrapFile(refreshCall).first()) {
                is DTEApiCallResult.Success -> {
                    val bootstrap = result.data as BootstrapFile
                    val maintenanceMessage = bootstrap.maintenanceMessage
                    // Maintenance mode wins unless Android is told to ignore it
                    if (!maintenanceMessage.isNullOrEmpty() && bootstrap.ignoreMaintenanceMessage?.android != true) {
                        _bootstrapEvents.emit(
                            RefreshedBootstrapEvent.NavigateToMaintenanceMode(
                                maintenanceMessage
                            )
                        )
                    } else if (isUpdateAvailable(bootstrap.androidMinRequiredVersion)) {
                        _bootstrapEvents.emit(
                            RefreshedBootstrapEvent.RequireUpdate(
                                message = bootstrap.androidRequiredVersionMessage
                            )
                        )
                    } else {
                        // Reached when neither maintenance nor a required update applies, which
                        // makes this the normal startup outcome.
                        _bootstrapEvents.emit(
                            RefreshedBootstrapEvent.RateFilingMessage(
                                message = bootstrap.rateFilingMessage
                            )
                        )
                    }
                }

                is DTEApiCallResult.Error -> {
                    // The error result's details are not forwarded; collectors only learn that the
                    // fetch failed.
                    _bootstrapEvents.emit(RefreshedBootstrapEvent.Error)
                }
            }
        }
    }

    /**
     * Sustainment sites are migrated before searched sites.
     */
    fun migrateLocallySavedSites() {
        siteMigrationHandler.migrateSustainmentSites()
        siteMigrationHandler.migrateSearchedSites()
    }

    /**
     * Calls onFormComplete on each of the six injected form interactors in turn.
     */
    fun clearTemporarySavedData() {
        authPaymentDataInteractor.onFormComplete()
        guestPaymentDataInteractor.onFormComplete()
        registrationDataInteractor.onFormComplete()
        outageDataInteractor.onFormComplete()
        powerLineProblemDataInteractor.onFormComplete()
        siteAndStatusDataInteractor.onFormComplete()
    }

    /**
     * This is a getter, so each access builds a new list holding these eleven fragment classes.
     */
    val listOfExcludedFragments: List<Class<out Fragment?>> get() {
        return mutableListOf(
            MultipleAccountPaymentLandingFragment::class.java,
            UnauthenticatedPaymentLandingFragment::class.java,
            PaymentLandingForwardingFragment::class.java,
            PaymentConfirmationFragment::class.java,
            BulkPaymentConfirmationFragment::class.java,
            OutageFragment::class.java,
            EmergencyFragment::class.java,
            AccountFragment::class.java,
            WelcomeFragment::class.java,
            EnrollAndUnenrollConfirmationFragment::class.java,
            ScheduledPaymentPaymentConfirmationFragment::class.java
        )
    }

    /**
     * Delegates to the showErrorDialog extension, using the given context to host the dialog.
     */
    fun showGlobalNetworkError(context: Context, error: DTEApiCallResult.Error) {
        error.showErrorDialog(context)
    }

    /**
     * Any user type other than UN_AUTH counts as logged in.
     */
    fun isUserLoggedIn(): Boolean {
        return userTypesUseCase.getUserType() != UserType.UN_AUTH
    }

    /**
     * Logout is handled entirely by the auth user component manager.
     */
    fun logUserOut() {
        authUserComponentManager.logUserOut()
    }

}
