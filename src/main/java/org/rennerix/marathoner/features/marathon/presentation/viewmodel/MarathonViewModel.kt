/*
 * Backs the marathon screen: it loads a marathon together with the store's products, attaches the
 * matching product as payment info, caches the result in the marathons interactor and maps its
 * days into expandable list models. The registration path runs from startRegistrationProcess
 * through auth, first-time-settings and payment checks to registerToMarathon, and purchase tokens
 * arriving through observePurchaseTokenFlow feed the same call. The marathonId field and the
 * interactor's cachedMarathon are set only by a successful loadMarathon, so the registration,
 * purchase and screen-launch methods read whatever the last successful load left there. Dialogs,
 * navigation triggers and errors reach the screen as one-shot LiveData signals, while loading and
 * content go through the base view model's state.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.domain.marathon.days.Day
import org.rennerix.marathoner.domain.marathon.days.DayState
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor
import org.rennerix.marathoner.features.invite.InviteActivity
import org.rennerix.marathoner.features.marathon.presentation.models.ChallengeVO
import org.rennerix.marathoner.features.marathon.presentation.models.DayListContentData
import org.rennerix.marathoner.features.marathon.presentation.models.DayListHeaderData
import org.rennerix.marathoner.features.marathon.presentation.models.DayListMarathonModel
import org.rennerix.marathoner.features.marathon.presentation.models.DayMarathonState
import org.rennerix.marathoner.features.marathon.presentation.models.TaskDayMarathonModel
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoActivity
import org.rennerix.marathoner.features.participants.ParticipantsActivity
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor
import org.rennerix.marathoner.features.push.domain.PushInteractor
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.presentation.models.common.convertTaskStateToPresentation
import javax.inject.Inject

@HiltViewModel
class MarathonViewModel @Inject constructor(
    private val marathonsInteractor: MarathonsInteractor,
    private val paymentsInteractor: PaymentsInteractor,
    private val authInteractor: AuthInteractor,
    private val pushInteractor: PushInteractor,
    private val analytics: Analytics,
) : BaseViewModel<ChallengeViewState, ChallengeViewState.Content>({
    /**
     * The base view model receives a pair of initial states, and both are an empty Content.
     */
    ChallengeViewState.Content() to ChallengeViewState.Content()
}) {

    // Replaced by the loaded marathon's id on each successful load, and kept unchanged when the
    // response carries no id.
    private var marathonId: String = ""

    // Emitted with the current challenge when registration is tapped but the user still has to
    // authorize.
    private val _authLiveData: MutableLiveData<ChallengeVO> = MutableLiveData()
    val authLiveData: LiveData<ChallengeVO> = _authLiveData

    private val _updateSettingsLiveData: MutableLiveData<Unit> = MutableLiveData()
    val updateSettingsLiveData: LiveData<Unit> get() = _updateSettingsLiveData

    // Carries the product price, or an empty string when the price is null, and the marathon id
    // for the payment onboarding dialog.
    private val _onboardingPaymentLiveData: MutableLiveData<Pair<String, String>> =
        MutableLiveData()
    val onboardingPaymentLiveData: LiveData<Pair<String, String>> = _onboardingPaymentLiveData

    private val _registrationCodeLiveData: MutableLiveData<Unit> = MutableLiveData()
    val registrationCodeLiveData: LiveData<Unit> = _registrationCodeLiveData

    private val _pushEnableLiveData: MutableLiveData<Unit> = MutableLiveData()
    val pushEnableLiveData: LiveData<Unit> = _pushEnableLiveData

    // The value is the id of the marathon whose purchase failed.
    private val _errorPaymentLiveData: MutableLiveData<String> = MutableLiveData()
    val errorPaymentLiveData: LiveData<String> = _errorPaymentLiveData

    private val _commonErrorLiveData: MutableLiveData<Unit> = MutableLiveData()
    val commonErrorLiveData: LiveData<Unit> = _commonErrorLiveData

    // Загрузка данных о марафоне
    fun loadMarathon(
        activityContext: Context,
        id: String,
        daysCurrentExpandState: HashMap<String, Boolean>? = null,
        successCallback: (() -> Unit)? = null
    ) {
        // Loading is shown before the request, and the failure branch only emits the common error
        // signal without setting any other state.
        updateState(ChallengeViewState.Loading)
        viewModelScope.launch {
            // Products are fetched first and in sequence, so the marathon request starts only
            // after the product list returns.
            val products = paymentsInteractor.loadGPlayProductsNew()
            marathonsInteractor.marathonInfo(id)
                .onSuccess { data ->
                    marathonId = data.id ?: marathonId
                    // The purchase identifier is matched as a string against product ids, and a
                    // missing identifier or no match leaves paymentInfo null, which the later
                    // branches treat as a free marathon.
                    val productInfo = data.purchaseIdentifier?.let { productName ->
                        products.firstOrNull { it.id == productName.toString() }
                    }
                    val marathon = data.copy(paymentInfo = productInfo)
                    // Cached so the registration, purchase and analytics methods can read payment
                    // info and participant status without reloading.
                    marathonsInteractor.cachedMarathon = marathon
                    val challenge = ChallengeVO.fromDomain(marathon).copy(
                        days = marathon.days?.map {
                            // A null isConsecutive flag is mapped as false, so such days get the
                            // "day" header label instead of the "chapter" label.
                            it.convertDayToPresentation(
                                activityContext,
                                daysCurrentExpandState,
                                data.isConsecutive ?: false
                            )
                        }
                    )
                    // Copying lastContentState keeps the other content fields and replaces only
                    // the challenge.
                    updateState(lastContentState.copy(challenge = challenge))
                    // Runs only after the new state has been pushed, and never on failure.
                    successCallback?.invoke()
                }
                .onFailure { _, _, _ ->
                    _commonErrorLiveData.value = Unit
                }
        }
    }

    // Старт логики для регистрации
    fun startRegistrationProcess(activity: Activity) {
        val cachedMarathon = marathonsInteractor.cachedMarathon
        analytics.sendEvent(
            AnalyticsEvent.MarathonRegistrationTapped(
                marathonId,
                isPaid = (cachedMarathon?.paymentInfo != null)
            )
        )
        // The order matters: authorization is checked first, then the first-registration settings
        // dialog, and only then payment or direct registration.
        when {
            authInteractor.isAuthNeeded -> {
                analytics.sendEvent(AnalyticsEvent.AuthShown(AnalyticsEvent.AuthShown.Reason.REGISTRATION))
                _authLiveData.value = lastContentState.challenge
            }
            authInteractor.isFirstTimeRegister -> {
                // триггерим диалог настроек первой регистрации
                _updateSettingsLiveData.value = Unit
            }
            else -> handlePaymentsForRegister(activity)
        }
    }

    // диалог настроек первой регистрации
    fun handleUpdateSettingsResult(activity: Activity) {
        // Called after the settings dialog closes; if the first-time flag is still set, nothing
        // happens and the user stays on the screen.
        if (!authInteractor.isFirstTimeRegister) {
            handlePaymentsForRegister(activity)
        }
    }

    // Начать процесс покупки
    fun startPurchaseFlow(activity: Activity) {
        val purchase = marathonsInteractor.cachedMarathon?.paymentInfo?.productDetails
        // handled is false when there is no cached marathon, no payment info or no product
        // details, which ends in the common error signal.
        val handled = purchase?.let { nnPurchase ->
            analytics.sendEvent(AnalyticsEvent.MarathonProceedToPaymentTapped(marathonId))
            // When the one-time offer's currency code is RUB, the screen is asked for a
            // registration code instead of a store purchase being launched.
            if (nnPurchase.oneTimePurchaseOfferDetails?.priceCurrencyCode == "RUB") {
                _registrationCodeLiveData.value = Unit
            } else {
                paymentsInteractor.startPurchase(activity, nnPurchase, marathonId)
            }
            true
        } ?: false
        if (!handled) {
            _commonErrorLiveData.value = Unit
        }
    }

    // Запуск экрана информации о марафоне
    fun startMarathonInfoScreen(activity: Activity) {
        analytics.sendEvent(
            AnalyticsEvent.MarathonAllMarathonInfoTapped(
                marathonId,
                marathonsInteractor.cachedMarathon?.paymentInfo != null
            )
        )
        val marathonInfoIntent = Intent(activity, MarathonInfoActivity::class.java)
        activity.startActivity(marathonInfoIntent)
    }

    // When authorization is still needed the call does nothing, with no event and no signal.
    fun startInviteParticipantsScreen(activity: Activity) {
        if (!authInteractor.isAuthNeeded) {
            analytics.sendEvent(
                AnalyticsEvent.InviteFriendTapped(
                    marathonId,
                    marathonsInteractor.cachedMarathon?.paymentInfo != null
                )
            )
            InviteActivity.launch(activity, marathonId, false)
        }
    }

    // Like the invite screen, this does nothing while authorization is needed, and
    // participantStatus is passed through unchanged.
    fun startParticipantsScreen(activity: Activity, participantStatus: String?) {
        if (!authInteractor.isAuthNeeded) {
            analytics.sendEvent(
                AnalyticsEvent.MarathonParticipantsButtonTapped(
                    marathonId,
                    marathonsInteractor.cachedMarathon?.paymentInfo != null
                )
            )
            ParticipantsActivity.launch(activity, marathonId, false, participantStatus)
        }
    }

    // Returns the launched Job; on success loadMarathon is called without the expand-state map, so
    // day expansion falls back to its defaults.
    fun unregisterFromMarathon(activityContext: Context) = viewModelScope.launch {
        updateState(ChallengeViewState.Loading)
        marathonsInteractor.unregisterMarathon(marathonId)
            .onSuccess {
                // заново загружаем марафон
                loadMarathon(activityContext, marathonId)
            }
            .onFailure { _, _, _ ->
                _commonErrorLiveData.value = Unit
            }
    }

    // Следит за потоком покупок
    fun observePurchaseTokenFlow(activityContext: Context) {
        // Each call starts a separate collection in viewModelScope that lasts until the view model
        // is cleared.
        paymentsInteractor.purchaseTokenFlow
            .onEach {
                // A successful result with null data triggers nothing, neither registration nor
                // error.
                if (it.success) {
                    // если токен есть, то пытаемся зарегистрироваться
                    it.data?.let { token ->
                        registerToMarathon(activityContext, marathonId, token)
                    }
                } else {
                    analytics.sendEvent(
                        AnalyticsEvent.MarathonPaymentErrorPopupShown(
                            marathonId
                        )
                    )
                    _errorPaymentLiveData.value = marathonId
                }
            }
            .launchIn(viewModelScope)
    }
    // Records a day as opened through the interactor, and that flag is what the consecutive-day
    // checks in this class read.
    @Deprecated("удалить после миграции на бэк")
    fun setConsecutiveDayOpened(dayKey: String) {
        marathonsInteractor.setConsecutiveDayOpened(dayKey)
    }

    // дернуть апи регистрации
    fun registerToMarathon(
        activityContext: Context,
        marathonId: String,
        purchaseToken: String? = null,
        authCode: String? = null
    ) = viewModelScope.launch {
        // The marathonId parameter shadows the field, so analytics and the request use the
        // argument passed in.
        updateState(ChallengeViewState.Loading)
        analytics.sendEvent(
            AnalyticsEvent.MarathonRegistrationStarted(
                marathonId,
                purchaseToken != null
            )
        )
        // The registration call is suspended inside this coroutine, and its result decides between
        // reloading and restoring the previous content.
        marathonsInteractor.registerWithPayment(marathonId, purchaseToken, authCode).also {
            if (it.success) {
                analytics.sendEvent(
                    AnalyticsEvent.MarathonRegistrationSuccessful(
                        marathonId,
                        purchaseToken != null
                    )
                )
                // заново загружаем марафон
                loadMarathon(activityContext, marathonId)
                // loadMarathon launches its own coroutine, so this push prompt can be emitted
                // before the reload finishes.
                if (pushInteractor.isManualPushEnableOnCourseNeeded()) {
                    _pushEnableLiveData.value = Unit
                }
            } else {
                // Restores the last content so the Loading state set above does not remain.
                updateState(lastContentState)
                _commonErrorLiveData.value = Unit
            }
        }
    }

    private fun handlePaymentsForRegister(activity: Activity) {
        val cachedMarathon = marathonsInteractor.cachedMarathon
        val purchase = cachedMarathon?.paymentInfo
        // Payment onboarding is shown only for a paid marathon whose participant status is exactly
        // "not_registered", and every other case registers right away without a token.
        if (purchase != null && cachedMarathon.participantStatus == "not_registered") {
            analytics.sendEvent(AnalyticsEvent.MarathonPaymentOnboardingShown(marathonId))
            _onboardingPaymentLiveData.value = Pair(purchase.price ?: "", marathonId)
        } else {
            registerToMarathon(activity, marathonId)
        }
    }

    private fun Day.convertDayToPresentation(
        context: Context,
        daysCurrentExpandState: HashMap<String, Boolean>?,
        isConsecutiveCourse: Boolean
    ): DayListMarathonModel {
        // An expand state stored under the day id wins, and otherwise only the CURRENT day starts
        // expanded.
        return DayListMarathonModel(
            dayId = this.id.toString(),
            headerData = this.convertDayHeader(context, isConsecutiveCourse),
            contentData = this.convertDayContent(context),
            dayState = this.convertDayState(),
            isExpandedDay = daysCurrentExpandState?.get(this.id.toString()) ?: (this.state == DayState.CURRENT),
            isCurrentDay = this.state == DayState.CURRENT
        )
    }

    private fun Day.convertDayHeader(context: Context, isConsecutiveCourse: Boolean): DayListHeaderData {
        // A null or empty task list gives a null tasks label, so no count is shown.
        val tasksCount = this.tasks?.size

        // Reading and video times become labels only when they are positive, so 0 or null hides
        // each label separately.
        val minutesStr = if (timeRead != null && timeRead > 0) {
            context.getString(R.string.Course_min_reading, timeRead)
        } else {
            null
        }
        val secondsStr = if (timeVideo != null && timeVideo > 0) {
            context.getString(R.string.Course_min_video, timeVideo)
        } else {
            null
        }

        return DayListHeaderData(
            dayNumber = number ?: 0,
            currentDay = when (number) {
                0 -> context.getString(R.string.Course_intro)
                else -> context.getString(
                    if (isConsecutiveCourse) {
                        R.string.Course_chapter
                    } else {
                        R.string.Course_day
                    }, this.number
                )
            },
            dayTitle = this.title.toString(),
            tasksCount = if (tasksCount != null && tasksCount > 0) {
                context.resources.getQuantityString(
                    R.plurals.task_plural,
                    tasksCount,
                    tasksCount
                )
            } else {
                null
            },
            readingTime = minutesStr,
            videoTime = secondsStr
        )
    }

    // When consecutiveDayState is given, tasks are locked only if it is LOCKED; without it, they
    // are locked when the day's date state is FUTURE.
    private fun Day.convertDayContent(
        context: Context,
        consecutiveDayState: DayMarathonState? = null
    ): DayListContentData {
        return DayListContentData(
            dayDescription = this.description.toString(),
            taskList = this.tasks?.map { task ->

                val isDayContentDisabled = consecutiveDayState?.let {
                    consecutiveDayState == DayMarathonState.LOCKED
                } ?: (this.state == DayState.FUTURE)

                val status = convertTaskStateToPresentation(
                    task.status,
                    task.canComplete,
                    task.required,
                    isDayLocked = isDayContentDisabled
                )

                // isLastTask compares lastIndexOf with size minus 1, so with three tasks the third
                // one (index 2) is flagged.
                TaskDayMarathonModel(
                    taskId = task.id.toString(),
                    taskTitle = task.title ?: "",
                    taskDescription = formatTaskExpirationDate(context, task.endDate, task.required),
                    taskState = status,
                    isLockedTask = isDayContentDisabled,
                    isLastTask = tasks?.lastIndexOf(task) == tasks?.size?.minus(1)
                )
            } ?: emptyList()
        )
    }

    // Example: a past day with one required unfinished task gives ATTENTION; if only tasks with
    // required == false are unfinished, NEUTRAL; with no unfinished tasks or no tasks, SUCCESS;
    // FUTURE gives LOCKED, and a null state gives SUCCESS.
    private fun Day.convertDayState(): DayMarathonState {
        val hasRequiredTask = this.tasks
            ?.any { it.required == true && (it.status == TaskState.NOT_COMPLETED) } ?: false
        val taskNotCompleted = this.tasks?.filter { it.status == TaskState.NOT_COMPLETED }
        // True only when there is at least one unfinished task and every unfinished task has
        // required exactly false, so a task with null required makes it false.
        val visibleForUserTasksNotCompleted =
            taskNotCompleted?.isNotEmpty() == true && taskNotCompleted.all { it.required == false }
        return when (this.state) {
            // Прошедший или текущий день
            DayState.PAST, DayState.CURRENT -> {
                when {
                    hasRequiredTask -> DayMarathonState.ATTENTION
                    visibleForUserTasksNotCompleted -> DayMarathonState.NEUTRAL
                    else -> DayMarathonState.SUCCESS
                }
            }
            // Будущий день
            DayState.FUTURE -> DayMarathonState.LOCKED
            null -> DayMarathonState.SUCCESS
        }
    }

    // Builds a sequential unlock chain: the intro (number 0) is always open, day 1 opens only
    // after the intro is complete, and the remaining days open up to the first day that still
    // needs work.
    private fun convertConsecutiveCourseDays(
        activityContext: Context,
        marathonId: String,
        days: List<Day>,
        daysCurrentExpandState: HashMap<String, Boolean>?
    ): List<DayListMarathonModel> {
        val result = mutableListOf<DayListMarathonModel>()

        val introDay = days.firstOrNull { it.number == 0 }
        // Without an intro day the intro counts as complete, so day 1 can unlock.
        var isIntroComplete = true

        introDay?.let {
            isIntroComplete = isConsecutiveDayCompleted(marathonId, it)
            result.add(
                DayListMarathonModel(
                    dayId = it.id.toString(),
                    headerData = it.convertDayHeader(activityContext, true),
                    contentData = it.convertDayContent(activityContext),
                    dayState = it.convertDayState(),
                    isExpandedDay = (daysCurrentExpandState?.get(it.id.toString())) ?: !isIntroComplete,
                    isCurrentDay = !isIntroComplete
                )
            )
        }

        // Picks the day numbered 1 and is checked for completion before any later day is
        // considered.
        val dayZero = days.firstOrNull { it.number == 1 }
        var isDayZeroCompleted = false

        dayZero?.let {
            var state = DayMarathonState.LOCKED
            if (isIntroComplete) {
                state = it.convertDayState()
            }

            // Completion requires the day to be unlocked as well as all its required tasks done
            // and the day marked opened.
            isDayZeroCompleted = state != DayMarathonState.LOCKED && isConsecutiveDayCompleted(marathonId, it)

            // Определение what current
            val isExpanded = (daysCurrentExpandState?.get(it.id.toString())
                ?: !isDayZeroCompleted) && state != DayMarathonState.LOCKED
            // Day 1 is current while it is unlocked and not yet completed.
            val isCurrent = !isDayZeroCompleted && state != DayMarathonState.LOCKED

            val dayZeroModel = DayListMarathonModel(
                dayId = it.id.toString(),
                headerData = it.convertDayHeader(activityContext, true),
                contentData = it.convertDayContent(activityContext, state),
                dayState = state,
                isExpandedDay = isExpanded,
                isCurrentDay = isCurrent
            )

            result.add(dayZeroModel)
        }

        // Days with a null number are kept here and are later treated as number 0, so they always
        // fall before the current day and stay unlocked.
        val restDays = days.filter { it.number !in listOf(0, 1) }

        if (isDayZeroCompleted) {
            // The current day is the first remaining day that has a required unfinished task or
            // has not been opened, checked with a key made of the marathon id followed by the day
            // id.
            val currentDay = restDays.firstOrNull { day ->
                val hasUncompletedTask =
                    day.tasks?.any { it.required == true && it.status == TaskState.NOT_COMPLETED }
                        ?: false
                val isNotTapped = !marathonsInteractor.isConsecutiveDayOpened("$marathonId${day.id}")
                hasUncompletedTask || isNotTapped
            }

            // Example: with days 2, 3 and 4 where day 3 has a required unfinished task, the
            // current number is 3, days 2 and 3 get computed states and day 4 is LOCKED; if no day
            // matches, MAX_VALUE unlocks all of them and none is current.
            val currentDayNumber = currentDay?.number ?: Int.MAX_VALUE

            result.addAll(restDays.map {
                val dayNumber = it.number ?: 0
                val state = if (dayNumber <= currentDayNumber) {
                    it.convertConsecutiveDayState()
                } else DayMarathonState.LOCKED

                DayListMarathonModel(
                    dayId = it.id.toString(),
                    headerData = it.convertDayHeader(activityContext, true),
                    contentData = it.convertDayContent(activityContext, state),
                    dayState = state,
                    isExpandedDay = daysCurrentExpandState?.get(it.id.toString())
                        ?: (dayNumber == currentDayNumber),
                    isCurrentDay = (dayNumber == currentDayNumber)
                )
            })

            return result
        }

        // Reached when day 1 is not completed: every remaining day is locked, not current, and
        // collapsed unless a stored expand state says otherwise.
        result.addAll(
            restDays.map {
                DayListMarathonModel(
                    dayId = it.id.toString(),
                    headerData = it.convertDayHeader(activityContext, true),
                    contentData = it.convertDayContent(activityContext, DayMarathonState.LOCKED),
                    dayState = DayMarathonState.LOCKED,
                    isExpandedDay = daysCurrentExpandState?.get(it.id.toString()) ?: false,
                    isCurrentDay = false
                )
            }
        )
        return result
    }

    // день пройден, если он открыт и в нём нет незакрытых обязательных заданий
    private fun isConsecutiveDayCompleted(marathonId: String, day: Day): Boolean {
        val openTrigger = "$marathonId${day.id}"
        // A day without tasks counts as completed once it has been opened; otherwise every task
        // must be optional or not NOT_COMPLETED, and the day must also have been opened.
        return if (day.tasks.isNullOrEmpty()) {
            marathonsInteractor.isConsecutiveDayOpened(openTrigger)
        } else {
            // A task with null required that is still NOT_COMPLETED blocks completion, because
            // only required == false exempts it.
            day.tasks?.all { task -> (task.required == false) || (task.status != TaskState.NOT_COMPLETED) } == true
                    && marathonsInteractor.isConsecutiveDayOpened(openTrigger)
        }
    }




    // Uses the same task checks as convertDayState but ignores the date state, so unlocking in the
    // consecutive chain decides locking instead of the calendar.
    private fun Day.convertConsecutiveDayState(): DayMarathonState {
        val hasWarning = this.tasks?.any { it.required == true && (it.status == TaskState.NOT_COMPLETED) } ?: false
        val hasSoftWarning = this.tasks?.filter { it.status == TaskState.NOT_COMPLETED }?.let {
            it.isNotEmpty() && it.all { task -> task.required == false }
        } ?: false
        return when {
            hasWarning -> DayMarathonState.ATTENTION
            hasSoftWarning -> DayMarathonState.NEUTRAL
            else -> DayMarathonState.SUCCESS
        }
    }
}
