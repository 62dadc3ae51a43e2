/*
 * Hosts the app's single navigation graph and shared chrome: it installs the splash screen, lays
 * the window out edge to edge, and ties the toolbar and bottom navigation to the nav host's
 * NavController. Screens change the chrome through configureDefaultToolbar and
 * configureDefaultBottomNavigation, which store activeToolbarConfig and exitDestination. The
 * options menu, up button, back handling and cancel dialog all read those two fields. Two
 * ViewModel flows are collected while started: bootstrap events, which can reset navigation, and
 * loading state, which shows an overlay and blocks back. onCreate's call order matters, because
 * binding, the action bar and navController must exist before the code that uses them.
 */
package com.alrirex.mydte2.ui.appstartup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ActivityMainBinding
import com.alrirex.mydte2.domain.analytics.FirebaseAnalyticsManager
import com.alrirex.mydte2.domain.network.DTEApiCallResult
import com.alrirex.mydte2.domain.network.DebugSettingsFragmentDirections
import com.alrirex.mydte2.ui.debug.DebugTestFragmentDirections
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.DisplayDialog
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.max

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity(),
    DefaultApplicationToolbarHandler,
    DefaultBottomNavigationHandler,
    DisplayDialog
{

    // Assigned only in initBottomNav. The menu handlers, the up handler and the bootstrap
    // collector all navigate through it, so touching it before onCreate reaches initBottomNav
    // throws.
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    // Scoped to this activity, so the same instance survives configuration changes.
    private val viewModel: MainActivityViewModel by viewModels()

    // The last non-null exit destination passed to configureDefaultToolbar; a later config without
    // one leaves it unchanged. The Done item and the cancel dialog's Yes button navigate to it.
    private var exitDestination: NavDirections? = null
    // Null until a screen sends a config; while null, Cancel and Done stay hidden and every
    // listener invocation through it is skipped.
    private var activeToolbarConfig: DefaultToolbarConfig? = null


    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    // Starts disabled and is enabled only while the loading overlay is visible. It is registered
    // after setupBackNavigation's callback, and the dispatcher tries the most recently added
    // enabled callback first, so while loading it absorbs back before navigation can happen.
    private val loadingIndicatorOnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Block back press if enabled
            // By doing nothing, we are disabling the back press
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen API requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // needed for forwarding insets from the decor view to our view hierarchy
        WindowCompat.setDecorFitsSystemWindows(window, false)


        // Every init call below reads binding, so it must be inflated first.
        binding = ActivityMainBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        listOf(binding.defaultToolbar, binding.defaultBottomNav).fullstoryUnmask()
        handleInsets()
        initOptionsMenu()
        setupBackNavigation()
        // Must run before initBottomNav, whose setupActionBarWithNavController works on this
        // support action bar.
        setSupportActionBar(binding.defaultToolbar)
        initBottomNav()
        observeBootstrapEvents()
        initLoadingIndicator()

        // Added after the navigation back callback so that it takes priority whenever it is
        // enabled.
        onBackPressedDispatcher.addCallback(this, loadingIndicatorOnBackPressedCallback)
        viewModel.migrateLocallySavedSites()

    }

    @Suppress("DEPRECATION")
    private fun handleInsets() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // False draws light status bar icons, suited to a dark toolbar behind them.
        windowInsetsController.isAppearanceLightStatusBars = false

        // A listener replaces the bottom nav's own inset handling, so it adds no system-bar
        // padding itself; the root's bottom padding below covers that instead.
        ViewCompat.setOnApplyWindowInsetsListener(binding.defaultBottomNav) { _, windowInsets ->
            windowInsets
        }

        // Measured once outside the listener, so repeated inset passes recompute from the base
        // height instead of growing the toolbar each time.
        val toolbarMinHeight = getAppToolbarHeight() // In pixels

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            val toolbar = binding.defaultToolbar
            val layoutParams = toolbar.layoutParams
            // The toolbar extends under the status bar: for example, a 168px base height with a
            // 72px status bar gives height 240 and top padding 72, which keeps the toolbar content
            // below the status bar.
            layoutParams.height = toolbarMinHeight + statusBarInsets.top
            toolbar.layoutParams = layoutParams
            toolbar.setPadding(toolbar.paddingLeft, statusBarInsets.top, toolbar.paddingRight, toolbar.paddingBottom)

            // Bottom padding follows whichever is taller, the navigation bar or the keyboard; for
            // example, 48 vs 800 gives 800 while typing and 48 once the keyboard closes (IME
            // bottom 0).
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                max(navigationBarInsets.bottom, imeInsets.bottom)
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // The true flag also reports nested child fragments, so every fragment view created
            // anywhere updates the window colours.
            supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                    // Deferred to a later UI loop pass rather than run inside the creation
                    // callback.
                    v.post {
                        // Any background that is not a plain ColorDrawable, or none at all, falls
                        // back to white.
                        val rootViewBgColor = (v.background as? ColorDrawable)?.color ?: Color.WHITE
                        window.decorView.setBackgroundColor(rootViewBgColor)
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            // API 35 - Android 15 no longer allows setting Navigation Bar colour from the OS
                            window.navigationBarColor = rootViewBgColor
                            // Dark navigation icons are used on light colours: white has luminance
                            // 1.0, so true; black has 0, so false.
                            windowInsetsController.isAppearanceLightNavigationBars = ColorUtils.calculateLuminance(rootViewBgColor) > 0.5
                        }
                    }
                }
            },true)
        }
    }

    // Resolves the theme's actionBarSize in pixels for the inset maths above.
    private fun Context.getAppToolbarHeight(): Int {
        val typedValue = TypedValue()
        val actionBarSizeAttr = android.R.attr.actionBarSize

        // Try to resolve the default app toolbar height
        return if (theme.resolveAttribute(actionBarSizeAttr, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        } else {
            // Fallback to 56dp if unable to resolve the attribute
            (56 * resources.displayMetrics.density).toInt()
        }
    }

    private fun initOptionsMenu() {
        addMenuProvider(object : MenuProvider{
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_main, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)

                // Re-run whenever invalidateOptionsMenu is called, which configureDefaultToolbar
                // does, so visibility tracks the latest config; with no config both items are
                // hidden.
                menu.findItem(R.id.action_cancel).isVisible = activeToolbarConfig?.isCancelMenuItemVisible ?: false
                menu.findItem(R.id.action_done).isVisible = activeToolbarConfig?.isConfirmationScreen ?: false
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_cancel -> {
                        showCancelAlertMessage()
                        true
                    }

                    R.id.action_done -> {
                        // On a terms screen, Done invokes the listener and pops one screen.
                        // Elsewhere it acts only when exitDestination is an
                        // ActionOnlyNavDirections; otherwise the tap is still reported as handled
                        // but does nothing.
                        if (activeToolbarConfig?.isTermsAndConditionScreen == true) {
                            activeToolbarConfig?.onCancelMenuItemPressedListener?.invoke() // always perform this action regardless
                            navController.popBackStack()
                        } else {
                            if (exitDestination is ActionOnlyNavDirections) {
                                activeToolbarConfig?.onCancelMenuItemPressedListener?.invoke() // always perform this action regardless
                                navController.navigate(exitDestination!!)
                            }
                        }
                        true
                    }
                    R.id.action_logout -> {
                        viewModel.logUserOut()
                        // Removes any existing copy of the post-splash screen and everything above
                        // it, then pushes a fresh one after the user is logged out.
                        val options = NavOptions.Builder().setPopUpTo(R.id.postSplashTransitionFragment, true).build()
                        navController.navigate(R.id.postSplashTransitionFragment, null, options)

                        true
                    }
                    R.id.action_settings -> {
                        val settingsDestination = DebugSettingsFragmentDirections.actionGlobalSettingsFragment()
                        navController.navigate(settingsDestination)
                        true
                    }
                    R.id.action_test_fragment -> {
                        val testDestination = DebugTestFragmentDirections.actionDebugTestFragment()
                        findNavController(R.id.nav_host_fragment_content_main).navigate(testDestination)
                        true
                    }
                    else -> {
                        // Returning false lets other handlers process items this provider does not
                        // know.
                        false
                    }
                }
            }
        })
    }

    /**
     * Observes and handles bootstrap-related events emitted by the ViewModel.
     *
     * This collector listens for [RefreshedBootstrapEvent]s from [viewModel.bootstrapEvents].
     *
     * Handled events include:
     * - [RefreshedBootstrapEvent.NavigateToMaintenanceMode]: Redirects the user to the maintenance screen.
     * - [RefreshedBootstrapEvent.RequireUpdate]: Redirects the user to the post-splash transition screen.
     * - [RefreshedBootstrapEvent.RateFilingMessage], [RefreshedBootstrapEvent.Error]: Currently unhandled in this method.
     *
     * This method is lifecycle-aware and will only collect when the activity is at least in the `STARTED` state.
     *
     * ## Navigation Strategy:
     * When navigating, it pops up to the root navigation graph (`nav_graph`) and clears it (`inclusive = true`) to prevent
     * the user from returning to any prior screen via the back stack.
     */
    private fun observeBootstrapEvents() {
        // repeatOnLifecycle cancels the collection on stop and starts it again on each start, so
        // navigation is never attempted while the activity is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bootstrapEvents.collect { event ->
                    when(event) {
                        is RefreshedBootstrapEvent.NavigateToMaintenanceMode -> {
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.nav_graph, inclusive = true)
                                .build()
                            navController.navigate(
                                R.id.maintenanceModeFragment,
                                null,
                                options
                            )
                        }
                        is RefreshedBootstrapEvent.RateFilingMessage -> {
                        }
                        is RefreshedBootstrapEvent.RequireUpdate -> {
                            val options = NavOptions.Builder()
                                .setPopUpTo(R.id.nav_graph, inclusive = true)
                                .build()
                            navController.navigate(R.id.postSplashTransitionFragment, null, options)
                        }
                        is RefreshedBootstrapEvent.Error -> {
                        }
                    }
                }
            }
        }
    }

    // onRestart runs only when returning from the stopped state, not on first launch, so the
    // bootstrap file is fetched again each time the user comes back.
    override fun onRestart() {
        super.onRestart()
        viewModel.fetchBootstrapFile(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // pressing up overrides the behavior of pressing back, so we mimic the same here
        activeToolbarConfig?.onUpPressedListener?.invoke() // always perform this action regardless

        // The up button fires the screen's listener first, matching the back path. navigateUp
        // returns false on the four top-level destinations, because the fallback listener returns
        // false, and then the superclass decides.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun configureDefaultToolbar(config: DefaultToolbarConfig) {
        if (config.isToolbarVisible) {
            binding.defaultToolbar.visibility = View.VISIBLE
        } else {
            binding.defaultToolbar.visibility = View.GONE
        }

        // Stored before invalidateOptionsMenu below, because onPrepareMenu reads it.
        activeToolbarConfig = config

        // keep the previous exit destination unless a new one is given
        if (config.exitDestination != null) {
            exitDestination = config.exitDestination
        }

        invalidateOptionsMenu()
        // A null supportActionBar skips this silently.
        supportActionBar?.setDisplayHomeAsUpEnabled(config.shouldSetDisplayHomeAsUpEnabled)
    }

    override fun configureDefaultBottomNavigation(config: DefaultBottomNavigationConfig) {
        if (config.isBottomNavVisible) {
            binding.defaultBottomNav.visibility = View.VISIBLE
        } else {
            binding.defaultBottomNav.visibility = View.GONE
        }
    }

    // A press anywhere while a TextInputEditText has focus clears that focus and hides the
    // keyboard. The event is still passed on afterwards, so the touched view handles it normally,
    // and other focused views are left alone.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                if (view is TextInputEditText) {
                    view.clearFocus()
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun setupBackNavigation() {
        // The callback is always enabled, so the default back action never runs: back either goes
        // up or does nothing.
        val callback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // go back only for non-excluded screens
                handleBackNavigationForExcludedFragments()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    // Goes up only when the nav host shows a child fragment whose class is not in the ViewModel's
    // exclusion list. With no child fragment, or an excluded one, back is a no-op.
    private fun handleBackNavigationForExcludedFragments() {
        val navHostFragment = getNavHostFragment()
        val fragment = getCurrentFragment(navHostFragment)
        if (fragment != null && !viewModel.listOfExcludedFragments.contains(fragment)) {
            // pressing up overrides the behavior of pressing back, so we mimic the same here
            activeToolbarConfig?.onUpPressedListener?.invoke() // always perform this action regardless
            navHostFragment.navController.navigateUp()
        }
    }

    private fun getNavHostFragment(): NavHostFragment {
        // The cast throws if that container does not hold a NavHostFragment.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun getCurrentFragment(navHostFragment: NavHostFragment): Class<Fragment>? {
        // Takes the class of the first child fragment, or null when there are none; the unchecked
        // cast only widens the class type.
        return navHostFragment.childFragmentManager.fragments.firstOrNull()?.javaClass as Class<Fragment>?
    }

    private fun initBottomNav() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations

        appBarConfiguration = AppBarConfiguration
            .Builder(
                setOf(
                    R.id.paymentLandingForwardingFragment,
                    R.id.outageFragment,
                    R.id.emergencyFragment,
                    R.id.accountFragment,
                )
            )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // Setting up the bottom navigation view with the nav controller
        binding.defaultBottomNav.setupWithNavController(navController)
        // Adds onItemReselectedListener to do nothing so that the existing fragment
        // isn't destroyed and recreated when the user selects the same item again.
        binding.defaultBottomNav.setOnItemReselectedListener { _ -> }

        // This destination is not top level, but its toolbar navigation icon is still cleared on
        // every arrival.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (listOf(R.id.multipleAccountPaymentLandingFragment).contains(destination.id)) {
                binding.defaultToolbar.navigationIcon = null
            }
        }

        // Replaces the selection listener that setupWithNavController installed. The navigation
        // result is ignored and true is always returned, so the tapped item is marked selected
        // even when navigation does not happen.
        binding.defaultBottomNav.setOnItemSelectedListener { menuItem ->
            NavigationUI.onNavDestinationSelected(menuItem, navController, false)
            true
        }
    }

    // Yes invokes the screen's cancel listener and then leaves to the exit destination; No only
    // dismisses the dialog.
    private fun showCancelAlertMessage() {
        MaterialAlertDialogBuilder(this, R.style.dialog_font)
                .setTitle(android.R.string.cancel)
                .setMessage(R.string.cancel_dialog_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    activeToolbarConfig?.onCancelMenuItemPressedListener?.invoke() // always perform this action regardless
                    navigateToRootScreen()
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                .show()
                .fullstoryUnmask()
    }

    // With no exitDestination nothing navigates, but the temporary data is still cleared.
    private fun navigateToRootScreen() {
        // only navigate to root screen if we have access to it
        exitDestination?.let {
            findNavController(R.id.nav_host_fragment_content_main).navigate(it)
        }
        // we clear data after a cancellation
        viewModel.clearTemporarySavedData()
    }

    override fun showNetworkError(error: DTEApiCallResult.Error) {
        // Passes this activity along with the error, so the ViewModel can present the error within
        // this screen.
        viewModel.showGlobalNetworkError(this, error)
    }

    // Collected only while started, so each emitted state toggles the overlay and the back blocker
    // together.
    private fun initLoadingIndicator() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingUseCase.isLoading().collect{ isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            }
        }
    }

    // Public, so it can be called directly as well as from the loading collector; the overlay and
    // back blocking always change together.
    fun showLoading() {
        // Show the loading indicator and disable back press
        binding.mainActivityLoadingOverlay.root.visibility = View.VISIBLE
        loadingIndicatorOnBackPressedCallback.isEnabled = true // This will disable back press
    }

    fun hideLoading() {
        // Hide the loading indicator and enable back press
        binding.mainActivityLoadingOverlay.root.visibility = View.GONE
        loadingIndicatorOnBackPressedCallback.isEnabled = false // This will enable back press
    }
}
