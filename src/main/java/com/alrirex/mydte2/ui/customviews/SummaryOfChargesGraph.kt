/*
 * Draws a donut chart of bill charges, with the dollar total in the center and a legend for
 * electric, gas and service charges. The binding is inflated in init and its views are stored in
 * lateinit fields before setUpChart applies fixed chart styling. loadChart then rebuilds the data,
 * the center text and the legend on each call. Slices and colors come from two separate passes
 * over the same charges. Both passes skip null amounts and unknown types, so the i-th color lands
 * on the i-th slice. A non-positive total shows a single grey placeholder ring instead of real
 * slices.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewSummaryOfChargesGraphBinding
import com.alrirex.mydte2.ui.extensions.formatDollarAmount
import com.alrirex.networking.models.response.user.BillCharge
import com.alrirex.networking.models.response.user.BillChargeType
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import javax.inject.Inject

class SummaryOfChargesGraph @Inject constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var graph: PieChart
    private lateinit var electricLegendGroup: Group
    private lateinit var gasLegendGroup: Group
    private lateinit var serviceLegendGroup: Group
    private lateinit var electricAmount: AppCompatTextView
    private lateinit var gasAmount: AppCompatTextView
    private lateinit var servicesAmount: AppCompatTextView

    /**
     * The fields must be assigned before setUpChart runs, since setUpChart reads graph.
     */
    init {
        ViewSummaryOfChargesGraphBinding.inflate(LayoutInflater.from(context), this, true).run {
            graph = this.summaryGraph

            // Legend
            this@SummaryOfChargesGraph.electricLegendGroup = this.legendGroupElectric
            this@SummaryOfChargesGraph.gasLegendGroup = this.legendGroupGas
            this@SummaryOfChargesGraph.serviceLegendGroup = this.legendGroupServices
            this@SummaryOfChargesGraph.electricAmount = this.legendAmountElectric
            this@SummaryOfChargesGraph.gasAmount = this.legendAmountGas
            this@SummaryOfChargesGraph.servicesAmount = this.legendAmountServices
        }

        setUpChart()
    }

    fun loadChart(charges: List<BillCharge>, totalAmount: Double) {
        // For example, a total of 0.0 or -5.0 shows the placeholder ring, while the center text
        // and legend are still built from the values given.
        if (totalAmount <= 0) {
            graph.data = PieData(getPieDataSetEmpty())
        } else {
            graph.data = PieData(getPieDataSet(charges, totalAmount))
        }
        setUpCenterText(totalAmount)
        setUpLegend(charges)
        invalidate()
    }

    /**
     * A single entry of value 1 fills the whole ring in light grey. The empty label and the
     * disabled values keep any text off the slice.
     */
    private fun getPieDataSetEmpty(): PieDataSet = PieDataSet(arrayListOf(PieEntry(1f)), "").apply {
        colors = arrayListOf(
            context.getColor(R.color.very_light_gray2)
        )
        sliceSpace = 3f
        setDrawValues(false)
        valueLineWidth = 12f
    }

    /**
     * Uses the same slice spacing and value settings as the placeholder, so only the entries and
     * colors differ between the two cases.
     */
    private fun getPieDataSet(charges: List<BillCharge>, totalAmount: Double): PieDataSet =
        PieDataSet(getPieEntries(charges, totalAmount), "").apply {
            colors = getColors(charges)
            sliceSpace = 3f
            setDrawValues(false)
            valueLineWidth = 12f
        }

    /**
     * Each slice is a fraction of the total, for example 30.0 of 120.0 gives 0.25. Non-positive
     * amounts become empty slices, and null amounts or unknown types add no entry.
     */
    private fun getPieEntries(charges: List<BillCharge>, totalAmount: Double): List<PieEntry> {
        val pieEntries = arrayListOf<PieEntry>()
        charges.forEach { charge ->
            if (charge.type != BillChargeType.ELECTRIC && charge.type != BillChargeType.GAS &&
                charge.type != BillChargeType.SERVICE_AND_FEES) return@forEach
            charge.amount?.apply {
                if (this > 0) {
                    pieEntries.add(PieEntry(this.toFloat()/totalAmount.toFloat()))
                } else {
                    pieEntries.add(PieEntry(0f))
                }
            }
        }
        return pieEntries
    }

    /**
     * Adds one color per charge of a known type with an amount, in charge order.
     */
    private fun getColors(charges: List<BillCharge>): List<Int> {
        val colors = arrayListOf<Int>()
        charges.forEach { charge ->
            if (charge.amount == null) return@forEach
            if (charge.type == BillChargeType.ELECTRIC) {
                colors.add(context.getColor(R.color.green_pie_chart))
            }
            if (charge.type == BillChargeType.GAS) {
                colors.add(context.getColor(R.color.purple_dark))
            }
            if (charge.type == BillChargeType.SERVICE_AND_FEES) {
                colors.add(context.getColor(R.color.aqua))
            }
        }
        return colors
    }

    /**
     * Totals from 1,000,000 get size 20 and from 10,000 size 24. Smaller totals get size 32, as
     * set initially in setUpChart.
     */
    private fun setUpCenterText(totalAmount: Double) {
        if (totalAmount >= 1000000) {
            graph.setCenterTextSize(20f)
        } else if (totalAmount >= 10000) {
            graph.setCenterTextSize(24f)
        } else {
            graph.setCenterTextSize(32f)
        }
        graph.centerText = totalAmount.formatDollarAmount()
    }

    /**
     * A legend group is made visible only when its charge has an amount, and nothing here hides a
     * group again. If two charges share a type, the later one's amount wins.
     */
    private fun setUpLegend(charges: List<BillCharge>) {
        charges.forEach { charge ->
            if (charge.type == BillChargeType.ELECTRIC) {
                charge.amount?.apply {
                    electricAmount.text = this.formatDollarAmount()
                    electricLegendGroup.visibility = View.VISIBLE
                }
            }
            if (charge.type == BillChargeType.GAS) {
                charge.amount?.apply {
                    gasAmount.text = this.formatDollarAmount()
                    gasLegendGroup.visibility = View.VISIBLE
                }
            }
            if (charge.type == BillChargeType.SERVICE_AND_FEES) {
                charge.amount?.apply {
                    servicesAmount.text = this.formatDollarAmount()
                    serviceLegendGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Touch, the description and the chart's built-in legend are all turned off, and the legend
     * groups in the layout show the amounts instead. The hole covers 85 percent of the radius,
     * which leaves a thin ring.
     */
    private fun setUpChart() {
        graph.isTouchEnabled = false
        graph.description.isEnabled = false
        graph.legend.isEnabled = false
        graph.setCenterTextSize(32f)
        graph.setCenterTextTypeface(resources.getFont(R.font.inter_semibold))
        graph.setCenterTextColor(context.getColor(R.color.very_dark_gray_mostly_black))
        graph.setDrawEntryLabels(false)
        graph.holeRadius = 85f
    }
}
