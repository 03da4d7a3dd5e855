/*
 * Shows two participant counts taken from the statistics that MarathonStatisticsViewModel holds.
 * The fragment shares that view model with its host activity, so it loads nothing itself and only
 * observes. Each non-null statistics value rewrites both labels.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.databinding.FragmentHeaderStatBinding
import org.rennerix.marathoner.features.admin.marathon.statistics.MarathonStatisticsViewModel

/**
 * The marathon's participant counts, from the statistics the host activity loads.
 */
@AndroidEntryPoint
class HeaderStatFragment : Hilt_HeaderStatFragment() {

    private var binding: FragmentHeaderStatBinding? = null
    /**
     * Scoped to the host activity, so this is the same instance the activity fills.
     */
    private val viewModel: MarathonStatisticsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHeaderStatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null means not loaded yet and is skipped, so the labels keep their layout text until the
        // first result arrives. Collection stops with the view.
        viewModel.statistics.filterNotNull().onEach { marathon ->
            binding?.valueInMarathon?.text = (marathon.participantsInfo?.participantCount ?: 0).toString()
            binding?.valueRegisteredParts?.text = (marathon.participantsInfo?.totalCount ?: 0).toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collector is cancelled with the view lifecycle, and the ?. calls above tolerate the
        // null binding.
        binding = null
    }
}
