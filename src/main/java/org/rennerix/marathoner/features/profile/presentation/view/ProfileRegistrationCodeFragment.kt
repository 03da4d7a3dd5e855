/*
 * Shows a bottom sheet where the user types a registration code. A tap sends the trimmed code to
 * the view model and shows progress. A returned marathon id opens that marathon and closes the
 * sheet; an error marks the input field instead. setLoading keeps the button disabled from sending
 * until either answer arrives. Both LiveData observers are bound to the view lifecycle, so answers
 * are not delivered after the view is gone.
 */
package org.rennerix.marathoner.features.profile.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.FragmentProfileRegistrationCodeBinding
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.profile.presentation.viewmodel.ProfileRegistrationCodeViewModel

/**
 * Joins a marathon by its registration code and opens it.
 */
@AndroidEntryPoint
class ProfileRegistrationCodeFragment : Hilt_ProfileRegistrationCodeFragment() {

    @Inject
    lateinit var analytics: Analytics

    private var binding: FragmentProfileRegistrationCodeBinding? = null
    private val viewModel by viewModels<ProfileRegistrationCodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style set here is what theme returns in onCreateDialog, so the sheet is built with
        // the custom bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileRegistrationCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded instead of stopping at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.sendEvent(AnalyticsEvent.ProfileRegistrationCodeShown())
        binding?.apply {
            closeButton.setOnClickListener {
                analytics.sendEvent(AnalyticsEvent.ProfileRegistrationCodeClosed())
                dismiss()
            }
            registerButton.setOnClickListener {
                val code = registerCodeEditText.text?.toString()?.trim().orEmpty()
                // Input is trimmed first, so "  ab12 " is sent as "ab12". An empty or spaces-only
                // field sends nothing and logs no event.
                if (code.isBlank()) return@setOnClickListener
                analytics.sendEvent(AnalyticsEvent.ProfileRegistrationCodeSent())
                // Disabling the button here stops a second tap from sending the code again while a
                // request is pending.
                setLoading(true)
                viewModel.sendRegistrationCode(code)
            }
        }
        viewModel.marathonIdLiveData.observe(viewLifecycleOwner) { marathonId ->
            setLoading(false)
            // The marathon is launched before dismiss, while the fragment is still attached, so
            // requireActivity can return the host.
            MarathonActivity.launch(requireActivity(), marathonId, false)
            dismiss()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            setLoading(false)
            // The error is set on the field, which keeps the typed code so the user can edit it
            // and send again.
            binding?.registerCodeEditText?.error = getString(R.string.profile_registration_code_error)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.progress?.isVisible = isLoading
        binding?.registerButton?.isEnabled = !isLoading
    }
}
