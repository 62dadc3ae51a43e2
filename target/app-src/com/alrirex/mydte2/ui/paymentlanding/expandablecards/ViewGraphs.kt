package com.alrirex.mydte2.ui.paymentlanding.expandablecards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrirex.mydte2.databinding.ViewGraphsBinding
import com.alrirex.mydte2.databinding.ViewSingleGraphBinding

/**
 * Custom class to update the graph view based on their height and labels
 */
class ViewGraphs(context : Context, attrSet: AttributeSet) : ConstraintLayout(context,attrSet) {

    private val leftGraph : ViewSingleGraphBinding
    private val rightGraph : ViewSingleGraphBinding
    private val cardView : View
    private val errorView : View

    init {
        val viewBinding = ViewGraphsBinding.inflate(
            LayoutInflater.from(context), this, true)
        leftGraph = viewBinding.leftGraph
        rightGraph = viewBinding.rightGraph
        cardView = viewBinding.cardView
        errorView = viewBinding.errorView
    }

    /**
     * Update the chart with the height and label values to be displayed
     */
    fun updateChart(leftGraphValue: Double?, leftBarTag: String?,
                    leftBarDesc: String, rightGraphValue:Double?,
                    rightBarTag: String?, rightBarDesc: String){
        // Each call first restores the card view, so an error shown by an earlier call does not
        // stay on screen once data arrives.
        cardView.visibility = View.VISIBLE
        errorView.visibility = View.GONE

        // A side counts as missing if either its value or its tag is null. Only when both sides
        // are missing is the error view shown instead of the chart.
        if((leftGraphValue == null || leftBarTag == null) &&
            (rightGraphValue == null || rightBarTag == null)){
            setErrorView()
        }
        else if(leftGraphValue == null || leftBarTag == null){ //if left bar value is null
            // With only one usable side, that bar is drawn at full height and the other bar is
            // hidden. The next call that updates the hidden side makes it visible again.
            updateRightGraph(getPXCalculation(MAX_HEIGHT), rightBarTag ?:"", rightBarDesc)
            leftGraph.fullGraph.visibility = View.GONE
        }
        else if(rightGraphValue == null || rightBarTag == null){ //if right bar value is null
            updateLeftGraph(getPXCalculation(MAX_HEIGHT), leftBarTag,leftBarDesc)
            rightGraph.fullGraph.visibility = View.GONE
        }
        else {
            // Equal values, including both zero, give two full bars. This also keeps 0/0 out of
            // getHeightDifference.
            if (leftGraphValue == rightGraphValue) {
                updateLeftGraph(getPXCalculation(MAX_HEIGHT), leftBarTag,leftBarDesc)
                updateRightGraph(getPXCalculation(MAX_HEIGHT), rightBarTag,rightBarDesc)
            }else if(leftGraphValue < rightGraphValue){ //if right bar value is higher
                val value: Int = getHeightDifference(leftGraphValue, rightGraphValue)
                updateLeftGraph(value, leftBarTag,leftBarDesc)
                updateRightGraph(getPXCalculation(MAX_HEIGHT), rightBarTag,rightBarDesc)
            }else{ //if left bar value is higher
                val value: Int = getHeightDifference(rightGraphValue, leftGraphValue)
                updateLeftGraph(getPXCalculation(MAX_HEIGHT), leftBarTag,leftBarDesc)
                updateRightGraph(value, rightBarTag,rightBarDesc)
            }
        }
    }

    private fun getHeightDifference(lowerValue: Double, higherValue: Double): Int{
        // The smaller value is scaled against MAX_HEIGHT in dp. For example, 50 and 100 give 99.5
        // dp.
        val value: Double = (lowerValue/higherValue) * MAX_HEIGHT
        return when {
            // Zero or negative ratios, such as a lower value of 0, draw the bar at MIN_HEIGHT.
            value<=0 -> {
                getPXCalculation(MIN_HEIGHT)
            }
            value<= MIN_HEIGHT -> { //If not above MIN_HEIGHT, offset the minimum height by the scaled ratio
                // The ratio as a percentage is added to MIN_HEIGHT. For example, 20 and 100 give
                // 39.8 dp, then 88 + 20 = 108 dp.
                val putAtStartValue: Double = (lowerValue/higherValue)*100
                getPXCalculation(MIN_HEIGHT + putAtStartValue)
            }
            else -> {
                getPXCalculation(value)
            }
        }
    }

    /**
     * Upscale the passed height value based on the devices pixel to display on the UI
     */
    private fun getPXCalculation(height: Double) : Int{
        // Converts dp to pixels, dropping any fraction. For example, 199 dp at density 2.75 is
        // 547.25, which becomes 547 px.
        return (height * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Method to set height and label values for left column
     */
    private fun updateLeftGraph(amount: Int, barTag: String, barDesc: String){
        leftGraph.fullGraph.visibility = View.VISIBLE
        leftGraph.fullGraph.layoutParams.height = amount
        leftGraph.barTag.text = barTag
        leftGraph.barDesc.text = barDesc
    }

    /**
     * Method to set height and label values for right column
     */
    private fun updateRightGraph(amount: Int, barTag: String, barDesc: String){
        rightGraph.fullGraph.visibility = View.VISIBLE
        rightGraph.fullGraph.layoutParams.height = amount
        rightGraph.barTag.text = barTag
        rightGraph.barDesc.text = barDesc
    }

    /**
     * Display error view containing error text
     */
    fun setErrorView(){
        cardView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    /**
     * Clear error view and display card view
     */
    fun clearErrorView(){
        cardView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
    }

    companion object {
        /**
         * Bar heights in dp, converted to pixels by getPXCalculation.
         */
        const val MIN_HEIGHT = 88.0
        const val MAX_HEIGHT = 199.0
    }
}
