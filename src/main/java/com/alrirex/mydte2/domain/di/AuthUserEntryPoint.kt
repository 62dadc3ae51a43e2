/*
 * Exposes the three per-user data objects of AuthUserComponent. AuthUserComponentManager reaches
 * them through EntryPoints.get on the component it holds.
 */
package com.alrirex.mydte2.domain.di

import com.alrirex.mydte2.data.AuthUserBillComparisonData
import com.alrirex.mydte2.data.AuthUserData
import com.alrirex.mydte2.data.AuthUserPaymentMethodData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

@EntryPoint
@InstallIn(AuthUserComponent::class)
interface AuthUserEntryPoint {
    fun getAuthUserData(): AuthUserData

    fun getAuthUserBillData(): AuthUserBillComparisonData

    fun getAuthUserPaymentMethodData(): AuthUserPaymentMethodData
}
