/*
 * Shows the confirmation dialog before payment, with the price filled into the cost line and the
 * pay button text. Both values come from the arguments set by newInstance. Close sends a cancelled
 * analytics event and dismisses. Pay sends a proceed event, posts an empty fragment result under
 * "launch_payment_key" for the parent to start payment, and then dismisses. The binding is kept
 * only between onCreateView and onDestroyView and cleared afterwards.
 */
package org.rennerix.marathoner.features.marathon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.FragmentPaymentOnboardingBinding

@AndroidEntryPoint
class PaymentOnboardingFragment : Hilt_PaymentOnboardingFragment() {

    @Inject lateinit var analytics: Analytics

    /**
     * Non-null only while the view exists; the apply block in onViewCreated is skipped when it is
     * null.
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
            closeButton.setOnClickListener {
                // The marathon id is read from the arguments at tap time, so the event gets null
                // if the fragment was not made with newInstance.
                analytics.sendEvent(
                    AnalyticsEvent.MarathonPaymentOnboardingCancelled(
                        arguments?.getString(
                            MARATHON_ID_KEY
                        )
                    )
                )

                dismiss()
            }

            val paymentSum = arguments?.getString(PAYMENT_SUM_KEY)
            // Without a sum, the cost line and the button keep the text from the layout.
            if (paymentSum != null) {
                paymentCost.text = getString(
                    R.string.pay_challenge_dialog_payment_info, paymentSum
                )
                // The same sum is formatted into both strings, so the price shown and the button
                // label always agree.
                payButton.text = getString(R.string.Course_buy_for, paymentSum)
            }
            payButton.setOnClickListener {
                analytics.sendEvent(
                    AnalyticsEvent.MarathonPaymentOnboardingProceedTapped(
                        arguments?.getString(
                            MARATHON_ID_KEY
                        )
                    )
                )

                // Posted before dismiss. The empty bundle only signals the parent listener
                // registered under "launch_payment_key", which PaymentErrorFragment also uses for
                // its retry.
                setFragmentResult("launch_payment_key", Bundle())
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    companion object {
        private const val PAYMENT_SUM_KEY = "payment_sum_key"
        private const val MARATHON_ID_KEY = "marathon_id_key"

        /**
         * Both values go into the arguments as strings under the keys above; onViewCreated and the
         * click handlers read them back from there.
         */
        fun newInstance(paymentSum: String, marathonId: String) =
            PaymentOnboardingFragment().apply {
                val args = Bundle().apply {
                    putString(PAYMENT_SUM_KEY, paymentSum)
                    putString(MARATHON_ID_KEY, marathonId)
                }
                arguments = args
            }
    }
}
