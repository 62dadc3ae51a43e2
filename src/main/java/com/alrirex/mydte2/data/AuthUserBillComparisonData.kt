/*
 * Serves bill comparison data for a chosen account from an in-memory cache and calls the
 * repository only when needed. The public getBillComparisonData asks shouldUpdateBillComparison
 * whether to fetch. It fetches when nothing is cached, when the account number differs from the
 * cached comparison's, or when the cached receive time fails the fifteenMinutesHavePassed check.
 * Only successful results replace the cache.
 */
package com.alrirex.mydte2.data

import com.alrirex.mydte2.domain.di.AuthUserScope
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.BillComparisonRepository
import com.alrirex.mydte2.ui.extensions.getAccountNumber
import com.alrirex.mydte2.ui.extensions.getSiteIdForFirstSite
import com.alrirex.networking.models.response.billcomparison.BillComparison
import com.alrirex.networking.models.response.user.Account
import java.time.OffsetDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@AuthUserScope
class AuthUserBillComparisonData @Inject constructor(
    private val billComparisonRepository: BillComparisonRepository
) {
    private var cachedBillComparisonData: CachedBillComparisonData? = null
    private data class CachedBillComparisonData(
        val billComparison: BillComparison,
        val timeReceived: OffsetDateTime
    )

    private fun getBillComparisonData(): BillComparison? =
        cachedBillComparisonData?.billComparison

    /**
     * Failed results are returned unchanged and leave any older cache in place. The else branch
     * always has a cache to return, because a null cache forces a fetch.
     */
    suspend fun getBillComparisonData(selectedAccount: Account): DTEApiCallResult<*> {
        return if (shouldUpdateBillComparison(selectedAccount)) {
            val billCompDataResult = billComparisonRepository
                .getBillComparisonData(selectedAccount.getAccountNumber(), selectedAccount.getSiteIdForFirstSite())
                // only want the first call to be emitted, since we are calling with .first()
                .first()
            if (billCompDataResult is DTEApiCallResult.Success) {
                cachedBillComparisonData =
                    CachedBillComparisonData(billCompDataResult.data as BillComparison, OffsetDateTime.now())
            }
            billCompDataResult
        } else {
            DTEApiCallResult.Success(getBillComparisonData())
        }
    }

    /**
     * The checks short-circuit in order, so the non-null assertion in the last check runs only
     * after the cache is known to exist.
     */
    private fun shouldUpdateBillComparison(selectedAccount: Account): Boolean =
        cachedBillComparisonData == null ||
                selectedAccount.getAccountNumber() != cachedBillComparisonData?.billComparison?.accountNumber ||
                cachedBillComparisonData!!.timeReceived.fifteenMinutesHavePassed()
}
