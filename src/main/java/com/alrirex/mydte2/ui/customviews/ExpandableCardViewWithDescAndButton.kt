/*
 * Turns a CardView into a card that shows or hides a content area when tapped, with a title,
 * description, start icon and an action button whose label and purpose text can be set. init
 * inflates the fixed layout, copies styled attributes into the text and duration properties, then
 * posts the first height change until the view has been laid out. expand and collapse flip the
 * content height between its measured size and zero, either at once or through a ValueAnimator.
 * They also rotate the arrow and record the state in isExpanded, which the card's own click
 * listener reads to pick the next action. Subclasses can push extra views into the content area
 * through addViewToLayoutContent.
 */
package com.alrirex.mydte2.ui.customviews

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.alrirex.mydte2.R
import kotlin.LazyThreadSafetyMode

open class ExpandableCardViewWithDescAndButton : CardView {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Each child lookup is lazy and runs findViewById on first use, so these views resolve only
     * after init has inflated the layout into this card; reading one earlier would give null.
     */
    private val tvTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_card_title) }
    private val tvDescription by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_card_desc) }
    private val ivArrow by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_card_expand) }
    private val ivStartIcon by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_start_icon) }
    private val layoutContent by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.layout_content) }
    private val button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.button) }
    private val buttonPurpose by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.button_purpose) }

    private fun init(attrs: AttributeSet?) {
        inflate(context, R.layout.custom_view_expandable_card_view_with_desc_and_button, this)

        var isExpanded = false
        attrs?.let {
            // The numeric indices are positions in the ExpandableCardViewWithDescAndButton
            // styleable array, and each value feeds the property it is assigned to; missing
            // strings become empty text.
            val attributes = context.obtainStyledAttributes(it, R.styleable.ExpandableCardViewWithDescAndButton)
            cardTitle = attributes.getString(5) ?: ""
            cardDescription = attributes.getString(2) ?: ""
            isExpanded = attributes.getBoolean(4, false)
            // Goes through the expandDuration setter, so a value of 0 or below in XML throws
            // IllegalArgumentException from the constructor.
            expandDuration = attributes.getInt(3, 400).toLong()
            buttonDescription = attributes.getString(1) ?: ""
            buttonLabel = attributes.getString(0) ?: ""
            attributes.recycle()
        }

        // Deferred with post because measureContentView builds its width spec from this card's
        // width, which is still 0 before the first layout pass; the local isExpanded holds only
        // the XML start state.
        post { if (isExpanded) expand(animate = false) else setHeightToZero(animate = false) }

        setOnClickListener {
            // Here isExpanded is the property, not the local from init, so each tap reads the
            // current state and does the opposite.
            if (this.isExpanded) collapse(animate = true) else expand(animate = true)
        }
    }

    /**
     * If the description is still empty when a view is added, the description, button and button
     * purpose are hidden so the added view takes their place; setting a description later does not
     * show them again.
     */
    protected fun addViewToLayoutContent(viewToAdd: View){
        if (tvDescription.text.isEmpty()) {
            tvDescription.visibility = View.GONE
            button.visibility = View.GONE
            buttonPurpose.visibility = View.GONE
        }

        layoutContent.addView(viewToAdd)
    }


    /**
     * With animate false the duration is 0, so the arrow jumps straight to the angle: 180 when
     * expanded, 0 when collapsed.
     */
    private fun rotateArrow(rotation: Float, animate: Boolean) {
        ViewCompat.animate(ivArrow)
            .rotation(rotation)
            .withLayer()
            .setDuration(if (animate) expandDuration else 0L)
            .start()
    }

    private fun setHeightToZero(animate: Boolean) {
        if (animate) animate(layoutContent.height, 0) else setContentHeight(0)
    }

    /**
     * The target height comes from a fresh measure, not the current layout params, because after a
     * collapse those params hold 0.
     */
    private fun setHeightToContentHeight(animate: Boolean) {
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
        // AT_MOST with the card width lets the content wrap to at most the card's width, while
        // UNSPECIFIED height lets it report its full natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layoutContent.measure(widthSpec, heightSpec)
    }

    private fun animate(from: Int, to: Int) {
        // Alpha fades out when the height shrinks and fades in when it grows; for example,
        // animate(120, 0) drives height 120→0 and alpha 1→0 over expandDuration.
        val alphaValues = if (from > to) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)

        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofInt("height", from, to),
            PropertyValuesHolder.ofFloat("alpha", *alphaValues)
        ).apply {
            duration = expandDuration
            addUpdateListener {
                // Both values are read from the named holders; the fallbacks 0 and 0f apply only
                // if a lookup returns null.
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

    var isExpanded = false
        get() = field
        /**
         * Only expand and collapse change this flag, and each sets it only after its height change
         * and arrow rotation have started.
         */
        private set(value) {
            field = value
        }

    open fun expand(animate: Boolean) {
        // Returning early on repeated calls stops a second animation from starting while the
        // content is already open.
        if (isExpanded)
            return

        layoutContent.visibility = View.VISIBLE
        setHeightToContentHeight(animate)
        rotateArrow(180f, animate)
        isExpanded = true
    }

    open fun collapse(animate: Boolean) {
        if (!isExpanded)
            return

        // Only the instant collapse hides the content area; the animated one just shrinks the
        // height and alpha to zero.
        if (!animate) layoutContent.visibility = View.GONE
        setHeightToZero(animate)
        rotateArrow(0f, animate)
        isExpanded = false
    }

    open fun setCardStartIcon(startIcon: Drawable?) {
        ivStartIcon.setImageDrawable(startIcon)
    }


    open var cardTitle: CharSequence
        get() = tvTitle.text
        set(title) {
            tvTitle.text = title
        }

    open fun setCardTitle(resId: Int) {
        cardTitle = context.getString(resId)
    }

    open var cardDescription: CharSequence
        get() = tvDescription.text
        set(description) {
            tvDescription.text = description
        }

    open fun setCardDescription(resId: Int) {
        // getText keeps any styling in the string resource, while setCardTitle uses getString and
        // gets plain text.
        cardDescription = context.getText(resId)
    }


    open var buttonDescription: CharSequence
        get() = buttonPurpose.text
        set(description) {
            buttonPurpose.text = description
        }

    open fun setButtonDescription(resId: Int) {
        buttonDescription = context.getText(resId)
    }

    open var buttonLabel: CharSequence
        get() = button.text
        set(description) {
            button.text = description
        }

    open fun setButtonLabel(resId: Int) {
        buttonLabel = context.getText(resId)
    }

    open fun setButtonClickListener(clickListener: OnClickListener) {
        button.setOnClickListener(clickListener)
    }

    open var expandDuration: Long = 400L
        get() = field
        set(duration) {
            // Both the default and any XML value pass through this check, so a duration of zero or
            // less is rejected instead of stored.
            if (duration > 0L)
                field = duration
            else
                throw IllegalArgumentException("Card Expand Duration must be bigger than 0")
        }
}
