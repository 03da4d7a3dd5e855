/*
 * Shows the task results held by the activity-scoped ManageTaskViewModel as a list, switching
 * between shimmer loading, retry, empty and list states. onViewCreated starts in loading and
 * collects the view model's taskResult flow. A success keeps only results with status "new" and
 * either fills the RecyclerView or shows the empty layout. A failure shows a retry button that
 * refetches. Tapping a row opens TaskResultActivity with the view model's marathon and task ids.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.answers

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
import org.rennerix.marathoner.databinding.FragmentAnswersBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.details.ManageTaskViewModel
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskResultsAdapter
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity
import org.rennerix.marathoner.features.task.domain.models.TaskResult

@AndroidEntryPoint
class AnswersFragment : Hilt_AnswersFragment() {

    private var binding: FragmentAnswersBinding? = null
    /**
     * Owned by the activity, so this fragment shares the instance, and its ids and results, with
     * the host and sibling fragments.
     */
    private val viewModel: ManageTaskViewModel by viewModels({ requireActivity() })
    private val onResultClick = OnClick<TaskResult> { result, _ ->
        TaskResultActivity.launch(requireActivity(), viewModel.marathonId, viewModel.taskId, result)
    }
    private var taskResultsAdapter: TaskResultsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnswersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoadingUi(true)
        collectTaskResults()
    }

    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        // takeIf yields VISIBLE when show is true, otherwise null, which falls back to GONE.
        binding?.shimmer?.visibility = View.VISIBLE.takeIf { show } ?: View.GONE
        // Retry and empty layouts are hidden only when entering loading; leaving loading lets the
        // caller decide which of them to show.
        if (show) {
            binding?.retry?.layoutRetry?.gone()
            binding?.layoutEmpty?.gone()
        }
    }

    private fun collectTaskResults() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and binding
        // is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taskResult.collect { response ->
                response?.let {
                    it.onSuccess { results ->
                        // Only results with status "new" are listed
                        updateUi(results.filter { it.status == "new" })
                    }
                    it.onFailure { _, _, _ ->
                        showRetryUi {
                            // The refetched result reaches this same collector.
                            viewModel.fetchTaskResult()
                        }
                    }
                }
            }
        }
    }

    private fun updateUi(taskResults: List<TaskResult>) {
        if (taskResults.isEmpty()) {
            // showEmptyUi also hides the shimmer itself.
            showEmptyUi()
        } else {
            // Each successful emission builds a fresh adapter, and the layout animation replays.
            taskResultsAdapter = TaskResultsAdapter(taskResults, onResultClick)
            binding?.taskResults?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = taskResultsAdapter
                val controller =
                    AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation)
                layoutAnimation = controller
            }

            showLoadingUi(false)
        }

    }

    private fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.let {
            it.btnRetry.setOnClickListener {
                onRetry()
            }
            it.root.show()
        }
    }

    private fun showEmptyUi() {
        showLoadingUi(false)
        binding?.retry?.root?.gone()
        binding?.layoutEmpty?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        taskResultsAdapter = null
        // Detaches the adapter so the RecyclerView releases it before the binding is dropped.
        binding?.taskResults?.adapter = null
        binding = null
    }
}
