/*
 * Bottom-sheet dialog for entering a registration code. It talks to its host only through fragment
 * results keyed by MarathonActivity constants, and its injection comes from its base class. Close
 * dismisses the sheet. The get-code button posts an empty result and leaves the sheet open. The
 * register button checks the trimmed code before posting it and dismissing.
 */
package org.rennerix.marathoner.features.marathon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.FragmentRegistrationCodeBinding
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity

/**
 * Dialog for a marathon paid outside the store: one button opens the payment form that gives a
 * registration code, the other sends the entered code back to the marathon screen.
 */
@AndroidEntryPoint
class RegistrationCodeFragment : Hilt_RegistrationCodeFragment() {

    private var binding: FragmentRegistrationCodeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is created, or DialogFragment ignores the style.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegistrationCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            closeButton.setOnClickListener { dismiss() }

            getRegisterCodeButton.setOnClickListener {
                // The key alone is the signal, so the bundle is empty, and the sheet is not
                // dismissed.
                setFragmentResult(MarathonActivity.LAUNCH_GET_REGISTRATION_CODE_KEY, Bundle())
            }

            registerButton.setOnClickListener {
                // Null text becomes "", and surrounding spaces are removed: "  AB12 " gives
                // "AB12", while "   " gives "" and fails the check below.
                val code = registerCodeEditText.text?.toString()?.trim().orEmpty()
                if (code.isEmpty()) {
                    registerCodeInputLayout.error = getString(R.string.Course_registration_code_empty)
                    // Leaves the sheet open with the error shown and posts no result.
                    return@setOnClickListener
                }
                setFragmentResult(
                    MarathonActivity.LAUNCH_REGISTRATION_KEY,
                    bundleOf(MarathonActivity.REGISTRATION_CODE_KEY to code)
                )
                // Reached only with a non-empty code, after the result has been posted.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object {
        fun newInstance() = RegistrationCodeFragment()
    }
}
