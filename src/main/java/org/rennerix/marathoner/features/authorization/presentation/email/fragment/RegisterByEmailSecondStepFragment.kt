/*
 * Runs the code-entry step of email registration. It shows a numeric field for a one-time code,
 * submits the code to the view model as soon as it reaches full length, and counts down before
 * offering a resend. State arrives through renderState. A Content state in the INPUT_CODE step
 * wires the email-dependent listeners and may start the countdown. The view model is scoped to the
 * activity, so other fragments of that activity get the same instance and the same email state.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.hideKeyboard
import org.rennerix.marathoner.core.extensions.showKeyboard
import org.rennerix.marathoner.core.presentation.BaseFragment
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.FragmentRegisterByEmailBinding
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailViewState

@AndroidEntryPoint
class RegisterByEmailSecondStepFragment :
    Hilt_RegisterByEmailSecondStepFragment<FragmentRegisterByEmailBinding, RegisterByEmailSharedViewModel, RegisterByEmailViewState>(
        R.layout.fragment_register_by_email
    ) {

    override val viewModel: RegisterByEmailSharedViewModel by activityViewModels()

    /**
     * Kept so that a repeated Content state can detach the earlier watcher before adding a new
     * one; otherwise each render would stack another listener and send the OTP more than once.
     */
    private var codeWatcher: TextWatcher? = null

    override fun bindView(view: View) = FragmentRegisterByEmailBinding.bind(view)

    override fun initViews() {

        binding.textInputLayout.hint = getString(R.string.EmailRegistration_code)

        with(binding.editTextView) {
            requestFocus()
            inputType = InputType.TYPE_CLASS_NUMBER
            showKeyboard(requireActivity().window)
        }

        binding.clearTextImageView.setOnClickListener { binding.editTextView.text = null }

        binding.registerButton.text = getString(R.string.EmailRegistration_sign_in)
    }

    override fun renderState(state: RegisterByEmailViewState) {
        when (state) {
            is RegisterByEmailViewState.Content -> {
                // Content states for other steps are ignored here.
                if (state.step == RegisterByEmailViewState.RegisterStep.INPUT_CODE) {
                    state.email?.let(::initEmailViews)
                    // The countdown starts only when both the timer text and the resend link are
                    // hidden. A running timer keeps its text visible, and a finished one leaves
                    // the link visible, so neither restarts. Tapping the link hides it, which lets
                    // the next Content state with a timer start a new countdown.
                    state.repeatSendTimer?.toInt()?.let { timer ->
                        if (binding.timerTextView.isGone &&
                            binding.repeatSendCodeTextView.isGone
                        ) {
                            initRepeatCodeTimer(timer)
                        }
                    }
                }
            }
            is RegisterByEmailViewState.Error -> {
                binding.editTextView.run {
                    showKeyboard(requireActivity().window)
                }
                // An error leaves the clear icon visible so the rejected code can be wiped in one
                // tap.
                binding.clearTextImageView.visibility = View.VISIBLE
                binding.textInputLayout.error =
                    getString(R.string.EmailRegistration_incorrect_code)
            }
            RegisterByEmailViewState.Loading -> Unit
        }
    }

    private fun initEmailViews(email: String) =
        with(binding) {
            registerDescriptionTextView.text =
                getString(R.string.EmailRegistration_enter_code_disclaimer, email)

            // The field holds only one watcher from this method at a time.
            codeWatcher?.let(editTextView::removeTextChangedListener)
            codeWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field counts as valid so no error shows before typing. For example,
                    // "123" has length 3, so it is invalid: the error appears and the button stays
                    // disabled. "123456" is valid and enables the button.
                    val isCodeValid = text.isNullOrBlank() ||
                        text.length == REGISTER_CODE_LENGTH
                    val isButtonEnabled =
                        !text.isNullOrBlank() && isCodeValid
                    textInputLayout.isErrorEnabled = !isCodeValid
                    textInputLayout.error = if (isCodeValid) {
                        null
                    } else {
                        getString(R.string.EmailRegistration_incorrect_code)
                    }
                    // The clear icon is visible only while the entered text is an invalid length.
                    clearTextImageView.isGone = isCodeValid
                    registerButton.isEnabled = isButtonEnabled

                    // Reaching six characters submits immediately, with no button press. Length is
                    // the only check here; digits are limited only by the number input type.
                    if (isButtonEnabled) {
                        editTextView.hideKeyboard()
                        viewModel.sendOtp(
                            email = email,
                            code = text.toString(),
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }.also(editTextView::addTextChangedListener)

            repeatSendCodeTextView.setOnClickListener {
                // don't show button until timer ends
                it.gone()
                viewModel.sendEmail(email = email)
            }

            // A manual submit sends whatever text is currently in the field.
            registerButton.setOnClickListener {
                viewModel.sendOtp(
                    email = email,
                    code = editTextView.text.toString(),
                )
            }
        }

    private fun initRepeatCodeTimer(seconds: Int) {
        with(binding) {
            timerTextView.show()
            // emits (minutes, seconds) at least once, then once per interval until the time runs out
            flow {
                var timeRemaining = seconds
                do {
                    val minutes = timeRemaining / SECONDS_IN_MINUTE
                    // For 125 seconds this gives minutes = 2 and readableSeconds = 5.
                    val readableSeconds = (timeRemaining - minutes * SECONDS_IN_MINUTE) % SECONDS_IN_MINUTE
                    emit(minutes to readableSeconds)
                    // Because the loop is do-while, a start of 0 still emits (0, 0) once. Each
                    // emission is followed by a delay, so completion comes one interval after the
                    // last value, which is 1 for any positive start.
                    timeRemaining--
                    delay(TIMER_INTERVAL)
                } while (timeRemaining > 0)
            }.onEach { (min, sec) ->
                val formattedRemainingTime = if (min > 0) {
                    getString(R.string.EmailRegistration_min_sec, min, sec)
                } else {
                    getString(R.string.EmailRegistration_sec, sec)
                }
                timerTextView.text = getString(
                    R.string.EmailRegistration_request_code_in,
                    formattedRemainingTime
                )
            }.onCompletion {
                // When the flow ends, the countdown text is swapped for the resend link.
                timerTextView.gone()
                repeatSendCodeTextView.show()
            }.launchIn(lifecycleScope)
        }
    }

    companion object {
        private const val REGISTER_CODE_LENGTH = 6
        /**
         * Milliseconds, so the countdown moves down one second per tick.
         */
        private const val TIMER_INTERVAL = 1000L
        private const val SECONDS_IN_MINUTE = 60

        fun newInstance(): RegisterByEmailSecondStepFragment =
            RegisterByEmailSecondStepFragment()
    }
}
