package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.BannerItemBinding
import com.alrirex.mydte2.ui.validation.setHtmlWithLinks

class BannerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Inflated in the property initializer, so binding already exists when init reads the
     * attributes.
     */
    private val binding = BannerItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        val styledAttrs: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BannerLayout, 0, 0)

        // Indices follow the BannerLayout styleable order: 0 background, 1 stroke, 2 icon, 3
        // message, 4 text colour. Missing colours fall back to the defaults given here.
        binding.container.strokeColor = styledAttrs.getColor(
            1,
            context.getColor(R.color.strong_blue)
        )

        binding.container.setCardBackgroundColor(
            styledAttrs.getColor(
                0,
                context.getColor(R.color.light_grayish_blue)
            )
        )

        binding.tvCardMessage.text = styledAttrs.getString(
            3
        )

        binding.tvCardMessage.setTextColor(
            styledAttrs.getColor(
                4,
                context.getColor(R.color.black)
            )
        )
        val drawable = styledAttrs.getDrawable(2)
        binding.ivStartIcon.setImageDrawable(drawable)
        // Without an icon attribute the icon is removed from layout rather than left as empty
        // space.
        binding.ivStartIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
        styledAttrs.recycle()
    }

    fun setBannerText(bannerMessage: CharSequence) {
        binding.tvCardMessage.text = bannerMessage
    }

    /**
     * Exposed so callers can add links to the message text, as AddressSimpleSearchView does.
     */
    val messageTextView: AppCompatTextView
        get() = binding.tvCardMessage

    fun setBannerLinkedText(bannerMessage: String) {
        binding.tvCardMessage.setHtmlWithLinks(bannerMessage)
    }

}
