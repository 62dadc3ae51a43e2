package com.alrirex.mydte2.ui.account.paymentprogram.autopay

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleGetter(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws instead of returning an empty Bundle when the fragment's arguments were never set.
     */
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
