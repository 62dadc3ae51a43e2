/*
 * Shows the power line issue types as selectable cards, with only one highlighted at a time. Each
 * bind records its type and binding in listOfBindings. A click can then style its own card, grey
 * out the other bound cards, and show or hide the sparks warning on whichever card holds SPARKS.
 * Once set, selectedIssueType is reapplied on every bind, so it survives view recycling. A
 * savedIssue is restored once by simulating a click on its card during bind, which also fires
 * issueSelectedCallBack.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.PowerLineIssueItemBinding
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.PowerLineProblemType

class PowerLineIssueTypeAdapter(
    private val powerLineIssues: List<ConnectionTypeModel>,
    private val context: Context,
    private val issueSelectedCallBack: (ConnectionTypeModel) -> (Unit),
    val savedIssue: PowerLineProblemType? = null
) : RecyclerView.Adapter<PowerLineIssueTypeAdapter.PowerLineIssueTypeViewHolder>() {

    /**
     * Pairs each issue type with the binding currently showing it. Only cards that have been bound
     * appear here, so a click restyles just those cards.
     */
    private var listOfBindings = emptyList<Pair<PowerLineProblemType, PowerLineIssueItemBinding>>()

    /**
     * Stays null until the first click. While it is null, bind leaves each card's default look
     * untouched.
     */
    private var selectedIssueType: PowerLineProblemType? = null

    private var savedIssueRestored = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerLineIssueTypeViewHolder {
        return PowerLineIssueTypeViewHolder(
            PowerLineIssueItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount() = powerLineIssues.size

    override fun onBindViewHolder(holder: PowerLineIssueTypeViewHolder, position: Int) {
        val powerLineIssue = powerLineIssues[position]

        with(holder.binding) {
            issueText.text = context.getString(powerLineIssue.issueTextResource)
            issueImage.contentDescription = context.getString(powerLineIssue.issueAltText)
            issueImage.setImageResource(powerLineIssue.issueImageResource)

            issueContainer.setOnClickListener {
                selectedIssueType = powerLineIssue.powerLineIssueType
                root.strokeColor = context.getColor(R.color.dark_blue)
                root.setCardBackgroundColor(context.getColor(R.color.light_blue))
                showSparksWarning(powerLineIssue.powerLineIssueType)

                updateOtherItemStates(this)
                issueSelectedCallBack(powerLineIssue)
            }

            // Dropping the old pair for this binding before adding the new one keeps a recycled
            // binding mapped to only its latest type. This runs before the restore below so that
            // the simulated click finds this card in the list.
            listOfBindings = listOfBindings.filter { it.second != this }
                .plus(powerLineIssue.powerLineIssueType to this)

            if (selectedIssueType != null) {
                val isSelected = selectedIssueType == powerLineIssue.powerLineIssueType
                root.strokeColor = context.getColor(if (isSelected) R.color.dark_blue else R.color.grayish_cyan)
                root.setCardBackgroundColor(context.getColor(if (isSelected) R.color.light_blue else R.color.white))
                // Example: with SPARKS selected, the SPARKS card shows its warning and every other
                // card hides it, including a recycled one that showed it before.
                sparksWarning.visibility =
                    if (isSelected && powerLineIssue.powerLineIssueType == PowerLineProblemType.SPARKS) View.VISIBLE else View.GONE
            }

            savedIssue?.let {
                // The flag limits the restore to the first matching bind, so later rebinds of that
                // card do not click it again or refire the callback.
                if (!savedIssueRestored && savedIssue == powerLineIssue.powerLineIssueType) {
                    savedIssueRestored = true
                    issueContainer.performClick()
                }
            }
        }
    }

    private fun updateOtherItemStates(selectedDrawable: PowerLineIssueItemBinding) {
        listOfBindings.forEach {
            if (it.second != selectedDrawable) {
                it.second.root.strokeColor = context.getColor(R.color.grayish_cyan)
                it.second.root.setCardBackgroundColor(context.getColor(R.color.white))
            }
        }
    }

    private fun showSparksWarning(issueType: PowerLineProblemType) {
        // If the SPARKS card has not been bound, nothing changes here. Its warning is set when
        // bind reaches that card while a selection is present.
        val sparksWarning = listOfBindings.find {
            it.first == PowerLineProblemType.SPARKS
        }?.second?.sparksWarning

        if (sparksWarning != null) {
            if (issueType == PowerLineProblemType.SPARKS) {
                sparksWarning.visibility = View.VISIBLE
            } else {
                sparksWarning.visibility = View.GONE
            }
        }
    }

    class PowerLineIssueTypeViewHolder(val binding: PowerLineIssueItemBinding) : RecyclerView.ViewHolder(binding.root)
}
