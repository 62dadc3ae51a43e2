/*
 * Builds a debug preference screen from an XML resource and fills one list preference per endpoint
 * key with the ENDPOINT_MAP names that start with that key. A list with no stored choice defaults
 * to its QA name. Two groups of switches are wired so that turning one on turns the rest of its
 * group off. On resume, the host activity's toolbar is configured with an up arrow and the bottom
 * navigation is hidden.
 */
package com.alrirex.mydte2.domain.network

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig

class DebugSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Applied on every resume so the toolbar shows the up arrow and hides the cancel item while
     * this screen is visible.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = false,
            shouldSetDisplayHomeAsUpEnabled = true,
        )
    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(
            isBottomNavVisible = false,
        )

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.debug_preferences, rootKey)

        // Each key must also be a preference key in debug_preferences; a key with no matching
        // preference is skipped below.
        val endpointPrefKeys = listOf(
            EndpointConstants.USER_AUTH_ENDPOINT_KEY,
            EndpointConstants.DTE_ENDPOINT_KEY,
            EndpointConstants.MOBILE_BFF_PAYMENTS_ENDPOINT_KEY,
            EndpointConstants.JWT_TOKEN_ENDPOINT_KEY,
            EndpointConstants.PAYMENTUS_ENDPOINT_KEY,

            EndpointConstants.OUTAGE_INFORMATION_ENDPOINT_KEY,
            EndpointConstants.OUTAGE_REPORT_ENDPOINT_KEY,
            EndpointConstants.OUTAGE_SITE_PHONE_NUMBER_SEARCH_ENDPOINT_KEY,
            EndpointConstants.OUTAGE_SITE_ADDRESS_SEARCH_ENDPOINT_KEY,
            EndpointConstants.OUTAGE_MAP_ENDPOINT_KEY
        )
        for (key in endpointPrefKeys) {
            val pref = findPreference<ListPreference>(key) ?: continue
            // Prefix match on ENDPOINT_MAP names, in the map's insertion order (apiary, qa, n+1,
            // prod). For example, mobile_apps_bff_payments yields only three names because its n+1
            // URL is null.
            val envEntries = EndpointConstants.ENDPOINT_MAP
                .filterKeys { it.startsWith(key) }
            // Only the values are set here; the labels shown to the user come from the XML
            // resource.
            pref.entryValues = envEntries.keys.toTypedArray()
            if (pref.value.isNullOrEmpty()) {
                // Default to the QA environment when nothing has been chosen yet
                pref.value = pref.entryValues.firstOrNull {
                    // Every listed key has a non-null QA URL in ENDPOINT_MAP, so dte_endpoint, for
                    // example, defaults to dte_endpoint_qa.
                    it.endsWith(EndpointConstants.QA_ENVIRONMENT_SUFFIX)
                }.toString()
            }
            // The summary shows the label of the currently stored choice.
            pref.summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        }

        configureSwitches()
    }

    // Makes the given switches mutually exclusive: turning one on turns the others off
    private fun configureSwitchesHelper(fragment: DebugSettingsFragment, prefs: List<String>) {
        // A key missing from the XML maps to null, which the safe calls below tolerate.
        val prefSwitches = prefs.map { fragment.findPreference<SwitchPreferenceCompat>(it) }

        prefSwitches.forEach {
            // The listener runs before the new state is saved; 'any' is the switch the user
            // toggled.
            it?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { any, changed ->
                    if (changed == true) {
                        prefSwitches.forEach { otherPref ->
                            if (otherPref != any) {
                                // Setting isChecked in code persists the value without calling
                                // these change listeners, so the handlers do not recurse.
                                otherPref?.isChecked = false
                            }
                        }
                    }

                    // Returning true accepts the change so the toggled switch keeps its new state.
                    true
                }
        }
    }

    private fun configureSwitches() {
        // The groups are independent: a switch affects only the other switches in its own list.
        val prefsList = listOf(
            listOf("60_days_out", "30_days_out", "maintenance_mode"),
            listOf("electric_rate_filing", "electric_and_gas_rate_filing")
        )

        prefsList.forEach { prefs ->
            configureSwitchesHelper(this, prefs)
        }
    }

    override fun onResume() {
        // Both casts throw ClassCastException unless the host activity implements these handler
        // interfaces.
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig
        )
    }
}
