/*
 * Shows a bill-amount comparison chart inside an expandable card, with a two-option toggle that
 * switches between a last-year and a last-month comparison. The card inflates its content once,
 * adds it to the card body and wires the toggle. loadGraphData must run first: it stores the
 * comparison and the current cycle's amount, which both show methods read, and then draws the
 * last-year view. Each chart puts the older amount on the left and the current cycle's amount on
 * the right, with dollar-formatted tags and month-year labels taken from the shared interface.
 */
package com.alrirex.mydte2.ui.paymentlanding.expandablecards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.IncludeExpandCardBillAmountBinding
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithView
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.networking.models.response.billcomparison.BillComparison

class ExpandableBillAmountCard : ExpandableCardViewWithView, ExpandablePaymentLandingCard {

    /**
     * Inflated without a parent and not attached, so the constructor has to add its root to the
     * card body itself.
     */
    private val binding = IncludeExpandCardBillAmountBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    private val viewGraphs: ViewGraphs

    private var billComparisonData: BillComparison? = null
    /**
     * Replaced by the current cycle's amount in loadGraphData, which may set it to null; a null
     * right bar then gets a null tag.
     */
    private var currentMonthBillAmount: Double? = 0.0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addViewToLayoutContent(binding.root)

        viewGraphs = binding.graphsView
        binding.cardToggle.setToggleCheckedListener(getToggleClickListener())
    }

    override fun loadGraphData(billComparison: BillComparison) {
        billComparisonData = billComparison

        currentMonthBillAmount = billComparison.currentCycle.billAmount

        showLastYearGraph()
    }

    override fun showLastYearGraph() {
        // Does nothing until loadGraphData has stored data, so toggle clicks before then are
        // ignored.
        val billComparison = billComparisonData ?: return

        val currentCycleLastYear = billComparison.currentCycleLastYear

        // A missing last-year cycle shows the error view and no chart is drawn.
        if (currentCycleLastYear == null) {
            binding.graphsView.setErrorView()
        } else {
            val leftBarValue = currentCycleLastYear.billAmount

            viewGraphs.updateChart(
                leftGraphValue = leftBarValue,
                leftBarTag = getAmountString(leftBarValue),
                leftBarDesc = currentMonthLastYearString,
                rightGraphValue = currentMonthBillAmount,
                rightBarTag = getAmountString(currentMonthBillAmount),
                rightBarDesc = currentMonthCurrentYearString
            )
        }
    }

    override fun showLastMonthGraph() {
        val billComparison = billComparisonData ?: return

        val lastCycle = billComparison.lastCycle

        // lastCycle itself is read without a null check; only a missing amount inside it leads to
        // the error view.
        if (lastCycle.billAmount == null) {
            binding.graphsView.setErrorView()
        } else {
            val leftBarValue = lastCycle.billAmount

            viewGraphs.updateChart(
                leftGraphValue = leftBarValue,
                leftBarTag = getAmountString(leftBarValue),
                leftBarDesc = lastMonthCurrentYearString,
                rightGraphValue = currentMonthBillAmount,
                rightBarTag = getAmountString(currentMonthBillAmount),
                rightBarDesc = currentMonthCurrentYearString
            )
        }
    }

    override fun getMonthYearString(month: String, year: String): String {
        return context.getString(R.string.graph_month_year, month, year)
    }

    /**
     * Any checked id other than the two toggle buttons is ignored.
     */
    private fun getToggleClickListener() = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.rb_first_toggle -> showLastYearGraph()
            R.id.rb_second_toggle -> showLastMonthGraph()
        }
    }

    /**
     * Passes null through, so a missing amount yields a null tag.
     */
    private fun getAmountString(amount: Double?): String? {
        return amount?.formatDollarAmount()
    }

    /**
     * Leaves billComparisonData untouched, so only the view changes.
     */
    fun setErrorState() {
        binding.graphsView.setErrorView()
        setHeightToContentHeight(false)
    }
}
