/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.data

/** One slice of a pie chart; its share of the ring is value / sum of all values. */
class PieEntry(val value: Float)
