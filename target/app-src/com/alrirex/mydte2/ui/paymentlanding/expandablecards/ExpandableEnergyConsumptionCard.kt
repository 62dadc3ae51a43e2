package com.alrirex.mydte2.ui.paymentlanding.expandablecards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.IncludeExpandCardEnergyConsumptionBinding
import com.alrirex.mydte2.ui.customviews.ExpandableCardViewWithView
import com.alrirex.networking.models.response.billcomparison.BillComparison
import com.alrirex.networking.models.response.billcomparison.BillData
import com.alrirex.networking.models.response.billcomparison.BillDataType

/**
 * Compares electric or gas usage. The right bar is always the current cycle, and the left bar is
 * last year's same cycle or the last cycle.
 */
class ExpandableEnergyConsumptionCard : ExpandableCardViewWithView, ExpandablePaymentLandingCard {

    private val binding = IncludeExpandCardEnergyConsumptionBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )

    private val viewGraphs: ViewGraphs

    private var billComparisonData: BillComparison? = null
    /**
     * Assigned in loadGraphData together with billComparisonData. The graph helpers run only after
     * the null check on that field, so this is set by then.
     */
    private lateinit var currentBillCycleProducts: List<BillData>

    /**
     * These remember both toggles, so a change of either one redraws with the other one kept.
     */
    private var showingLastYear = true
    private var electricSelected = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addViewToLayoutContent(binding.root)
        viewGraphs = binding.graphsView
        binding.cardToggle.setToggleCheckedListener(getToggleClickListener())
    }

    override fun loadGraphData(billComparison: BillComparison) {
        billComparisonData = billComparison
        currentBillCycleProducts = billComparison.currentCycle.products

        showLastYearGraph()
    }

    override fun showLastYearGraph() {
        // Recorded before the data check, so showElectric knows the period even when nothing is
        // drawn. loadGraphData always resets it to last year.
        showingLastYear = true

        val billComparison = billComparisonData ?: return

        val currentCycleLastYear = billComparison.currentCycleLastYear

        if (currentCycleLastYear == null) {
            binding.graphsView.setErrorView()
        } else {
            // The same graph view is reused across selections, so an error left by an earlier
            // selection must be cleared.
            binding.graphsView.clearErrorView()

            val billOperations = currentCycleLastYear.products

            if (electricSelected) {
                updateElectricGraphView(
                    billOperations,
                    currentMonthLastYearString
                )
            } else {
                updateGasGraphView(
                    billOperations,
                    currentMonthLastYearString
                )
            }
        }
    }

    override fun showLastMonthGraph() {
        showingLastYear = false

        val billComparison = billComparisonData ?: return

        binding.graphsView.clearErrorView()

        val billOperations = billComparison.lastCycle.products

        if (electricSelected) {
            updateElectricGraphView(
                billOperations,
                lastMonthCurrentYearString
            )
        } else {
            updateGasGraphView(
                billOperations,
                lastMonthCurrentYearString
            )
        }
    }

    override fun getMonthYearString(month: String, year: String): String {
        return context.getString(R.string.graph_month_year, month, year)
    }

    fun showElectric(electricToggleSelected: Boolean) {
        electricSelected = electricToggleSelected
        // The product choice is stored even without data. It only causes a redraw once data are
        // loaded.
        if (billComparisonData == null) return

        when {
            showingLastYear -> showLastYearGraph()
            else -> showLastMonthGraph()
        }
    }

    private fun getToggleClickListener() = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.rb_first_toggle -> showLastYearGraph()
            R.id.rb_second_toggle -> showLastMonthGraph()
        }
    }

    private fun updateElectricGraphView(
        billOperations: List<BillData>,
        leftBarDescString: String
    ) {
        val electricUsage = getProductUsage(billOperations, BillDataType.ELECTRIC)
        val electricUnit = getProductUnit(billOperations, BillDataType.ELECTRIC)
        val currentElectricUsage =
            getProductUsage(currentBillCycleProducts, BillDataType.ELECTRIC)
        val currentElectricUnit =
            getProductUnit(currentBillCycleProducts, BillDataType.ELECTRIC)

        viewGraphs.updateChart(
            electricUsage, getBarTagString(electricUsage, electricUnit), leftBarDescString,
            currentElectricUsage, getBarTagString(currentElectricUsage, currentElectricUnit),
            currentMonthCurrentYearString
        )
    }

    private fun updateGasGraphView(billOperations: List<BillData>, leftBarDescString: String) {
        val gasUsage = getProductUsage(billOperations, BillDataType.GAS)
        val gasUnit = getProductUnit(billOperations, BillDataType.GAS)
        val currentGasUsage = getProductUsage(currentBillCycleProducts, BillDataType.GAS)
        val currentGasUnit = getProductUnit(currentBillCycleProducts, BillDataType.GAS)

        viewGraphs.updateChart(
            gasUsage, getBarTagString(gasUsage, gasUnit), leftBarDescString, currentGasUsage,
            getBarTagString(currentGasUsage, currentGasUnit), currentMonthCurrentYearString
        )
    }

    private fun getProductUsage(
        billOperations: List<BillData>,
        type: BillDataType
    ): Double? {
        // The first product of the type wins. A cycle without that product gives null usage.
        return billOperations.firstOrNull { it.type == type }?.usage
    }

    private fun getProductUnit(billOperations: List<BillData>, type: BillDataType): String {
        // A missing product or unit becomes an empty string, not null.
        return billOperations.firstOrNull { it.type == type }?.unit ?: ""
    }

    private fun getBarTagString(usage: Double?, unit: String?): String? {
        // toInt truncates toward zero, so 412.9 shows as 412. Null usage gives a null tag.
        return usage?.toInt()?.let {
            context.getString(R.string.graph_usage_unit, it, unit)
        }
    }

    fun setErrorState() {
        binding.graphsView.setErrorView()
        setHeightToContentHeight(false)
    }
}
