package com.alrirex.mydte2.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alrirex.mydte2.databinding.FragmentUsageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The viewModels() delegate creates the view model on first access and keeps it across
 * configuration changes.
 */
@AndroidEntryPoint
class UsageFragment : Hilt_UsageFragment() {

    private val viewModel: UsageViewModel by viewModels()
    private lateinit var binding: FragmentUsageBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUsageBinding.inflate(layoutInflater)

        return binding.root
    }
}
