/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which this registry does not
 * serve: the pie-chart members the app calls, drawing the donut they describe.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData

/**
 * A donut chart: each entry gets a share of the ring in proportion to its value, in its data set's
 * colour, with sliceSpace pixels between slices. The hole takes holeRadius percent of the radius,
 * and the centre text is drawn in the hole.
 */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var data: PieData? = null
        set(value) {
            field = value
            invalidate()
        }

    var isTouchEnabled: Boolean = true
    val description = Description()
    val legend = Legend()

    /** Hole radius in percent of the chart's radius. */
    var holeRadius: Float = 50f
        set(value) {
            field = value
            invalidate()
        }

    var centerText: CharSequence = ""
        set(value) {
            field = value
            invalidate()
        }

    /** Whether the entries' labels are written on their slices; entries here carry no label. */
    var isDrawEntryLabelsEnabled: Boolean = true
        private set

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val centerTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
    }
    private val oval = RectF()

    /** The size in dp, as the app passes it. */
    fun setCenterTextSize(size: Float) {
        centerTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.displayMetrics)
        invalidate()
    }

    fun setCenterTextTypeface(typeface: Typeface?) {
        centerTextPaint.typeface = typeface
        invalidate()
    }

    fun setCenterTextColor(color: Int) {
        centerTextPaint.color = color
        invalidate()
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        isDrawEntryLabelsEnabled = enabled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        if (isTouchEnabled) super.onTouchEvent(event) else false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0f) return
        val radius = size / 2
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)

        data?.dataSet?.let { dataSet ->
            val total = dataSet.entries.sumOf { it.value.toDouble() }.toFloat()
            if (total > 0f) {
                // Slices start at 12 o'clock and go clockwise.
                var startAngle = -90f
                gapPaint.strokeWidth = dataSet.sliceSpace
                dataSet.entries.forEachIndexed { index, entry ->
                    val sweep = 360f * entry.value / total
                    slicePaint.color = dataSet.getColor(index)
                    canvas.drawArc(oval, startAngle, sweep, true, slicePaint)
                    // A gap is only drawn between slices, not within a single full ring.
                    if (dataSet.sliceSpace > 0f && dataSet.entries.size > 1 && sweep > 0f) {
                        val radians = Math.toRadians(startAngle.toDouble())
                        canvas.drawLine(
                            cx, cy,
                            cx + radius * Math.cos(radians).toFloat(),
                            cy + radius * Math.sin(radians).toFloat(),
                            gapPaint
                        )
                    }
                    startAngle += sweep
                }
            }
        }

        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, holePaint)

        if (centerText.isNotEmpty()) {
            val baseline = cy - (centerTextPaint.descent() + centerTextPaint.ascent()) / 2
            canvas.drawText(centerText.toString(), cx, baseline, centerTextPaint)
        }
    }
}
