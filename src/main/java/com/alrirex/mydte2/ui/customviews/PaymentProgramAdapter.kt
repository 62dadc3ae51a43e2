/*
 * Lists payment programs under section headers for enrolled and eligible ones, with enroll, manage
 * or unenroll buttons that call the navigation lambdas passed in. Each bind sets previousTitle to
 * the status of the row above and compares it with this row's status to decide on header and
 * divider, then stores this row's status. Headers group rows only if programs with the same status
 * sit next to each other. Content treats EBL as paperless billing and any other name as autopay,
 * while buttons are set only for EBL and APP.
 */
package com.alrirex.mydte2.ui.customviews

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.PaymentProgramItemBinding
import com.alrirex.networking.models.response.user.Program
import com.fullstory.FS

class PaymentProgramAdapter constructor(
    private val programs: List<Program>,
    private val context: Context,
    private val navigateToAutoPayEnrollmentFlow: () -> Unit,
    private val navigateToAutoPayUnenrollmentFlow: () -> Unit,
    private val navigateToEbillEnrollmentFlow: () -> Unit,
    private val navigateToEbillUnenrollmentFlow: () -> Unit,
    private val bootstrapBannerMessage: Spanned? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = programs.size

    /**
     * This is the status of the row above the one being bound, set at the start of each bind.
     * Section headers compare against it.
     */
    private var previousTitle: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PaymentProgramItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = programs[position]
        (holder as ProgramViewHolder).bind(item, position)
    }

    inner class ProgramViewHolder(private val binding: PaymentProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(program: Program, position: Int) {
            // The row above is read from programs rather than taken from the last bound row, so
            // headers stay right when rows bind out of order, such as while scrolling up.
            previousTitle = if (position > 0) programs[position - 1].status else ""
            setTitleAndDividerVisibility(binding, program, position)
            setTitleText(binding, program)
            // This is stored after the header logic, so previousTitle holds this row's status
            // until the next bind resets it.
            previousTitle = program.status
            setEnrollAndUnenrollButtonVisibility(binding, program)
            setItemContent(binding, program)
        }

    }

    private fun setTitleAndDividerVisibility(
        binding: PaymentProgramItemBinding,
        program: Program,
        position: Int
    ) {
        // For statuses enrolled, enrolled, eligible: row 0 shows the active programs title. Row 1
        // matches the row above, so its title and divider are gone. Row 2 differs, so the eligible
        // programs title and the divider appear. Row 0 leaves the divider as it is.
        when {
            position == 0 -> {
                binding.screenTitle.text = getTitle(program.status)
                binding.screenTitle.visibility = View.VISIBLE
            }

            previousTitle != program.status -> {
                binding.screenTitle.text = getTitle(program.status)
                binding.screenTitle.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
            }

            else -> {
                binding.screenTitle.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
        }

    }

    private fun setTitleText(binding: PaymentProgramItemBinding, program: Program) {
        // When the status changed, the header text is set again. When it matches, the title is
        // hidden only if the status above also equals this program's name; otherwise the earlier
        // visibility stays.
        if (previousTitle != program.status) {
            binding.screenTitle.text = getTitle(program.status)
            binding.screenTitle.visibility = View.VISIBLE
        } else if (previousTitle == program.name) {
            binding.screenTitle.visibility = View.GONE
        }
    }

    private fun getTitle(status: String): String {
        // Only the exact status enrolled gives the active programs title; any other status, not
        // just eligible, gives the eligible programs title.
        return if (status == ENROLLED)
            context.getString(R.string.active_programs)
        else
            context.getString(R.string.eligible_programs)

    }

    private fun setEnrollAndUnenrollButtonVisibility(
        binding: PaymentProgramItemBinding,
        program: Program
    ) {
        // Names other than APP and EBL leave both buttons as they were.
        when (program.name) {
            APP -> {
                binding.btnUnenroll.visibility = View.GONE
                binding.btnEnroll.visibility = View.VISIBLE
                // APP uses one button. When enrolled, it is relabeled manage and opens
                // unenrollment; when eligible, it keeps its text and opens enrollment. Any other
                // status leaves the listener unchanged.
                if (program.status == ENROLLED) {
                    binding.btnEnroll.text = binding.btnEnroll.context.getString(R.string.manage)
                    binding.btnEnroll.setOnClickListener {
                        navigateToAutoPayUnenrollmentFlow()
                    }
                } else if (program.status == ELIGIBLE) {
                    binding.btnEnroll.setOnClickListener {
                        navigateToAutoPayEnrollmentFlow()
                    }
                }
            }

            EBL -> {
                // EBL shows unenroll when enrolled and enroll when eligible, hiding the other
                // button.
                if (program.status == ENROLLED) {
                    binding.btnUnenroll.visibility = View.VISIBLE
                    binding.btnUnenroll.setOnClickListener {
                        navigateToEbillUnenrollmentFlow()
                    }
                    binding.btnEnroll.visibility = View.GONE
                } else if (program.status == ELIGIBLE) {
                    binding.btnUnenroll.visibility = View.GONE
                    binding.btnEnroll.visibility = View.VISIBLE
                    binding.btnEnroll.setOnClickListener {
                        navigateToEbillEnrollmentFlow()
                    }
                }
            }

        }
    }

    private fun setItemContent(binding: PaymentProgramItemBinding, program: Program) {
        if (program.name == EBL) {
            FS.Resources_setImageResource(binding.itemImage, R.drawable.ebill)
            binding.displayName.text = context.getString(R.string.ebill_paperless_billing)
            binding.description.text = context.getString(R.string.payment_program_ebill_description)
            binding.cutoffBanner.isVisible = false
        } else {
            FS.Resources_setImageResource(binding.itemImage,R.drawable.autopay)
            binding.displayName.text = context.getString(R.string.autopay)
            binding.description.text = context.getString(R.string.payment_program_autopay_description)
            // The banner appears only on non-EBL rows that have a message. LinkMovementMethod
            // makes links inside the Spanned clickable.
            bootstrapBannerMessage?.let {
                val cutoffBanner = binding.cutoffBanner
                cutoffBanner.setBannerText(it)
                cutoffBanner.messageTextView.movementMethod = LinkMovementMethod.getInstance()
                cutoffBanner.isVisible = true
            }
        }
    }

    companion object {
        private const val EBL = "EBL"
        private const val APP = "APP"
        private const val ENROLLED = "enrolled"
        private const val ELIGIBLE = "eligible"
    }
}
