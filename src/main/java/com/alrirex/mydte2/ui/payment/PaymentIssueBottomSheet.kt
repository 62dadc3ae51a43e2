/*
 * Shows a bottom sheet that renders an HTML description taken from its arguments, with one button
 * that just closes the sheet and another that first pops the navigation back stack. The sheet
 * should be built through newInstance, since the description is read back from the arguments when
 * the view is created.
 */
package com.alrirex.mydte2.ui.payment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.alrirex.mydte2.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentIssueBottomSheet : BottomSheetDialogFragment() {

    // Kept in the arguments, so the sheet the FragmentManager recreates shows the same text.
    val description: String get() = requireArguments().getString(ARG_DESCRIPTION).orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.payment_issue_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnEditPaymentMethod = view.findViewById<Button>(R.id.btn_edit_payment_method)
        val btnEditPaymentAmount = view.findViewById<TextView>(R.id.btn_edit_payment_amount)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        // Flags 0 parse the description as legacy HTML, so its tags become styled text; a missing
        // argument yields empty text.
        tvContent.text = Html.fromHtml(description, 0)

        btnEditPaymentMethod.setOnClickListener {
            dismiss()
        }


        // The back stack is popped before the dismiss, so the screen underneath the sheet is left
        // as well.
        btnEditPaymentAmount.setOnClickListener {
            findNavController().popBackStack()
            dismiss()
        }

    }


    companion object {
        const val TAG = "PaymentIssueBottomSheet"
        private const val ARG_DESCRIPTION = "description"

        /**
         * A sheet built with the bare constructor has no arguments, so requireArguments in
         * description throws once the view is created.
         */
        fun newInstance(description: String) =
            PaymentIssueBottomSheet().apply { arguments = bundleOf(ARG_DESCRIPTION to description) }
    }
}
