/*
 * Shows a list of task results whose status is "approved", taken from a view model shared with the
 * host activity. When the view is created it shows a shimmer placeholder, then collects the view
 * model's task-result stream for as long as the view lives. A success value either fills the list
 * or shows the empty layout. A failure shows a retry layout whose button asks the view model to
 * fetch again. The binding and adapter are held only between view creation and view destruction.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details.not_send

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
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentNotSendBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.details.ManageTaskViewModel
import org.rennerix.marathoner.features.admin.marathon.tasks.details.TaskResultsAdapter
import org.rennerix.marathoner.features.task.domain.models.TaskResult

@AndroidEntryPoint
class NotSendFragment : Hilt_NotSendFragment() {

    private var binding: FragmentNotSendBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * task-result stream.
     */
    private val viewModel: ManageTaskViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    private var taskResultsAdapter: TaskResultsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotSendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoadingUi(true)
        collectTaskResults()
    }

    /**
     * Hiding the loading state does not reveal the retry or empty layouts; callers show those
     * themselves.
     */
    private fun showLoadingUi(show: Boolean) {
        binding?.shimmer?.showShimmer(show)
        binding?.shimmer?.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding?.retry?.layoutRetry?.gone()
            binding?.layoutEmpty?.gone()
        }
    }

    private fun collectTaskResults() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the fragment's view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null emission is skipped, which leaves the current UI unchanged.
            viewModel.taskResult.collect { response ->
                response?.run {
                    onSuccess { result ->
                        updateUi(result.filter { res -> res.status == "approved" })
                    }
                    onFailure { _, _, _ -> showRetryUi { viewModel.fetchTaskResult() } }
                }
            }
        }
    }

    internal fun updateUi(taskResults: List<TaskResult>) {
        // An empty list, including one where no result is approved, shows the empty layout instead
        // of the list.
        if (taskResults.isEmpty()) showEmptyUi()
        else {
            // A new adapter is built on every emission rather than updating the existing one.
            taskResultsAdapter = TaskResultsAdapter(taskResults)
            binding?.taskResults?.let {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = taskResultsAdapter
                it.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.layout_animation
                )
            }
            showLoadingUi(false)
        }
    }

    internal fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        binding?.retry?.let {
            // The listener is replaced on each failure, so only the latest retry action runs.
            it.btnRetry.setOnClickListener { onRetry() }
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
        // Detaching the adapter and dropping the binding stops the fragment from holding the
        // destroyed view.
        taskResultsAdapter = null
        binding?.taskResults?.adapter = null
        binding = null
    }
}
