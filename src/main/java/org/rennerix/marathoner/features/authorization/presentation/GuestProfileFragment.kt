/*
 * Lets a guest sign in with Google, VK, Facebook or e-mail, or with a test sign-in in debug
 * builds. Each social flow shows the progress bar, gets the provider's identity and token, and
 * funnels into login(), which asks GuestViewModel to authenticate inside the view's lifecycle
 * scope. Both handleLoginResponse and the view model's authorizationState lead to
 * onLoginSucceeded, while failures and cancellations restore the buttons. Google and e-mail
 * results arrive through activity-result launchers, Facebook results through its callback manager,
 * and VK results through onVkActivityResult. The arguments written by newInstance decide whether
 * success dismisses the sheet or navigates to the profile.
 */
package org.rennerix.marathoner.features.authorization.presentation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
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

    /**
     * newInstance writes the argument keys, and isFromMarathon and onViewCreated read them. The
     * provider strings become loginProvider in the login request.
     */
    companion object {
        private const val KEY_MARATHON_NAME = "marathon_name_key"
        private const val KEY_MARATHON_AVATAR = "marathon_avatar_key"
        private const val KEY_FROM_MARATHON = "from_marathon_key"
        private const val PROVIDER_GOOGLE = "google"
        private const val PROVIDER_VK = "vk"
        private const val PROVIDER_FACEBOOK = "facebook"

        /**
         * Google access tokens live for an hour.
         */
        private const val GOOGLE_TOKEN_EXPIRES_IN_SECONDS = 3600L

        /**
         * VK's SDK keeps its token's lifetime to itself.
         */
        private const val VK_TOKEN_EXPIRES_IN_SECONDS = 0L

        /**
         * A null authEndpoint stores null for the name and avatar, so the greeting falls back to
         * guest_hello while the photo card is still shown. Fragments created without this method
         * have no flag and count as not coming from a marathon.
         */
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

    /**
     * Set in onCreateView and cleared in onDestroyView; the safe-call uses make late callbacks,
     * such as setLoading after the view is gone, do nothing.
     */
    private var binding: FragmentGuestProfileBinding? = null
    private val viewModel by viewModels<GuestViewModel>()

    /**
     * The same manager is passed to registerCallback and to logInWithReadPermissions, so
     * Facebook's result reaches the callback registered in signInWithFacebook.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    /**
     * A missing arguments bundle or missing key reads as false.
     */
    private val isFromMarathon: Boolean
        get() = arguments?.getBoolean(KEY_FROM_MARATHON) == true

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        runCatching {
            // getResult throws ApiException when the sign-in did not succeed, and runCatching
            // sends any throw to the cancellation path.
            GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
        }.onSuccess { account ->
            loginWithGoogle(account)
        }.onFailure {
            Timber.e(it)
            onSignInCancelled()
        }
    }

    /**
     * Only RESULT_OK counts. The extra tells whether an account was newly registered, and a
     * missing extra or missing data means a returning user.
     */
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
        // Sets the theme that onCreateDialog passes to BottomSheetDialog through theme.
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
            // The sheet opens fully expanded instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFromMarathon) {
            analytics.sendEvent(AnalyticsEvent.AuthShown(AnalyticsEvent.AuthShown.Reason.REGISTRATION))
        }
        binding?.apply {
            val marathonName = arguments?.getString(KEY_MARATHON_NAME)
            // A missing or blank name gives the plain greeting; otherwise the name is formatted
            // into guest_hello_marathon.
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
            registerByVk.setOnClickListener { signInWithVk() }
            registerFacebook.setOnClickListener { signInWithFacebook() }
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
        // Every emission, whatever its value, counts as a login by an existing user. Collection
        // stops with the view's lifecycle.
        viewModel.authorizationState
            .onEach { onLoginSucceeded(isFirstTimeRegister = false) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun signInWithGoogle() {
        // The selection event is sent before the availability check, so it is recorded even when
        // the flow stops at the toast without showing progress.
        analytics.sendEvent(AnalyticsEvent.AuthSocialNetworkSelected(SocialNetwork.GOOGLE))
        if (!googleServicesRepository.isGoogleServicesAvailable()) {
            showToast(R.string.guest_sign_in_unavailable)
            return
        }
        setLoading(true)
        // Requesting e-mail gives account.email, which loginWithGoogle puts into the request.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("email"))
            .build()
        googleSignInLauncher.launch(GoogleSignIn.getClient(requireActivity(), options).signInIntent)
    }

    private fun signInWithVk() {
        analytics.sendEvent(AnalyticsEvent.AuthSocialNetworkSelected(SocialNetwork.VK))
        setLoading(true)
        // No launcher is involved here; the result comes back through onVkActivityResult, and the
        // progress bar stays until that call.
        VK.login(requireActivity(), listOf(VKScope.EMAIL))
    }

    /**
     * VK's login answers the activity, which hands its result on here.
     */
    fun onVkActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
            // A missing e-mail becomes an empty string, and the numeric user id is sent as text.
            override fun onLogin(token: VKAccessToken) =
                login(PROVIDER_VK, token.email.orEmpty(), VK_TOKEN_EXPIRES_IN_SECONDS, token.userId.toString()) {
                    token.accessToken
                }

            // Every VK failure code, cancellation included, is treated as a cancellation.
            override fun onLoginFailed(errorCode: Int) = onSignInCancelled()
        })

    private fun signInWithFacebook() {
        analytics.sendEvent(AnalyticsEvent.AuthSocialNetworkSelected(SocialNetwork.FACEBOOK))
        setLoading(true)
        with(LoginManager.getInstance()) {
            registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                // expires is a Date, so the remaining lifetime is converted to seconds; for
                // example, a token expiring two hours from now gives 7,200,000 ms / 1000 = 7200.
                override fun onSuccess(result: LoginResult) = with(result.accessToken) {
                    // Facebook's token carries no e-mail.
                    login(PROVIDER_FACEBOOK, "", (expires.time - System.currentTimeMillis()) / 1000, userId) { token }
                }

                override fun onCancel() = onSignInCancelled()

                override fun onError(error: FacebookException) {
                    Timber.e(error)
                    onSignInCancelled()
                }
            })
            logInWithReadPermissions(this@GuestProfileFragment, facebookCallbackManager, listOf("email"))
        }
    }

    /**
     * Both the cancellations and the provider errors that happen before any server call end here:
     * AuthCancel is sent and the buttons come back.
     */
    private fun onSignInCancelled() {
        analytics.sendEvent(AnalyticsEvent.AuthCancel())
        setLoading(false)
    }

    /**
     * Google uses the fixed one-hour lifetime, and a missing e-mail or id becomes an empty string.
     * The token is fetched only when login() invokes the suspend lambda.
     */
    private fun loginWithGoogle(account: GoogleSignInAccount) =
        login(PROVIDER_GOOGLE, account.email.orEmpty(), GOOGLE_TOKEN_EXPIRES_IN_SECONDS, account.id.orEmpty()) {
            AuthUtils.obtainAccessToken(requireContext(), account)
        }

    /**
     * accessToken() runs inside runCatching in the coroutine, so a failed token fetch and a failed
     * request both become a failed ApiResponse. For example, an exception with message "x" gives
     * success=false and statusMessage="x", which handleLoginResponse reports through AuthError.
     */
    private fun login(provider: String, email: String, expiresIn: Long, userId: String, accessToken: suspend () -> String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = runCatching {
                viewModel.login(
                    viewModel.generateLoginRequest(
                        loginProvider = provider,
                        userEmail = email,
                        expiresIn = expiresIn,
                        accessToken = accessToken(),
                        userId = userId,
                    )
                )
            }.getOrElse {
                Timber.e(it)
                ApiResponse<Boolean>(success = false, statusCode = null, statusMessage = it.message, data = null)
            }
            handleLoginResponse(response)
        }
    }

    /**
     * On success, data true means a first registration, and false or null means a returning user.
     * On failure, a null status message is sent as an empty AuthError text.
     */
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
        // The as? cast skips the bottom-nav update when the host is not MainActivity.
        setLoading(false)
        (activity as? MainActivity)?.updateBottomNavProfileButton()
        if (isFromMarathon) {
            // The result bundle is empty; its only purpose is to signal, under
            // LAUNCH_AUTH_RESULT_KEY, that sign-in finished before the sheet closes.
            setFragmentResult(MarathonActivity.LAUNCH_AUTH_RESULT_KEY, bundleOf())
            dismiss()
        } else {
            // The profile destination is navigated to first, and the settings screen follows only
            // for a first registration.
            findNavController().navigate(GuestProfileFragmentDirections.toProfileFragment())
            if (isFirstTimeRegister) goTo(SettingsActivity::class.java)
        }
    }

    /**
     * The progress bar and the sign-in buttons are shown alternately; after onDestroyView both
     * lines do nothing.
     */
    private fun setLoading(isLoading: Boolean) {
        binding?.pbLoading?.isVisible = isLoading
        binding?.registerMethods?.isVisible = !isLoading
    }
}
