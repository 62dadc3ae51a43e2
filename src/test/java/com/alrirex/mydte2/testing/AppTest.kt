package com.alrirex.mydte2.testing

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.core.app.ActivityScenario
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.appstartup.MainActivity
import com.alrirex.stub.StubServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests that run a job the way its user does: the launcher MainActivity with the real
 * Application, Hilt graph and nav graphs, against the stub back end started in-process.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val stub: StubServer = server
    protected var scenario: ActivityScenario<MainActivity>? = null
    protected lateinit var activity: MainActivity

    @Before
    fun startStub() {
        stub.state.reset()
        stub.requests.clear()
        stub.start()
    }

    @After
    fun closeApp() {
        scenario?.close()
        stub.stop()
    }

    /** Starts the app from its launcher activity and waits for the first screen after the splash. */
    protected fun launch(): MainActivity {
        scenario = ActivityScenario.launch(MainActivity::class.java).also { s -> s.onActivity { activity = it } }
        idle()
        return activity
    }

    /** Sends the app to the background (stopped, its state saved) and brings it back to the front. */
    protected fun leaveAndReturn() {
        scenario!!.moveToState(Lifecycle.State.CREATED)
        idle()
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        idle()
    }

    /** Runs the main looper until [condition] holds; work on other threads (the network) meanwhile goes on. */
    protected fun waitUntil(what: String = "condition", timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; at ${destinationName()}; requests ${stub.requests}; screen:\n${visibleText()}"
            }
            Thread.sleep(20)
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's debug switch that sends card and account numbers to the tokenizer stand-in unencrypted. */
    protected fun disablePaymentusEncryption() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("disable_paymentus_encryption", true).commit()
    }

    protected val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    /** The fragment shown in the nav host. */
    protected val currentFragment: Fragment?
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)
            ?.childFragmentManager?.primaryNavigationFragment

    protected fun destinationName(): String =
        navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    protected fun waitForDestination(id: Int, timeoutMs: Long = 15_000) =
        waitUntil(activity.resources.getResourceEntryName(id), timeoutMs) {
            navController.currentDestination?.id == id && currentFragment?.view != null
        }

    /** A view of the current screen (or of the activity, or of a dialog window) by id. */
    protected fun <T : View> find(id: Int): T =
        (currentFragment?.view?.findViewById<T>(id) ?: activity.findViewById<T>(id))
            ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${destinationName()}")

    /** Clicks as a user does, a moment after the last click (the app's click listeners drop double taps). */
    protected fun click(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        check(find<View>(id).performClick()) { "nothing handled a click on ${activity.resources.getResourceEntryName(id)}" }
        idle()
    }

    protected fun type(id: Int, text: String) {
        val view = find<View>(id)
        val edit = view as? EditText ?: (view as? com.google.android.material.textfield.TextInputLayout)?.editText
            ?: error("${activity.resources.getResourceEntryName(id)} takes no text")
        edit.setText(text)
        idle()
    }

    protected fun textOf(id: Int): String = find<TextView>(id).text.toString()

    /** The text the user sees: every shown TextView of the activity's windows, in order. */
    protected fun visibleText(): String = visibleText(activity.window.decorView)

    companion object {
        /** The stub back end; each test starts it from the seed again, and stops it at its end. */
        private val server = StubServer()

        fun visibleText(root: View): String {
            val out = StringBuilder()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotBlank()) out.append(v.text).append('\n')
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out.toString()
        }
    }
}
