package com.alrirex.mydte2.ui.account.paymentprogram.tmp

import com.alrirex.mydte2.R
import com.alrirex.mydte2.ui.account.paymentprogram.AccountPaymentTest
import org.junit.Test

class DebugProgTest : AccountPaymentTest() {
    @Test
    fun debug() {
        openFromAccountTab(R.id.payment_programs, R.id.paymentProgramFragment)
        clickIn(row(R.id.rvprograms, R.id.display_name, activity.getString(R.string.autopay)), R.id.btn_enroll)
        waitForDestination(R.id.autoPayEnrollmentFragment)
        try { waitUntil("x", 3000) { false } } catch (e: IllegalStateException) {}
        val rv = find<androidx.recyclerview.widget.RecyclerView>(R.id.payment_method_recycler)
        println("RV count=" + rv.childCount + " items=" + rv.adapter?.itemCount + " h=" + rv.height + " parent=" + (rv.parent as android.view.View).height)
        for (i in 0 until rv.childCount) { val c = rv.getChildAt(i) as android.view.ViewGroup; println("CHILD $i h=" + c.height); for (j in 0 until c.childCount) { val d = c.getChildAt(j); println("  " + d.javaClass.simpleName + " h=" + d.height) ; if (d is android.view.ViewGroup) for (k in 0 until d.childCount) println("     " + d.getChildAt(k).javaClass.simpleName + " " + activity.resources.getResourceEntryName(d.getChildAt(k).id.takeIf { it > 0 } ?: R.id.container) + " h=" + d.getChildAt(k).height) } }
    }
}
