/*
 * Stand-in for androidx.navigation:navigation-ui, which this registry does not serve: the members
 * the app calls, doing their work on the real NavController.
 */
package androidx.navigation.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView

object NavigationUI {
    /** Navigates to the destination whose id is the item's id; false when there is none. */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController, saveState: Boolean): Boolean {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(saveState)
            .setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = saveState)
            .build()
        return try {
            navController.navigate(item.itemId, null, options)
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean =
        onNavDestinationSelected(item, navController, true)

    /** Up: back through the graph, except at a top-level destination, where the fallback decides. */
    @JvmStatic
    fun navigateUp(navController: NavController, configuration: AppBarConfiguration): Boolean {
        val current = navController.currentDestination
        return if (current != null && current.isTopLevel(configuration)) {
            configuration.fallbackOnNavigateUpListener?.onNavigateUp() ?: false
        } else {
            navController.navigateUp()
        }
    }

    /** Keeps the action bar's title and up arrow in step with the current destination. */
    @JvmStatic
    fun setupActionBarWithNavController(
        activity: AppCompatActivity,
        navController: NavController,
        configuration: AppBarConfiguration,
    ) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val actionBar = activity.supportActionBar ?: return@addOnDestinationChangedListener
            destination.label?.let { actionBar.title = it }
            actionBar.setDisplayHomeAsUpEnabled(!destination.isTopLevel(configuration))
        }
    }

    /** Items navigate to the destination of their id; the item of the current destination is checked. */
    @JvmStatic
    fun setupWithNavController(navigationBarView: NavigationBarView, navController: NavController) {
        navigationBarView.setOnItemSelectedListener { item -> onNavDestinationSelected(item, navController) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val menu = navigationBarView.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (destination.hierarchy.any { it.id == item.itemId }) item.isChecked = true
            }
        }
    }

    private fun NavDestination.isTopLevel(configuration: AppBarConfiguration) =
        hierarchy.any { it.id in configuration.topLevelDestinations }
}

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration,
) = NavigationUI.setupActionBarWithNavController(this, navController, configuration)

fun NavigationBarView.setupWithNavController(navController: NavController) =
    NavigationUI.setupWithNavController(this, navController)

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, appBarConfiguration)
