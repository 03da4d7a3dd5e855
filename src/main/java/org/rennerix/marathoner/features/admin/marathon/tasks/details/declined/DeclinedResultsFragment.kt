/*
 * Shows a task's declined results as a list. The data comes from a view model scoped to the
 * hosting activity. Once the view exists, the fragment shows a loading shimmer and collects the
 * view model's result stream for as long as the view lives. Each non-null emission either fills
 * the list with results whose status is "declined", shows an empty state, or shows a retry panel
 * that fetches again. Tapping a row opens the result screen, and the remove action asks the view
 * model to drop the sender and passes success back to the adapter.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.declined

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentDeclinedTaskResultBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.details.ManageTaskViewModel
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskResultsAdapter
import org.rennerix.marathoner.features.admin.marathon.tasks.details.task_result.TaskResultActivity
import org.rennerix.marathoner.features.task.domain.models.TaskResult

@AndroidEntryPoint
class DeclinedResultsFragment : Hilt_DeclinedResultsFragment() {

    /**
     * Only set between onCreateView and onDestroyView, so every use goes through safe calls and
     * late callbacks do nothing.
     */
    private var binding: FragmentDeclinedTaskResultBinding? = null

    private var taskResultsAdapter: TaskResultsAdapter? = null

    // Shared with the hosting activity
    internal val viewModel by viewModels<ManageTaskViewModel>(ownerProducer = {
        requireActivity()
    })
    /**
     * Passes the shared view model's marathon and task ids along with the tapped result.
     */
    private val onResultClick = OnClick<TaskResult> { result, _ ->
        TaskResultActivity.launch(
            requireActivity(),
            viewModel.marathonId,
            viewModel.taskId,
            result
        )
    }
    private val onRemoveParticipant = object : OnClickWithResult<TaskResult, Boolean> {
        override suspend fun invoke(result: TaskResult, click: Int): Boolean {
            // Suspends until the removal flow completes and uses only its final emission. An empty
            // flow would make last() throw.
            val success = viewModel.removeParticipant(
                result.sender?.id.toString()
            ).last().success
            if (!success) {
                showToast(R.string.Common_error_title)
            }
            // The adapter receives this flag; a failure also shows a toast.
            return success
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeclinedTaskResultBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingUi(true)
        collectTaskResults()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        taskResultsAdapter = null
        // Detaching the adapter from the RecyclerView keeps the destroyed view hierarchy from
        // staying referenced.
        binding?.taskResults?.adapter = null
        binding = null
    }

    private fun showLoadingUi(isVisible: Boolean) {
        binding?.shimmer?.showShimmer(isVisible)
        binding?.shimmer?.isVisible = isVisible
        // While loading, the retry and empty layouts are hidden so only the shimmer is visible.
        if (isVisible) {
            binding?.retry?.layoutRetry?.gone()
            binding?.layoutEmpty?.gone()
        }
    }

    private fun collectTaskResults() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taskResult.collect {
                // Null emissions are ignored and leave the current UI as it is.
                if (it != null) {
                    // Filtering happens before the empty check. For example, three results that
                    // are all "accepted" leave an empty list, so the empty state is shown.
                    it.onSuccess { results -> updateUi(results.filter { result -> result.status == "declined" }) }
                    it.onFailure { _, _, _ -> showRetryUi { viewModel.fetchTaskResult() } }
                }
            }
        }
    }

    internal fun updateUi(taskResults: List<TaskResult>) {
        if (taskResults.isEmpty()) {
            showEmptyUi()
        } else {
            // A new adapter is built for every emission instead of updating the existing one.
            taskResultsAdapter = TaskResultsAdapter(
                taskResults, onResultClick, onRemoveParticipant
            )
            binding?.taskResults?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = taskResultsAdapter
                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    requireContext(), R.anim.layout_animation
                )
            }
            showLoadingUi(false)
        }
    }

    internal fun showRetryUi(retry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.apply {
            // The listener is replaced on each call, so only the most recent retry action runs.
            btnRetry.setOnClickListener { retry() }
            root.show()
        }
    }

    private fun showEmptyUi() {
        showLoadingUi(false)
        binding?.retry?.root?.gone()
        // Hides the retry panel so only the empty layout remains after a previous failure.
        binding?.layoutEmpty?.show()
    }
}
