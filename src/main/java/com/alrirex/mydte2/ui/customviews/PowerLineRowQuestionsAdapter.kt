/*
 * Shows a list of answers as single-choice radio rows and reports each pick through
 * onAnswerSelected. onBindViewHolder sets each row's label and checked state, and sends clicks on
 * the radio button or on the whole row to setAnswerSelected. setAnswerSelected unchecks every
 * other recorded binding, stores selectedAnswer and then fires the callback. When a row holding
 * savedAnswer is bound while nothing is selected yet, that row is preselected.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.databinding.ViewRadioRowLongBinding
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.IssueAnswer

class PowerLineRowQuestionsAdapter(
    private val answers: List<PowerLineSingleChoiceListAnswer>,
    private val context: Context,
    private val onAnswerSelected: (IssueAnswer) -> Unit,
    val savedAnswer: IssueAnswer? = null
) :
    RecyclerView.Adapter<PowerLineRowQuestionsAdapter.PowerLineProblemRowQuestionsViewHolder>() {

    private val listOfBindings = ArrayList<ViewRadioRowLongBinding>()

    /**
     * Each row's issueAnswer is compared with this on bind, so a recycled row shows as checked
     * only if it holds the current pick.
     */
    private var selectedAnswer: IssueAnswer? = null

    class PowerLineProblemRowQuestionsViewHolder(val binding: ViewRadioRowLongBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PowerLineProblemRowQuestionsViewHolder {
        val binding =
            ViewRadioRowLongBinding.inflate(LayoutInflater.from(context), parent, false)
        return PowerLineProblemRowQuestionsViewHolder(binding)
    }

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: PowerLineProblemRowQuestionsViewHolder, position: Int) {
        val answer = answers[position]

        holder.binding.apply {
            rowRadioButton.text =
                holder.binding.rowRadioButton.context.getString(answer.answerTextResource)
            rowRadioButton.isChecked = selectedAnswer == answer.issueAnswer
            rowRadioButton.setOnClickListener {
                setAnswerSelected(holder.binding, answer.issueAnswer)
            }
            // A tap on the row lands on the root and not on the button, so the button has to be
            // checked here by hand; this listener is throttled, unlike the button's own.
            holder.binding.root.setSafeOnClickListener {
                rowRadioButton.isChecked = true
                setAnswerSelected(holder.binding, answer.issueAnswer)
            }

            // Restoring savedAnswer also calls onAnswerSelected, and does so only while no answer
            // has been selected yet.
            if (selectedAnswer == null && savedAnswer == answer.issueAnswer) {
                rowRadioButton.isChecked = true
                setAnswerSelected(holder.binding, answer.issueAnswer)
            }
        }

        // Kept so updateOtherStates can uncheck this row later; a holder that is bound again is
        // added again.
        listOfBindings.add(holder.binding)
    }

    private fun setAnswerSelected(
        selectedBinding: ViewRadioRowLongBinding,
        answer: IssueAnswer
    ) {
        // Other rows are unchecked before the new answer is stored and reported.
        updateOtherStates(selectedBinding)
        selectedAnswer = answer
        onAnswerSelected(answer)
    }

    private fun updateOtherStates(selectedBinding: ViewRadioRowLongBinding) {
        // A binding is skipped only if it equals the selected one, so the chosen row keeps its
        // checked state even when it appears in the list more than once.
        listOfBindings.forEach { binding ->
            if (binding != selectedBinding) {
                binding.rowRadioButton.isChecked = false
            }
        }
    }
}
