/*
 * Draws a horizontal step tracker. Settings come once from styled attributes in init. The view is
 * measured to one circle's height plus vertical padding. onDraw paints a base line, a completed
 * line over it, and one circle per state. The completed line's length is scaled by lineProgress,
 * which onAttachedToWindow animates from 0 to 1 when animation is enabled. isCompleted and the
 * current state decide each circle's colour and whether drawCheck puts a check on it or a number
 * is shown. The paints and checkPath are shared across all circles and reused on every draw.
 */
package com.alrirex.mydte2.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.alrirex.mydte2.R

/**
 * The step tracker at the top of each flow screen: maxStateNumber numbered circles joined by a
 * line, with the steps before the current one completed (a check mark), the current one active and
 * the rest inactive. All of it is set from the layout's cpb_* attributes.
 */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * 1-based; init raises maxStateNumber to at least 1 and pulls currentStateNumber into
     * 1..maxStateNumber, e.g. a current of 7 with 4 states becomes 4.
     */
    private var maxStateNumber = 4
    private var currentStateNumber = 1

    /**
     * Defaults are converted from dp and sp using the display metrics; any cpb_* dimension
     * replaces them with getDimension, which already returns pixels.
     */
    private var stateSize = dp(24f)
    private var stateTextSize = sp(12f)
    private var stateLineThickness = dp(2f)
    private var checkStateCompleted = true
    private var enableAllStatesCompleted = false
    private var stateNumberIsDescending = false
    private var animateToCurrentProgressState = false
    /**
     * Milliseconds; the XML values are read as Int and widened to Long.
     */
    private var animationDuration = 300L
    private var animationStartDelay = 0L

    /**
     * Share of the line up to the current state that is drawn; below 1 only while animating.
     */
    private var lineProgress = 1f

    /**
     * Colours come from fixed resources and cannot be set through attributes.
     */
    private val activeColor = context.getColor(R.color.light_cp_active_state_color)
    private val completedColor = context.getColor(R.color.light_cp_completed_state_color)
    private val inactiveColor = context.getColor(R.color.light_cp_inactive_state_color)
    private val inactiveStrokeColor = context.getColor(R.color.light_cp_inactive_stroke_state_color)
    private val foregroundTextColor = context.getColor(R.color.light_cp_foreground_text_color)
    private val backgroundTextColor = context.getColor(R.color.light_cp_background_text_color)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * Shared by every drawCheck call, which resets it before adding the next check.
     */
    private val checkPath = Path()

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyle, 0)
        maxStateNumber = styledAttrs.getInt(R.styleable.CustomProgressBar_cpb_maxStateNumber, maxStateNumber)
            .coerceAtLeast(1)
        currentStateNumber = styledAttrs.getInt(R.styleable.CustomProgressBar_cpb_currentStateNumber, currentStateNumber)
            .coerceIn(1, maxStateNumber)
        stateSize = styledAttrs.getDimension(R.styleable.CustomProgressBar_cpb_stateSize, stateSize)
        stateTextSize = styledAttrs.getDimension(R.styleable.CustomProgressBar_cpb_stateTextSize, stateTextSize)
        stateLineThickness = styledAttrs.getDimension(R.styleable.CustomProgressBar_cpb_stateLineThickness, stateLineThickness)
        checkStateCompleted = styledAttrs.getBoolean(R.styleable.CustomProgressBar_cpb_checkStateCompleted, checkStateCompleted)
        enableAllStatesCompleted = styledAttrs.getBoolean(R.styleable.CustomProgressBar_cpb_enableAllStatesCompleted, enableAllStatesCompleted)
        stateNumberIsDescending = styledAttrs.getBoolean(R.styleable.CustomProgressBar_cpb_stateNumberIsDescending, stateNumberIsDescending)
        animateToCurrentProgressState = styledAttrs.getBoolean(R.styleable.CustomProgressBar_cpb_animateToCurrentProgressState, animateToCurrentProgressState)
        animationDuration = styledAttrs.getInt(R.styleable.CustomProgressBar_cpb_animationDuration, animationDuration.toInt()).toLong()
        animationStartDelay = styledAttrs.getInt(R.styleable.CustomProgressBar_cpb_animationStartDelay, animationStartDelay.toInt()).toLong()
        styledAttrs.recycle()
        // The text size is set only here; onDraw changes just the text colour.
        textPaint.textSize = stateTextSize
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animateToCurrentProgressState) {
            // Each attach restarts the completed line from its first centre and grows it to the
            // reached state.
            lineProgress = 0f
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animationDuration
                startDelay = animationStartDelay
                // Each frame stores the fraction and invalidates so onDraw redraws the line at the
                // new length.
                addUpdateListener {
                    lineProgress = it.animatedValue as Float
                    invalidate()
                }
            }.start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is one circle plus vertical padding, e.g. 24dp plus 8px top and bottom;
        // resolveSize lets an exact or smaller limit from the parent win.
        val desiredHeight = (stateSize + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    /**
     * A state is completed before the current one, or always when all states are completed.
     */
    private fun isCompleted(state: Int) = enableAllStatesCompleted || state < currentStateNumber

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = stateSize / 2
        // Inset by a radius so the first and last circles fit inside the padding.
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val centerY = paddingTop + radius
        // Centres are spread evenly; a single state sits in the middle.
        val step = if (maxStateNumber > 1) (right - left) / (maxStateNumber - 1) else 0f
        fun centerX(state: Int) = if (maxStateNumber > 1) left + step * (state - 1) else width / 2f

        // The line: filled up to the current state, inactive after it.
        strokePaint.strokeWidth = stateLineThickness
        strokePaint.color = inactiveStrokeColor
        // The full base line goes first so the completed segment is painted over it.
        canvas.drawLine(centerX(1), centerY, centerX(maxStateNumber), centerY, strokePaint)
        // E.g. state 3 of 4 with lineProgress 0.5 ends the completed line at the centre of state
        // 2; with all states completed it runs to the last centre.
        val reached = if (enableAllStatesCompleted) maxStateNumber else currentStateNumber
        strokePaint.color = completedColor
        canvas.drawLine(
            centerX(1), centerY,
            centerX(1) + (centerX(reached) - centerX(1)) * lineProgress, centerY, strokePaint
        )

        for (state in 1..maxStateNumber) {
            val x = centerX(state)
            val completed = isCompleted(state)
            // Active needs state equal to current, while completed needs a smaller state unless
            // all are completed, so no state is both.
            val active = state == currentStateNumber && !enableAllStatesCompleted
            fillPaint.color = when {
                completed -> completedColor
                active -> activeColor
                else -> inactiveColor
            }
            canvas.drawCircle(x, centerY, radius, fillPaint)
            // Only inactive circles get an outline, inset by half the stroke width so it stays
            // within the radius.
            if (!completed && !active) {
                strokePaint.color = inactiveStrokeColor
                canvas.drawCircle(x, centerY, radius - stateLineThickness / 2, strokePaint)
            }

            // With checkStateCompleted false, completed states fall through and show their number
            // instead.
            if (completed && checkStateCompleted) {
                drawCheck(canvas, x, centerY, radius)
            } else {
                // Descending numbering counts down, e.g. with 4 states the first circle shows 4
                // and the last shows 1.
                val number = if (stateNumberIsDescending) maxStateNumber - state + 1 else state
                textPaint.color = if (completed || active) foregroundTextColor else backgroundTextColor
                // Ascent is negative, so subtracting half of descent plus ascent lowers the
                // baseline until the glyphs are centred on centerY.
                val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(number.toString(), x, baseline, textPaint)
            }
        }
    }

    private fun drawCheck(canvas: Canvas, x: Float, y: Float, radius: Float) {
        checkPath.reset()
        // Sized from the radius: a short stroke down to just below centre, then a longer one up to
        // the right, drawn at the line thickness.
        checkPath.moveTo(x - radius * 0.4f, y)
        checkPath.lineTo(x - radius * 0.1f, y + radius * 0.3f)
        checkPath.lineTo(x + radius * 0.45f, y - radius * 0.3f)
        strokePaint.color = foregroundTextColor
        canvas.drawPath(checkPath, strokePaint)
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
