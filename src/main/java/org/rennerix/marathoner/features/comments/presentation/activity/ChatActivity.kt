/*
 * Shows a marathon's comment thread, loading it through a CommentsViewModel created for the
 * marathon id passed in the intent. Once the view model emits the current user's id, a
 * CommentsAdapter is built whose row callbacks route back to lambdas here for media, attachments,
 * editing, deleting and reactions. The view model's state flow then switches the screen between a
 * shimmer placeholder, the list, an empty layout and an error toast. Comments reload on every
 * resume and after the add or edit screens report success, and analytics events record opening,
 * closing and reaction changes.
 */
package org.rennerix.marathoner.features.comments.presentation.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.assistedViewModel
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.core.utils.toJson
import org.rennerix.marathoner.databinding.ActivityChatBinding
import org.rennerix.marathoner.domain.marathon.comment.Commentary
import org.rennerix.marathoner.features.comments.presentation.CommentsAdapter
import org.rennerix.marathoner.features.comments.presentation.CommentsViewModel
import org.rennerix.marathoner.features.comments.presentation.CommentsViewState
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentContract
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentContract
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentModel
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import javax.inject.Inject

@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    @Inject
    lateinit var viewModelFactory: CommentsViewModel.AssistedFactory

    @Inject
    lateinit var analytics: Analytics

    private val binding: ActivityChatBinding by lazy {
        ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * orEmpty turns a missing extra or null intent into a String, so the view model factory and
     * analytics events always get a non-null id.
     */
    internal val marathonId: String by lazy { intent?.getStringExtra(EXTRA_MARATHON_ID).orEmpty() }

    /**
     * Created lazily on first access in observeViewModel during onCreate, after Hilt has injected
     * viewModelFactory; touching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: CommentsViewModel by assistedViewModel {
        viewModelFactory.create(marathonId, false)
    }

    /**
     * Result launchers must be registered before the activity is started, which is why they are
     * property initializers; the list reloads only when the add screen returns true.
     */
    private val addComment = registerForActivityResult(AddCommentContract()) { isAdded ->
        if (isAdded) {
            viewModel.loadComments()
        }
    }

    /**
     * Same rule as addComment: a false or cancelled edit result leaves the current list untouched.
     */
    private val editComment = registerForActivityResult(EditCommentContract()) { isUpdated ->
        if (isUpdated) {
            viewModel.loadComments()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews()
        observeViewModel()

        analytics.sendEvent(AnalyticsEvent.ChatShown(marathonId))
    }

    /**
     * Runs once from onCreate, so the title and click listeners are set before any state arrives.
     */
    private fun initViews() = with(binding) {
        backIconBackground.setOnClickListener {
            analytics.sendEvent(AnalyticsEvent.ChatClosed(marathonId))
            finish()
        }
        titleTextView.text = intent?.getStringExtra(EXTRA_MARATHON_NAME)
        writeCommentButton.setOnClickListener {
            addComment.launch(marathonId)
            // Called right after launch so the custom enter and exit animations apply to the
            // transition to the add screen.
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    /**
     * Stays null until a non-null user id arrives; a Content state emitted before then is skipped
     * by the safe call in the collector.
     */
    private var commentsAdapter: CommentsAdapter? = null

    private fun observeViewModel() {
        viewModel.userIdLiveData.observe(this) {
            // A null user id builds no adapter, and each later non-null emission replaces the
            // adapter and replays the layout animation.
            val userId = it ?: return@observe
            commentsAdapter = CommentsAdapter(
                userId = userId,
                onVideoClick = onVideoClick,
                onImageClick = onImageClick,
                onAttachmentClick = onAttachmentClick,
                onUpdateClick = onUpdateClick,
                onDeleteComment = onDeleteComment,
                onReactionClick = onReactionClick,
                lifecycleScope = lifecycleScope,
            )

            binding.commentsRecyclerView.apply {
                adapter = commentsAdapter
                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    this@ChatActivity,
                    R.anim.layout_animation,
                )
            }
        }
        // Collected in lifecycleScope, so states keep being applied while paused and collection
        // stops only when the activity is destroyed.
        viewModel.stateFlow.onEach { state ->
            when (state) {
                // Both list and empty group are hidden so only the shimmer shows while loading.
                CommentsViewState.Loading -> {
                    binding.emptyCommentsViewGroup.gone()
                    binding.commentsRecyclerView.gone()
                    showLoading(true)
                }
                is CommentsViewState.Content -> {
                    showLoading(false)
                    commentsAdapter?.submitList(state.comments)
                    showCommentsLayout()
                }
                is CommentsViewState.Error -> {
                    showToast(R.string.Common_error, false)
                    showLoading(false)
                    // The list is made visible again so previously submitted comments stay on
                    // screen beneath the toast.
                    binding.commentsRecyclerView.show()
                }
                CommentsViewState.NoItems -> {
                    showLoading(false)
                    showEmptyLayout()
                }
                else -> Unit
            }
        }.launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the initial load starts here; after a successful add
        // or edit, the result callback delivered before onResume also requests a reload.
        viewModel.loadComments()
    }

    private val onVideoClick = OnClick<Commentary> { comment, _ ->
        val video = comment.videos?.getOrNull(0)?.url
        // Only the first video of the comment is opened.
        VideoPlayerActivity.launch(this, video.toString())
    }

    private val onUpdateClick = OnClick<Commentary> { comment, _ ->
        val json = comment.toJson()
        editComment.launch(EditCommentModel(marathonId, json))
    }

    private val onAttachmentClick = OnClick<Commentary> { comment, _ ->
        comment.attachments?.let {
            // Only the first attachment is opened; runCatching catches a failure to parse the URL
            // or to start an activity for it and shows an error toast.
            if (it.isNotEmpty()) {
                runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it[0].url))
                    startActivity(intent)
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    private val onImageClick = OnClick<Commentary> { comment, _ ->
        val imageUrl = comment.images?.getOrNull(0)?.url
        ImageViewerActivity.launch(this, imageUrl.toString())
    }

    private val onDeleteComment = { commentary: Commentary ->
        viewModel.deleteCommentary(commentary.id.toString())
    }

    /**
     * The view model toggles the reaction, and isSelected picks the event: true sends
     * ChatReactionSelected, false sends ChatReactionDeselected.
     */
    private val onReactionClick = { type: String, commentId: Int?, isSelected: Boolean ->
        viewModel.onReactionClick(commentId, type)
        analytics.sendEvent(
            if (isSelected) AnalyticsEvent.ChatReactionSelected(
                marathonId,
                commentId,
                type,
            ) else AnalyticsEvent.ChatReactionDeselected(
                marathonId,
                commentId,
                type,
            ),
        )
    }

    /**
     * The write button is disabled while loading, so no new comment can be started until a
     * non-loading state arrives.
     */
    private fun showLoading(isShow: Boolean) = with(binding) {
        shimmerLayout.showShimmer(isShow)
        shimmerLayout.isVisible = isShow
        writeCommentButton.isEnabled = !isShow
    }

    private fun showCommentsLayout() = with(binding) {
        commentsRecyclerView.show()
        emptyCommentsViewGroup.gone()
    }

    private fun showEmptyLayout() = with(binding) {
        commentsRecyclerView.gone()
        emptyCommentsViewGroup.show()
    }

    companion object {
        private const val EXTRA_MARATHON_ID = "marathonId"
        private const val EXTRA_MARATHON_NAME = "marathonName"
        private const val EXTRA_IS_PAID = "isPaid"

        fun launch(
            activity: Activity,
            marathonId: String,
            marathonName: String,
            isPaid: Boolean,
        ) {
            // The id and name extras use the same keys that marathonId and the title lookup in
            // initViews read back.
            activity.goTo(ChatActivity::class.java) {
                putExtra(EXTRA_MARATHON_ID, marathonId)
                putExtra(EXTRA_MARATHON_NAME, marathonName)
                putExtra(EXTRA_IS_PAID, isPaid)
            }
        }
    }
}
