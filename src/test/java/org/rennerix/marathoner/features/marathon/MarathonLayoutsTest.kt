/*
 * Checks, under Robolectric with the app theme, that the marathon screens' layouts inflate into
 * their generated bindings and expose the views the screens use. This covers the start page with
 * its motion transitions and day list, the expandable day card, and the day and chat screens with
 * their rows. It also covers the registration, completion and payment dialogs and the user and
 * organiser participant screens. Scrolled lists must come out of inflation with a
 * LinearLayoutManager already set, and the included loading and retry overlays must start gone.
 * The last test inflates through DataBindingUtil to reach layouts that use data binding.
 */
package org.rennerix.marathoner.features.marathon

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityAddCommentBinding
import org.rennerix.marathoner.databinding.ActivityApplicantsBinding
import org.rennerix.marathoner.databinding.ActivityChatBinding
import org.rennerix.marathoner.databinding.ActivityEditCommentBinding
import org.rennerix.marathoner.databinding.ActivityInviteBinding
import org.rennerix.marathoner.databinding.ActivityMarathonDayBinding
import org.rennerix.marathoner.databinding.ActivityMarathonStartBinding
import org.rennerix.marathoner.databinding.FragmentAdminMarathonParticipantsOverviewBinding
import org.rennerix.marathoner.databinding.FragmentCompletedCourseBinding
import org.rennerix.marathoner.databinding.FragmentParticipantsOverviewBinding
import org.rennerix.marathoner.databinding.FragmentPaymentOnboardingBinding
import org.rennerix.marathoner.databinding.FragmentRegistrationCodeBinding
import org.rennerix.marathoner.databinding.FragmentSubmitTaskBinding
import org.rennerix.marathoner.databinding.ItemReactionBinding
import org.rennerix.marathoner.databinding.LayoutMarathonDayBinding
import org.rennerix.marathoner.databinding.ListitemDayTaskBinding
import org.rennerix.marathoner.databinding.ListitemDiscussionCommentBinding
import org.rennerix.marathoner.databinding.ListitemImageBinding
import org.rennerix.marathoner.databinding.ListitemMarathonDaySimplePostBinding
import org.rennerix.marathoner.databinding.ListitemMarathonDaySpecialPostBinding
import org.rennerix.marathoner.databinding.ListitemMarathonDayTaskBinding
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The marathon page, day, chat, dialog and participants layouts inflate into their bindings, with
 * the lists that the code scrolls given a linear layout manager and the retry overlay hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarathonLayoutsTest {

    /**
     * Builds a fresh themed context on each access, so every inflation in this class resolves
     * against AppTheme.
     */
    private val inflater: LayoutInflater
        get() = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )

    @Test
    fun marathonPageInflatesWithItsMotionSceneAndDayList() {
        val binding = ActivityMarathonStartBinding.inflate(inflater)

        // Nothing here sets a layout manager, so a LinearLayoutManager must come from the layout
        // itself.
        assertTrue(binding.daysListRecyclerView.layoutManager is LinearLayoutManager)
        // definedTransitions is read from the MotionLayout root's scene. An empty list would mean
        // no transitions were loaded.
        assertTrue(binding.root.definedTransitions.isNotEmpty())
        // mainButton and marathonDetailsLayout are included layouts, reached through their nested
        // bindings.
        assertNotNull(binding.mainButton.tvStatus)
        assertNotNull(binding.marathonDetailsLayout.clParticipants)
    }

    @Test
    fun dayCardHoldsTheExpandableDayView() {
        val binding = LayoutMarathonDayBinding.inflate(inflater)

        // The open control and the content area are found by id inside the day item view, not
        // through the binding.
        assertNotNull(binding.marathonDayItem.findViewById(R.id.openDay))
        // The content area starts gone, that is collapsed, so the card shows only its header until
        // opened.
        assertEquals(View.GONE, binding.marathonDayItem.findViewById<View>(R.id.contentLayout)!!.visibility)
    }

    @Test
    fun dayScreenAndItsItemsInflate() {
        val day = ActivityMarathonDayBinding.inflate(inflater)
        assertTrue(day.contentListRecyclerView.layoutManager is LinearLayoutManager)

        // The post rows wrap their content in an included container, so the title and play button
        // are reached through that nested binding.
        assertNotNull(ListitemMarathonDaySimplePostBinding.inflate(inflater).container.postTitleTextView)
        assertNotNull(ListitemMarathonDaySpecialPostBinding.inflate(inflater).container.playVideoButton)
        assertNotNull(ListitemMarathonDayTaskBinding.inflate(inflater).checkBoxView)
        assertNotNull(ListitemDayTaskBinding.inflate(inflater).dividerView)
    }

    @Test
    fun chatAndCommentRowsInflate() {
        val chat = ActivityChatBinding.inflate(inflater)
        assertTrue(chat.commentsRecyclerView.layoutManager is LinearLayoutManager)

        assertNotNull(ListitemDiscussionCommentBinding.inflate(inflater).rvReactions)
        // A non-null background shows that the reaction chip's drawable resolves under the theme.
        assertNotNull(ItemReactionBinding.inflate(inflater).root.background)
    }

    @Test
    fun marathonDialogsInflate() {
        assertNotNull(FragmentRegistrationCodeBinding.inflate(inflater).registerCodeEditText)
        assertNotNull(FragmentCompletedCourseBinding.inflate(inflater).closeButton)
        assertNotNull(FragmentPaymentOnboardingBinding.inflate(inflater).payButton)
    }

    @Test
    fun participantScreensInflateWithTheRetryOverlayHidden() {
        val user = FragmentParticipantsOverviewBinding.inflate(inflater)
        // Both participant screens include a retry overlay, and it starts gone on the user and the
        // organiser variant alike.
        assertEquals(View.GONE, user.retry.root.visibility)

        val admin = FragmentAdminMarathonParticipantsOverviewBinding.inflate(inflater)
        assertEquals(View.GONE, admin.retry.root.visibility)

        assertNotNull(ActivityApplicantsBinding.inflate(inflater).options)
        assertNotNull(ListitemImageBinding.inflate(inflater).image)
    }

    @Test
    fun dataBindingLayoutsMapTheirBoundViewsToTheCommittedBindingImpls() {
        // DataBindingUtil.inflate with no parent and attachToRoot false returns the binding that
        // the data-binding mapper registers for this layout, rather than going through the class's
        // static inflate.
        val add = DataBindingUtil.inflate<ActivityAddCommentBinding>(inflater, R.layout.activity_add_comment, null, false)
        assertNotNull(add.publish)
        // The included loading overlay of the add-comment screen starts gone, matching the other
        // screens.
        assertEquals(View.GONE, add.loading.root.visibility)

        val edit = DataBindingUtil.inflate<ActivityEditCommentBinding>(inflater, R.layout.activity_edit_comment, null, false)
        assertNotNull(edit.update)

        val submit = DataBindingUtil.inflate<FragmentSubmitTaskBinding>(inflater, R.layout.fragment_submit_task, null, false)
        assertNotNull(submit.cbPostInDiscussions)

        val invite = DataBindingUtil.inflate<ActivityInviteBinding>(inflater, R.layout.activity_invite, null, false)
        assertNotNull(invite.users)
    }
}
