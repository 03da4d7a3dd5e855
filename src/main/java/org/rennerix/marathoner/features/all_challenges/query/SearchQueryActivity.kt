/*
 * Lets the user edit a search query and hands it back to the caller as an activity result. On
 * creation it seeds the view model's query from the incoming extra. It then focuses the field with
 * the text selected and wires up the back button and the keyboard search action. A search with
 * non-blank text returns the trimmed query under the same extra key with RESULT_OK and closes the
 * screen. A blank search does nothing.
 */
package org.rennerix.marathoner.features.all_challenges.query

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivitySearchQueryBinding

@AndroidEntryPoint
class SearchQueryActivity: Hilt_SearchQueryActivity() {

    private val viewModel: SearchQueryViewModel by viewModels()

    private val initQuery: String? by lazy { intent.getStringExtra(EXTRA_QUERY) }

    private val binding: ActivitySearchQueryBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_search_query)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // A missing extra becomes an empty query, so the field never starts as null.
        viewModel.query.value = initQuery ?: ""

        // Selecting everything lets the first keystroke replace a prefilled query.
        binding.query.requestFocus()
        binding.query.selectAll()

        binding.back.setOnClickListener { onBackPressed() }

        // Only the search action is consumed; returning false leaves other editor actions to their
        // default handling.
        binding.query.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick()
                true
            } else false
        }
    }

    private fun onSearchClick() {
        // Whitespace-only text such as "  " counts as blank and keeps the screen open.
        if (viewModel.query.value.isBlank())
            return
        val intent = Intent().apply {
            putExtra(EXTRA_QUERY, viewModel.query.value.trim())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The pop animations run whenever finish is called, including from onSearchClick.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }
}
