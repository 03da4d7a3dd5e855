package org.rennerix.marathoner.features.authorization.presentation

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.BuildConfig
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.domain.AnalyticsEvent.AuthSocialNetworkSelected.SocialNetwork
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.google.GoogleServicesRepository
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.authorization.presentation.email.activity.RegisterByEmailActivity
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.marathon.presentation.models.ChallengeVO
import org.rennerix.marathoner.databinding.FragmentGuestProfileBinding
import org.rennerix.marathoner.features.settings.SettingsActivity
import org.rennerix.marathoner.main.MainActivity
import timber.log.Timber

/**
 * Sign-in screen for guests: the profile tab's destination, or a sheet over a marathon the guest
 * wants to join (newInstance), which reports the sign-in to MarathonActivity as a fragment result.
 */
@AndroidEntryPoint
class GuestProfileFragment : Hilt_GuestProfileFragment() {

    companion object {
        private const val KEY_MARATHON_NAME = "marathon_name_key"
        private const val KEY_MARATHON_AVATAR = "marathon_avatar_key"
        private const val KEY_FROM_MARATHON = "from_marathon_key"
        private const val PROVIDER_GOOGLE = "google"

        /**
         * Google access tokens live for an hour.
         */
        private const val GOOGLE_TOKEN_EXPIRES_IN_SECONDS = 3600L

        fun newInstance(authEndpoint: ChallengeVO?) = GuestProfileFragment().apply {
            arguments = bundleOf(
                KEY_FROM_MARATHON to true,
                KEY_MARATHON_NAME to authEndpoint?.name,
                KEY_MARATHON_AVATAR to authEndpoint?.avatar,
            )
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var googleServicesRepository: GoogleServicesRepository

    private var binding: FragmentGuestProfileBinding? = null
    private val viewModel by viewModels<GuestViewModel>()

    private val isFromMarathon: Boolean
        get() = arguments?.getBoolean(KEY_FROM_MARATHON) == true

    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        runCatching {
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        }.onSuccess { account ->
            loginWithGoogle(account)
        }.onFailure {
            Timber.e(it)
            analytics.sendEvent(AnalyticsEvent.AuthCancel())
            setLoading(false)
        }
    }

    private val registerByEmailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onLoginSucceeded(
                result.data?.getBooleanExtra(RegisterByEmailActivity.RESULT_REGISTRATION_KEY, false) == true
            )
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
        binding = FragmentGuestProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromMarathon) {
            analytics.sendEvent(AnalyticsEvent.AuthShown(AnalyticsEvent.AuthShown.Reason.REGISTRATION))
        }
        binding?.apply {
            val marathonName = arguments?.getString(KEY_MARATHON_NAME)
            hello.text = if (marathonName.isNullOrBlank()) {
                getString(R.string.guest_hello)
            } else {
                getString(R.string.guest_hello_marathon, marathonName)
            }
            cardPhoto.isVisible = isFromMarathon
            photo.loadCircleCrop(arguments?.getString(KEY_MARATHON_AVATAR), R.drawable.ic_evolve_icon)
            registerFacebook.isVisible = viewModel.isFacebookAuthVisible
            tvTestAuth.isVisible = BuildConfig.DEBUG

            registerByGoogle.setOnClickListener { signInWithGoogle() }
            registerByVk.setOnClickListener { signInUnavailable(SocialNetwork.VK) }
            registerFacebook.setOnClickListener { signInUnavailable(SocialNetwork.FACEBOOK) }
            registerByEmail.setOnClickListener {
                registerByEmailLauncher.launch(
                    android.content.Intent(requireContext(), RegisterByEmailActivity::class.java)
                )
            }
            tvTestAuth.setOnClickListener {
                setLoading(true)
                viewModel.testAuth()
            }
            agreement.setOnClickListener { analytics.sendEvent(AnalyticsEvent.AuthEulaTapped()) }
        }
        viewModel.authorizationState
            .onEach { onLoginSucceeded(isFirstTimeRegister = false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun signInWithGoogle() {
        analytics.sendEvent(AnalyticsEvent.AuthSocialNetworkSelected(SocialNetwork.GOOGLE))
        if (!googleServicesRepository.isGoogleServicesAvailable()) {
            showToast(R.string.guest_sign_in_unavailable)
            return
        }
        setLoading(true)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("email"))
            .build()
        googleSignInLauncher.launch(GoogleSignIn.getClient(requireActivity(), options).signInIntent)
    }

    /**
     * VK and Facebook sign-in need their SDKs' login screens, which this build does not carry.
     */
    private fun signInUnavailable(socialNetwork: SocialNetwork) {
        analytics.sendEvent(AnalyticsEvent.AuthSocialNetworkSelected(socialNetwork))
        showToast(R.string.guest_sign_in_unavailable)
    }

    private fun loginWithGoogle(account: GoogleSignInAccount) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = runCatching {
                val accessToken = AuthUtils.obtainAccessToken(requireContext(), account)
                viewModel.login(
                    viewModel.generateLoginRequest(
                        loginProvider = PROVIDER_GOOGLE,
                        userEmail = account.email.orEmpty(),
                        expiresIn = GOOGLE_TOKEN_EXPIRES_IN_SECONDS,
                        accessToken = accessToken,
                        userId = account.id.orEmpty(),
                    )
                )
            }.getOrElse {
                Timber.e(it)
                ApiResponse<Boolean>(success = false, statusCode = null, statusMessage = it.message, data = null)
            }
            handleLoginResponse(response)
        }
    }

    private fun handleLoginResponse(response: ApiResponse<Boolean>) {
        if (response.success) {
            onLoginSucceeded(response.data == true)
        } else {
            setLoading(false)
            analytics.sendEvent(AnalyticsEvent.AuthError(response.statusMessage.orEmpty()))
            showToast(R.string.Common_error_title)
        }
    }

    /**
     * A first registration goes on to the profile settings, which the profile needs filled.
     */
    private fun onLoginSucceeded(isFirstTimeRegister: Boolean) {
        setLoading(false)
        (activity as? MainActivity)?.updateBottomNavProfileButton()
        if (isFromMarathon) {
            setFragmentResult(MarathonActivity.LAUNCH_AUTH_RESULT_KEY, bundleOf())
            dismiss()
        } else {
            findNavController().navigate(GuestProfileFragmentDirections.toProfileFragment())
            if (isFirstTimeRegister) goTo(SettingsActivity::class.java)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.pbLoading?.isVisible = isLoading
        binding?.registerMethods?.isVisible = !isLoading
    }
}
