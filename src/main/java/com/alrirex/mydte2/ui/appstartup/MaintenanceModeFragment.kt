/*
 * Startup screen that shows a maintenance message from the view model, or moves on to the
 * post-splash transition screen when there is none. onCreateView inflates the binding.
 * onViewCreated then sets up the host activity's toolbar and bottom navigation, starts collecting
 * the view model's UI state, fills in the HTML footer and wires the outage-map button.
 */
package com.alrirex.mydte2.ui.appstartup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentMaintenanceModeBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MaintenanceModeFragment : Hilt_MaintenanceModeFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentMaintenanceModeBinding

    private val viewModel: MaintenanceModeViewModel by viewModels()
    private val defaultToolbarConfig = DefaultToolbarConfig(true, false, false)
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the fragment's own layoutInflater and does not attach to container; the returned
        // root becomes the fragment's view.
        binding = FragmentMaintenanceModeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fullstoryUnmask()
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler)
            .configureDefaultBottomNavigation(defaultBottomNavConfig)

        // Scoped to the view lifecycle, so binding writes stop when the view is destroyed;
        // collection restarts each time the view reaches STARTED and is cancelled when it drops
        // below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Success with a non-null message keeps this screen and shows the text. Success
                // with null navigates onward. Error leaves the screen as it is.
                viewModel.maintenanceMessageUiState.collect { uiState ->
                    when (uiState) {
                        is MaintenanceMessageUiState.Success -> {
                            val message = uiState.message
                            if (message != null) {
                                binding.screenContent.text = message
                            } else {
                                // No maintenance message: continue with normal startup
                                findNavController().navigate(
                                    MaintenanceModeFragmentDirections.actionMaintenanceModeFragmentToPostSplashTransitionFragment()
                                )
                            }
                        }
                        is MaintenanceMessageUiState.Error -> {}
                    }
                }
            }
        }

        // Runs once per view creation and does not depend on the collected state.
        setMaintenanceMessage()
        binding.btnOutageMap.setOnClickListener {
            // Read at click time, so the view model's current value is used.
            val outageAppMapUrl = viewModel.mapUrl
            val outageMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(outageAppMapUrl))
            startActivity(outageMapIntent)
        }
    }

    private fun setMaintenanceMessage() {
        val maintenanceFooter = getString(R.string.maintenance_mode_footer)
        binding.screenFooter.text = Html.fromHtml(maintenanceFooter, Html.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, links in the parsed HTML are drawn but do not respond to
        // taps.
        binding.screenFooter.movementMethod = LinkMovementMethod.getInstance()
    }
}
