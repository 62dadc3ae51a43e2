package com.alrirex.stub.keystore

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Puts the Android Keystore stand-in (stubs/android) in place before Robolectric creates the
 * application, as the platform does on a device, so EncryptedSharedPreferences can be built.
 */
class AndroidKeyStoreStandInPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = AndroidKeyStoreStandIn.install()
}
