/*
 * Shows a startup error screen with two choices: retry or quit the app. onCreateView sets the
 * lateinit binding, and onViewCreated relies on it being set. onViewCreated clears the title and
 * applies the toolbar config. It then makes back press finish the activity and wires the buttons.
 * Reload moves forward to the post-splash transition destination, and close finishes the activity.
 */
package com.alrirex.mydte2.ui.appstartup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alrirex.mydte2.databinding.FragmentBootstrapErrorBinding
import com.alrirex.mydte2.ui.extensions.setSafeOnClickListener
import com.alrirex.mydte2.ui.global.DefaultApplicationToolbarHandler
import com.alrirex.mydte2.ui.global.DefaultToolbarConfig
import com.alrirex.mydte2.ui.global.fullstoryUnmask

class BootstrapErrorFragment : Fragment() {

    private lateinit var binding: FragmentBootstrapErrorBinding

    /**
     * The toolbar stays visible but has no cancel item and no up arrow, so the user can leave this
     * screen only through the two buttons or back press.
     */
    private val defaultToolbarConfig =
        DefaultToolbarConfig(
            isToolbarVisible = true,
            isCancelMenuItemVisible = false,
            shouldSetDisplayHomeAsUpEnabled = false
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater rather than the passed one, and does not
        // attach to the container, because the fragment manager adds the returned root.
        binding = FragmentBootstrapErrorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fullstoryUnmask()

        (activity as? AppCompatActivity)?.supportActionBar?.title = ""

        (activity as DefaultApplicationToolbarHandler).configureDefaultToolbar(
            defaultToolbarConfig
        )

        // Back press closes the app instead of returning to the previous screen
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

        // Registered against viewLifecycleOwner so the callback is removed when this view is
        // destroyed and cannot finish the activity while another screen is showing.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        binding.btnReload.setSafeOnClickListener {
            // Retry navigates forward through the generated action instead of popping the back
            // stack.
            findNavController().navigate(
                BootstrapErrorFragmentDirections
                    .actionBootstrapErrorFragmentToPostSplashTransitionFragment()
            )
        }

        binding.btnCloseApp.setSafeOnClickListener {
            requireActivity().finish()
        }
    }
}
