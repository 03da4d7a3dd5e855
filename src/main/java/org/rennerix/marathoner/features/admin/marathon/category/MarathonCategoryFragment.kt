/*
 * Lets the user pick one category from a list loaded by MarathonCategoryViewModel and hands it
 * back to the host activity. The current choice arrives as JSON in the arguments and is copied
 * into the view model's selectedCategory. Row taps update that field, and the select button reads
 * it. Each time the view model's categories flow emits, a new adapter is built and seeded with the
 * current choice, so a recreated view keeps the last tapped row.
 */
package org.rennerix.marathoner.features.admin.marathon.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClick
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentMarathonCategoryBinding
import org.rennerix.marathoner.features.categories.domain.models.Category

/**
 * Bottom sheet listing the marathon categories; the chosen one goes to the host activity, which
 * implements OnCategorySelect.
 */
@AndroidEntryPoint
class MarathonCategoryFragment : Hilt_MarathonCategoryFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a callback
     * that runs after the view is gone does nothing.
     */
    private var binding: FragmentMarathonCategoryBinding? = null
    private val viewModel: MarathonCategoryViewModel by viewModels()

    /**
     * A row tap only records the choice. Nothing reaches the host until the select button is
     * pressed, and the second lambda argument is ignored.
     */
    private val onCategorySelect = OnClick<Category> { category, _ ->
        viewModel.selectedCategory = category
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is created, which is why this sits in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Seeded once; a recreated sheet keeps the choice held by the view model.
        if (savedInstanceState == null) {
            // newInstance writes the text "null" for a missing category, and Gson reads it back as
            // null, so the sheet can open with nothing selected.
            viewModel.selectedCategory =
                Gson().fromJson(requireArguments().getString(ARG_CATEGORY), Category::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMarathonCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.close?.setOnClickListener { dismiss() }
        binding?.select?.setOnClickListener { onSelectClick() }
        binding?.categories?.layoutManager = LinearLayoutManager(requireContext())

        // Collected on the view lifecycle, so collection stops with the view. A recreated view
        // receives the StateFlow's current value at once and does not wait for a new load.
        viewModel.categories.onEach { categories ->
            binding?.loading?.loadingLayout?.isVisible = categories == null
            if (categories == null) return@onEach
            // An empty list, which is also the result of a failed load, shows an error toast but
            // still installs an empty adapter.
            if (categories.isEmpty()) showToast(R.string.Common_error_title)
            binding?.categories?.adapter =
                CategoriesAdapter(categories, onCategorySelect, viewModel.selectedCategory)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached before the binding is released, so the RecyclerView no longer holds the adapter
        // or the click callback it was given.
        binding?.categories?.adapter = null
        binding = null
    }

    private fun onSelectClick() {
        val category = viewModel.selectedCategory
            ?: return showToast(R.string.req_marathon_category)
        (requireActivity() as? OnCategorySelect)?.onCategorySelect(category)
        dismiss()
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        /**
         * The current category, or null, travels as JSON and starts out selected.
         */
        fun newInstance(category: Category?) = MarathonCategoryFragment().apply {
            arguments = bundleOf(ARG_CATEGORY to Gson().toJson(category))
        }

        interface OnCategorySelect {
            fun onCategorySelect(category: Category)
        }
    }
}
