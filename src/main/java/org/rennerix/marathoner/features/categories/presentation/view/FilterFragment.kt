/*
 * Bottom sheet that receives categories as a JSON array in its arguments and shows them in a
 * sideways-scrolling grid the user can toggle. Each tap builds a copy of the adapter's list with
 * one item's isSelected flipped and submits it, so selection lives only in the adapter. Show
 * results hands the whole current list, selected or not, to the parent fragment and closes the
 * sheet. Instances must come from newInstance, because the categories are read from the arguments.
 */
package org.rennerix.marathoner.features.categories.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.ui.HorizontalMarginItemDecoration
import org.rennerix.marathoner.core.presentation.ui.VerticalMarginItemDecoration
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.databinding.FragmentFilterBinding
import org.rennerix.marathoner.features.categories.presentation.adapter.CategoriesAdapter
import org.rennerix.marathoner.features.categories.presentation.adapter.OnCategoriesSelect
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

class FilterFragment : BottomSheetDialogFragment() {

    private var binding: FragmentFilterBinding? = null
    private var categoriesAdapter: CategoriesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so theme in onCreateDialog picks up
        // the custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCategoriesUI()
        binding?.showResults?.setOnClickListener {
            onCategoriesSelect()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded rather than at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released and detached so neither outlives the view. The binding is
        // cleared last because the detach goes through it.
        categoriesAdapter = null
        binding?.rvCategories?.adapter = null
        binding = null
    }

    /**
     * Nothing is delivered if the parent does not implement OnCategoriesSelect, but the sheet is
     * dismissed either way. requireParentFragment throws when the sheet is not hosted as a child
     * fragment.
     */
    private fun onCategoriesSelect() {
        (requireParentFragment() as? OnCategoriesSelect)?.onCategoriesSelect(categoriesAdapter?.currentList.orEmpty())
        dismiss()
    }

    /**
     * Parsed once, on first access from initCategoriesUI. Later toggles change only the adapter's
     * list, not this array.
     */
    private val categories: Array<CategoryVO> by lazy {
        Gson().fromJson(requireArguments().getString(ARG_CATEGORIES), Array<CategoryVO>::class.java)
    }

    private fun initCategoriesUI() {
        categoriesAdapter = CategoriesAdapter { id: Int ->
            // Toggle the selection state of the clicked category
            val categories = categoriesAdapter?.currentList?.toMutableList()
            categories?.apply {
                // With duplicate ids, only the first match is flipped.
                val categoryIndex = indexOf(find { category -> category.id == id })
                set(categoryIndex, get(categoryIndex).copy(isSelected = get(categoryIndex).isSelected.not()))
            }

            categoriesAdapter?.submitList(categories)
        }

        binding?.rvCategories?.let { rv ->
            rv.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.HORIZONTAL)
            categoriesAdapter?.apply {
                submitList(categories.toList())
            }
            rv.adapter = categoriesAdapter
            // 4 dp gaps on both axes, converted to pixels and truncated to whole pixels.
            rv.addItemDecoration(HorizontalMarginItemDecoration(convertDpToPx(requireContext(), 4f).toInt()))
            rv.addItemDecoration(VerticalMarginItemDecoration(convertDpToPx(requireContext(), 4f).toInt()))
        }
    }

    companion object {
        private const val ARG_CATEGORIES = "categories"

        @JvmStatic
        fun newInstance(categories: Array<CategoryVO>): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORIES, Gson().toJson(categories))
                }
            }
        }
    }

}
