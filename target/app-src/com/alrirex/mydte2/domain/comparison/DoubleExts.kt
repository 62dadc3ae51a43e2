package com.alrirex.mydte2.domain.comparison

import kotlin.math.abs

/**
 * Uses a fixed absolute tolerance of 1e-8. For example, 0.1 + 0.2 vs 0.3 differs by about 5.5e-17,
 * so this returns true. NaN is never equal to anything.
 */
fun Double.isEqualTo(other: Double): Boolean {
    return abs(this - other) < 0.00000001
}
