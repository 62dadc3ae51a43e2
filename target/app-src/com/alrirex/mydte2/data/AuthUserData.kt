package com.alrirex.mydte2.data

import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.di.AuthUserScope
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.AccountRepository
import com.alrirex.mydte2.ui.extensions.getAccountForSingleAccount
import com.alrirex.mydte2.ui.extensions.getAllAccounts
import com.alrirex.mydte2.ui.extensions.getTrimmedUserName
import com.alrirex.networking.models.response.billcomparison.BillComparison
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.DteUser
import com.dynatrace.android.agent.Dynatrace
import com.fullstory.FS
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@AuthUserScope
class AuthUserData @Inject constructor(
    private val accountRepository: AccountRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) {
    private data class CachedBillComparisonData(
        val billComparison: BillComparison,
        val timeReceived: OffsetDateTime
    )

    private data class CachedUserData(
        val userData: DteUser,
        val timeReceived: OffsetDateTime,
        // This variable shows the active account data is being shown for when the user
        // has more than one.
        var selectedAccount: Account? = null
    )

    private var cachedUserData: CachedUserData? = null
    private var selectedAccount: Account? = null

    fun getUser(): DteUser? = cachedUserData?.userData

    suspend fun getDteUserData(forceRefresh: Boolean = false): DTEApiCallResult<*> {
        return if (shouldUpdateUserData() || forceRefresh) {
            val getUserDataResult = accountRepository.getUser().first()
            if (getUserDataResult is DTEApiCallResult.Success) {
                val user = getUserDataResult.data as DteUser
                val selectedAccount = if (user.getAllAccounts().size == 1) {
                    user.getAccountForSingleAccount()
                } else {
                    // With several accounts, the earlier choice is kept only if its account number
                    // is still in the refreshed list. Otherwise the selection becomes null.
                    cachedUserData?.selectedAccount?.let { active ->
                        user.getAllAccounts().find {
                            it.accountNumber == active.accountNumber
                        }
                    }
                }
                // Replacing the cache resets the timestamp. The selection is worked out beforehand
                // because it reads the old cache.
                cachedUserData = CachedUserData(userData = user, timeReceived = OffsetDateTime.now())
                cachedUserData!!.selectedAccount = selectedAccount
                // Runs on every successful fetch, forced or expired, so the analytics tools see
                // the latest name and email.
                Dynatrace.identifyUser(user.getTrimmedUserName())
                FS.identify(
                    user.businessPartnerID,
                    mapOf("displayName" to user.getTrimmedUserName(), "email" to user.contact.email)
                )
                firebaseAnalyticsManager.setUserId(user.businessPartnerID)
            }
            getUserDataResult
        } else {
            DTEApiCallResult.Success(cachedUserData?.userData)
        }
    }

    /**
     * With no cache the result is true, so the first call always fetches.
     */
    private fun shouldUpdateUserData(): Boolean =
        cachedUserData?.let {
            fifteenMinutesHavePassed(cachedUserData!!.timeReceived)
        } ?: true

    /**
     * The boundary counts as stale: data received at 10:00 is refetched from 10:15:00 on.
     */
    private fun fifteenMinutesHavePassed(callTime: OffsetDateTime): Boolean =
        callTime.plusMinutes(15L) <= OffsetDateTime.now()

    fun getSelectedAccount(): Account? =
        cachedUserData?.selectedAccount

    /**
     * A null account is ignored and the current selection stays. With no cached user this does
     * nothing.
     */
    fun setSelectedAccount(account: Account?) {
        account?.let { cachedUserData?.selectedAccount = account }
    }
}
