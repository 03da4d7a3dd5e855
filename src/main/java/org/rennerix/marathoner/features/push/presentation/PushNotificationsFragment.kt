/*
 * A bottom-sheet dialog that asks the user to allow push notifications. Every analytics event it
 * sends carries an optional marathon id and paid flag. Showing the view logs a popup event. The
 * close and cancel buttons log a dismissal and dismiss the sheet. The enable button logs a tap and
 * launches the POST_NOTIFICATIONS runtime request. A grant triggers device registration through
 * PushInteractor and closes the sheet. A denial keeps the sheet open and shows a toast pointing to
 * system settings.
 */
package org.rennerix.marathoner.features.push.presentation

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.FragmentPushNotificationsBinding
import org.rennerix.marathoner.features.push.domain.PushInteractor

@AndroidEntryPoint
class PushNotificationsFragment : Hilt_PushNotificationsFragment() {
    companion object {
        private const val MARATHON_ID_KEY = "marathon_id_key"
        private const val PAID_ID_KEY = "paid_id_key"

        fun newInstance(marathonId: String?, isPaidMarathon: Boolean?) =
            PushNotificationsFragment().apply {
                // A null isPaidMarathon is stored as null and reads back as false through
                // getBoolean, so the paid flag defaults to false.
                arguments = bundleOf(MARATHON_ID_KEY to marathonId, PAID_ID_KEY to isPaidMarathon)
            }
    }

    @Inject
    lateinit var pushInteractor: PushInteractor

    @Inject
    lateinit var analytics: Analytics

    private var binding: FragmentPushNotificationsBinding? = null

    private val marathonId: String? by lazy {
        arguments?.getString(MARATHON_ID_KEY)
    }

    private val isPaidMarathon: Boolean by lazy {
        arguments?.getBoolean(PAID_ID_KEY) ?: false
    }

    /**
     * This is registered as a field initializer because a result launcher must exist before the
     * fragment is created. The callback receives whether the permission was granted.
     */
    private val requestPushPermissionContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            analytics.sendEvent(
                AnalyticsEvent.MarathonPushRequestAccessGranted(
                    marathonId = marathonId,
                    isPaid = isPaidMarathon,
                )
            )
            pushInteractor.deviceRegisterIfNeeded()
            // The sheet closes only on a grant. On a denial it stays open so the user can retry or
            // cancel.
            dismiss()
        } else {
            analytics.sendEvent(
                AnalyticsEvent.MarathonPushRequestAccessDenied(
                    marathonId = marathonId,
                    isPaid = isPaidMarathon,
                )
            )
            showToast(R.string.push_notification_dialog_permission_from_settings)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPushNotificationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // The sheet opens fully expanded instead of in the default collapsed peek state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.sendEvent(
            AnalyticsEvent.MarathonPushPopupShown(
                marathonId = marathonId,
                isPaid = isPaidMarathon,
            )
        )

        // Each call builds a fresh listener, so both close buttons send the same dismissal event
        // before dismissing.
        fun closePopup(): (View) -> Unit = {
            analytics.sendEvent(
                AnalyticsEvent.MarathonPushAlertDismissed(
                    marathonId = marathonId,
                    isPaid = isPaidMarathon,
                )
            )
            dismiss()
        }

        binding?.apply {
            closeButton.setOnClickListener(closePopup())
            cancelPushButton.setOnClickListener(closePopup())
            enablePushButton.setOnClickListener {
                analytics.sendEvent(
                    AnalyticsEvent.MarathonPushAllowed(
                        marathonId = marathonId,
                        isPaid = isPaidMarathon,
                    )
                )
                // The outcome arrives in the requestPushPermissionContract callback above.
                requestPushPermissionContract.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped because the fragment can outlive its view.
        binding = null
    }
}
