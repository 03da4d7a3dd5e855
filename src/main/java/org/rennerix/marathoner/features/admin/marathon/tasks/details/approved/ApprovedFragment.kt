/*
 * Shows the approved subset of one task's results as a list, reading from a view model shared with
 * the host activity. After the view is created, a shimmer placeholder is shown while the
 * task-result flow is collected for the view's lifetime. On success the results are filtered to
 * "approved" and either fill the list or show the empty layout. On failure a retry layout appears
 * whose button asks the view model to fetch again. Tapping a row opens TaskResultActivity with the
 * marathon id, task id and that result.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.approved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentApprovedBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.details.ManageTaskViewModel
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskResultsAdapter
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity
import org.rennerix.marathoner.features.task.domain.models.TaskResult

@AndroidEntryPoint
class ApprovedFragment : Hilt_ApprovedFragment() {

    // Shared with the host activity so all task-result tabs use the same data
    private val viewModel by viewModels<ManageTaskViewModel>(ownerProducer = {
        requireActivity()
    })

    /**
     * Only valid between onCreateView and onDestroyView; every access uses safe calls so callbacks
     * arriving after the view is gone do nothing.
     */
    private var binding: FragmentApprovedBinding? = null

    private var taskResultsAdapter: TaskResultsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentApprovedBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shimmer goes up before collection starts so it covers the wait for the first result.
        showLoadingUi(true)
        collectTaskResults()
    }

    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.visibility = if (show) View.VISIBLE else View.GONE
        // Retry and empty layouts are hidden only when loading starts; hiding the loader leaves
        // them as the caller set them.
        if(show) binding?.retry?.layoutRetry?.gone()
        if(show) binding?.layoutEmpty?.gone()
    }

    private fun collectTaskResults() {
        // Tied to the view lifecycle so collection stops at onDestroyView instead of touching a
        // cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taskResult.collect { response ->
                response?.let {
                    it.onSuccess { taskResults ->
                        val approved = taskResults.filter { it.status == "approved" }
                        updateUi(approved)
                    }
                    it.onFailure { _, _, _ ->
                        showRetryUi {
                            viewModel.fetchTaskResult()
                        }
                    }
                }
            }
        }
    }

    private val onResultClick = OnClick<TaskResult> { data, _ ->
        TaskResultActivity.launch(requireActivity(), viewModel.marathonId, viewModel.taskId, data)
    }

    internal fun updateUi(taskResults: List<TaskResult>) {
        if(taskResults.isEmpty()) showEmptyUi()
        else{
            // Each emission builds a fresh adapter rather than updating the old one, so the layout
            // animation replays.
            taskResultsAdapter = TaskResultsAdapter(taskResults, onResultClick)
            binding?.taskResults?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = taskResultsAdapter
                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.layout_animation
                )
            }
            showLoadingUi(false)
        }
    }

    internal fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.let { retry ->
            retry.btnRetry.setOnClickListener { onRetry() }
            retry.root.show()
        }
    }

    private fun showEmptyUi() {
        showLoadingUi(false)
        // Hides a previous failure layout so it doesn't sit alongside the empty message.
        binding?.retry?.root?.gone()
        binding?.layoutEmpty?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taskResultsAdapter = null
        // Detaches the adapter before the binding is dropped, so the list stops holding it.
        binding?.taskResults?.adapter = null
        binding = null
    }
}
