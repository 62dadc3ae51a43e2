/*
 * Sets up the whole app at startup. It starts the monitoring and session-capture SDKs and lets
 * Hilt inject dependencies. It pins the default and resource locale to US English, both on
 * creation and after every configuration change, and then starts the reCAPTCHA client.
 */
package com.alrirex.mydte2

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.alrirex.mydte2.domain.security.ReCaptchaManager
import com.dynatrace.android.callback.Callback
import com.fullstory.FS
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class AlriRexApplication: Hilt_AlriRexApplication() {

	@Inject
	lateinit var reCaptchaManager: ReCaptchaManager

	override fun onCreate() {
		Callback.onCreate(this)
		super.onCreate()

		setToUSEnglishLocale()
		// This call must come after super.onCreate(), where Hilt fills this lateinit field;
		// reading it any earlier would throw.
		reCaptchaManager.initializeReCaptchaClient()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		// A new configuration carries the device locale, so US English has to be applied again.
		setToUSEnglishLocale()
	}

	private fun setToUSEnglishLocale() {
		val locale = Locale.US
		Locale.setDefault(locale)
		val config = resources.configuration
		config.setLocale(locale)

		@Suppress("DEPRECATION")
		resources.updateConfiguration(config, resources.displayMetrics)
	}

	override fun attachBaseContext(base: Context?) {
		FS.init(this, base)
		super.attachBaseContext(base)
	}
}
