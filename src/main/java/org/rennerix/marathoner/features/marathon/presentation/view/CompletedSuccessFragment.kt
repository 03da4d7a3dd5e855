/*
 * Shows a bottom-sheet dialog that can only close itself. The custom sheet theme is set in
 * onCreate, the layout is inflated into a binding in onCreateView, the close button is wired in
 * onViewCreated, and the binding is dropped in onDestroyView.
 */
package org.rennerix.marathoner.features.marathon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentCompletedCourseBinding

/**
 * Congratulation dialog shown on a day of a course that the user has completed.
 */
class CompletedSuccessFragment : BottomSheetDialogFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment keeps no views
     * after they are destroyed.
     */
    private var binding: FragmentCompletedCourseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because DialogFragment ignores setStyle once its dialog exists.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompletedCourseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeButton?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object {
        fun newInstance() = CompletedSuccessFragment()
    }
}
