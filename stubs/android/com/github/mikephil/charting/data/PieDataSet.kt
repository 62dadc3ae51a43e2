/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.data

import android.graphics.Color

/**
 * The slices of a pie chart with their look. Colours are used in slice order and repeat when
 * there are fewer colours than slices; sliceSpace is the gap between slices in pixels.
 */
class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = listOf(Color.GRAY)
    var sliceSpace: Float = 0f
    var valueLineWidth: Float = 1f

    /** Whether each slice's value is written on the chart. */
    var isDrawValuesEnabled: Boolean = true
        private set

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }

    fun getColor(index: Int): Int = if (colors.isEmpty()) Color.GRAY else colors[index % colors.size]
}
