/*
 * Shows the first screen of the deactivate-access flow: it inflates the layout, fills the bullet
 * text from a string array, and on the footer button logs a "Continue" tap and navigates to the
 * deactivate prompt. The toolbar and bottom-navigation configs are applied to the host activity in
 * each onResume, which also logs a screen view through the view model. The toolbar's up action
 * logs a "Back" tap.
 */
package com.alrirex.mydte2.ui.account.deactivate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.NavGraphDirections
import com.alrirex.mydte2.R
import com.alrirex.mydte2.databinding.FragmentDeactivateAccessInfoBinding
import com.alrirex.mydte2.ui.extensions.getBulletString
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationConfig
import com.alrirex.mydte2.ui.global.DefaultBottomNavigationHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivateAccountInfoFragment : Hilt_DeactivateAccountInfoFragment() {

    private val viewModel: DeactivateAccountInfoViewModel by viewModels()
    private lateinit var binding: FragmentDeactivateAccessInfoBinding

    /**
     * Built when the fragment is constructed, but the up listener reads viewModel only when it is
     * invoked, so the lazy viewModels delegate is not resolved before the fragment is attached.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = false,
            shouldSetDisplayHomeAsUpEnabled = true,
            isConfirmationScreen = false,
            exitDestination = NavGraphDirections.actionGlobalAccountFragment(),
            onUpPressedListener = { viewModel.logTap("Back") },
        )
    private val defaultBottomNavConfig =
        DefaultBottomNavigationConfig(
            isBottomNavVisible = false,
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so onViewCreated and the click listener depend on this
        // running first.
        binding = FragmentDeactivateAccessInfoBinding.inflate(inflater)
        binding.fullstoryUnmask()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bulletArray = resources.getStringArray(R.array.deactovate_access_info_bullets)
        binding.deactivateAccountInfo.deactivateAccountInfoBullets.text = bulletArray.getBulletString(requireContext())

        binding.footer.btnNext.setOnClickListener {
            viewModel.logTap("Continue")
            findNavController().navigate(
                DeactivateAccountInfoFragmentDirections.actionAccountFragmentToDeactivateAccountPrompt(),
            )
        }
    }

    /**
     * The casts throw ClassCastException if the host activity lacks either handler interface.
     * Doing this in each resume re-applies this screen's toolbar and hidden bottom bar whenever
     * the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(defaultToolbarConfig)
        (activity as DefaultBottomNavigationHandler).configureDefaultBottomNavigation(defaultBottomNavConfig)
        viewModel.logScreenView()
    }
}
