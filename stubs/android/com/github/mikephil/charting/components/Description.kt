/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.components

/** The chart's description text; this stand-in draws none, so only the switch is kept. */
class Description {
    var isEnabled: Boolean = true
}
