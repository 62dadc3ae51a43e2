/*
 * Shows a web outage map in a WebView under a header of current outage figures, and swaps in an
 * "unavailable" panel with retry and open-in-browser buttons when loading fails. onViewCreated
 * sets up the WebView and its two clients, loads the view model's map URL, then collects situation
 * events to fill or hide the header. When the page asks for location, the chrome client keeps the
 * WebView's callback and origin in fields, so the permission launcher's result can answer the page
 * later. Each page start also requests location permissions if they are missing.
 */
package com.alrirex.mydte2.ui.outage

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentOutageMapWebViewBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.OutageMapWebViewViewModel.CurrentSituationEvent
import com.alrirex.networking.models.response.outageinformation.Situations
import com.fullstory.FS

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class OutageMapWebViewFragment : Hilt_OutageMapWebViewFragment() {
    private lateinit var binding: FragmentOutageMapWebViewBinding
    private val viewModel: OutageMapWebViewViewModel by viewModels()

    /**
     * Applied to the host activity on every onResume; pressing up only logs a "Back" tap here.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        true,
        false,
        true,
        exitDestination = NavGraphDirections.actionGlobalOutageFragment(),
        onUpPressedListener = { viewModel.logSelectContentTap("Back") }
    )

    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(true)

    /**
     * Registered as a property initializer, because launchers must be registered before the
     * fragment is created. If any requested permission is denied, the page is refused without
     * retaining; for example, fine denied and coarse granted gives false. When the request came
     * from onPageStarted and no prompt has stored a callback yet, the safe call skips the answer.
     */
    private val permissionRequestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.entries.any { !it.value }) {
            geoLocationCallback?.invoke(geoLocationRequestOrigin, false, false)
        } else {
            geoLocationCallback?.invoke(geoLocationRequestOrigin, true, true)
        }
    }

    /**
     * Set only by the geolocation prompt just before a launch and never cleared, so a later
     * permission result answers the last stored origin.
     */
    var geoLocationCallback: GeolocationPermissions.Callback? = null
    var geoLocationRequestOrigin: String? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = FragmentOutageMapWebViewBinding.inflate(layoutInflater).apply {
        // Kept for the other methods; reading the lateinit binding before onCreateView throws.
        binding = this
        this.fullstoryUnmask()
    }.root

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.logCurrentScreen("Outage Map")
        // Both clients are installed before loadUrl, so the first page load already reports errors
        // and location prompts.
        initWebView()
        setWebClient()
        loadUrl(viewModel.getOutageMapUrl())

        // Collects only while the view lifecycle is at least CREATED and restarts if it drops
        // below; a backend failure hides the header and leaves the map showing.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.currentSituationEvent.collect { event ->
                    when (event) {
                        is CurrentSituationEvent.Success -> displayCurrentStatus(event.situations)
                        is CurrentSituationEvent.BackendFailure -> {
                            binding.currentStatusHeader.root.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * The casts throw if the host activity does not implement both handler interfaces.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
                defaultBottomNavConfig
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Remote debugging of web contents is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        binding.mapWebView.settings.javaScriptEnabled = true
        binding.mapWebView.settings.loadWithOverviewMode = true
        binding.mapWebView.settings.useWideViewPort = true
        binding.mapWebView.settings.domStorageEnabled = true

        FS.setWebViewClient(binding.mapWebView, object : WebViewClient() {
            override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                activity?.let {
                    // Runs on every page start, so a denied request is asked again on each
                    // navigation.
                    if (!hasPermissions(it, permissions)) {
                        permissionRequestLauncher.launch(permissions)
                    }
                }
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
            ) {
                // Only main-frame failures show the unavailable panel; a failed image or script is
                // ignored.
                request?.let { if (it.isForMainFrame) handleWebViewError() }
            }

            override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?,
            ) {
                request?.let { if (it.isForMainFrame) handleWebViewError() }
            }

            override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
            ) {
                // Unlike the other two callbacks, any SSL error switches to the unavailable panel,
                // whatever frame it came from.
                handleWebViewError()
            }
        })
        // Makes the map visible before the first load and shows any situations the view model
        // already has.
        displayWebView()
    }

    /**
     * Hides both the header and the map; the button listeners are set again on each error,
     * replacing the earlier ones.
     */
    private fun handleWebViewError() {
        with(binding) {
            currentStatusHeader.root.visibility = View.GONE
            mapWebView.visibility = View.GONE
            with(outageMapUnavailable) {
                viewModel.logCurrentScreen("Outage Map Unavailable")
                root.visibility = View.VISIBLE
                retryButton.setOnClickListener {
                    viewModel.logSelectContentTap("Retry")
                    // Reload and redisplay are optimistic; if the reload fails again, the client
                    // calls this method again and the panel returns.
                    mapWebView.reload()
                    displayWebView()
                }
                outageWebsiteButton.setOnClickListener {
                    viewModel.logSelectContentTap("Try Outage Map Web")
                    val browserIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(viewModel.getOutageMapWebUrl())
                    }
                    startActivity(browserIntent)
                }
            }
        }
    }

    private fun displayWebView() {
        with(binding) {
            mapWebView.visibility = View.VISIBLE
            outageMapUnavailable.root.visibility = View.GONE
            viewModel.logCurrentScreen("Outage Map Available")
            // A null result leaves the header's visibility as it was, so a header hidden by a
            // backend failure stays hidden.
            viewModel.getCurrentSituations()?.let { currentStatus ->
                currentStatusHeader.root.visibility = View.VISIBLE
                displayCurrentStatus(currentStatus)
            }
        }
    }

    /**
     * Each of the three figures hides its group when null and otherwise shows it. For example,
     * customersAffected 12345 is truncated by toInt and shown as "12,345" with grouping from the
     * default locale.
     */
    private fun displayCurrentStatus(currentStatus: Situations) {
        binding.currentStatusHeader.apply {
            if (currentStatus.percentageWithPower == null) {
                percentWithPowerGroup.visibility = View.GONE
            } else {
                percentWithPowerGroup.visibility = View.VISIBLE
                percentWithPowerValue.text = currentStatus.percentageWithPower.toString() + "%"
                percentWithPowerLabel.text = getString(R.string.current_status_with_power)
            }
            if (currentStatus.customersAffected == null) {
                powerInterruptedGroup.visibility = View.GONE
            } else {
                powerInterruptedGroup.visibility = View.VISIBLE
                powerInterruptedValue.text = String.format("%,d", currentStatus.customersAffected?.toInt())
            }

            if (currentStatus.customersWithPower == null) {
                powerOnGroup.visibility = View.GONE
            } else {
                powerOnGroup.visibility = View.VISIBLE
                powerOnValue.text = String.format("%,d", currentStatus.customersWithPower?.toInt())
            }
        }
    }

    private fun setWebClient() {
        binding.mapWebView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?,
            ) {
                activity?.let {
                    // With both permissions already granted, the page is answered at once further
                    // down without any request.
                    if (!hasPermissions(activity as Context, permissions)) {
                        // True after an earlier denial, so a dialog comes first; dismissing it
                        // without pressing OK stores nothing and launches no request, leaving the
                        // page unanswered.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                        requireActivity(),
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                )
                        ) {
                            AlertDialog.Builder(requireContext()).apply {
                                setMessage("Please turn ON the GPS to make app work smoothly")
                                setNeutralButton(
                                        android.R.string.ok
                                ) { _, _ ->
                                    geoLocationCallback = callback
                                    geoLocationRequestOrigin = origin
                                    permissionRequestLauncher.launch(permissions)
                                }
                            }.show()
                        } else {
                            geoLocationCallback = callback
                            geoLocationRequestOrigin = origin
                            permissionRequestLauncher.launch(permissions)
                        }
                    } else {
                        // The non-null assertion throws if the WebView passes a null callback.
                        callback!!.invoke(origin, true, true)
                    }
                }
            }
        }
    }

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>) =
            permissions.all {
                ActivityCompat.checkSelfPermission(
                        context,
                        it
                ) == PackageManager.PERMISSION_GRANTED
            }

    private fun loadUrl(pageUrl: String) {
        binding.mapWebView.apply {
            // Tracking is attached to the WebView before each load made through this method.
            FS.trackWebView(this)
            loadUrl(pageUrl)
        }
    }

    companion object {
        /**
         * Fine and coarse location are requested together, and hasPermissions demands both.
         */
        val permissions =
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
