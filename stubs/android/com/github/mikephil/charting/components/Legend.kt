/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.components

/** The chart's built-in legend; this stand-in draws none, so only the switch is kept. */
class Legend {
    var isEnabled: Boolean = true
}
