/*
 * Shows a holding screen after the splash while the view model runs a bootstrap call, then routes
 * the user by its outcome. In onViewCreated, three coroutines start on the view lifecycle. One
 * collects bootstrap events and turns each into a maintenance screen, a required or optional
 * update dialog, onward navigation or an error screen. One collects navigation events and
 * navigates to their destination. The third triggers the bootstrap call. Update dialogs open the
 * store through a market URI and fall back to a web URI. The host activity must implement both
 * handler interfaces or the casts throw.
 */
package com.alrirex.mydte2.ui.appstartup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.PostSplashTransitionBinding
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * This [Fragment] is used to check for app updates and show users a transition screen until
 * we receive an update check response from the server.
 */
@AndroidEntryPoint
class PostSplashTransitionFragment : Hilt_PostSplashTransitionFragment() {
    private val viewModel: PostSplashTransitionViewModel by viewModels()
    private lateinit var binding: PostSplashTransitionBinding
    /**
     * The toolbar stays visible but has no cancel item and no up arrow, so this screen offers no
     * way back.
     */
    private val defaultToolbarConfig = DefaultToolbarConfig(
        isToolbarVisible = true,
        isCancelMenuItemVisible = false,
        shouldSetDisplayHomeAsUpEnabled = false,
    )
    private val defaultBottomNavConfig = DefaultBottomNavigationConfig(isBottomNavVisible = false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        binding = PostSplashTransitionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(
            defaultBottomNavConfig,
        )

        // repeatOnLifecycle(CREATED) keeps collecting for the whole life of the view, including
        // while it is stopped, and cancels when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bootstrapEvents.collect { bootstrapEvent ->
                    when (bootstrapEvent) {
                        is PostSplashTransitionViewModel.BootstrapEvent.NavigateToMaintenanceMode -> {
                            // The maintenance screen receives the server's message as its
                            // navigation argument.
                            val moveToMaintenanceMode = PostSplashTransitionFragmentDirections
                                .actionGlobalMaintenanceModeFragment(
                                    bootstrapEvent.message,
                                )
                            findNavController().navigate(moveToMaintenanceMode)
                        }

                        is PostSplashTransitionViewModel.BootstrapEvent.RequiredUpdateEvent -> {
                            showUpdateRequiredDialog(bootstrapEvent.message)
                        }

                        is PostSplashTransitionViewModel.BootstrapEvent.OptionalUpdateEvent -> {
                            showUpdateAvailableDialog(bootstrapEvent.message)
                        }

                        is PostSplashTransitionViewModel.BootstrapEvent.NoUpdateEvent -> {
                            // Nothing is navigated here directly; the view model emits the
                            // destination, which arrives through the navigationEvents collector
                            // below.
                            viewModel.navigateToNextScreen()
                        }

                        is PostSplashTransitionViewModel.BootstrapEvent.Error -> {
                            val directions = PostSplashTransitionFragmentDirections
                                .actionGlobalBootstrapErrorFragment()
                            findNavController().navigate(directions)
                        }
                    }
                }
            }
        }

        // The flow carries the destination as data, so the view model decides the route and the
        // fragment only executes it.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationEvents.collect { navigationEvent ->
                    findNavController().navigate(navigationEvent.nextScreen)
                }
            }
        }

        // This is launched after both collectors, so they are already started when the call
        // begins.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The call is tied to the view lifecycle, so each newly created view of this
                // fragment issues the call again.
                viewModel.makeBootstrapCall()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the store, so the screen can be
        // logged more than once per visit.
        viewModel.logCurrentScreen()
    }

    /**
     * Shows a user a required update is available and the user cannot use the application.
     * @param message - the message we want to show the user
     */
    private fun showUpdateRequiredDialog(message: String) {
        // The only button opens the store and dismisses the dialog. Nothing navigates onward
        // afterwards, so the user stays on this screen.
        MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
            .setTitle(R.string.update_required_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.update_button) { dialog, _ ->
                navigateUserToPlayStore()
                dialog.dismiss()
            }.create().fullstoryUnmask().show()
    }

    /**
     * Shows a user that a non-required update is available and gives the user the option to skip
     * this update and use the application.
     * @param message - the message we want to show the user.
     */
    private fun showUpdateAvailableDialog(message: String) {
        // This dialog has two exits. Update opens the store, and cancel continues into the app.
        MaterialAlertDialogBuilder(requireContext(), R.style.dialog_font)
            .setTitle(R.string.update_available_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.update_button) { dialog, _ ->
                navigateUserToPlayStore()
                dialog.dismiss()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                navigateToNextScreen()
                dialog.dismiss()
            }.create().fullstoryUnmask().show()
    }

    /**
     * Navigate to the next screen in the logic flow of our applications.
     */
    private fun navigateToNextScreen() {
        // The coroutine uses the view lifecycle scope, so it is cancelled if the view is destroyed
        // before it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToNextScreen()
        }
    }

    /**
     * Navigates the user to the Google Play Store for our application.
     */
    private fun navigateUserToPlayStore() {
        try {
            // Tries the store app's market URI first. ActivityNotFoundException means no app
            // handles it, and the web URI is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.playStoreMarketUri)))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(viewModel.playStoreWebsiteUri),
                ),
            )
        }
    }
}
