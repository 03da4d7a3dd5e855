/*
 * Shows one marathon and lets the user join, pay for, follow or manage it. The marathon id comes
 * from a deep link or an extra and is handed to MarathonViewModel to load. The screen then redraws
 * from the view model's stateFlow: a header with the main button and participants, and either the
 * day list for participants or the description, image, video and attachment for everyone else.
 * Fragment results and one-shot LiveData events drive registration, payment and auth dialogs. The
 * fields marathon, currentDayPosition, daysCurrentExpandState and isDaysAnimationEnabled carry
 * state from one load to the next.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.extensions.deleteAllDrawables
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.presentation.ui.tabs.CustomTabsHelper
import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.core.utils.hide
import org.rennerix.marathoner.core.utils.isFuture
import org.rennerix.marathoner.core.utils.isPast
import org.rennerix.marathoner.core.utils.isToday
import org.rennerix.marathoner.core.utils.getColorPrimary
import org.rennerix.marathoner.core.utils.createShareIntent
import org.rennerix.marathoner.core.utils.loadFirstFrame
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityMarathonStartBinding
import org.rennerix.marathoner.domain.marathon.ParticipantsInfo
import org.rennerix.marathoner.features.admin.marathon.edit.EditMarathonActivity
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.authorization.presentation.GuestProfileFragment
import org.rennerix.marathoner.features.categories.domain.type.CategoryType
import org.rennerix.marathoner.features.categories.domain.type.categoryById
import org.rennerix.marathoner.features.comments.presentation.activity.ChatActivity
import org.rennerix.marathoner.features.image_viewer.ImageViewerActivity
import org.rennerix.marathoner.features.marathon.options.MarathonOptionType
import org.rennerix.marathoner.features.marathon.options.MarathonOptionsBuilder
import org.rennerix.marathoner.features.marathon.presentation.adapter.DaysMarathonAdapter
import org.rennerix.marathoner.features.marathon.presentation.models.ChallengeVO
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayLaunchModel
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentErrorFragment
import org.rennerix.marathoner.features.marathon.presentation.view.PaymentOnboardingFragment
import org.rennerix.marathoner.features.marathon.presentation.view.RegistrationCodeFragment
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.ChallengeViewState
import org.rennerix.marathoner.features.marathon.presentation.viewmodel.MarathonViewModel
import org.rennerix.marathoner.features.marathon.utils.MarathonUtils
import org.rennerix.marathoner.features.marathon.utils.OverlapDecoration
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import org.rennerix.marathoner.features.push.presentation.showCustomPushEnableDialog
import org.rennerix.marathoner.features.settings.UpdateProfileSettingsContract
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import org.rennerix.marathoner.main.MainActivity

/**
 * Hilt fills the three lateinit fields during super.onCreate, before initViews and
 * observeViewModel use them.
 */
@AndroidEntryPoint
class MarathonActivity : Hilt_MarathonActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * lookup goes through this same instance.
     */
    private val binding by lazy { ActivityMarathonStartBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes while the
     * views are rebuilt.
     */
    internal val viewModel: MarathonViewModel by viewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var authInteractor: AuthInteractor

    @Inject
    lateinit var markwon: Markwon

    /**
     * Launchers are registered while the activity is being constructed, as the Activity Result API
     * requires. The returned value is ignored here; the view model is only told that the settings
     * screen closed.
     */
    private val updateProfileSettingsLauncher = registerForActivityResult(UpdateProfileSettingsContract()) {
        viewModel.handleUpdateSettingsResult(this)
    }

    /**
     * Opened from the adapter's open-day callback. startReloading also switches off the first-load
     * auto scroll, so coming back does not jump the list again.
     */
    private val marathonDayLauncher = registerForActivityResult(MarathonDayStartContract()) {
        // Update marathon page status if needed
        startReloading()
    }

    /**
     * Returning from the edit screen reloads the marathon, since its information may have changed.
     */
    private val editMarathonLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startReloading()
    }

    /**
     * Created at the end of onCreate and cleared in onDestroy. Callers use ?. so an event that
     * arrives while it is null does nothing.
     */
    private var customTabsHelper: CustomTabsHelper? = null
    /**
     * Built in initViews before any load starts, so the first Content state always finds an
     * adapter to submit days to.
     */
    private var dayListAdapter: DaysMarathonAdapter? = null
    /**
     * The last non-null challenge from a Content state; null until then. Handlers that read
     * marathon?.id.toString() before the first load receive the text "null".
     */
    private var marathon: ChallengeVO? = null
    /**
     * Keyed by day id and never cleared, so a user's expand choices outlive every reload. The same
     * map instance is passed to viewModel.loadMarathon on each load.
     */
    private val daysCurrentExpandState: HashMap<String, Boolean> = HashMap()

    /**
     * Called by the adapter when a day is toggled. It records the new flag, swaps in a copied item
     * with that flag, and may then scroll so the expanded day comes into view.
     */
    private val dayExpandListener: (dayId: String, isExpand: Boolean, position: Int) -> Unit =
        { dayId, isExpand, position ->
            // Save days current expanded/collapsed state, so it don't mess up when adapter is refreshing (i.e. pull to refresh)
            daysCurrentExpandState[dayId] = isExpand

            // Update current day item in adapter with new expanded/collapsed state
            dayListAdapter?.apply {
                // currentList is copied, so submitList receives a new list instance rather than
                // the adapter's own list.
                val updatesDayList = currentList.toMutableList()
                val item = updatesDayList[position]
                updatesDayList[position] = item.copy(isExpandedDay = isExpand)
                submitList(updatesDayList)
            }

            // Offset current day list to top
            binding.apply {
                // Waiting DELAY_SMOOTH_SCROLL (200 ms) gives the new list time to be applied and
                // laid out before visible positions are read.
                root.postDelayed(
                    {
                        val layoutManager = daysListRecyclerView.layoutManager as LinearLayoutManager
                        // Only the day at the bottom edge triggers scrolling. With items 2..5
                        // visible, expanding 5 scrolls; expanding 3 leaves the list where it is.
                        if (position == layoutManager.findLastVisibleItemPosition()) {
                            // Scroll entire screen to open day
                            if (root.currentState == root.startState) {
                                // End current transition to show scroll down button
                                root.transitionToEnd()

                                // Scroll to opened day without smooth animation
                                offsetScrollToDay(targetPosition = position, previousFullVisibleDaysCount = 0)
                            } else {
                                // Scroll day list to opened day
                                smoothScrollToDay(position)
                            }
                        }
                    },
                    DELAY_SMOOTH_SCROLL
                )
            }
        }

    /**
     * For an ACTION_VIEW intent with data, the id is the URI's last path segment, so a path ending
     * in /42 gives "42". Otherwise it is the EXTRA_MARATHON_ID extra. If both are missing the id
     * is null, and startLoading never calls the view model.
     */
    private val marathonId: String? by lazy {
        val uri: Uri? = intent?.data
        if (intent.action == Intent.ACTION_VIEW && uri != null) {
            uri.lastPathSegment
        } else {
            intent.getStringExtra(EXTRA_MARATHON_ID)
        }
    }

    /**
     * True only until the first reload; startReloading sets it to false for good. The auto scroll
     * to the current day and the header collapse therefore happen only after the first load.
     */
    private var isDaysAnimationEnabled = true
    /**
     * -1 means no current day is known. While it is negative, the scroll listener skips the
     * scroll-button logic.
     */
    private var currentDayPosition: Int = -1

    /**
     * Order matters: views, the adapter and the fragment-result listeners exist before the
     * observers start, and the observers exist before the first load is requested. The custom tabs
     * helper is created last, so its users must tolerate null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews()
        observeViewModel()
        startLoading()

        initCustomTabsHelper()
    }

    /**
     * Receives a deep link back into the running activity. A missing authCode query parameter
     * shows an error toast. Otherwise registration runs with the code, and a null return from
     * registerToMarathon also shows the toast. The activity's stored intent is not replaced here,
     * so marathonId still comes from the intent that first opened the screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        when (intent?.data?.getQueryParameter(AUTH_CODE_KEY)) {
            null -> showToast(R.string.Common_error_title)
            else -> {
                if (null == viewModel.registerToMarathon(
                        activityContext = this,
                        marathonId = marathonId.orEmpty(),
                        authCode = intent?.data?.getQueryParameter(AUTH_CODE_KEY)
                    )
                ) {
                    showToast(R.string.Common_error_title)
                }
            }
        }
    }

    /**
     * Dropping the reference here means later listener callbacks reach the helper only through ?.
     * and do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        customTabsHelper = null
    }

    /**
     * Forwards the result to GuestProfileFragment, which is looked up by the same tag used when
     * observeViewModel shows it. If that fragment is not showing, the result is dropped.
     */
    @Deprecated("VK's login answers through the activity's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (supportFragmentManager.findFragmentByTag("GuestProfileFragment") as? GuestProfileFragment)
            ?.onVkActivityResult(requestCode, resultCode, data)
    }

    /**
     * Wires every click, refresh and fragment-result listener once per activity instance. The
     * data-dependent views are filled later in updateUI.
     */
    private fun initViews() {
        initTransitionListener()

        binding.swipeRefreshLayout.setOnRefreshListener {
            startReloading()
        }

        binding.backIconBackground.setOnClickListener {
            handleBackPressed()
        }

        binding.shimmerContent.shimmerBackIcon.setOnClickListener {
            handleBackPressed()
        }

        binding.optionIconBackground.setOnClickListener {
            showOptionsMenu()
        }

        // The header is collapsed first so the list has room. After DELAY_SMOOTH_SCROLL the list
        // scrolls to currentDayPosition, which is the day the first load marked as current.
        binding.scrollToDayButton.setOnClickListener {
            analytics.sendEvent(
                AnalyticsEvent.MarathonFloatingButtonTapped(marathonId)
            )

            // End current transition to show scroll down button
            binding.root.transitionToEnd()

            // Smooth scroll to currently opened day
            binding.root.postDelayed(
                {
                    smoothScrollToDay(position = currentDayPosition)
                },
                DELAY_SMOOTH_SCROLL
            )
        }

        // Init days list adapter
        dayListAdapter = DaysMarathonAdapter(
            marathonId.orEmpty(),
            analytics,
            dayExpandListener
        ) { dayId, dayNumber ->
            // Calling the daily event launch registration
            marathonDayLauncher.launch(
                MarathonDayLaunchModel(
                    marathonId = marathon?.id.toString(),
                    dayId = dayId,
                    dayNumber = dayNumber,
                    isPaid = marathon?.paymentInfo != null,
                    isConsecutive = marathon?.isConsecutive ?: false
                )
            )
        }

        // Init days list recycler view
        binding.daysListRecyclerView.apply {
            // The open-day callback above reads marathon when it is clicked, so isPaid
            // (paymentInfo present) and isConsecutive reflect the latest loaded challenge.
            adapter = dayListAdapter
            // Each scroll compares the visible range with currentDayPosition so the scroll-to-day
            // button can point up, point down or hide.
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (currentDayPosition >= 0) {
                    with(binding) {
                        (daysListRecyclerView.layoutManager as LinearLayoutManager).apply {
                            handleCurrentScrollPosition(
                                firstVisiblePosition = findFirstVisibleItemPosition(),
                                lastVisiblePosition = findLastVisibleItemPosition()
                            )
                        }
                    }
                }
            }
        }

        // Init chat button
        binding.openChatButton.setOnClickListener {
            // Launched with fields of the last loaded marathon; isPaid is true whenever
            // paymentInfo is non-null.
            ChatActivity.launch(
                activity = this,
                marathonId = marathon?.id.toString(),
                marathonName = marathon?.name.toString(),
                isPaid = marathon?.paymentInfo != null
            )
        }

        // Init fragment's actions result listeners
        supportFragmentManager.setFragmentResultListener(LAUNCH_PAYMENT_KEY, this) { _, _ ->
            // Retry payment flow
            viewModel.startPurchaseFlow(this)
        }

        // After an auth result the marathon is reloaded first. The callback passed to startLoading
        // restarts registration, so it runs on the freshly loaded data.
        supportFragmentManager.setFragmentResultListener(LAUNCH_AUTH_RESULT_KEY, this) { _, _ ->
            // Retry reload marathon data
            startLoading {
                viewModel.startRegistrationProcess(this)
            }
        }

        // The registration fragment returns its code under REGISTRATION_CODE_KEY; a missing key
        // gives a null authCode.
        supportFragmentManager.setFragmentResultListener(
            LAUNCH_REGISTRATION_KEY,
            this
        ) { _, result ->
            // Retry marathon registration
            viewModel.registerToMarathon(
                activityContext = this,
                marathonId = marathonId.orEmpty(),
                authCode = result.getString(REGISTRATION_CODE_KEY)
            )
        }

        // Opens the page given to CustomTabsHelper in initCustomTabsHelper. If the helper is null,
        // nothing happens.
        supportFragmentManager.setFragmentResultListener(
            LAUNCH_GET_REGISTRATION_CODE_KEY,
            this
        ) { _, _ ->
            customTabsHelper?.launchWebPage()
        }

        // Initialize all info view section listener
        binding.marathonDetailsLayout.allInformation.setOnClickListener {
            viewModel.startMarathonInfoScreen(this)
        }
    }

    /**
     * Only onTransitionChange does anything here; the other callbacks are empty.
     */
    private fun initTransitionListener() {
        binding.root.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

            // Progress equals 0 only at the start state, so even a partly collapsed header
            // disables pull to refresh until the header is fully expanded again.
            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Pull to refresh only while main info is fully shown
                binding.swipeRefreshLayout.isEnabled = progress == 0f
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = Unit

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) = Unit
        })
    }

    /**
     * Each LiveData below carries a one-shot request from the view model, and its observer opens a
     * dialog fragment, a launcher or a toast. Observers are tied to this activity's lifecycle.
     */
    private fun observeViewModel() {
        observeUiState()
        // The view model receives the activity itself for its purchase-token handling.
        viewModel.observePurchaseTokenFlow(this)

        viewModel.authLiveData.observe(this) {
            // The tag "GuestProfileFragment" must match the lookup in onActivityResult.
            GuestProfileFragment.newInstance(authEndpoint = it)
                .show(supportFragmentManager, "GuestProfileFragment")
        }

        viewModel.updateSettingsLiveData.observe(this) {
            updateProfileSettingsLauncher.launch(Unit)
        }

        viewModel.onboardingPaymentLiveData.observe(this) {
            // The pair's first value is the payment sum and its second is the marathon id.
            PaymentOnboardingFragment.newInstance(paymentSum = it.first, marathonId = it.second)
                .show(supportFragmentManager, "PaymentOnboardingFragment")
        }

        // The helper is warmed up before the code fragment is shown. That fragment's get-code
        // action comes back through LAUNCH_GET_REGISTRATION_CODE_KEY and ends in launchWebPage.
        viewModel.registrationCodeLiveData.observe(this) {
            customTabsHelper?.warmUp()

            RegistrationCodeFragment.newInstance()
                .show(supportFragmentManager, "RegistrationCodeFragment")
        }

        viewModel.pushEnableLiveData.observe(this) {
            // The paid flag is read from the last loaded marathon at the moment the event arrives.
            showCustomPushEnableDialog(
                marathonId = marathonId,
                isPaidMarathon = marathon?.paymentInfo != null
            )
        }

        viewModel.errorPaymentLiveData.observe(this) {
            PaymentErrorFragment.newInstance(marathonId = it!!)
                .show(supportFragmentManager, "PaymentErrorFragment")
        }

        viewModel.commonErrorLiveData.observe(this) {
            showToast(R.string.Common_error_title)
        }
    }

    /**
     * Collected in lifecycleScope until the activity is destroyed, including while it is stopped.
     * Loading shows the shimmer; Error hides it and shows the message; Content hides it and
     * redraws.
     */
    private fun observeUiState() {
        viewModel.stateFlow.onEach { state ->
            when (state) {
                ChallengeViewState.Loading -> showLoading(true)

                is ChallengeViewState.Error -> {
                    showLoading(false)
                    showToast(state.message)
                    return@onEach
                }

                is ChallengeViewState.Content -> {
                    showLoading(false)
                    // A Content state with a null challenge only hides the loading UI, leaving the
                    // previous marathon and views in place.
                    state.challenge?.let {
                        this.marathon = it
                        updateUI(it)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Switches between the shimmer and the real content. While loading, the chat button and every
     * MotionLayout transition are disabled, so the header cannot collapse over the shimmer.
     * Finishing a load also stops the pull-to-refresh spinner.
     */
    private fun showLoading(isShow: Boolean) {
        binding.apply {
            if (!isShow && swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }

            shimmerLayout.apply {
                showShimmer(isShow)
                visibility = if (isShow) View.VISIBLE else View.GONE
            }

            openChatButton.isEnabled = !isShow

            allContentGroup.visibility = if (isShow) View.GONE else View.VISIBLE

            root.definedTransitions.forEach {
                it.setEnabled(!isShow)
            }
        }
    }

    /**
     * Used for every reload after the first load: pull to refresh, and returns from a day or the
     * edit screen.
     */
    private fun startReloading() {
        isDaysAnimationEnabled = false
        startLoading()
    }

    /**
     * When this is the task's only activity, for example after a deep link, finishing would leave
     * no screen. In that case MainActivity is started instead, and this activity is not finished.
     */
    private fun handleBackPressed() {
        if (isTaskRoot) {
            // Show main screen
            val intent = Intent(this, MainActivity::class.java)
            ActivityOptions.makeSceneTransitionAnimation(this)
            startActivity(intent)
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        } else {
            // Finish activity
            finish()
        }
    }

    /**
     * Options come from viewModel.lastContentState, not the marathon field. A null status becomes
     * "" and a null isCreator counts as not admin. Any option type not handled below shows the
     * error toast.
     */
    private fun showOptionsMenu() {
        val participantStatus = viewModel.lastContentState.challenge?.participantStatus ?: ""
        MarathonOptionsBuilder.buildMarathonOptions(
            context = this,
            isAdmin = viewModel.lastContentState.challenge?.isCreator == true,
            status = participantStatus
        ) { item ->
            val type = item.type
            when (type) {
                MarathonOptionType.USER_UNREGISTER -> onUserUnregisterPressed()
                MarathonOptionType.USER_SHARE_LINK, MarathonOptionType.ADMIN_SHARE_LINK -> {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonShareTapped(
                            marathonId = marathon?.id,
                            isPaid = marathon?.paymentInfo != null
                        )
                    )
                    shareMarathonLink()
                }
                // The marathon is sent as JSON without its days (copy(days = null)). The result
                // returns through editMarathonLauncher, which reloads the screen.
                MarathonOptionType.ADMIN_UPDATE_INFO -> editMarathonLauncher.launch(
                    Intent(this, EditMarathonActivity::class.java)
                        .putExtra("marathon_json", Gson().toJson(marathon?.copy(days = null)))
                )
                else -> showToast(R.string.Common_error_title)
            }
        }.show()
    }

    /**
     * A null chooser title lets the system use its default title.
     */
    private fun shareMarathonLink() {
        val intent = createShareIntent(context = this, marathonId = marathon?.id)
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Unregistering runs only from the positive button of the confirm dialog; the negative
     * button's handler is empty.
     */
    private fun onUserUnregisterPressed() {
        showMaterialDialog {
            setTitle(R.string.confirm_bold)
            setMessage(R.string.confirm_marathon_unregister)
            onPositiveButtonClick {
                viewModel.unregisterFromMarathon(this@MarathonActivity)
            }
            onNegativeButtonClick(R.string.Common_cancel) {}
        }
    }

    /**
     * Does nothing when marathonId is null. The shared expand-state map and the optional success
     * callback go to the view model with each load.
     */
    private fun startLoading(successCallback: (() -> Unit)? = null) {
        marathonId?.let { viewModel.loadMarathon(this, it, daysCurrentExpandState, successCallback) }
    }

    private fun initCustomTabsHelper() {
        // The URL comes from the Course_payment_form string resource.
        val url = getString(R.string.Course_payment_form).toUri()
        customTabsHelper = CustomTabsHelper(this, url)
    }

    /**
     * The header is drawn before the content; both halves branch on participantStatus.
     */
    private fun updateUI(marathon: ChallengeVO) {
        updateMainMarathonInfo(marathon)
        updateMarathonContent(marathon)
    }

    /**
     * Fills the header: icon, main button, title, price, participants, and either the details link
     * or the dates and creator.
     */
    private fun updateMainMarathonInfo(marathon: ChallengeVO) {
        with(binding) {
            marathonIcon.load(marathon.avatar)

            // Set right title to the main button
            updateMainButtonUi(marathon)

            titleTextView.text = marathon.name
            // The price label is shown only when paymentInfo is present; free marathons hide it.
            marathon.paymentInfo?.run {
                sumTextView.text =
                    getString(R.string.Course_pay_label_format, price)
                sumTextView.visibility = View.VISIBLE
            } ?: run {
                sumTextView.gone()
            }

            // Setup participants list
            val participantsInfo = marathon.participantsInfo
            updateParticipantsUI(
                participantsInfo,
                marathon.isCreator ?: false,
                marathon.participantStatus
            )

            // For registered, excluded and completed users, dates and creator are hidden in favour
            // of the all-information link. Everyone else sees the category, the date range and, if
            // known, the creator. categoryTextView is only updated in that second branch.
            if (marathon.participantStatus in listOf(
                    "registered",
                    "excluded",
                    "completed"
                )
            ) {
                marathonDetailsLayout.clDate.gone()
                marathonDetailsLayout.creator.gone()
                marathonDetailsLayout.allInformation.show()
            } else {
                val category = categoryById(marathon.category?.id)
                categoryTextView.text =
                    "${getString(category.emojiRes)} ${getString(category.nameRes)}"
                marathonDetailsLayout.tvDate.text =
                    getDateDetailsDescription(marathon.startDate, marathon.endDate)
                marathonDetailsLayout.allInformation.gone()
                marathonDetailsLayout.clDate.show()
                val creatorInfo = marathon.creatorInfo
                if (creatorInfo != null) {
                    marathonDetailsLayout.ivOrganizerAvatar.loadCircleCrop(
                        url = creatorInfo.avatar,
                        placeholderResId = R.drawable.ic_profile_userpic
                    )
                    marathonDetailsLayout.tvOrganizerName.text = creatorInfo.name
                    marathonDetailsLayout.creator.show()
                } else {
                    marathonDetailsLayout.creator.gone()
                }
            }
        }
    }

    /**
     * Fills the participants row. With no participants it becomes an invite action tinted in the
     * primary colour; otherwise it shows avatars and counts in black and opens the participants
     * screen.
     */
    private fun updateParticipantsUI(
        participantsInfo: ParticipantsInfo?,
        isCreator: Boolean,
        participantStatus: String?
    ) = with(binding) {
        val totalCount = participantsInfo?.totalCount ?: 0
        // Creators see the applicant badge only when applicantCount is above 0 (null counts as 0).
        // For non-creators the badge is left untouched.
        if (isCreator) {
            marathonDetailsLayout.tvNewParticipantsInvite.visibility =
                if ((participantsInfo?.applicantCount ?: 0) > 0) View.VISIBLE else View.GONE
            marathonDetailsLayout.tvNewParticipantsInvite.text =
                getString(R.string.Course_invite_format, participantsInfo?.applicantCount)
        }
        // A null participantsInfo counts as 0 participants, so the invite mode is shown.
        if (totalCount == 0) {
            marathonDetailsLayout.clParticipants.setOnClickListener {
                viewModel.startInviteParticipantsScreen(this@MarathonActivity)
            }

            marathonDetailsLayout.iconPerson.imageTintList =
                ColorStateList.valueOf(getColorPrimary(this@MarathonActivity))
            marathonDetailsLayout.rvParticipants.gone()
            marathonDetailsLayout.tvParticipantsCount.apply {
                text = getString(R.string.invite_attendees)
                setTextColor(getColorPrimary(this@MarathonActivity))
            }
        } else {
            marathonDetailsLayout.clParticipants.setOnClickListener {
                viewModel.startParticipantsScreen(this@MarathonActivity, participantStatus)
            }

            // Show participants images
            val participantsImagesAdapter = ParticipantsImagesAdapter(
                participantsInfo?.avatars ?: emptyList(),
                5
            )

            // The adapter and layout manager are replaced on every update. The decoration is added
            // only while none is attached, so repeated reloads do not stack overlaps.
            with(marathonDetailsLayout.rvParticipants) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                if (itemDecorationCount == 0) {
                    addItemDecoration(OverlapDecoration())
                }
                adapter = participantsImagesAdapter
            }
            marathonDetailsLayout.rvParticipants.show()

            // Show participants count
            marathonDetailsLayout.iconPerson.imageTintList =
                ColorStateList.valueOf(Color.BLACK)
            // Null counts fall back to 0 before they are formatted into the label.
            val participantCount = participantsInfo?.participantCount ?: 0
            val friendsCount = participantsInfo?.friendsCount ?: 0
            val displayText = MarathonUtils.getDisplayMarathonParticipantsAndFriendsCount(
                context = this@MarathonActivity,
                participantsCount = participantCount,
                friendsCount = friendsCount
            )
            marathonDetailsLayout.tvParticipantsCount.apply {
                text = displayText
                setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Participants (registered, excluded, completed) get the day list and the chat entry. Everyone
     * else gets the description with its first image, video and attachment. A participant with no
     * days sees the empty state instead of the list.
     */
    private fun updateMarathonContent(marathon: ChallengeVO) {
        with(binding) {
            if (marathon.participantStatus in listOf(
                    "registered",
                    "excluded",
                    "completed"
                )
            ) {
                // Marathon days
                if (marathon.days.isNullOrEmpty()) {
                    // No available marathon days - show empty marathon state
                    emptyContentGroup.show()
                    swipeRefreshLayout.gone()
                } else {
                    // indexOfFirst returns -1 when no day is current. Both -1 and 0 become null,
                    // which leaves currentDayPosition unchanged and skips the scroll. For example,
                    // a current day at index 4 sets the position to 4.
                    if (isDaysAnimationEnabled) {
                        // Set current day position
                        marathon.days.indexOfFirst { it.isCurrentDay }
                            .let { if (it > 0) it else null }
                            ?.apply {
                                currentDayPosition = this

                                // Only registered users are scrolled; for excluded or completed
                                // users the position is recorded without scrolling.
                                if (marathon.participantStatus == "registered") {
                                    // Day animation not needed for finished marathon

                                    // Scroll to current day
                                    offsetScrollToDay(
                                        targetPosition = currentDayPosition,
                                        // First day button not counted
                                        previousFullVisibleDaysCount = 1
                                    )

                                    // Scroll to hide main info
                                    root.transitionToEnd()
                                }
                            }
                    }

                    // Set expanded state, if user already taped on it before reload
                    dayListAdapter?.submitList(marathon.days)
                    swipeRefreshLayout.show()
                    emptyContentGroup.gone()
                }
                // The participant branch always hides the unregistered description and shows the
                // chat entry.
                unregisteredContentGroup.gone()
                openChatLayout.show()
            } else {
                // Draw marathon content
                handleImagesContent(marathon)
                handleVideoContent(marathon)
                handleAttachmentsContent(marathon)

                // The description is rendered as Markdown; a null description becomes an empty
                // string.
                markwon.setMarkdown(marathonContent.descriptionView, marathon.description.orEmpty())

                swipeRefreshLayout.gone()
                unregisteredContentGroup.show()
                emptyContentGroup.gone()
                openChatLayout.gone()
            }
        }
    }

    /**
     * Scrolls so that previousFullVisibleDaysCount days sit above the target. Target 4 with 1
     * gives position 3 and a DAY_ITEM_OFFSET_PX (80 px) offset. Target 1 with 1, or target 0 with
     * 0, gives the target minus the count with no offset.
     */
    private fun offsetScrollToDay(targetPosition: Int, previousFullVisibleDaysCount: Int) {
        (binding.daysListRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            targetPosition - previousFullVisibleDaysCount,
            if (targetPosition > previousFullVisibleDaysCount) {
                // Offset current day list to scroll button
                DAY_ITEM_OFFSET_PX
            } else {
                0
            }
        )
    }

    /**
     * Smooth scrolling through the layout manager with a new RecyclerView.State, using the list
     * itself as the view argument.
     */
    private fun smoothScrollToDay(position: Int) {
        (binding.daysListRecyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(
            binding.daysListRecyclerView,
            RecyclerView.State(),
            position
        )
    }

    /**
     * Compares the visible range with the current day; for example, with currentDayPosition 6:
     * visible 8..12 shows the up button, 0..4 shows the down button, and 3..9 hides it. Each
     * branch acts only when the visibility differs, so the animation is not restarted on every
     * scroll event.
     */
    private fun handleCurrentScrollPosition(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        binding.apply {
            if (firstVisiblePosition > currentDayPosition) {
                // First currently opened day is higher than current scroll position - show up navigation
                if (scrollToDayButton.visibility == View.INVISIBLE) {
                    changeScrollButtonState(isShow = true, isUpScroll = true)
                }
            } else if (lastVisiblePosition < currentDayPosition) {
                // Last currently opened day is lower than current scroll position - show down navigation
                if (scrollToDayButton.visibility == View.INVISIBLE) {
                    changeScrollButtonState(isShow = true, isUpScroll = false)
                }
            } else {
                // First is lower and last is higher than current scroll position - close button if needed
                if (scrollToDayButton.visibility == View.VISIBLE) {
                    changeScrollButtonState(isShow = false)
                }
            }
        }
    }

    /**
     * Showing sets the chevron direction, plays the up animation and shows the button. Hiding
     * plays the down animation and hides the button after DELAY_CLOSE_SCREEN (500 ms), so the
     * animation can finish first.
     */
    private fun changeScrollButtonState(isShow: Boolean, isUpScroll: Boolean = true) {
        binding.apply {
            if (isShow) {
                // Open button with animation
                scrollDirectionIcon.setImageResource(
                    if (isUpScroll) R.drawable.ic_chevron_up_black else R.drawable.ic_chevron_down_black
                )

                scrollToDayButton.startAnimation(
                    AnimationUtils.loadAnimation(
                        baseContext,
                        R.anim.scroll_button_up_animation
                    )
                )
                scrollToDayButton.show()
            } else {
                // Close button with animation
                scrollToDayButton.startAnimation(
                    AnimationUtils.loadAnimation(
                        baseContext,
                        R.anim.scroll_button_down_animation
                    )
                )

                root.postDelayed(
                    {
                        scrollToDayButton.hide()
                    },
                    DELAY_CLOSE_SCREEN
                )
            }
        }
    }

    /**
     * Only the first image is shown. Without one the image card is hidden; with one, a tap logs
     * the attachment and opens it full screen.
     */
    private fun handleImagesContent(marathon: ChallengeVO) {
        with(binding) {
            val image = marathon.images?.firstOrNull()

            image?.let {
                marathonContent.imageView.apply {
                    load(image.url)
                    setOnClickListener {
                        // Send image tapped event
                        analytics.sendEvent(
                            AnalyticsEvent.MarathonAttachmentSelected(
                                marathonId = marathon.id,
                                attachmentId = image.id,
                                url = image.url,
                                type = image.fileType
                            )
                        )

                        // Show full version of image to user
                        ImageViewerActivity.launch(
                            context = this@MarathonActivity,
                            imageUrl = image.url.toString()
                        )
                    }
                }
                marathonContent.imageCard.show()
            } ?: marathonContent.imageCard.gone()
        }
    }

    /**
     * Only the first video is used. The first frame is loaded only when its url is non-null, but
     * the play button is wired either way.
     */
    private fun handleVideoContent(marathon: ChallengeVO) = with(binding) {
        val lifecycleOwner = this@MarathonActivity.lifecycleScope
        val video = marathon.videos?.firstOrNull()

        video?.let {
            video.url?.let { nonNullUrl ->
                marathonContent.videoImageView.loadFirstFrame(lifecycleOwner, nonNullUrl)
            }

            marathonContent.playVideo.setOnClickListener {
                // Send video tapped event
                analytics.sendEvent(
                    AnalyticsEvent.MarathonAttachmentSelected(
                        marathonId = marathon.id,
                        attachmentId = video.id,
                        url = video.url,
                        type = video.fileType
                    )
                )

                // Show full version of video to user
                VideoPlayerActivity.launch(this@MarathonActivity, video.url.toString())
            }

            marathonContent.videoCard.show()
        } ?: marathonContent.videoCard.gone()
    }

    /**
     * Only the first attachment is shown. A null or blank name becomes the untitled label, and a
     * null or non-positive size hides the size text.
     */
    private fun handleAttachmentsContent(marathon: ChallengeVO) = with(binding) {
        val context = this@MarathonActivity
        val attachment = marathon.attachments?.firstOrNull()

        attachment?.let {
            marathonContent.attachmentName.text =
                it.name?.takeIf { name -> name.isNotBlank() }
                    ?: getString(R.string.Common_untitled_file)

            it.size?.takeIf { size -> size > 0 }?.also { size ->
                marathonContent.attachmentSize.text =
                    Formatter.formatShortFileSize(context, size.toLong())
                marathonContent.attachmentSize.show()
            } ?: marathonContent.attachmentSize.gone()

            marathonContent.attachmentCard.setOnClickListener {
                // Any exception while logging or starting the ACTION_VIEW intent, such as no app
                // being able to open the URL, shows the error toast instead of crashing.
                runCatching {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonAttachmentSelected(
                            marathonId = marathon.id,
                            attachmentId = attachment.id,
                            url = attachment.url,
                            type = attachment.fileType
                        )
                    )

                    val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url))
                    startActivity(viewIntent)
                }.onFailure {
                    showToast(R.string.Common_error_title)
                }
            }

            marathonContent.attachmentCard.show()
        } ?: marathonContent.attachmentCard.gone()
    }

    /**
     * A finished marathon always shows the finished text, whatever the status. A status not listed
     * below, or null, leaves the button as it was.
     */
    private fun updateMainButtonUi(challenge: ChallengeVO?) {
        if (challenge?.isFinished == true) {
            onMarathonFinished()
        } else {
            when (challenge?.participantStatus) {
                "not_registered",
                "unregistered",
                "declined" -> {
                    // The invitation flag comes from the extra set by launch; a null challenge
                    // counts as registration unavailable.
                    onStateNotRegistered(
                        invitationView = intent.getBooleanExtra(EXTRA_INVITATION, false),
                        registrationAvailable = challenge?.isRegistrationAvailable() ?: false
                    )
                }
                "applicant" -> onStateApplicant()
                "registered" -> onStateRegistered(challenge)
                "completed" -> showTextOnMainButton(getString(R.string.Course_state_finished))
                "excluded" -> showTextOnMainButton(getString(R.string.Course_excluded))
            }
        }
    }

    private fun onMarathonFinished() {
        showTextOnMainButton(getString(R.string.Course_state_finished))
    }

    private fun onStateApplicant() {
        showTextOnMainButton(getString(R.string.Course_applicant_start))
        initRegistration()
    }

    /**
     * Parses the start date with yyyy-MM-dd. A start today or earlier shows progress text; a
     * future start shows the not-started text.
     */
    private fun onStateRegistered(marathon: ChallengeVO?) {
        binding.mainButton.cvContainer.show()
        val date: Calendar = getDate(marathon?.startDate.toString())

        when {
            isPast(date) || isToday(date) -> onMarathonRunning(
                getDaysTitle(marathon, true)
            )
            isFuture(date) -> onMarathonNotStarted(getDaysTitle(marathon, false))
        }
    }

    /**
     * Closed registration shows a fixed text, and an invitation view hides the button. Otherwise
     * the button starts registration, and the paid title with the price appears only when a
     * marathon is loaded, has paymentInfo and no auth is needed.
     */
    private fun onStateNotRegistered(invitationView: Boolean, registrationAvailable: Boolean) {
        if (!registrationAvailable) {
            showTextOnMainButton(getString(R.string.Course_registration_closed))
        } else if (invitationView) {
            binding.mainButton.cvContainer.gone()
        } else {
            initRegistration()
            val payment = marathon?.paymentInfo
            val title = when {
                marathon == null
                        || payment == null
                        || authInteractor.isAuthNeeded -> getString(R.string.Course_will_participate)
                else -> getString(
                    R.string.Course_will_participate_paid,
                    payment.price.toString()
                )
            }
            showTextOnMainButton(title)
        }
    }

    /**
     * Both the applicant and the not-registered states reach registration through this same click
     * handler.
     */
    private fun initRegistration() {
        binding.mainButton.cvContainer.apply {
            setOnClickListener {
                viewModel.startRegistrationProcess(this@MarathonActivity)
            }
            show()
        }
    }

    private fun getDate(marathonDateStr: String): Calendar {
        return DateUtils.parseDate("yyyy-MM-dd", marathonDateStr)
    }

    /**
     * A day whose header currentDay equals the Course_intro text is the intro and is not counted.
     * Example: 11 days with an intro give totalDays 10; if the current day's number is 3, progress
     * becomes 30f and the title reads day 3 of 10. With no current day, progress becomes 100f and
     * the day text uses totalDays.
     */
    private fun getDaysTitle(marathon: ChallengeVO?, withProgress: Boolean): String = with(binding) {
        var dayToDisplay: Int? = null
        val date = LocalDate.parse(marathon?.startDate)
        val isTeamChallange = categoryById(marathon?.category?.id) == CategoryType.TEAM_CHALLENGE
        val daysTitle: String = getString(R.string.Course_intro)
        val isIntro: Boolean =
            marathon?.days?.any { it.headerData.currentDay == daysTitle } == true
        val totalDays = (marathon?.days?.size ?: 0) - if (isIntro) 1 else 0
        marathon?.days?.firstOrNull { it.isCurrentDay }
            ?.apply { dayToDisplay = headerData?.dayNumber }

        // finished is true only when the current day's dayNumber is exactly 0; null is not 0.
        val finished = dayToDisplay == 0
        if (withProgress) {
            mainButton.pbMarathon.progress = dayToDisplay?.let {
                (it / totalDays.toFloat()) * 100f
            } ?: 100f
        }
        val isConsecutive = marathon?.isConsecutive ?: false
        // Team challenges in that case show the intro title if consecutive, otherwise the
        // formatted start date. Other types show the intro title only when both consecutive and
        // finished; otherwise they show progress as chapter or day N of total.
        when {
            isTeamChallange && finished -> if (isConsecutive) daysTitle
            else getString(
                R.string.Course_start_format, date.format(
                    DateTimeFormats.DAY_MONTH.withLocale(
                        Locale(getString(R.string.current_lang_iso_code))
                    )
                )
            )
            else -> if (isConsecutive && finished) daysTitle else
                getString(
                    R.string.Course_in_progress,
                    getString(
                        if (isConsecutive) R.string.Course_chapter else R.string.Course_day,
                        dayToDisplay ?: totalDays
                    ),
                    totalDays.toString()
                )
        }
    }

    private fun onMarathonRunning(days: String) {
        // showTextOnMainButton hides pbMarathon, so the progress bar must be shown again after
        // that call.
        showTextOnMainButton(days, getColor(R.color.control_secondary), -1)
        binding.mainButton.apply {
            pbMarathon.show()
            cvBackgroundPadding.gone()
        }
    }

    /**
     * Same styling as a running marathon but in green and without the progress bar.
     */
    private fun onMarathonNotStarted(dates: String) {
        showTextOnMainButton(dates, getColor(R.color.ui_green_new), -1)
        binding.mainButton.cvBackgroundPadding.gone()
    }

    /**
     * Resets the main button to plain text: padding and progress are hidden, old drawables are
     * cleared, and the text is bold. The defaults are white text on the primary colour.
     */
    private fun showTextOnMainButton(
        text: String,
        textColor: Int = Color.WHITE,
        backgroundColor: Int = getColorPrimary(this)
    ) {
        binding.mainButton.apply {
            cvBackgroundPadding.gone()
            pbMarathon.gone()
            clCardBackground.setBackgroundColor(backgroundColor)
            tvStatus.apply {
                deleteAllDrawables()
                this.text = text
                typeface = Typeface.DEFAULT_BOLD
                this.setTextColor(textColor)
                show()
            }
        }
    }

    /**
     * Dates are parsed as ISO yyyy-MM-dd. With start on the 10th and end on the 20th: on the 5th
     * the future text is used; from the 10th to the 19th the current text with the end date; from
     * the 20th onward, the end day included, the past text.
     */
    private fun getDateDetailsDescription(startDate: String?, endDate: String?): String {
        val start = LocalDate.parse(startDate)
        val end = LocalDate.parse(endDate)
        val current = LocalDate.now()
        val formatter = DateTimeFormats.DAY_MONTH.withLocale(
            Locale(getString(R.string.current_lang_iso_code))
        )
        return when {
            current.isBefore(start) -> getString(
                R.string.Course_dates_future,
                start.format(formatter),
                end.format(formatter)
            )
            (current.isAfter(start) || current.isEqual(start)) && current.isBefore(
                end
            ) -> getString(
                R.string.Course_dates_current,
                end.format(formatter)
            )
            else -> getString(
                R.string.Course_dates_past,
                start.format(formatter),
                end.format(formatter)
            )
        }
    }

    companion object {
        private const val EXTRA_MARATHON_ID = "marathon_id"
        private const val EXTRA_INVITATION = "invitation"

        /**
         * Public so dialog fragments can post results under these keys; each one has a listener
         * registered in initViews.
         */
        const val LAUNCH_PAYMENT_KEY = "launch_payment_key"
        const val LAUNCH_REGISTRATION_KEY = "launch_register_key"
        const val LAUNCH_AUTH_RESULT_KEY = "launch_auth_key"
        const val LAUNCH_GET_REGISTRATION_CODE_KEY = "launch_get_register_code_key"

        /**
         * Used as a raw pixel offset by scrollToPositionWithOffset.
         */
        private const val DAY_ITEM_OFFSET_PX = 80
        private const val SINGLE_LINE_COUNT = 1
        private const val DELAY_SMOOTH_SCROLL = 200L
        private const val DELAY_CLOSE_SCREEN = 500L

        /**
         * Both constants hold "authCode". One reads the fragment result bundle, the other the
         * deep-link query parameter.
         */
        const val REGISTRATION_CODE_KEY = "authCode"
        private const val AUTH_CODE_KEY = "authCode"

        /**
         * Entry point for other screens: passes the id and whether the screen is opened as an
         * invitation, which hides the main button for unregistered users.
         */
        @JvmStatic
        fun launch(activity: Activity, id: String, isInvitation: Boolean) {
            activity.goTo(MarathonActivity::class.java) {
                putExtra(EXTRA_MARATHON_ID, id)
                putExtra(EXTRA_INVITATION, isInvitation)
            }
        }
    }
}
