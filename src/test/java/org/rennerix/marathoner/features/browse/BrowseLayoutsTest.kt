/*
 * Checks, under Robolectric with the app theme, that browse and feed layouts inflate into their
 * bindings with certain views gone by default. It also checks that the knowledge base's
 * MotionLayout defines the five constraint sets its states switch between, and that the categories
 * adapter's holder formats and reports a category chip. A last check maps the chat message codes
 * "assistant" and "user" to their message types. The tests touch only layouts, one mapping
 * function and one adapter, and nothing is loaded from a server.
 */
package org.rennerix.marathoner.features.browse

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityImageViewerBinding
import org.rennerix.marathoner.databinding.FragmentAllChallengesBinding
import org.rennerix.marathoner.databinding.FragmentKnowledgeBaseBinding
import org.rennerix.marathoner.databinding.FragmentMarathonFeedsContainerBinding
import org.rennerix.marathoner.databinding.FragmentMarathonsBinding
import org.rennerix.marathoner.databinding.ItemNotificationTaskDoneBinding
import org.rennerix.marathoner.databinding.ListitemMarathonPostBinding
import org.rennerix.marathoner.databinding.ListitemMarathonUserBinding
import org.rennerix.marathoner.features.categories.presentation.adapter.CategoriesAdapter
import org.rennerix.marathoner.features.categories.presentation.adapter.CategoryHolder
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessageType
import org.rennerix.marathoner.features.knowledgebase.domain.models.getMessageTypeByCode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The browse and feed screens' layouts inflate into their bindings, the knowledge base's states
 * switch the empty hint and the send button, and a category chip shows its emoji and name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseLayoutsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    @Test
    fun browseLayoutsInflateIntoTheirBindings() {
        assertNotNull(ActivityImageViewerBinding.inflate(inflater).photoView)
        assertNotNull(FragmentMarathonFeedsContainerBinding.inflate(inflater).vpFeeds)
        // The empty-state block starts gone and is left to the screen to reveal.
        assertEquals(View.GONE, FragmentMarathonsBinding.inflate(inflater).layoutEmpty.visibility)
        assertNotNull(FragmentAllChallengesBinding.inflate(inflater).retry.btnRetry)
        // In a marathon user row the sum starts gone, and in a post row so does the read-full
        // link.
        assertEquals(View.GONE, ListitemMarathonUserBinding.inflate(inflater).sum.visibility)
        assertEquals(View.GONE, ListitemMarathonPostBinding.inflate(inflater).tvReadFull.visibility)
        assertNotNull(ItemNotificationTaskDoneBinding.inflate(inflater).btnAction)
    }

    @Test
    fun knowledgeBaseStatesSwitchTheEmptyHintAndTheSendButton() {
        // Because getConstraintSet is called on the binding's root, that root is a MotionLayout
        // whose scene holds the state sets read below.
        val binding = FragmentKnowledgeBaseBinding.inflate(inflater)
        val root = binding.root
        // The root is measured and laid out at a fixed 1080 by 1920 before its constraint sets are
        // queried, so the scene has been set up by then.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)

        // In the empty state the hint title shows and the send button is hidden.
        root.getConstraintSet(R.id.content_empty_button_gone).let {
            assertEquals(View.VISIBLE, it.getVisibility(R.id.empty_content_title))
            assertEquals(View.GONE, it.getVisibility(R.id.message_send_button))
        }
        // With content and an enabled button, the hint is gone while the message list and the send
        // button both show.
        root.getConstraintSet(R.id.content_visible_button_visible_enabled).let {
            assertEquals(View.GONE, it.getVisibility(R.id.empty_content_title))
            assertEquals(View.VISIBLE, it.getVisibility(R.id.messages_recycler_view))
            assertEquals(View.VISIBLE, it.getVisibility(R.id.message_send_button))
        }
        // The remaining three states are only checked to exist, not for what they show.
        assertNotNull(root.getConstraintSet(R.id.content_empty_button_visible))
        assertNotNull(root.getConstraintSet(R.id.content_visible_button_gone))
        assertNotNull(root.getConstraintSet(R.id.content_visible_button_visible_disabled))

        // The codes passed here are lower-case strings, and each maps to exactly one message type.
        assertEquals(ChatMessageType.ASSISTANT_MESSAGE, getMessageTypeByCode("assistant"))
        assertEquals(ChatMessageType.USER_MESSAGE, getMessageTypeByCode("user"))
    }

    @Test
    fun categoryChipShowsEmojiAndName() {
        val clicked = mutableListOf<Int>()
        // Both the adapter's lambda and the one given to bind append to clicked. One entry after
        // one tap shows that a single tap fires only one of them.
        val adapter = CategoriesAdapter { clicked += it }
        val holder: CategoryHolder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // The chip gets id 1, the name Sport and an unselected state.
        holder.bind(CategoryVO(id = 1, name = "Sport", isSelected = false)) { clicked += it }

        // The expected text joins the sport emoji and sport name string resources with one space,
        // so the check follows the resources and not the literal name field.
        assertEquals(
            context.getString(R.string.sport_category_emoji) + " " + context.getString(R.string.sport_category_name),
            holder.binding.name.text.toString()
        )
        holder.binding.container.performClick()
        assertEquals(listOf(1), clicked)
    }
}
