/*
 * Runs the two-step email registration flow: on a fresh start it shows the first-step fragment,
 * then renders the view model's state flow as a step label, a loading overlay, an error toast or a
 * finished result. The back button pops a stacked fragment and tells the view model to return to
 * the email step, or closes the screen when nothing is stacked. On the COMPLETE step the result is
 * returned to the caller with RESULT_OK under RESULT_REGISTRATION_KEY.
 */
package org.rennerix.marathoner.features.authorization.presentation.email.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityRegisterByEmailBinding
import org.rennerix.marathoner.features.authorization.presentation.email.fragment.RegisterByEmailFirstStepFragment
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailSharedViewModel
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailViewState
import org.rennerix.marathoner.features.authorization.presentation.email.viewmodel.RegisterByEmailViewState.RegisterStep
import timber.log.Timber

@AndroidEntryPoint
class RegisterByEmailActivity : Hilt_RegisterByEmailActivity() {

    companion object {
        /**
         * Extra key under which the caller reads the registration result from the returned Intent.
         */
        const val RESULT_REGISTRATION_KEY = "result_registration_key"
    }

    private val binding by lazy { ActivityRegisterByEmailBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes.
     */
    private val viewModel: RegisterByEmailSharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        observeUiState()
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it would restart the flow.
        if (savedInstanceState == null) {
            startRegisterProcess()
        }
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            // With one stacked entry, such as a later step, back pops it and resets the view model
            // to the email step; with zero entries the activity finishes.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
                viewModel.handleReturnToInputEmailStep()
            } else {
                finish()
            }
        }
        binding.closeButton.setOnClickListener { finish() }
    }

    private fun observeUiState() {
        // launchIn(lifecycleScope) keeps collecting until the activity is destroyed, including
        // while it is stopped.
        viewModel.stateFlow.onEach { state ->
            when (state) {
                RegisterByEmailViewState.Loading -> {
                    setLoading(true)
                }
                is RegisterByEmailViewState.Content -> {
                    when (state.step) {
                        RegisterStep.INPUT_EMAIL -> {
                            // The step number is a format argument: 1 for email input, 2 for code
                            // input.
                            binding.stepTextView.text = getString(R.string.EmailRegistration_step_title, 1)
                            setLoading(false)
                        }
                        RegisterStep.INPUT_CODE -> {
                            binding.stepTextView.text = getString(R.string.EmailRegistration_step_title, 2)
                            setLoading(false)
                        }
                        // Loading is left as is because the activity finishes right after setting
                        // the result.
                        RegisterStep.COMPLETE -> {
                            val intent = Intent().apply {
                                putExtra(RESULT_REGISTRATION_KEY, state.result)
                            }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
                is RegisterByEmailViewState.Error -> {
                    // The message is only logged; the user sees a generic error toast.
                    setLoading(false)
                    Timber.e(state.message)
                    showToast(R.string.Common_error_title)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun startRegisterProcess() {
        supportFragmentManager.beginTransaction().also {
            // No addToBackStack, so the first step is not a back stack entry and back from it
            // finishes the activity.
            it.replace(R.id.fragmentContainerView, RegisterByEmailFirstStepFragment.newInstance())
            it.commit()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.loading.loadingLayout.isVisible = isLoading
    }
}
