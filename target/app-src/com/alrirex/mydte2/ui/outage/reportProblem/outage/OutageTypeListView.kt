package com.alrirex.mydte2.ui.outage.reportProblem.outage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alrirex.mydte2.databinding.IncludeOutageTypeListBinding
import com.alrirex.mydte2.domain.usecase.ComplexListViewUseCase

/**
 * Only the two-argument constructor exists, the one layout inflation calls, so this view is meant
 * to be declared in XML.
 */
class OutageTypeListView(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs) {

    private val complexListGroupHandler: ComplexListViewUseCase
    private val powerOutButton: AppCompatRadioButton
    private val powerPartiallyOutButton: AppCompatRadioButton
    private val lightDimButton: AppCompatRadioButton
    private val lightNotNormalButton: AppCompatRadioButton
    private val itemPowerOutAddText: AppCompatTextView
    private val itemPowerPartiallyOutAddText: AppCompatTextView

    private val itemPowerOutItem: ConstraintLayout
    private val itemPowerPartiallyOutItem: ConstraintLayout
    private val itemLightDimItem: ConstraintLayout
    private val itemLightNotNormalItem: ConstraintLayout

    /**
     * Stays NONE until a row callback or setSelectedType runs, so getSelected returns NONE if the
     * user never picked a row.
     */
    private var itemSelected: OutageType

    init {
        itemSelected = OutageType.NONE
        complexListGroupHandler = ComplexListViewUseCase()

        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this layout makes the inflated rows its children; the fields below read
        // from this binding, so it must exist first.
        val viewBinding = IncludeOutageTypeListBinding.inflate(layoutInflater, this, true)

        this.itemPowerOutItem = viewBinding.itemPowerOut
        this.powerOutButton = viewBinding.selectTypePowerOutButton

        this.itemPowerPartiallyOutItem = viewBinding.itemPowerPartiallyOut
        this.powerPartiallyOutButton = viewBinding.selectTypePowerPartiallyOutButton

        this.itemLightDimItem = viewBinding.itemBrightDim
        this.lightDimButton = viewBinding.selectTypeBrightDimButton

        this.itemLightNotNormalItem = viewBinding.itemLightNotNormal
        this.lightNotNormalButton = viewBinding.selectTypeLightNotNormalButton

        this.itemPowerOutAddText = viewBinding.typePowerOutAddText
        this.itemPowerPartiallyOutAddText = viewBinding.typePowerPartiallyOutAddText

        // Each row is registered with its own radio button, and its callback maps that row to one
        // OutageType. Only the first two rows have extra text to show.
        complexListGroupHandler.registerListItem(itemPowerOutItem, powerOutButton, {
            setSelectedType(OutageType.POWER_OUT)
        })

        complexListGroupHandler.registerListItem(itemPowerPartiallyOutItem, powerPartiallyOutButton, {
            setSelectedType(OutageType.POWER_PARTIALLY_OUT)
        })

        complexListGroupHandler.registerListItem(itemLightDimItem, lightDimButton, {
            setSelectedType(OutageType.DIM_OR_BRIGHT_LIGHTS)
        })

        complexListGroupHandler.registerListItem(itemLightNotNormalItem, lightNotNormalButton, {
            setSelectedType(OutageType.FLICKERING_LIGHTS)
        })
    }

    fun getSelected(): OutageType {
        return itemSelected
    }

    /**
     * This stores the type and refreshes the extra texts only; it does not touch the radio
     * buttons. At most one extra text is visible afterwards.
     */
    fun setSelectedType(type: OutageType) {
        this.itemSelected = type

        when(type) {
            OutageType.POWER_OUT -> setUpPowerOutType()
            OutageType.POWER_PARTIALLY_OUT -> setUpPowerPartiallyOutType()
            OutageType.DIM_OR_BRIGHT_LIGHTS -> setUpLightDimType()
            // NONE falls here and hides both texts.
            OutageType.FLICKERING_LIGHTS -> setUpLightFlickering()
            else -> setUpNoOutageType()
        }
    }

    private fun setUpNoOutageType() {
        showPowerOutAddText(false)
        showPowerPartiallyOutAddText(false)
    }

    private fun setUpPowerOutType() {
        showPowerOutAddText(true)
        showPowerPartiallyOutAddText(false)
    }

    private fun setUpPowerPartiallyOutType() {
        showPowerOutAddText(false)
        showPowerPartiallyOutAddText(true)
    }

    /**
     * Dim and flickering lights have no extra text, so they hide both, the same as NONE.
     */
    private fun setUpLightDimType() {
        showPowerOutAddText(false)
        showPowerPartiallyOutAddText(false)
    }

    private fun setUpLightFlickering() {
        showPowerOutAddText(false)
        showPowerPartiallyOutAddText(false)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden text takes no layout space.
     */
    private fun showPowerOutAddText(shouldShow: Boolean) {
        when {
            shouldShow -> itemPowerOutAddText.visibility = View.VISIBLE
            else -> itemPowerOutAddText.visibility = View.GONE
        }
    }

    private fun showPowerPartiallyOutAddText(shouldShow: Boolean) {
        when {
            shouldShow -> itemPowerPartiallyOutAddText.visibility = View.VISIBLE
            else -> itemPowerPartiallyOutAddText.visibility = View.GONE
        }
    }

    enum class OutageType() {
        NONE, POWER_OUT, POWER_PARTIALLY_OUT, DIM_OR_BRIGHT_LIGHTS, FLICKERING_LIGHTS
    }
}
