package com.alrirex.mydte2.domain.di

import com.alrirex.mydte2.data.AuthUserBillComparisonData
import com.alrirex.mydte2.data.AuthUserData
import com.alrirex.mydte2.data.AuthUserPaymentMethodData

/**
 * EntryPoints.get requires the built component to implement this interface.
 */
interface AuthUserEntryPoint {
    fun getAuthUserData(): AuthUserData

    fun getAuthUserBillData(): AuthUserBillComparisonData

    fun getAuthUserPaymentMethodData(): AuthUserPaymentMethodData
}
