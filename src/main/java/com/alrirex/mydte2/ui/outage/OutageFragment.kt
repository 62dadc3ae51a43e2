/*
 * Runs the outage screen. It collects two event streams from OutageViewModel: outage situations
 * fill or hide a current-status card, and storm alerts fill or hide a collapsible banner. Each
 * time the screen resumes, it asks the view model for both again, and the results come back
 * through those same streams. The host activity is cast to the toolbar and bottom-navigation
 * handler types to set up the app chrome. Four buttons log a tap label and then navigate to the
 * report flow or the map.
 */
package com.alrirex.mydte2.ui.outage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentOutageBinding
import com.alrirex.mydte2.domain.usecase.AnimateCurrentStatusGraphUseCase
import com.alrirex.mydte2.ui.extensions.formatDateShortMonthWithTime
import com.alrirex.mydte2.ui.extensions.setLogo
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.networking.models.response.outageinformation.Alert
import com.alrirex.networking.models.response.outageinformation.Situations
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OutageFragment : Hilt_OutageFragment() {
    /**
     * Assigned in onCreateView. Every other method reads it, so nothing that touches the views may
     * run before that point.
     */
    private lateinit var binding: FragmentOutageBinding
    private val viewModel by viewModels<OutageViewModel>()

    /**
     * Passed to the activity again on every onResume, so the toolbar is restored after another
     * screen changes it.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(true, false, false)

    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(true)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate creates the view with no parent, and the fragment attaches the
        // returned root itself.
        binding = FragmentOutageBinding.inflate(layoutInflater)
        binding.fullstoryUnmask()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set once here, before any event arrives, so every later animateToValue call draws on
        // this arc.
        binding.currentStatusView.percentWithPowerGraph.setArcAngle(240f)

        // Launched in the view's scope but repeated on the fragment's own lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each event either fills the status card or hides it, so the card follows the
                // latest result, success or failure.
                viewModel.outageEvent.collect { event ->
                    when (event) {
                        is OutageEvent.OutageSituations -> {
                            updateCurrentStatusData(event.outageSituations)
                        }
                        is OutageEvent.BackendFailure -> {
                            handleAllCustomersOutageStatusBackendFailure(event)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.stormBannerEvent.collect { event ->
                    when (event) {
                        is StormBannerEvent.Success -> {
                            // A null alert or an empty message leaves the banner's visibility as
                            // it was. Only a backend failure hides it explicitly.
                            event.alert?.let { alert ->
                                if (alert.message.isNotEmpty()) {
                                    binding.stormBanner.root.visibility = View.VISIBLE
                                    setupStormBanner(alert)
                                }
                            }
                        }
                        is StormBannerEvent.BackendFailure -> {
                            binding.stormBanner.root.visibility = View.GONE
                            Timber.e(event.error.toString())
                        }
                    }
                }
            }
        }

        // The three report buttons go to the same destination and differ only in the ReportType
        // argument. Each one logs its label before navigating.
        binding.reportOutageBtn.setOnClickListener {
            viewModel.logButtonTap("Report Outage")

            findNavController().navigate(
                OutageFragmentDirections.actionOutageFragmentToReportProblemFlow(ReportType.OUTAGE)
            )
        }

        binding.reportDownedWireBtn.setOnClickListener {
            viewModel.logButtonTap("Report Power Line Problem")

            findNavController().navigate(
                OutageFragmentDirections.actionOutageFragmentToReportProblemFlow(ReportType.LINE_PROBLEM)
            )
        }

        binding.checkStatusBtn.setOnClickListener {
            viewModel.logButtonTap("Check Status")

            findNavController().navigate(
                OutageFragmentDirections.actionOutageFragmentToReportProblemFlow(ReportType.CHECK_STATUS)
            )
        }

        binding.viewOutageMapBtn.setOnClickListener {
            viewModel.logButtonTap("View Outage Map")

            findNavController().navigate(
                OutageFragmentDirections.actionOutageFragmentToMap()
            )
        }
    }

    /**
     * The two activity casts below throw ClassCastException if the host activity does not
     * implement both handler interfaces.
     */
    override fun onResume() {
        super.onResume()

        viewModel.logCurrentScreen()
        // The requests run on every resume, so coming back from the report flow or the map
        // refreshes both the card and the banner.
        viewModel.makeGetAllCustomersOutageStatusRequest()
        viewModel.makeOutageAlertRequest()

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
    }

    /**
     * A null value hides the whole card. Otherwise each of the four fields shows or hides its own
     * row, independently of the others.
     */
    private fun updateCurrentStatusData(outageSituations: Situations?) {
        if (outageSituations == null) {
            binding.currentStatusView.root.visibility = View.GONE

            return
        }

        binding.currentStatusView.root.visibility = View.VISIBLE
        with (binding.currentStatusView) {
            outageSituations.lastUpdated?.let {
                lastUpdated.text = getString(R.string.current_status_last_updated, it.formatDateShortMonthWithTime())
                lastUpdated.visibility = View.VISIBLE
            } ?: run {
                lastUpdated.visibility = View.GONE
            }

            outageSituations.customersWithPower?.let {
                // The value is converted to Int and then formatted with the default locale's
                // grouping separators. For example, 1234567 becomes "1,234,567" under an English
                // locale.
                val formattedCustomers = String.format("%,d", it.toInt() )

                // This group gets its icon, label and value set here. The interrupted group below
                // only gets its value text, so its icon and label stay as the layout defines them.
                powerOnGroup.customersPowerValue.text = getString(R.string.customers_template, formattedCustomers)
                powerOnGroup.customersPowerIcon.setLogo(
                    R.drawable.power_on,
                    requireContext(),
                )
                powerOnGroup.customersPowerIconLabel.text = getString(R.string.current_status_power_on)

                powerOnGroup.root.visibility = View.VISIBLE
            } ?: run {
                powerOnGroup.root.visibility = View.GONE
            }

            outageSituations.customersAffected?.let {
                val formattedCustomers = String.format("%,d", it.toInt() )

                powerInterruptedGroup.customersPowerValue.text = getString(R.string.customers_template, formattedCustomers)

                powerInterruptedGroup.root.visibility = View.VISIBLE
            } ?: run {
                powerInterruptedGroup.root.visibility = View.GONE
            }

            outageSituations.percentageWithPower?.let {
                // The text uses Double.toString, so 87.5 shows as "87.5" and 90 shows as "90.0".
                // The graph receives the Int truncation, so 87.5 animates to 87.
                val percentageAsDouble = it.toDouble()

                percentWithPowerValue.text = getString(R.string.percentage_template, percentageAsDouble.toString())

                graphGroup.visibility = View.VISIBLE
                AnimateCurrentStatusGraphUseCase.animateToValue(
                    percentWithPowerGraph,
                    percentageAsDouble.toInt()
                )
            } ?: run {
                graphGroup.visibility = View.GONE
            }
        }

        // This check runs after the field updates, so it can hide a card that was just made
        // visible even though its rows were already filled in.
        if (outageSituations.isAllOutageInfoMissing) {
            binding.currentStatusView.root.visibility = View.GONE
        }
    }

    /**
     * A failure only logs and hides the card. Any storm-banner state is left untouched.
     */
    private fun handleAllCustomersOutageStatusBackendFailure(event: OutageEvent.BackendFailure) {
        Timber.tag(TAG).d("handleAllCustomersOutageStatusBackendFailure: ${event.error}")
        binding.currentStatusView.root.visibility = View.GONE
    }

    /**
     * Each call sets the text and replaces the banner's click listener, so repeated alerts never
     * stack listeners.
     */
    private fun setupStormBanner(alert: Alert) {
        val stormBanner = binding.stormBanner

        stormBanner.title.text = alert.title
        stormBanner.description.text = alert.message

        stormBanner.stormBanner.setOnClickListener {
            // isGone is true only for GONE. A description set to INVISIBLE is treated as shown,
            // and a tap collapses it.
            if (stormBanner.description.isGone) {
                stormBanner.description.visibility = View.VISIBLE

                // The arrow turns to 0 degrees when the description opens and to -180 when it
                // closes, over 500 ms each way. Which state it starts in comes from the layout.
                stormBanner.expand.animate()
                    .rotation(0f)
                    .setDuration(500)
                    .start()
            } else {
                stormBanner.description.visibility = View.GONE

                stormBanner.expand.animate()
                    .rotation(-180f)
                    .setDuration(500)
                    .start()
            }
        }
    }

    companion object {
        /**
         * Used only by the backend-failure log line above.
         */
        private const val TAG = "ContentValues"
    }
}
