/*
 * Search screen that shows the current query and a clear button, both driven by view-model flows.
 * Tapping the search card opens a separate query screen through an activity-result contract,
 * seeded with the current query, and its result is fed back into the view model; back navigates up
 * and clear delegates to the view model.
 */
package org.rennerix.marathoner.features.search

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentSearchBinding
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryContract

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding,
        SearchViewModel,
        SearchViewState>(R.layout.fragment_search) {

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * activity-result API requires.
     */
    private val searchQuery = registerForActivityResult(SearchQueryContract()) { search ->
        viewModel.setQuery(search)
    }
    override val viewModel: SearchViewModel by viewModels()
    override fun bindView(view: View) = FragmentSearchBinding.bind(view)
    override fun initViews() {
        binding.cardSearch.setOnClickListener {
            searchQuery.launch(viewModel.query.value)
            requireActivity().overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        }
        binding.ibBack.setOnClickListener { findNavController().navigateUp() }
        binding.ibClear.setOnClickListener { viewModel.onClearButtonClick() }
        // Collected in the view lifecycle scope, so updates stop when the view is destroyed and
        // never touch a stale binding.
        viewModel.query.onEach { binding.tvQuery.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.showClearButton.onEach { binding.ibClear.isVisible = it }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun renderState(state: SearchViewState) {
        when (state) {
            SearchViewState.Loading -> {
            }

            is SearchViewState.Content -> {

            }
        }
    }
}
