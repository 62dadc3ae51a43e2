/*
 * Shows a list of checkbox rows, one per answer, and keeps a running list of the IssueAnswer
 * values the user has ticked. A tap on either the checkbox or the whole row goes through
 * addAnswerSelected, which updates that list and hands it to onAnswersSelected. Saved answers are
 * ticked again the first time their row binds, and restoredAnswers stops that from repeating.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.databinding.ViewCheckboxRowLongBinding
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

class PowerLineCheckBoxRowAdapter(
    private val answers: List<PowerLineCheckBoxAnswer>,
    private val context: Context,
    private val onAnswersSelected: (List<IssueAnswer>) -> Unit,
    private val savedAnswers: List<IssueAnswer>? = null
) : RecyclerView.Adapter<PowerLineCheckBoxRowAdapter.PowerLineCheckBoxViewHolder>() {

    /**
     * Holds the ticked answers in tap order. Bind reads it to set each recycled row's box, and
     * this same list object is what onAnswersSelected receives each time.
     */
    private var listOfSelectedAnswers = arrayListOf<IssueAnswer>()

    /**
     * Saved answers already restored, so a later bind of their row does not select them again.
     */
    private val restoredAnswers = mutableSetOf<IssueAnswer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerLineCheckBoxViewHolder {
        return PowerLineCheckBoxViewHolder(
            ViewCheckboxRowLongBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: PowerLineCheckBoxViewHolder, position: Int) {
        val answer = answers[position]

        with(holder.binding) {
            checkbox.text = checkbox.context.getString(answer.answerTextResource)
            // The checked state comes from the list rather than from the recycled view, so a row
            // scrolled back into view shows its own answer's state.
            checkbox.isChecked = listOfSelectedAnswers.contains(answer.issueAnswer)
            checkbox.setOnClickListener {
                addAnswerSelected(
                    answerChecked = checkbox.isChecked,
                    answer.issueAnswer
                )
            }

            root.setOnClickListener {
                // The row handler flips the box itself and then reports the new state, so a row
                // tap and a box tap both end in the same add or remove.
                checkbox.isChecked = !checkbox.isChecked
                addAnswerSelected(checkbox.isChecked, answer.issueAnswer)
            }

            // Saved answers are matched by identity (===). The first bind of a match checks the box
            // and adds the answer, so onAnswersSelected fires during binding.
            savedAnswers?.forEach {
                if (it === answer.issueAnswer && restoredAnswers.add(answer.issueAnswer)) {
                    checkbox.isChecked = true
                    addAnswerSelected(checkbox.isChecked, answer.issueAnswer)
                }
            }
        }
    }

    private fun addAnswerSelected(answerChecked: Boolean, issueAnswer: IssueAnswer) {
        // Unchecking removes the first equal entry. The callback fires on both paths, even when
        // nothing was removed.
        if (answerChecked) listOfSelectedAnswers.add(issueAnswer)
        else listOfSelectedAnswers.remove(issueAnswer)

        onAnswersSelected(listOfSelectedAnswers)
    }

    class PowerLineCheckBoxViewHolder(val binding: ViewCheckboxRowLongBinding) : RecyclerView.ViewHolder(binding.root)
}
