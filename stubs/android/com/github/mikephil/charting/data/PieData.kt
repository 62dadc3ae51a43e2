/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.data

/** The data a pie chart draws: one data set. */
class PieData(val dataSet: PieDataSet)
