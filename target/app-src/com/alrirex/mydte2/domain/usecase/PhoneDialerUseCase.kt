package com.alrirex.mydte2.domain.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Uses the application context, so the started activity needs its own task.
 */
class PhoneDialerUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    fun showDialer(numberToDial: String) {
        // ACTION_DIAL only pre-fills the dialer and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The number is inserted into the tel: URI unchanged.
        intent.data = Uri.parse("tel:$numberToDial")
        context.startActivity(intent)
    }

    companion object {
        const val EMERGENCY_PHONE_NUMBER = "911"
        const val GAS_LEAK_HOTLINE = "8005550101"
        const val CUSTOMER_SERVICE = "8005550100"
        const val MOBILE_SUPPORT = "8005550102"
    }
}
