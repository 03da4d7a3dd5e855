/*
 * Collects the email for the first registration step, checking it against Android's email pattern
 * on every keystroke and passing it to the shared view model when the button is tapped. The view
 * model is scoped to the activity, so any fragment in that activity that requests it the same way
 * gets the same instance and state. renderState puts a stored email back into the field at the
 * INPUT_EMAIL step and moves to the second-step fragment at INPUT_CODE.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.showKeyboard
import org.rennerix.marathoner.databinding.FragmentRegisterByEmailBinding
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailViewState

@AndroidEntryPoint
class RegisterByEmailFirstStepFragment : Hilt_RegisterByEmailFirstStepFragment<
  FragmentRegisterByEmailBinding,
  RegisterByEmailSharedViewModel,
  RegisterByEmailViewState>(R.layout.fragment_register_by_email) {

  override val viewModel by activityViewModels<RegisterByEmailSharedViewModel>()

  override fun bindView(view: View): FragmentRegisterByEmailBinding {
    return FragmentRegisterByEmailBinding.bind(view)
  }

  override fun initViews(): Unit = with(binding) {
    registerDescriptionTextView.text = getString(R.string.EmailRegistration_enter_email_disclaimer)
    textInputLayout.hint = getString(R.string.EmailRegistration_email)
    editTextView.apply {
      requestFocus()
      inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
      showKeyboard(requireActivity().window)
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
          // An empty input is not reported as an error, but still keeps the button disabled
          val emailEmpty = text.isNullOrBlank()
          // Blank text counts as valid, so no error appears: "" gives empty=true and valid=true,
          // which hides the error and disables the button; "a@" gives valid=false, which shows the
          // error and the clear icon.
          val emailValid = emailEmpty || Patterns.EMAIL_ADDRESS.matcher(text).matches()

          textInputLayout.apply {
            error = if (emailValid) null else getString(R.string.EmailRegistration_incorrect_email)
          }
          clearTextImageView.apply {
            // The clear icon is shown only while the text is invalid.
            visibility = if (emailValid) View.GONE else View.VISIBLE
          }
          registerButton.isEnabled = !emailEmpty && emailValid
        }

        override fun afterTextChanged(s: Editable?) {}
      })
    }

    clearTextImageView.setOnClickListener {
      // Clearing the text fires onTextChanged again, which removes the error, hides this icon and
      // disables the button.
      editTextView.text = null
    }

    registerButton.apply {
      text = getString(R.string.EmailRegistration_get_code)
      setOnClickListener {
        // A null text is sent as an empty string.
        viewModel.sendEmail(editTextView.text?.toString() ?: "")
      }
    }
  }

  override fun renderState(state: RegisterByEmailViewState) {
    when (state) {
      is RegisterByEmailViewState.Content -> {
        when (state.step) {
          RegisterByEmailViewState.RegisterStep.INPUT_EMAIL -> {
            state.email?.let {
              // setText also fires the watcher above, so a restored email is validated again.
              binding.editTextView.setText(it)
            }
          }
          RegisterByEmailViewState.RegisterStep.INPUT_CODE -> {
            parentFragmentManager.beginTransaction().apply {
              // Putting this step on the back stack lets the back button return to the email
              // input.
              replace(R.id.fragmentContainerView, RegisterByEmailSecondStepFragment.newInstance())
              addToBackStack(null)
              commit()
            }
          }
          else -> {
          }
        }
      }
      else -> {
      }
    }
  }

  companion object {
    fun newInstance(): RegisterByEmailFirstStepFragment {
      return RegisterByEmailFirstStepFragment()
    }
  }
}
