/*
 * Stand-in for the Dynatrace agent's Compose tag (DTFunctionNameModifier), which this registry
 * does not serve. A plain stand-in: a modifier element that only carries the composable's name
 * and changes nothing on screen.
 */
package com.dynatrace.agent.compose.userinteraction.sensor

import androidx.compose.ui.Modifier

/** Names the composable that a user interaction on this element would be reported under. */
class DTFunctionNameModifier(val functionName: String) : Modifier.Element
