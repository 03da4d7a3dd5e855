/*
 * Hosts a single task screen: it reads a TaskStartModel from the launch intent, asks
 * BaseTaskViewModel to load the task, and reacts to each emitted view state. Depending on the
 * state, it shows a loading overlay, finishes with a toast, merges result data into the shared
 * toolbar state, or swaps in the fragment for that task kind. The toolbar is drawn from
 * TaskSharedViewModel's toolbar flow. That view model also emits events that open the result-info
 * dialog or reload the task with the same model. All flows are collected in lifecycleScope,
 * starting from onCreate.
 */
package org.rennerix.marathoner.features.task.presentation.view.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityTaskNewBinding
import org.rennerix.marathoner.features.task.domain.models.TaskStartModel
import org.rennerix.marathoner.features.task.presentation.view.fragment.checklist.ChecklistTaskFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.quiz.QuizFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.result.TaskResultInfoFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.simple.SimpleTaskFragment
import org.rennerix.marathoner.features.task.presentation.view.fragment.survey.SurveyTaskFragment
import org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewModel
import org.rennerix.marathoner.features.task.presentation.viewmodel.base.BaseTaskViewState
import org.rennerix.marathoner.features.task.presentation.viewmodel.shared.TaskSharedViewModel

@AndroidEntryPoint
class TaskActivityNew : Hilt_TaskActivityNew() {

    @Inject
    lateinit var analytics: Analytics

    companion object {
        /**
         * Milliseconds closeWithError waits before finishing, so its toast can be seen first: 2000
         * means two seconds.
         */
        private const val FINISH_DELAY = 2000L

        /**
         * launch writes the extra under this key and taskStartModel reads it back, so both must
         * use the same key.
         */
        private const val EXTRA_TASK_START_MODEL_KEY = "taskStartModel"

        fun launch(activity: Activity, model: TaskStartModel) {
            val intent = Intent(activity, TaskActivityNew::class.java)
            intent.putExtra(EXTRA_TASK_START_MODEL_KEY, model)
            ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(intent)
            // Called right after startActivity so that the custom enter and exit animations apply
            // to this transition.
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    // The typed getParcelableExtra overload exists only from API 33 on
    @Suppress("DEPRECATION")
    private val taskStartModel: TaskStartModel? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(EXTRA_TASK_START_MODEL_KEY, TaskStartModel::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>(EXTRA_TASK_START_MODEL_KEY) as? TaskStartModel
        }
    }

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityTaskNewBinding by lazy {
        ActivityTaskNewBinding.inflate(layoutInflater)
    }

    /**
     * Both view models are scoped to this activity, so they outlive configuration changes.
     */
    private val sharedViewModel: TaskSharedViewModel by viewModels()
    private val viewModel: BaseTaskViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initViews and the observers touch binding views.
        setContentView(binding.root)
        initViews()
        observeSharedViewModel()
        observeOwnViewModel()
    }

    private fun initViews() {
        binding.backIconView.setOnClickListener {
            // Only pops entries that are already on the back stack. startTaskFragment replaces
            // without adding to the back stack, so with no entries the activity simply closes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        binding.sendButton.setOnClickListener {
            sharedViewModel.sendResult()
        }
        val model = taskStartModel
        // Without a start model nothing can be loaded, so the screen shows an error and closes
        // after a delay.
        if (model != null) {
            viewModel.loadTaskInfo(this, model)
        } else {
            closeWithError()
        }
    }

    private fun observeSharedViewModel() {
        // The send button and the info icon never show together: a visible send button hides the
        // icon. Its enabled flag then comes from isSendButtonEnable.
        sharedViewModel.toolbarStateFlow.onEach {
            binding.titleTextView.text = it.title
            if (it.isSendButtonVisible) {
                binding.infoIconView.gone()
                binding.sendButton.show()
                binding.sendButton.isEnabled = it.isSendButtonEnable
            } else {
                binding.sendButton.gone()
                if (it.isInfoButtonVisible) {
                    binding.infoIconView.setColorFilter(getColor(it.infoButtonColor()))
                    // This listener is set again on every toolbar emission. The analytics event
                    // falls back to an empty task id when the model is null, and the dialog opens
                    // with isClosable false.
                    binding.infoIconView.setOnClickListener {
                        analytics.sendEvent(
                            AnalyticsEvent.TaskAnswerPopupOpened(
                                taskStartModel?.taskId ?: ""
                            )
                        )
                        showResultInfoDialog(false)
                    }
                    binding.infoIconView.show()
                } else {
                    binding.infoIconView.gone()
                }
            }
        }.launchIn(lifecycleScope)

        // The emitted Boolean is passed on as isClosable. The dialog opens only while the info
        // icon is currently visible, so the event is dropped when the send button is showing.
        sharedViewModel.showResultInfoEventFlow.onEach {
            if (binding.infoIconView.isVisible) {
                showResultInfoDialog(it)
            }
        }.launchIn(lifecycleScope)

        sharedViewModel.reloadTaskEventFlow.onEach {
            // Reloads with the same model. If the model is null, the event is ignored.
            val model = taskStartModel
            if (model != null) {
                viewModel.loadTaskInfo(this, model)
            }
        }.launchIn(lifecycleScope)
    }

    private fun showResultInfoDialog(isClosable: Boolean) {
        // Uses a snapshot of the current toolbar value, so the dialog shows the info state as it
        // is at the moment of the call.
        val info = TaskResultInfoFragment.newInstance(
            sharedViewModel.toolbarStateFlow.value.infoButtonState,
            isClosable
        )
        info.show(supportFragmentManager, "TaskResultFragment")
    }

    private fun observeOwnViewModel() {
        viewModel.contentViewStateFlow.onEach { viewState ->
            viewState?.also { state ->
                when (state) {
                    is BaseTaskViewState.Loading -> {
                        showLoadingUi(true)
                    }

                    is BaseTaskViewState.Error -> {
                        showToast(state.message, true)
                        // Unlike closeWithError, this finishes immediately after the toast.
                        finish()
                    }

                    is BaseTaskViewState.ResultInfoContent -> {
                        // This does not change the displayed fragment. copy keeps every other
                        // toolbar field and only replaces taskState and the answer and AI data
                        // inside infoButtonState.
                        val value = sharedViewModel.toolbarStateFlow.value
                        sharedViewModel.setToolbarState(
                            value.copy(
                                taskState = state.taskState,
                                infoButtonState = value.infoButtonState.copy(
                                    answerData = state.answerData,
                                    aiData = state.aiData,
                                )
                            )
                        )
                    }

                    is BaseTaskViewState.SimpleTaskContent -> {
                        // Each content state replaces whatever fragment is already in the
                        // container.
                        val fragment = SimpleTaskFragment.newInstance(state.data)
                        startTaskFragment(fragment)
                    }

                    is BaseTaskViewState.ChecklistContent -> {
                        val fragment = ChecklistTaskFragment.newInstance(state.data)
                        startTaskFragment(fragment)
                    }

                    is BaseTaskViewState.SurveyContent -> {
                        val fragment = SurveyTaskFragment.newInstance(state.data)
                        startTaskFragment(fragment)
                    }

                    is BaseTaskViewState.QuizContent -> {
                        val fragment = QuizFragment.newInstance(state.data)
                        startTaskFragment(fragment)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun showLoadingUi(isShow: Boolean) {
        binding.loading.loadingLayout.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    private fun startTaskFragment(fragment: Fragment) {
        // The loading overlay is hidden before the task fragment appears. commitAllowingStateLoss
        // lets the commit go ahead even after the state has been saved, instead of throwing.
        showLoadingUi(false)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()
    }

    private fun closeWithError() {
        val message = getString(R.string.Common_error_title)
        showToast(message, true)
        // Posted on the root view, so finish runs FINISH_DELAY milliseconds later on the main
        // thread.
        binding.root.postDelayed({ finish() }, FINISH_DELAY)
    }
}
