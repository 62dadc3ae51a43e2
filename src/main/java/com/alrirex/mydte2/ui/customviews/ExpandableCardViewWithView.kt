/*
 * Expandable card whose content is a nested CardView that subclasses fill through
 * addViewToLayoutContent. init inflates the layout, reads the title, expanded flag and duration
 * from XML, and posts the initial state. Expand measures the content against the card's width and
 * animates its height and alpha up while turning the arrow 180 degrees. Collapse reverses that,
 * and a tap just toggles with no callback. isExpanded flips when an animation starts, so each tap
 * acts on the new state.
 */
package com.alrirex.mydte2.ui.customviews

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.alrirex.mydte2.R
import kotlin.LazyThreadSafetyMode

/**
 * A card with a title row that expands to show the one view a subclass adds, such as a graph.
 */
open class ExpandableCardViewWithView : CardView {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_card_title) }
    private val ivArrow by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_card_expand) }
    /**
     * The content host is a CardView here, filled only through addViewToLayoutContent.
     */
    private val layoutContent by lazy(LazyThreadSafetyMode.NONE) { findViewById<CardView>(R.id.layout_content) }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.custom_view_expandable_card_with_view, this)

        // Holds the XML flag until the posted call, like ExpandableCardViewWithDescAndButton.
        var isExpanded = false
        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, R.styleable.ExpandableCardViewWithView)
            cardTitle = attributes.getString(R.styleable.ExpandableCardViewWithView_card_view_title) ?: ""
            isExpanded = attributes.getBoolean(R.styleable.ExpandableCardViewWithView_card_view_expanded, false)
            // A duration of 0 or less in XML makes the setter throw IllegalArgumentException.
            expandDuration = attributes.getInt(R.styleable.ExpandableCardViewWithView_card_view_expand_duration, 400).toLong()
            attributes.recycle()
        }

        // Posted so the state applies after construction; a collapsed start keeps the content
        // visible at height 0.
        post { if (isExpanded) expand(animate = false) else setHeightToZero(animate = false) }

        setOnClickListener {
            if (this.isExpanded) collapse(animate = true) else expand(animate = true)
        }
    }

    /**
     * Protected, so only subclasses add content; an already open card needs
     * setHeightToContentHeight afterwards to fit it.
     */
    protected fun addViewToLayoutContent(viewToAdd: View) {
        layoutContent.addView(viewToAdd)
    }

    private fun rotateArrow(rotation: Float, animate: Boolean) {
        ViewCompat.animate(ivArrow)
            .rotation(rotation)
            .withLayer()
            .setDuration(if (animate) expandDuration else 0L)
            .start()
    }

    private fun setHeightToZero(animate: Boolean) {
        // An animated collapse starts from the content's current laid-out height.
        if (animate) animate(layoutContent.height, 0) else setContentHeight(0)
    }

    /**
     * Subclasses call this after changing their content, so the open card fits it.
     */
    protected fun setHeightToContentHeight(animate: Boolean) {
        measureContentView()
        val measuredHeight = layoutContent.measuredHeight
        if (animate) animate(0, measuredHeight) else setContentHeight(measuredHeight)
    }

    private fun setContentHeight(height: Int) {
        layoutContent.apply {
            layoutParams.height = height
            requestLayout()
        }
    }

    private fun measureContentView() {
        // Bounded by the card's current width so wrapping matches; the unspecified height gives
        // the full content height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layoutContent.measure(widthSpec, heightSpec)
    }

    private fun animate(from: Int, to: Int) {
        // Fade follows the height: shrinking runs alpha from 1 to 0, growing from 0 to 1.
        val alphaValues = if (from > to) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)

        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("height", from, to),
            PropertyValuesHolder.ofFloat("alpha", *alphaValues)
        ).apply {
            duration = expandDuration
            addUpdateListener {
                // Each frame copies height and alpha to the content and requests layout so the
                // card resizes with it.
                val height = getAnimatedValue("height") as Int? ?: 0
                val alpha = getAnimatedValue("alpha") as Float? ?: 0f
                layoutContent.apply {
                    layoutParams.height = height
                    this.alpha = alpha
                    requestLayout()
                }
                invalidate()
            }
        }.start()
    }

    /**
     * Changed only through expand and collapse.
     */
    var isExpanded = false
        private set

    open fun expand(animate: Boolean) {
        if (isExpanded)
            return

        // Made visible first because a non-animated collapse sets the content GONE.
        layoutContent.visibility = View.VISIBLE
        setHeightToContentHeight(animate)
        rotateArrow(180f, animate)
        // Flipped at once, so a tap mid-animation reverses from the current height.
        isExpanded = true
    }

    open fun collapse(animate: Boolean) {
        if (!isExpanded)
            return

        // Only the instant collapse hides the content; an animated one leaves it visible at height
        // 0.
        if (!animate) layoutContent.visibility = View.GONE
        setHeightToZero(animate)
        rotateArrow(0f, animate)
        isExpanded = false
    }

    open var cardTitle: CharSequence
        get() = tvTitle.text
        set(title) {
            tvTitle.text = title
        }

    open var expandDuration: Long = 400L
        set(duration) {
            // Rejects 0 and negatives, including values read from XML in init.
            if (duration > 0L)
                field = duration
            else
                throw IllegalArgumentException("Card Expand Duration must be bigger than 0")
        }
}
