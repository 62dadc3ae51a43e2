/*
 * Shows the exposed-wire step of a power-line problem report. It fills in the address and problem
 * type from the view model and lists answer rows in a RecyclerView. Continue stays disabled until
 * view-model events report the form as valid. Picking an answer shows or hides the
 * company-responsible text field and saves the answer, and text typed there is saved through the
 * view model. Toolbar and bottom navigation are set up through the hosting activity on every
 * resume, so that activity must implement both handler interfaces.
 */
package com.alrirex.mydte2.ui.outage.reportProblem.lineProblems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentReportWireExposedBinding
import com.alrirex.mydte2.ui.customviews.PowerLineRowQuestionsAdapter
import com.alrirex.mydte2.ui.extensions.setUpTextInputLayoutForRestoreAndFocusChange
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import com.alrirex.mydte2.ui.outage.reportProblem.lineProblems.ReportWireExposedViewModel.WireExposedEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportWireExposedFragment : Hilt_ReportWireExposedFragment() {
  lateinit var binding: FragmentReportWireExposedBinding
  val viewModel: ReportWireExposedViewModel by viewModels()

  /**
   * Pressing Up logs a tap and then clears the view model's saved state. Cancel only logs the tap.
   */
  private val defaultToolbarConfig: DefaultToolbarConfig = DefaultToolbarConfig(
      true,
      true,
      true,
      onCancelMenuItemPressedListener = {
        viewModel.logSelectContentTap("Cancel")
      },
      onUpPressedListener = {
        viewModel.logSelectContentTap("Back")
        viewModel.clearStateOnBackPressed()
      }
  )

  private val defaultBottomNavConfig: DefaultBottomNavigationConfig =
      DefaultBottomNavigationConfig(
          false
      )

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentReportWireExposedBinding.inflate(inflater)
    binding.fullstoryUnmask()

    return binding.root
  }


  override fun onResume() {
    super.onResume()
    // Both casts throw a ClassCastException if the hosting activity lacks the interface. They run
    // on every resume, so this screen's toolbar and navigation settings are applied again each
    // time it comes back to the front.
    val defaultToolbarHandler = (activity as DefaultApplicationToolbarHandler)
    defaultToolbarHandler.configureDefaultToolbar(defaultToolbarConfig)

    val defaultBottomNavHandler = (activity as DefaultBottomNavigationHandler)
    defaultBottomNavHandler.configureDefaultBottomNavigation(defaultBottomNavConfig)

    viewModel.logCurrentScreen()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The collector is tied to the view lifecycle, not the fragment's. It is cancelled when the
    // view is destroyed, so it never writes to a binding from an old view.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.wireExposedDetailEvents.collect {
          when (it) {
            is WireExposedEvents.WireExposedSelection -> {
              // Continue's enabled state comes only from the formValid flag in each selection
              // event.
              binding.continueFooter.btnNext.isEnabled = it.formValid
            }
          }
        }
      }
    }

    binding.includeWireExposed.outageLocation.outageLocationAddress.text = viewModel.getAddress(requireContext())

    binding.includeWireExposed.typeOfProblemCallout.calloutTitle.text = getString(R.string.type_of_problem)
    binding.includeWireExposed.typeOfProblemCallout.calloutSubtitle.text = getString(viewModel.getTypeOfProblem())

    with (binding.includeWireExposed.wireExposedAnswers) {
      // The previous answer is passed in so the adapter can show an earlier choice. Row taps call
      // wireExposedAnswerSelected.
      adapter = PowerLineRowQuestionsAdapter(viewModel.getExposedWireAnswers(), context, this@ReportWireExposedFragment::wireExposedAnswerSelected, viewModel.getPreviousWireExposedAnswer())
      layoutManager = LinearLayoutManager(context)
    }

    // Continue starts disabled and waits for a selection event to enable it.
    binding.continueFooter.btnNext.isEnabled = false
    binding.continueFooter.btnNext.setOnClickListener {
      viewModel.logSelectContentTap("Continue")
      findNavController().navigate(
          ReportWireExposedFragmentDirections.actionReportWireExposedToReportLineContactInfoFragment()
      )
    }
  }

  /**
   * The adapter calls this with the chosen answer.
   */
  fun wireExposedAnswerSelected(issueAnswer: IssueAnswer) {
    // The company-responsible text field is only shown for a "yes" answer
    val wireExposedAnswerIsYes = issueAnswer == IssueAnswer.YES

    with(binding.includeWireExposed) {
      // The field is revealed only for YES. It is filled with any text saved earlier, and later
      // edits go to saveCompanyResponsibleTextAnswer.
      companyResponsibleTextField.setUpTextInputLayoutForRestoreAndFocusChange(
          context = requireContext(),
          revealTextField = wireExposedAnswerIsYes,
          previouslySavedTextAnswer = viewModel.getPreviousCompanyResponsibleTextAnswer(),
          saveAnswerBlock = this@ReportWireExposedFragment::saveCompanyResponsibleTextAnswer
      )
    }

    viewModel.saveWireExposedAnswer(issueAnswer)
  }

  /**
   * This is passed as saveAnswerBlock, so text from the company-responsible field is stored in the
   * view model.
   */
  fun saveCompanyResponsibleTextAnswer(text: String){
    viewModel.saveCompanyResponsibleTextAnswer(text)
  }
}
