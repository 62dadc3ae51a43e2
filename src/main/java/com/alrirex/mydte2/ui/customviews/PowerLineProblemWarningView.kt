/*
 * Draws a collapsible warning card with three states: only the title, the first numbered bullet,
 * or every bullet. Tapping the title row switches between collapsed and the first bullet and turns
 * the arrow. The show more and show less links move between one bullet and all of them. Each
 * handler changes showingState and then calls updateView, which fills the text, toggles the link
 * and layer, and sets the bottom padding. A separate button opens a web page whose address is
 * built from a string resource.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewPowerLineProblemWarningBinding
import com.alrirex.mydte2.ui.extensions.getNumberedText

class PowerLineProblemWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Define states for how the view should behave.
    enum class ShowState {
        SHOW_TITLE, SHOW_FIRST_LINE, SHOW_ALL
    }

    /**
     * Starts collapsed. The updateView call at the end of init hides the content before the view
     * is first shown.
     */
    private var showingState = ShowState.SHOW_TITLE

    private val container: ConstraintLayout
    private val warningBulletsTextView: AppCompatTextView
    private val allContentLayer: Layer
    private val showMoreButton: AppCompatTextView

    init {
        val binding = ViewPowerLineProblemWarningBinding.inflate(LayoutInflater.from(context), this, true)
        container = binding.contentContainer
        warningBulletsTextView = binding.warningBullets
        allContentLayer = binding.warningBulletsLayer
        showMoreButton = binding.showMoreLink

        // Handle taps on the title row and links
        binding.titleRow.setOnClickListener {
            // A title tap collapses any open state, including the all-bullets state, and reopening
            // always starts from the first bullet.
            if (showingState == ShowState.SHOW_TITLE) {
                showingState = ShowState.SHOW_FIRST_LINE
                // Rotation is absolute, so repeated taps swing between 0 and 180 degrees instead
                // of adding up.
                rotateArrow(180f, binding.ivCardExpand)
            } else {
                showingState = ShowState.SHOW_TITLE
                rotateArrow(0f, binding.ivCardExpand)
            }
            updateView()
        }
        binding.showMoreLink.setOnClickListener {
            showingState = ShowState.SHOW_ALL
            updateView()
        }
        binding.showLessLink.setOnClickListener {
            // The card stays open here, so the arrow is left as it is.
            showingState = ShowState.SHOW_FIRST_LINE
            updateView()
        }

        binding.button.setOnClickListener {
            Intent(Intent.ACTION_VIEW).also { intent ->
                intent.data =
                    Uri.parse("https://" + context.getString(R.string.downed_wire_safety_link))
                context.startActivity(intent)
            }
        }
        updateView()
    }

    // Refresh the view contents based on the current ShowState
    private fun updateView() {
        when (showingState) {
            ShowState.SHOW_TITLE -> {
                // Only the container is hidden. The text, link, layer and padding keep their last
                // values until the next open sets them again.
                container.visibility = GONE
            }
            ShowState.SHOW_FIRST_LINE -> {
                warningBulletsTextView.text = getFirstBullet()
                showMoreButton.visibility = VISIBLE
                allContentLayer.visibility = GONE
                handleViewSize(false)
                container.visibility = VISIBLE
            }
            ShowState.SHOW_ALL -> {
                warningBulletsTextView.text = getAllBullets()
                showMoreButton.visibility = GONE
                allContentLayer.visibility = VISIBLE
                handleViewSize(true)
                container.visibility = VISIBLE
            }
        }
    }

    private fun rotateArrow(rotateFloat: Float, imageView: AppCompatImageView) {
        ViewCompat.animate(imageView)
            .rotation(rotateFloat)
            .withLayer()
            .setDuration(400)
            .start()
    }

    // Get the first bullet point, which will be the only one visible until the user taps "Show More"
    private fun getFirstBullet(): CharSequence {
        val warnings: Array<String> =
            resources.getStringArray(R.array.report_power_line_problems_warning_bullets)
                .sliceArray(0..0)
        val paddingFirstLine = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        return SpannableStringBuilder().getNumberedText(
            paddingFirstLine,
            warnings
        )
    }

    // Get all the bullet points, which will be shown when the user taps "Show More"
    private fun getAllBullets(): CharSequence {
        val warnings: Array<String> =
            resources.getStringArray(R.array.report_power_line_problems_warning_bullets)
        val paddingFirstLine = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        return SpannableStringBuilder().getNumberedText(
            paddingFirstLine,
            warnings
        )
    }

    // Set the bottom padding of the content container. When expanded, screens with a height of
    // 900 or less get extra padding; otherwise a small fixed padding is used.
    private fun handleViewSize(expanded: Boolean) {
        if (expanded) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Density is cut to a whole number and kept at 1 or more, so dividing by it gives
            // roughly the height in dp. For example, a density of 0.75 becomes 1 rather than 0.
            val sizePadding = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
            var height = 0
            // Android 11 and later read the current window bounds. Older versions read the default
            // display's metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                height = windowManager.currentWindowMetrics.bounds.height() / sizePadding
            } else {
                val dm = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(dm)
                height = dm.heightPixels / sizePadding
            }

            // Example: 2400 px at density 3 gives 800, so the bottom padding becomes 720 px. At
            // density 2 the same screen gives 1200, and the padding is left unchanged, keeping its
            // previous value such as 24 from the one-bullet state.
            if (height <= 900) {
                container.setPadding(0, 0, 0, (height * 0.9).toInt())
            }
        } else {
            // This 24 is in raw pixels and is not scaled by density.
            container.setPadding(0, 0, 0, 24)
        }
    }
}
