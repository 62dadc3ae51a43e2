/*
 * Keeps a signed-in user's dependency graph only while a token exists. It routes user, account,
 * bill-comparison and payment-method requests through that graph. The private getters build the
 * component the first time one is read while logged in. The same component is then reused until
 * logUserOut clears it, so the next login gets new scoped objects. Public accessors fall back to
 * null or a DTEApiError when no data object is available.
 */
package com.alrirex.mydte2.domain.di

import com.alrirex.mydte2.data.AuthUserBillComparisonData
import com.alrirex.mydte2.data.AuthUserData
import com.alrirex.mydte2.data.AuthUserPaymentMethodData
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.AuthTokenInteractor
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.repository.SavedLocationRepository
import com.alrirex.networking.models.response.user.Account
import com.alrirex.networking.models.response.user.DteUser
import com.dynatrace.android.agent.Dynatrace
import com.fullstory.FS

import dagger.hilt.EntryPoints

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthUserComponentManager @Inject constructor(
    private val authUserComponentBuilder: AuthUserComponentBuilder,
    private val authTokenInteractor: AuthTokenInteractor,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val savedLocationRepository: SavedLocationRepository
) {

    /**
     * Null before the first access while logged in and after logout. Only the private getters
     * below set it.
     */
    private var authUserComponent: AuthUserComponent? = null

    fun isUserLoggedIn(): Boolean = authTokenInteractor.hasToken()

    fun isSecuredLoggedIn(): Boolean = authTokenInteractor.isSecuredLogin()

    /**
     * The token check runs first, so the result is null whenever no token exists, even if a
     * component is still held.
     */
    fun getAuthDTEUser(): DteUser? = if (isUserLoggedIn()) {
        authUserData?.getUser()
    } else {
        null
    }

    val paymentMethodDataClass: AuthUserPaymentMethodData?
        get() = if (isUserLoggedIn()) {
            authUserPaymentMethodData
        } else {
            null
        }

    /**
     * Falls back to a DTEApiError when authUserData is null. That happens when no component exists
     * and no token is present.
     */
    suspend fun getDTEUserData(forceRefresh: Boolean = false): DTEApiCallResult<*> {
        return authUserData?.getDteUserData(forceRefresh) ?: DTEApiCallResult.Error.DTEApiError()
    }

    /**
     * A null account or a missing component both give a DTEApiError without any request being
     * made.
     */
    suspend fun getBillComparisonData(selectedAccount: Account?): DTEApiCallResult<*> {
        return selectedAccount?.let { authUserBillData?.getBillComparisonData(it) } ?: DTEApiCallResult.Error.DTEApiError()
    }

    /**
     * Reads and writes go through authUserData, so they may build the component. With no component
     * and no token, reads give null and writes are dropped.
     */
    var selectedAccount: Account?
        get() = authUserData?.getSelectedAccount()
        set(selectedAccount) {
            authUserData?.setSelectedAccount(selectedAccount)
        }

    /**
     * The token is cleared first, so the getters cannot rebuild a component afterwards. Dropping
     * the reference at the end makes the next login build a new graph.
     */
    fun logUserOut(){
        authTokenInteractor.logout()
        Dynatrace.endVisit() // end Dynatrace session
        FS.anonymize() // stop recording FullStory session
        firebaseAnalyticsManager.setUserId(null) // unset Firebase user
        savedLocationRepository.setAllSitesDeletable()

        authUserComponent = null
    }

    /**
     * These three getters share the same build-on-demand check, so whichever is read first creates
     * the component. Each then fetches its own object through AuthUserEntryPoint.
     */
    private val authUserData: AuthUserData?
        get() {
            if (authUserComponent == null && isUserLoggedIn()) {
                authUserComponent = authUserComponentBuilder.build()
            }
            return authUserComponent?.let {
                EntryPoints.get(it, AuthUserEntryPoint::class.java).getAuthUserData()
            }
        }

    private val authUserBillData: AuthUserBillComparisonData?
        get() {
            if (authUserComponent == null && isUserLoggedIn()) {
                authUserComponent = authUserComponentBuilder.build()
            }
            return authUserComponent?.let {
                EntryPoints.get(it, AuthUserEntryPoint::class.java).getAuthUserBillData()
            }
        }

    private val authUserPaymentMethodData: AuthUserPaymentMethodData?
        get() {
            if (authUserComponent == null && isUserLoggedIn()) {
                authUserComponent = authUserComponentBuilder.build()
            }
            return authUserComponent?.let {
                EntryPoints.get(it, AuthUserEntryPoint::class.java).getAuthUserPaymentMethodData()
            }
        }
}
