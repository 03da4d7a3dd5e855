/*
 * Inflates data-binding layouts in a context themed with AppTheme and checks both directions of
 * binding for the search-query screen. inflate() is shared by two of the tests. One test sets
 * LiveData values before binding and reads them from the views. A second checks that each listed
 * layout yields its generated BindingImpl and runs its bindings once. The third edits the text and
 * clicks clear, then reads the view model. After viewModel is set, executePendingBindings runs the
 * bindings at once instead of on the next frame.
 */
package org.rennerix.marathoner.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.rennerix.marathoner.R
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A data-binding layout goes through DataBindingUtil to its committed BindingImpl, which binds the
 * view model's values into the views and the views' edits and clicks back into the view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutTest {

    private fun inflate(): ActivitySearchQueryBinding {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // A null parent with attachToRoot false keeps the view tree standalone, which is enough
        // for the binding.
        return DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_search_query, null, false)
    }

    @Test
    fun inflatesTheCommittedBindingImplWithTheQueryBound() {
        val binding = inflate()
        assertTrue(binding is ActivitySearchQueryBindingImpl)

        val viewModel = SearchQueryViewModel()
        viewModel.query.value = "spring run"
        viewModel.showClearButton.value = true
        binding.viewModel = viewModel
        // Without this the bindings are only scheduled, and the text and visibility would still
        // hold their layout defaults at the asserts.
        binding.executePendingBindings()

        assertEquals("spring run", binding.query.text.toString())
        // showClearButton true is expected to come out as VISIBLE on the clear view.
        assertEquals(View.VISIBLE, binding.clear.visibility)
        // the ids that the binding finds by id are there too
        assertTrue(binding.cardSearch.id == R.id.cardSearch && binding.back.id == R.id.back)
    }

    @Test
    fun everyDataBindingLayoutInflatesToItsBindingImpl() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val layouts = mapOf(
            R.layout.activity_add_comment to ActivityAddCommentBindingImpl::class.java,
            R.layout.activity_create_marathon to ActivityCreateMarathonBindingImpl::class.java,
            R.layout.activity_edit_comment to ActivityEditCommentBindingImpl::class.java,
            R.layout.activity_insert_marathon_details to ActivityInsertMarathonDetailsBindingImpl::class.java,
            R.layout.activity_invite to ActivityInviteBindingImpl::class.java,
            R.layout.activity_search_query to ActivitySearchQueryBindingImpl::class.java,
            R.layout.activity_settings to ActivitySettingsBindingImpl::class.java,
            R.layout.fragment_friends to FragmentFriendsBindingImpl::class.java,
            R.layout.fragment_submit_task to FragmentSubmitTaskBindingImpl::class.java,
        )
        for ((layout, impl) in layouts) {
            // The common base type is used because each layout generates a different class. The
            // exact class is then checked by equality, not by instanceof.
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
            assertEquals(impl, binding.javaClass)
            // Runs every layout's binding expressions once with no variables set.
            binding.executePendingBindings()
        }
    }

    @Test
    fun typedTextAndTheClearButtonReachTheViewModel() {
        val binding = inflate()
        val viewModel = SearchQueryViewModel()
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Two-way binding: setting the text fires the view's change listener, which writes query
        // without any further executePendingBindings.
        binding.query.setText("night marathon")
        assertEquals("night marathon", viewModel.query.value)

        binding.clear.performClick()
        // The clear click leaves query as the empty string, not null.
        assertEquals("", viewModel.query.value)
    }
}
