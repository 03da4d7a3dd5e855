/*
 * Shows one marathon day's content and reloads it from MarathonDayViewModel on every resume, using
 * ids and flags read lazily from the intent extras that newIntent writes. Adapter callbacks send
 * item clicks to the image viewer, the video player, an external viewer, the task screen or the
 * view model's checklist submit. The view model's stateFlow drives the loading shimmer, error
 * toasts and the list. When a task was opened from this screen, the next Content state updates
 * only that row. A course completion shows a dialog once.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityMarathonDayBinding
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.presentation.adapter.MarathonDayAdapter
import org.rennerix.marathoner.features.marathon.presentation.models.AnalyticsMarathonDayModel
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayLaunchModel
import org.rennerix.marathoner.features.marathon.presentation.view.CompletedSuccessFragment
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.DayViewState
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonDayViewModel
import org.rennerix.marathoner.features.task.domain.models.TaskStartModel
import org.rennerix.marathoner.features.task.presentation.view.activity.TaskActivityNew
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class MarathonDayActivity : Hilt_MarathonDayActivity() {
    /**
     * Inflated on first access in onCreate, so every later view lookup shares this one binding.
     */
    private val binding by lazy { ActivityMarathonDayBinding.inflate(layoutInflater) }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var markwon: Markwon

    /**
     * Scoped to this activity by viewModels(), so the view model and its stateFlow survive
     * configuration changes.
     */
    private val viewModel: MarathonDayViewModel by viewModels()

    /**
     * Set in initViews before observation starts, so the state handler finds it when it uses it.
     */
    private var contentListAdapter: MarathonDayAdapter? = null

    /**
     * Holds the day title from the latest Content state and is passed to the chat screen.
     */
    private var marathonName: String? = null

    /**
     * Set when a task row is clicked, so the reload after returning from the task screen can
     * update only that row.
     */
    private var launchedTaskId: String? = null

    /**
     * Kept in memory only, so a recreated activity starts at false again.
     */
    private var isCompletedDialogShown = false

    /**
     * A missing extra becomes an empty string through orEmpty rather than null.
     */
    private val marathonId: String by lazy { intent.getStringExtra(EXTRA_MARATHON_ID).orEmpty() }

    private val dayId: String by lazy { intent.getStringExtra(EXTRA_DAY_ID).orEmpty() }

    private val dayNumber: String by lazy { intent.getStringExtra(EXTRA_DAY_NUMBER).orEmpty() }

    /**
     * Defaults to false when the extra is absent.
     */
    private val isConsecutiveCourse: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_CONSECUTIVE, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The adapter exists before collection begins, so the first emitted state can fill it.
        initViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the day each time the user returns, for
        // example from a task screen.
        startLoading()
    }

    private fun initViews() {
        binding.backIconBackground.setOnClickListener {
            finish()
        }
        // The shimmer placeholder has its own back icon, so the user can leave while loading.
        binding.shimmerContent.shimmerBackIcon.setOnClickListener { finish() }
        contentListAdapter = createContentAdapter()
        binding.contentListRecyclerView.adapter = contentListAdapter
        binding.openChatButton.setOnClickListener {
            startChatActivity()
        }
    }

    private fun startChatActivity() {
        // isPaid is read from the intent on each call rather than cached.
        ChatActivity.launch(
            activity = this,
            marathonId = marathonId,
            marathonName = marathonName.toString(),
            isPaid = intent.getBooleanExtra(EXTRA_IS_PAID, false)
        )
    }

    /**
     * Each callback ignores its second lambda argument.
     */
    private fun createContentAdapter() =
        MarathonDayAdapter(
            onImageClick = { url, _ ->
                ImageViewerActivity.launch(context = this, imageUrl = url)
            },
            onVideoClick = { url, _ ->
                VideoPlayerActivity.launch(this, videoUrl = url)
            },
            onAttachmentClick = { url, _ ->
                runCatching {
                    // ACTION_VIEW lets any installed app open the attachment. If none can, or the
                    // URI fails, runCatching catches the error and a generic error toast is shown.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            },
            onTaskClick = { item, _ ->
                launchedTaskId = item.taskId
                analytics.sendEvent(
                    AnalyticsEvent.DayTaskOpened(
                        marathonId = marathonId,
                        dayId = dayId,
                        dayNumber = dayNumber,
                        taskId = item.taskId,
                        taskType = item.taskType.code
                    )
                )
                TaskActivityNew.launch(
                    this,
                    model = TaskStartModel(
                        marathonId = marathonId,
                        dayId = dayId,
                        taskId = item.taskId,
                        taskType = item.taskType
                    )
                )
            },
            onCheckBoxClick = { checkboxTask, _ ->
                viewModel.submitSingleCheckList(
                    activityContext = this,
                    taskId = checkboxTask.taskId,
                    checkBoxState = checkboxTask.taskCheckBoxState
                )
            },
            analytics = analytics,
            analyticsModel = AnalyticsMarathonDayModel(
                marathonId = marathonId,
                dayId = dayId,
                dayNumber = dayNumber
            ),
            lifecycleScope = lifecycleScope,
            markwon = markwon
        )

    private fun observeViewModel() {
        observeUiState()
        // Any common error shows the same generic toast.
        viewModel.commonErrorLiveData.observe(this) {
            showToast(R.string.Common_error_title)
        }
    }

    private fun observeUiState() {
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, including
        // while it is stopped.
        viewModel.stateFlow.onEach { state ->
            when (state) {
                is DayViewState.Content -> {
                    showLoading(isShow = false)
                    val dayModel = state.dayModel
                    //TODO if null - error
                    if (dayModel != null) {
                        marathonName = dayModel.dayTitle
                        binding.titleTextView.text = marathonName
                        binding.subtitleTextView.text = dayModel.dayNumber
                        // launchedTaskId is cleared here, so only the first Content state after a
                        // task was opened updates just that row.
                        val taskId = launchedTaskId
                        launchedTaskId = null
                        var contentUpdated = false
                        if (taskId != null) {
                            // The reloaded content may no longer hold an item with the launched
                            // task id.
                            val launchedItem = dayModel.content.firstOrNull { it.taskModel?.taskId == taskId }
                            if (launchedItem != null) {
                                contentListAdapter?.also { adapter ->
                                    adapter.updateContentItem(launchedItem)
                                    contentUpdated = true
                                }
                            }
                        }
                        // The full list is replaced when no launched row was updated.
                        if (!contentUpdated) {
                            contentListAdapter?.setContentList(dayModel.content)
                        }
                        // Shown once per activity, and only while the state is not yet saved.
                        if (dayModel.isCourseCompleted && !isCompletedDialogShown &&
                            !supportFragmentManager.isStateSaved
                        ) {
                            isCompletedDialogShown = true
                            showCompletedCourseDialog()
                        }
                    }
                }
                is DayViewState.Error -> {
                    showLoading(isShow = false)
                    // The state's message is shown as given.
                    showToast(state.message)
                }
                DayViewState.Loading -> {
                    showLoading(true)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun showCompletedCourseDialog() {
        CompletedSuccessFragment.newInstance().show(supportFragmentManager, "CompletedSuccessFragment")
    }

    private fun showLoading(isShow: Boolean) {
        // The shimmer and the content group swap visibility. The chat button is disabled while
        // loading.
        binding.shimmerLayout.showShimmer(isShow)
        binding.shimmerLayout.isVisible = isShow
        binding.openChatButton.isEnabled = !isShow
        binding.allContentGroup.isVisible = !isShow
    }

    private fun startLoading() {
        // Passes this activity as context together with the day id and the consecutive flag.
        viewModel.loadDayInfo(
            activityContext = this,
            dayId = dayId,
            isConsecutive = isConsecutiveCourse
        )
    }

    companion object {
        /** Intent extra key for the marathon id (string) */
        private const val EXTRA_MARATHON_ID = "marathon_id"

        /** Intent extra key for the marathon day id (string) */
        private const val EXTRA_DAY_ID = "day_id"

        /** Intent extra key for the marathon day number (string) */
        private const val EXTRA_DAY_NUMBER = "day_number"

        /** Intent extra key for the paid flag (boolean) */
        private const val EXTRA_IS_PAID = "is_paid"

        /** Intent extra key for the consecutive course flag (boolean) */
        private const val EXTRA_IS_CONSECUTIVE = "is_consecutive"

        /**
         * Writes exactly the keys that the lazy properties and startChatActivity read back.
         * MarathonDayStartContract builds its intent through this method.
         */
        @JvmStatic
        fun newIntent(context: Context, dayLaunchModel: MarathonDayLaunchModel): Intent =
            Intent(context, MarathonDayActivity::class.java).apply {
                putExtra(EXTRA_MARATHON_ID, dayLaunchModel.marathonId)
                putExtra(EXTRA_DAY_ID, dayLaunchModel.dayId)
                putExtra(EXTRA_DAY_NUMBER, dayLaunchModel.dayNumber)
                putExtra(EXTRA_IS_PAID, dayLaunchModel.isPaid)
                putExtra(EXTRA_IS_CONSECUTIVE, dayLaunchModel.isConsecutive)
            }
    }
}
