/*
 * Shows one marathon task to an admin, along with tabs that switch between its answers, approved
 * results and declined results. The marathon and task ids arrive as intent extras and are used to
 * build the view model through an assisted factory. The model's task flow redraws the header
 * cards, and its taskResult flow toggles the notification mark on the answers tab. Tab clicks
 * navigate inside a nested navigation graph, passing the marathon id each time. Editing goes
 * through the bottom sheet to an edit contract, and the task is reloaded when that screen returns.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.details

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityManageTaskBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.edit.EditTaskContract
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.task.domain.models.Task
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity

@AndroidEntryPoint
class TaskDetailsAdminActivity : Hilt_TaskDetailsAdminActivity() {

    private val binding: ActivityManageTaskBinding by lazy {
        ActivityManageTaskBinding.inflate(layoutInflater)
    }

    /**
     * The factory reads both ids from the intent extras and hands them to the injected assisted
     * factory. viewModels caches the model, so this runs only once per view model store.
     */
    private val viewModel: ManageTaskViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@TaskDetailsAdminActivity, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = viewModelFactory.create(
                marathonId = intent.getStringExtra(EXTRA_MARATHON_ID).toString(),
                taskId = intent.getStringExtra(EXTRA_TASK_ID).toString()
            ) as T
        }
    }

    /**
     * Hilt fills this field during super.onCreate, so the lazy viewModel must not be read before
     * that call.
     */
    @Inject
    lateinit var viewModelFactory: ManageTaskViewModel.AssistedFactory

    /**
     * Registered at field initialisation, because registration must happen before the activity
     * starts. Any result, including a cancel, triggers a reload.
     */
    private val editTask = registerForActivityResult(EditTaskContract()) {
        viewModel.loadTask()
    }

    private lateinit var navController: NavController
    /**
     * The sheet is built lazily on the first menu tap. Edit launches only once a task has loaded,
     * passing the marathon id and the current task as a pair.
     */
    private val taskBottomSheetOptions by lazy {
        TaskBottomSheetOptions(
            context = this,
            onCompleteTask = {
            },
            onEditTask = {
                viewModel.task.value?.let { editTask.launch(viewModel.marathonId to it) }
            }
        )
    }

    /**
     * Scrolls the tab strip to the clicked index and navigates to the tab's destination id.
     * Navigation adds a back stack entry each time, but those entries are never popped by back,
     * because onBackPressed closes the whole screen.
     */
    private val onTabClick = OnClick<Tab> { tab, index ->
        binding.tabs.smoothScrollToPosition(index)
        val navOptions = navOptions {
            anim {
                enter = R.anim.nav_default_enter_anim
                exit = R.anim.nav_default_exit_anim
                popEnter = R.anim.nav_default_pop_enter_anim
                popExit = R.anim.nav_default_pop_exit_anim
            }
        }
        // The destination gets only these arguments, so marathonId must be passed again here. It
        // is not inherited from the graph's start arguments.
        navController.navigate(tab.id, bundleOf("marathonId" to viewModel.marathonId), navOptions)
    }

    private lateinit var tabsAdapter: TabsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because setUpNavController looks up the nav host fragment
        // inside it.
        setContentView(binding.root)
        binding.ibBack.setOnClickListener { finish() }
        binding.menu.setOnClickListener {
            taskBottomSheetOptions.show()
        }
        setUpNavController()
        observeOnTask()

        initTabsUI(
            listOf(
                Tab(id = R.id.answersFragment, name = R.string.new_answers, notifications = false),
                Tab(id = R.id.approvedFragment, name = R.string.Course_Status_completed, notifications = false),
                Tab(
                    id = R.id.declinedResultsFragment,
                    name = R.string.tab_item_declined,
                    notifications = false
                )
            )
        )
    }

    private fun observeOnTask() {
        // Every emission of task redraws the whole header, including a null value before the task
        // has loaded.
        lifecycleScope.launchWhenCreated {
            viewModel.task.onEach { updateUi(it) }.launchIn(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so result counts refresh after returning from the viewer, the
        // player or the edit screen.
        viewModel.fetchTaskResult()
    }

    private fun setUpNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        // The start destination receives marathonId through these graph arguments.
        navController.setGraph(
            R.navigation.nav_task_admin,
            bundleOf("marathonId" to viewModel.marathonId)
        )
    }

    private fun initTabsUI(tabs: List<Tab>) {
        tabsAdapter = TabsAdapter(tabs, onTabClick)
        binding.tabs.layoutManager = LinearLayoutManager(this@TaskDetailsAdminActivity, RecyclerView.HORIZONTAL, false)
        binding.tabs.adapter = tabsAdapter

        lifecycleScope.launch {
            // Collected for the activity's lifecycle. A null or failed result leaves the mark
            // unchanged. For example, statuses ["new", "approved"] show the mark, while
            // ["approved"] alone clears it.
            viewModel.taskResult.collect { result ->
                result?.onSuccess { allResults ->
                    val newResults = allResults.filter { it.status == "new" }
                    tabsAdapter.setNotification(R.id.answersFragment, newResults.isNotEmpty())
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing animation replaces the default one. Both the
        // back button and the in-layout back arrow end up here.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Each media section reads only the first item of its list and hides its card when the list is
     * null or empty.
     */
    private fun updateUi(task: Task?) {
        updateEndDateUi(task)
        updateTitleUi(task)
        updateDescriptionUi(task)
        updateImageUi(task)
        updateVideoUi(task)
        updateAttachmentUi(task)
        binding.tvApprovedUsersCount.text = getString(R.string.task_approved_users_count, task?.approvedUsersCount)
    }

    private fun updateEndDateUi(task: Task?) {
        binding.requiredDate.text = getString(R.string.required_until_x, task?.getDisplayEndDate())
    }

    private fun updateDescriptionUi(task: Task?) {
        binding.description.text = task?.description
    }

    private fun updateTitleUi(task: Task?) {
        binding.title.text = task?.title
    }

    private fun updateImageUi(task: Task?) {
        // A null task also makes this true, so the card stays hidden until data arrives.
        if (task?.images.isNullOrEmpty()) {
            binding.cardPhoto.gone()
        } else {
            binding.cardPhoto.show()
            val imageUrl = task?.images?.getOrNull(0)?.url
            binding.photo.load(imageUrl)
            binding.photo.setOnClickListener {
                // The URL is captured when the task is rendered, so a later task emission sets a
                // new listener.
                ImageViewerActivity.launch(this, imageUrl.toString())
            }
        }
    }

    private fun updateVideoUi(task: Task?) {
        if (task?.videos.isNullOrEmpty()) {
            binding.cardVideo.gone()
        } else {
            binding.cardVideo.show()
            val videoUrl = task?.videos?.getOrNull(0)?.url
            // The video view is filled with whatever load draws for the first video's URL, and the
            // separate play button opens the player.
            binding.video.load(videoUrl)
            binding.playVideo.setOnClickListener {
                VideoPlayerActivity.launch(this, videoUrl.toString())
            }
        }
    }

    private fun updateAttachmentUi(task: Task?) {
        if (task?.attachments.isNullOrEmpty()) {
            binding.cardAttachment.gone()
        } else {
            binding.cardAttachment.show()
            val name = task?.attachments?.getOrNull(0)?.name
            // A null or empty name falls back to the untitled-file label.
            binding.attachmentName.text = if (name.isNullOrEmpty()) {
                getString(R.string.Common_untitled_file)
            } else name
            binding.cardAttachment.setOnClickListener {
                // Uri.parse throws on a null URL, and startActivity throws when no app handles the
                // view intent. runCatching turns both cases into an error toast.
                runCatching {
                    val url = task?.attachments?.getOrNull(0)?.url
                    val uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_TASK_ID = "task_id"
        private const val EXTRA_MARATHON_ID = "marathonId"
        private const val EXTRA_USERS_COUNT = "usersCount"

        @JvmStatic
        fun launch(activity: Activity, marathonId: String, taskId: String, marathonUsersCount: Int) {
            Intent(activity, TaskDetailsAdminActivity::class.java).apply {
                putExtra(EXTRA_MARATHON_ID, marathonId)
                putExtra(EXTRA_TASK_ID, taskId)
                putExtra(EXTRA_USERS_COUNT, marathonUsersCount)
                ActivityOptions.makeSceneTransitionAnimation(activity)
            }.also {
                activity.startActivity(it)
                activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
            }
        }
    }
}
