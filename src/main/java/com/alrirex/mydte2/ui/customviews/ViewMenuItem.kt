/*
 * Inflates the menu item layout into this view and fills its icon, label and arrow from the XML
 * attributes given on the tag.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.ViewMenuItemBinding

/**
 * This is a custom view that implements the menu item layout.
 */
class ViewMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Kept so the icon's tint can be changed after inflation.
     */
    private lateinit var menuIcon: AppCompatImageView

    init {
        ViewMenuItemBinding.inflate(LayoutInflater.from(context), this, true).run {
            val styledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.ViewMenuItem)

            menuIcon = this.menuLogo
            // indices into R.styleable.ViewMenuItem: 2 = icon, 1 = label, 0 = arrow
            this.menuLogo.setImageDrawable(styledAttributes.getDrawable(2))
            this.menuLabel.text = styledAttributes.getText(1)
            this.menuArrow.setImageDrawable(styledAttributes.getDrawable(0))

            // The TypedArray has to be recycled once all attributes are read.
            styledAttributes.recycle()
        }
    }

    /**
     * Tints whatever drawable the icon currently holds. A null tint removes an earlier tint.
     */
    fun setIconTint(tint: ColorStateList?) {
        menuIcon.drawable.setTintList(tint)
    }
}
