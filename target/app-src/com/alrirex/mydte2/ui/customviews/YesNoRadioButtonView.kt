package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.alrirex.mydte2.databinding.YesNoRadioButtonsBinding

class YesNoRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var selection: YesNoAnswer? = null
    private var yesNoInterface: YesNoInterface? = null

    private var yesRadioView: RelativeLayout
    private var noRadioView: RelativeLayout
    private var yesRadioButton: AppCompatRadioButton
    private var noRadioButton: AppCompatRadioButton

    init {
        // Inflates attached to this view, so the bound rows become children of this
        // ConstraintLayout.
        val binding = YesNoRadioButtonsBinding.inflate(LayoutInflater.from(context), this, true)
        yesRadioView = binding.radioButtonYesView
        noRadioView = binding.radioButtonNoView
        yesRadioButton = binding.radioButtonYes
        noRadioButton = binding.radioButtonNo

        // Both the row and its button set the answer, so a tap anywhere on a row selects it.
        yesRadioView.setOnClickListener { setYesAnswer() }
        yesRadioButton.setOnClickListener { setYesAnswer() }
        noRadioView.setOnClickListener { setNoAnswer() }
        noRadioButton.setOnClickListener { setNoAnswer() }
    }

    fun setYesNoInterface(yesNoInterface: YesNoInterface) {
        this.yesNoInterface = yesNoInterface
    }

    /**
     * Restoring YES or NO also notifies the listener, just like a tap, while null clears both
     * buttons without notifying.
     */
    fun setSavedAnswer(answer: YesNoAnswer?) {
        when (answer) {
            YesNoAnswer.YES -> setYesAnswer()
            YesNoAnswer.NO -> setNoAnswer()
            else -> setNullAnswer()
        }
    }

    private fun setYesAnswer() {
        selection = YesNoAnswer.YES
        yesRadioButton.isChecked = true
        noRadioButton.isChecked = false
        handleSelection()
    }

    private fun setNoAnswer() {
        selection = YesNoAnswer.NO
        noRadioButton.isChecked = true
        yesRadioButton.isChecked = false
        handleSelection()
    }

    private fun setNullAnswer() {
        selection = null
        yesRadioButton.isChecked = false
        noRadioButton.isChecked = false
        handleSelection()
    }

    /**
     * Nothing is reported while no listener is set, so one registered later never sees earlier
     * answers.
     */
    private fun handleSelection() {
        if (selection != null && yesNoInterface != null) {
            yesNoInterface?.answerSelected(selection!!)
        }
    }
}
