package com.alrirex.mydte2.ui.account.paymentprogram

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.login.SignedInTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the saved payment method and payment program tests: signed in as the seeded single-account
 * user, from the account tab, with the stub's saved methods and programs at hand.
 */
abstract class AccountPaymentTest : SignedInTest() {

    /** Signs in, opens the account tab and taps one of its entries. */
    protected fun openFromAccountTab(entry: Int, destination: Int) {
        disablePaymentusEncryption()
        signIn()
        activity.findViewById<BottomNavigationView>(R.id.default_bottom_nav).selectedItemId = R.id.accountFragment
        waitForDestination(R.id.accountFragment)
        click(entry)
        waitForDestination(destination)
    }

    /** The row of a list on the current screen (or [root]) whose [labelId] view shows [label]. */
    protected fun row(listId: Int, labelId: Int, label: String, root: View? = null): View {
        var found: View? = null
        waitUntil("row $label") {
            val list = (root?.findViewById(listId) ?: find<RecyclerView>(listId)) as RecyclerView
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(labelId)?.text?.toString() == label }
            found != null
        }
        return found!!
    }

    /** The bottom sheet (or other dialog destination) shown over the current screen. */
    protected fun sheet(): DialogFragment =
        currentFragment!!.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    protected fun clickIn(root: View, id: Int) {
        check(root.findViewById<View>(id).performClick())
        idle()
    }

    protected fun typeIn(root: View, id: Int, text: String) {
        root.findViewById<TextView>(id).text = text
        idle()
    }

    /** Clicks the Compose node (in the activity or in the last dialog shown) that shows [text]. */
    protected fun clickComposeText(text: String) {
        var node: SemanticsNode? = null
        waitUntil("compose text $text") {
            val roots = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
            node = roots.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
                .firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.OnClick) != null &&
                        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
                }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The texts the Compose content of the current screen shows. */
    protected fun composeText(): String = composeRoots(currentFragment!!.requireView())
        .flatMap { all(it.semanticsOwner.rootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        .joinToString("\n") { it.text }

    private fun composeRoots(v: View): List<ViewRootForTest> =
        if (v is ViewRootForTest) listOf(v)
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else emptyList()

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    // The stub's records.

    @Suppress("UNCHECKED_CAST")
    protected fun savedMethods(): List<Map<String, Any?>> =
        (stub.state.map("savedPaymentMethods")[JANE_PARTNER] as List<Map<String, Any?>>?).orEmpty()

    protected fun account(): MutableMap<String, Any?> =
        stub.state.list("accounts").first { it["accountNumber"] == JANE_ACCOUNT }

    @Suppress("UNCHECKED_CAST")
    protected fun program(name: String): MutableMap<String, Any?> =
        (account()["programs"] as List<MutableMap<String, Any?>>).first { it["name"] == name }

    /** Puts the account in a program before the user signs in, as the back end had it. */
    protected fun enrolledBeforehand(name: String, methodId: String? = null) {
        program(name)["status"] = "enrolled"
        if (methodId != null) {
            account()["automaticPaymentMethod"] =
                mutableMapOf("type" to "cheque", "kind" to "Checking", "id" to methodId, "accountNumber" to "******6789")
        }
    }

    companion object {
        const val JANE_PARTNER = "1000000001"
        const val JANE_ACCOUNT = "910000000018"
    }
}
