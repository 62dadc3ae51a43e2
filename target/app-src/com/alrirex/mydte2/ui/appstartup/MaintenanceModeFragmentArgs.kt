package com.alrirex.mydte2.ui.appstartup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the maintenance screen. maintenanceContent is required and non-null,
 * and has no default value.
 */
data class MaintenanceModeFragmentArgs(
    val maintenanceContent: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("maintenanceContent", this.maintenanceContent)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("maintenanceContent", this.maintenanceContent)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceModeFragmentArgs {
            // Sets the class loader before any read, so values are unparcelled with this class's
            // loader.
            bundle.classLoader = MaintenanceModeFragmentArgs::class.java.classLoader
            val __maintenanceContent : String?
            if (bundle.containsKey("maintenanceContent")) {
                __maintenanceContent = bundle.getString("maintenanceContent")
                if (__maintenanceContent == null) {
                    throw IllegalArgumentException("Argument \"maintenanceContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maintenanceContent\" is missing and does not have an android:defaultValue")
            }
            return MaintenanceModeFragmentArgs(__maintenanceContent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaintenanceModeFragmentArgs {
            // Applies the same required, non-null rules as fromBundle, but reads from a
            // SavedStateHandle instead.
            val __maintenanceContent : String?
            if (savedStateHandle.contains("maintenanceContent")) {
                __maintenanceContent = savedStateHandle["maintenanceContent"]
                if (__maintenanceContent == null) {
                    throw IllegalArgumentException("Argument \"maintenanceContent\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"maintenanceContent\" is missing and does not have an android:defaultValue")
            }
            return MaintenanceModeFragmentArgs(__maintenanceContent)
        }
    }
}
