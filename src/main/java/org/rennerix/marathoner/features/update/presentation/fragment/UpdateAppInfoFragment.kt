/*
 * The offer appears as a bottom sheet that opens fully expanded. Its view binding exists only
 * between onCreateView and onDestroyView.
 */
package org.rennerix.marathoner.features.update.presentation.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.navigateToGooglePlay
import org.rennerix.marathoner.databinding.FragmentUpdateInfoBinding

/**
 * Optional update offer: the store page or close.
 */
@AndroidEntryPoint
class UpdateAppInfoFragment : Hilt_UpdateAppInfoFragment() {
    companion object {
        fun newInstance() = UpdateAppInfoFragment()
    }

    private var binding: FragmentUpdateInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog reads it back through theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment places the returned root itself.
        binding = FragmentUpdateInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Starts fully expanded instead of at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeButton.setOnClickListener { dismiss() }
            updateButton.setOnClickListener {
                // The store opens through the host activity before the dismiss, while
                // requireActivity still has an activity to return.
                requireActivity().navigateToGooglePlay()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views between onDestroyView and any later onCreateView.
        binding = null
    }
}
