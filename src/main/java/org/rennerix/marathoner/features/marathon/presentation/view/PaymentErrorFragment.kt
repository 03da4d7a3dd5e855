/*
 * Shows a payment-failure dialog by reusing the payment onboarding layout with different content:
 * a crying emoji, an error title, a description naming the support email, and a retry button in
 * place of the pay button. The price line is hidden. Retry sends an analytics event with the
 * marathon id read from the arguments, dismisses, and posts an empty fragment result under
 * "launch_payment_key" so a parent listener can start payment again. The binding lives only
 * between onCreateView and onDestroyView.
 */
package org.rennerix.marathoner.features.marathon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.FragmentPaymentOnboardingBinding

@AndroidEntryPoint
class PaymentErrorFragment : Hilt_PaymentErrorFragment() {

    @Inject lateinit var analytics: Analytics

    /**
     * Non-null only while the view exists; binding?.apply does nothing once onDestroyView has
     * cleared it.
     */
    private var binding: FragmentPaymentOnboardingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentOnboardingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            closeButton.setOnClickListener { dismiss() }
            emojiIcon.apply {
                text = getString(R.string.cry_smile)
                isVisible = true
            }
            paymentTitle.text = getString(R.string.Course_payment_error)
            // The shared layout has a price line for onboarding, which has no meaning on the error
            // screen.
            paymentCost.isGone = true
            paymentDescription.text = getString(
                R.string.Course_payment_error_description,
                getString(R.string.Common_support_email)
            )
            payButton.apply {
                text = getString(R.string.Common_try_again)
                setOnClickListener {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonPaymentErrorPopupRetryTapped(
                            arguments?.getString(ARG_MARATHON_ID_REY)
                        )
                    )
                    dismiss()
                    // The result carries no data, only the signal. The key must match the parent's
                    // listener; PaymentOnboardingFragment posts the same key, so one listener
                    // serves both dialogs.
                    setFragmentResult("launch_payment_key", Bundle())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object {
        /**
         * Holds the marathon id; newInstance and the retry handler both use this constant, so
         * writing and reading stay in step.
         */
        private const val ARG_MARATHON_ID_REY = "is_paid"

        /**
         * Stores the id in the fragment arguments, where the retry handler reads it back;
         * getString yields null if the instance was built without this factory.
         */
        fun newInstance(marathonId: String) = PaymentErrorFragment().apply {
            arguments = bundleOf(ARG_MARATHON_ID_REY to marathonId)
        }
    }
}
