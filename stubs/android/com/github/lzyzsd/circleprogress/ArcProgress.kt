/*
 * Stand-in for CircleProgress's ArcProgress (com.github.lzyzsd:circleprogress), which this
 * registry does not serve: the members the app calls, drawing the arc they describe.
 */
package com.github.lzyzsd.circleprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * An open arc of arcAngle degrees, opening at the bottom, filled from its start in proportion to
 * progress out of 100. progress is an int property so that ObjectAnimator can animate it by name.
 */
class ArcProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val max = 100

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var arcAngle = 360f * 0.8f

    private val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private val unfinishedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@ArcProgress.strokeWidth
        color = Color.rgb(0xE0, 0xE0, 0xE0)
    }
    private val finishedPaint = Paint(unfinishedPaint).apply { color = Color.rgb(0x00, 0x72, 0xCE) }
    private val oval = RectF()

    fun setArcAngle(arcAngle: Float) {
        this.arcAngle = arcAngle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= strokeWidth) return
        val half = (size - strokeWidth) / 2
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - half, cy - half, cx + half, cy + half)
        // The gap is centred at the bottom (90 degrees), so the arc starts half the gap past it.
        val startAngle = 90f + (360f - arcAngle) / 2
        canvas.drawArc(oval, startAngle, arcAngle, false, unfinishedPaint)
        canvas.drawArc(oval, startAngle, arcAngle * progress / max, false, finishedPaint)
    }
}
