package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.CustomViewToggleBinding

class CustomViewToggle(context: Context, attrs: AttributeSet) : RadioGroup(context, attrs) {
    private val toggle: RadioGroup

    init {
        val binding = CustomViewToggleBinding.inflate(LayoutInflater.from(context), this, true)
        toggle = binding.toggle

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomViewToggle, 0, 0)

        binding.rbFirstToggle.apply {
            // Indexes 0 and 1 follow the attribute order in the CustomViewToggle styleable. An
            // unset label becomes empty text.
            text = typedArray.getString(0).orEmpty()
        }

        binding.rbSecondToggle.apply {
            text = typedArray.getString(1).orEmpty()
        }

        typedArray.recycle()
    }

    fun setToggleCheckedListener(listener: RadioGroup.OnCheckedChangeListener) {
        // The listener goes to the inflated inner group, not to this RadioGroup.
        toggle.setOnCheckedChangeListener(listener)
    }
}
