/*
 * Hosts the app's main screen: a navigation host with a custom bottom bar whose four buttons open
 * feature graphs. Startup work runs in one coroutine that the splash screen's keep-on-screen check
 * starts. In order, it refreshes the access token, may open a marathon from cached AppsFlyer data
 * or a deep link, and checks whether this build is blocked or a store update exists. It then wires
 * navigation, handles push setup and picks the start tab. The nav controller is assigned only
 * inside that coroutine, so the bar's click handlers and destination listener depend on it having
 * run.
 */
package org.rennerix.marathoner.main

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.BuildConfig
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.repositories.TokenRepository
import org.rennerix.marathoner.databinding.ActivityMainBinding
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.authorization.presentation.GuestProfileFragment
import org.rennerix.marathoner.features.marathon.presentation.activity.MarathonActivity
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.push.domain.PushInteractor
import org.rennerix.marathoner.features.push.presentation.showCustomPushEnableDialog
import org.rennerix.marathoner.features.update.presentation.activity.UpdateAppActivity
import org.rennerix.marathoner.features.update.presentation.fragment.UpdateAppInfoFragment
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Supplies the cached AppsFlyer data, the update-config flow and the reaction upload used
     * during startup.
     */
    private val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var pushInteractor: PushInteractor

    @Inject
    lateinit var prefStorage: PrefStorage

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var updateTokenRepository: TokenRepository

    @Inject
    lateinit var paymentsInteractor: PaymentsInteractor

    /**
     * Nullable because it is assigned in the startup coroutine, and onActivityResult uses a safe
     * call so that a result arriving earlier is ignored.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Reading this before the startup coroutine reaches the assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen to be called before
        // super.onCreate.
        initSplash()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        updateBottomNavProfileButton()
    }

    @Deprecated("VK's login answers through the activity's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is forwarded only when the guest profile is the primary navigation fragment;
        // otherwise it is dropped here.
        super.onActivityResult(requestCode, resultCode, data)
        (navHostFragment?.childFragmentManager?.primaryNavigationFragment as? GuestProfileFragment)
            ?.onVkActivityResult(requestCode, resultCode, data)
    }

    private fun initSplash() {
        val screen = installSplashScreen()
        // Starts initialization and lets the splash screen go away right away
        screen.setKeepOnScreenCondition {
            // Returning false means the splash is not held on screen while the startup coroutine
            // runs.
            init()
            false
        }
    }

    private fun init() {
        // The steps run sequentially in lifecycleScope, so the token refresh comes first and the
        // start screen is chosen only after the bottom bar listeners exist.
        lifecycleScope.launch {
            updateTokenRepository.refreshAccessToken()
            checkAppsFlyerLaunch()
            checkForUpdate()
            ProfileUtils.resolveUpdatingUserData(this@MainActivity)
            // The cast throws if the layout has no NavHostFragment with this id.
            navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            navController = navHostFragment!!.navController
            initBottomNavigation()
            checkPushFunctionality()
            viewModel.uploadReactions()
            // Must follow initBottomNavigation, because it works by performing clicks on buttons
            // whose listeners are set there.
            launchStartScreen()
            paymentsInteractor.startBackgroundConsume()
        }
    }

    /**
     * Cached attribution data wins over the intent. When it has a marathonId, or failing that an
     * inviteKey, the marathon opens, the cache is cleared and the deep link is skipped.
     */
    private fun checkAppsFlyerLaunch() {
        val data = viewModel.cachedAppsFlyerData
        if (data != null) {
            val marathonId = data.marathonId ?: data.inviteKey
            marathonId?.also {
                autoLaunchMarathonScreen(it)
                viewModel.cleanCachedAppsFlyerData()
                return
            }
        }
        runCatching {
            intent.data?.also {
                // Only the two challenge values open a marathon, using deep_link_sub1 as its id.
                // If that parameter is absent, the !! throws, and runCatching logs the throw.
                when (it.getQueryParameter("deep_link_value")) {
                    "public_challenge", "private_challenge" -> {
                        it.getQueryParameter("deep_link_sub1")!!
                    }

                    else -> null
                }?.also { marathonId ->
                    autoLaunchMarathonScreen(marathonId)
                }
            }
        }.onFailure {
            Timber.e("Parse exception first launch data")
        }
    }

    private fun autoLaunchMarathonScreen(marathonId: String) {
        MarathonActivity.launch(this, marathonId, false)
    }

    private fun checkForUpdate() {
        // Each emission decides the update path. With no blockedVersion, only the store check
        // runs. If the build is at or below the blocked version, or is listed in failedVersions,
        // UpdateAppActivity opens and this activity finishes.
        viewModel.updateAppFlow
            .onEach {
                if (it.blockedVersion != null) {
                    val hasVersionToFail = it.failedVersions?.any { version -> version == BuildConfig.VERSION_NAME } == true
                    if (!isCurrentVersionBlocked(BuildConfig.VERSION_NAME, it.blockedVersion) && !hasVersionToFail) {
                        startNativeUpdateCheck()
                    } else {
                        ActivityOptions.makeSceneTransitionAnimation(this)
                        startActivity(Intent(this, UpdateAppActivity::class.java))
                        overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
                        finish()
                    }
                } else {
                    startNativeUpdateCheck()
                }
            }
            .catch {
                Timber.e(it)
                startNativeUpdateCheck()
            }
            .launchIn(lifecycleScope)
    }

    // Compares dot-separated version parts from left to right
    private fun isCurrentVersionBlocked(currentVersion: String, blockedVersion: String): Boolean {
        // An exact match counts as blocked. With current 2.5.1 and blocked 2.6, part 0 is equal
        // and 5 < 6, so the result is true. With 2.7 against 2.6.3 the result is false. With 2.6.1
        // against 2.6 the loop ends, so the result is false. Only as many parts as the blocked
        // version has are compared.
        if (currentVersion == blockedVersion) return true
        val currentParts = currentVersion.split(".")
        blockedVersion.split(".").forEachIndexed { index, blockedPart ->
            val currentNumber = currentParts[index].toInt()
            val blockedNumber = blockedPart.toInt()
            if (currentNumber > blockedNumber) return false
            if (blockedNumber > currentNumber) return true
        }
        return false
    }

    private fun startNativeUpdateCheck() {
        val manager = AppUpdateManagerFactory.create(this)
        // The info dialog is shown only when the store reports UPDATE_AVAILABLE.
        manager.appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val chooserDialog = UpdateAppInfoFragment.newInstance()
                chooserDialog.show(supportFragmentManager, "UpdateAppInfoFragment")
            }
        }
    }

    /**
     * Called on every resume. Guests always get the default icon. Signed-in users get their stored
     * photo, with the default icon as placeholder and on load error.
     */
    fun updateBottomNavProfileButton() {
        Glide.with(this)
            .load(if (authInteractor.isAuthNeeded) R.drawable.ic_profile_userpic else prefStorage.getUserPhoto())
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.ic_profile_userpic)
            .error(R.drawable.ic_profile_userpic)
            .into(binding.bottomNavigation.avatarImageView)
    }

    private fun initBottomNavigation() {
        binding.bottomNavigation.announcementFeedButton.setOnClickListener {
            navController.navigate(R.id.announcement_feed_graph)
        }
        // When the knowledge base is disabled, its button is hidden and gets no click listener.
        if (authInteractor.isKnowledgeBaseEnabled) {
            binding.bottomNavigation.knowledgeBaseButton.setOnClickListener {
                navController.navigate(R.id.knowledge_base_graph)
            }
        } else {
            binding.bottomNavigation.knowledgeBaseButton.gone()
        }
        binding.bottomNavigation.coursesButton.setOnClickListener {
            navController.navigate(R.id.marathons_feed_graph)
        }
        binding.bottomNavigation.profileButton.setOnClickListener {
            // The profile graph is opened first. For guests, the auth-shown event is logged and
            // the guest profile is pushed on top.
            navController.navigate(R.id.profile_graph)
            if (authInteractor.isAuthNeeded) {
                analytics.sendEvent(AnalyticsEvent.AuthShown(AnalyticsEvent.AuthShown.Reason.PROFILE))
                navController.navigate(R.id.guestProfileFragment)
            }
        }
        changeNavigationIconsColors()
    }

    private fun changeNavigationIconsColors() {
        // Runs on every destination change. Only the four top-level fragment ids recolor the bar,
        // so any other destination keeps the previous colors. The profile button is highlighted by
        // stroke color, and 0 is a transparent color int.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val activeColor = ContextCompat.getColor(this, R.color.ui_accent)
            val disabledColor = ContextCompat.getColor(this, R.color.control_disabled)
            binding.bottomNavigation.apply {
                when (destination.id) {
                    R.id.announcementFeedFragment -> {
                        announcementFeedButton.setColorFilter(activeColor)
                        knowledgeBaseButton.setColorFilter(disabledColor)
                        coursesButton.setColorFilter(disabledColor)
                        profileButton.setStrokeColor(0)
                    }
                    R.id.knowledgeBaseFragment -> {
                        announcementFeedButton.setColorFilter(disabledColor)
                        knowledgeBaseButton.setColorFilter(activeColor)
                        coursesButton.setColorFilter(disabledColor)
                        profileButton.setStrokeColor(0)
                    }
                    R.id.marathonsFeedFragment -> {
                        announcementFeedButton.setColorFilter(disabledColor)
                        knowledgeBaseButton.setColorFilter(disabledColor)
                        coursesButton.setColorFilter(activeColor)
                        profileButton.setStrokeColor(0)
                    }
                    R.id.profileFragment -> {
                        announcementFeedButton.setColorFilter(disabledColor)
                        knowledgeBaseButton.setColorFilter(disabledColor)
                        coursesButton.setColorFilter(disabledColor)
                        profileButton.setStrokeColor(activeColor)
                    }
                }
                // Requests a redraw of the profile button after its stroke color may have changed.
                profileButton.invalidate()
            }
        }
    }

    private fun launchStartScreen(): Boolean {
        val bottomNavigation = binding.bottomNavigation
        // The caller ignores this performClick result. Guests get the knowledge base hidden and
        // land on the profile tab, which leads to the guest profile. Signed-in users land on the
        // courses tab.
        return if (authInteractor.isAuthNeeded) {
            bottomNavigation.knowledgeBaseButton.gone()
            bottomNavigation.profileButton.performClick()
        } else {
            bottomNavigation.coursesButton.performClick()
        }
    }

    private fun checkPushFunctionality() {
        // Exactly one branch runs: either the custom enable-push dialog is shown, or device
        // registration is attempted.
        if (pushInteractor.isManualPushEnableOnMainNeeded()) {
            showCustomPushEnableDialog()
        } else {
            pushInteractor.deviceRegisterIfNeeded()
        }
    }
}
