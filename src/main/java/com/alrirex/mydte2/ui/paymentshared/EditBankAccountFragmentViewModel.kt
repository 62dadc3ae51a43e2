/*
 * View model for editing a bank account in a fragment. It passes the repository, dispatcher and
 * analytics on to BaseEditBankAccountViewModel. It supplies the base class's loading hook by
 * handing the work to the injected LoadingUseCase, which wraps it with the loading indicator.
 */
package com.alrirex.mydte2.ui.paymentshared

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.repository.AuthPaymentRepository
import com.alrirex.mydte2.domain.usecase.LoadingUseCase
import com.alrirex.mydte2.domain.usecase.withLoadingIndicator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class EditBankAccountFragmentViewModel @Inject constructor(
    authPaymentRepository: AuthPaymentRepository,
    defaultDispatcher: CoroutineDispatcher = Dispatchers.Main,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val loadingUseCase: LoadingUseCase
): BaseEditBankAccountViewModel(
    authPaymentRepository,
    defaultDispatcher,
    firebaseAnalyticsManager
) {
    /**
     * The call on loadingUseCase resolves to the LoadingUseCase extension, not to this override, so
     * it does not recurse.
     */
    override suspend fun withLoadingIndicator(f: suspend () -> Unit) {
        loadingUseCase.withLoadingIndicator(f)
    }
}
