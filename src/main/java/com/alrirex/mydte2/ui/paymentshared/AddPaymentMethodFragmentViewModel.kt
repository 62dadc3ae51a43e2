/*
 * Supplies the view model for the add-payment-method fragment, built the same way as the
 * bottom-sheet one. Seven injected dependencies go straight to BaseAddPaymentMethodViewModel, and
 * the LoadingUseCase backs the loading hook. It adds no dismiss flow of its own.
 */
package com.alrirex.mydte2.ui.paymentshared

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.datainteractor.AuthPaymentDataInteractor
import com.alrirex.mydte2.domain.di.AuthUserComponentManager
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.repository.BootstrapRepository
import com.alrirex.mydte2.domain.repository.PaymentusRespository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * loadingUseCase is a public val, so holders of this view model can reach it directly; this class
 * itself stores none of the other parameters.
 */
class AddPaymentMethodFragmentViewModel @Inject constructor(
    authPaymentRepository: AuthPaymentRepository,
    authUserComponentManager: AuthUserComponentManager,
    authPaymentDataInteractor: AuthPaymentDataInteractor,
    paymentusRepository: PaymentusRespository,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    bootstrapRepository: BootstrapRepository,
    val loadingUseCase: LoadingUseCase
) : BaseAddPaymentMethodViewModel(
    authPaymentRepository,
    authUserComponentManager,
    authPaymentDataInteractor,
    paymentusRepository,
    defaultDispatcher,
    firebaseAnalyticsManager,
    bootstrapRepository
){
    /**
     * Runs f inside the imported withLoadingIndicator extension on loadingUseCase, which fills in
     * the base class's suspend loading hook.
     */
    override suspend fun withLoadingIndicator(f: suspend () -> Unit) = loadingUseCase.withLoadingIndicator(f)
}
