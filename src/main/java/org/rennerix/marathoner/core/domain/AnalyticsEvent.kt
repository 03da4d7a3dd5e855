/*
 * Defines the closed set of analytics events the app can report, each one pairing a fixed dotted
 * event name with a property map built from its constructor arguments. Each subclass passes its
 * arguments straight into the base constructor, so `name` and `prop` are fixed when the event is
 * created and cannot change afterwards. Nested enums turn a few choices into fixed lowercase code
 * strings before they enter the map. Code that receives an `AnalyticsEvent` can read `name` and
 * `prop` without knowing the subclass, or use `when` over the sealed hierarchy.
 */
package org.rennerix.marathoner.core.domain

import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

/**
 * `prop` is null for events that carry no properties. Otherwise it is a read-only map whose values
 * may themselves be null, so a consumer must handle both an absent map and a present key with a
 * null value.
 */
sealed class AnalyticsEvent(val name: String, val prop: Map<String, Any?>? = null) {
    /**
     * Declared as an `object`, so every use shares one instance; the no-argument `class` events
     * below create a new instance on each call and, lacking overridden equality, two of them never
     * compare equal.
     */
    object FeedShown: AnalyticsEvent(name = "Feed.Shown", prop = null)
    /**
     * A null `id` still yields the entry, so the map becomes {"id": null} rather than an empty
     * map.
     */
    class FeedReadMoreTapped(id: Int?): AnalyticsEvent(name = "Feed.ReadMoreTapped", prop = mapOf("id" to id))
    /**
     * Marathon events store the marathon under the key "id", while day, chat and comment events
     * further down use "marathonId"; anything reading these maps has to know which key each event
     * uses.
     */
    class InviteFriendTapped(marathonId: String, isPaid: Boolean): AnalyticsEvent(name = "Marathon.InviteFriendTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class ParticipantsInviteTapped(marathonId: String?): AnalyticsEvent(name = "Participants.InviteTapped", prop = mapOf("id" to marathonId))
    class ParticipantsShown(marathonId: String?): AnalyticsEvent(name = "Participants.Shown", prop = mapOf("id" to marathonId))
    /**
     * With `MarathonParticipantsButtonTapped("m1", true)` the result is name
     * "Marathon.ParticipantsButtonTapped" and prop {"id": "m1", "paid": true}; the "paid" flag is
     * boxed as a Boolean value.
     */
    class MarathonParticipantsButtonTapped(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.ParticipantsButtonTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonAllMarathonInfoTapped(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.AllMarathonInfoTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonShareTapped(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.ShareTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonInfoParticipantsButtonTapped(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "MarathonInfo.ParticipantsButtonTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonPushRequestAccessGranted(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.PushRequestAccessGranted", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonPushRequestAccessDenied(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.PushRequestAccessDenied", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonPushAlertDismissed(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.PushAlertDismissed", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonPushAllowed(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.PushAllowed", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonPushPopupShown(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.PushPopupShown", prop = mapOf("id" to marathonId, "paid" to isPaid))
    /**
     * No-argument classes like this one are created with `FriendsShown()`, whereas `FeedShown` and
     * `UserSearchFriendAdded` are referenced without parentheses because they are objects.
     */
    class FriendsShown(): AnalyticsEvent(name = "Friends.Shown", prop = null)
    object UserSearchFriendAdded: AnalyticsEvent(name = "UserSearch.FriendAdded", prop = null)
    class UserSearchInvite(): AnalyticsEvent(name = "UserSearch.Invite", prop = null)
    class ProfileShown(): AnalyticsEvent(name = "Profile.Shown", prop = null)
    /**
     * `firstTime` is stored under the key "firstTime" with no conversion.
     */
    class ProfileUpdateProfileSucceeded(firstTime: Boolean): AnalyticsEvent(name = "Profile.UpdateProfileSucceeded", prop = mapOf("firstTime" to firstTime))
    class ProfileLogout(): AnalyticsEvent(name = "Profile.Logout", prop = null)
    class MarathonProceedToPaymentTapped(marathonId: String?): AnalyticsEvent(name = "Marathon.ProceedToPaymentTapped", prop = mapOf("id" to marathonId))
    class MarathonPaymentCancelled(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentCancelled", prop = mapOf("id" to marathonId))
    class MarathonPaymentFailed(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentFailed", prop = mapOf("id" to marathonId))
    class MarathonPaymentSucceeded(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentSucceeded", prop = mapOf("id" to marathonId))
    class MarathonPaymentOnboardingShown(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentOnboardingShown", prop = mapOf("id" to marathonId))
    class MarathonPaymentOnboardingProceedTapped(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentOnboardingProceedTapped", prop = mapOf("id" to marathonId))
    class MarathonPaymentOnboardingCancelled(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentOnboardingCancelled", prop = mapOf("id" to marathonId))
    class MarathonPaymentErrorPopupShown(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentErrorPopupShown", prop = mapOf("id" to marathonId))
    class MarathonPaymentErrorPopupRetryTapped(marathonId: String?): AnalyticsEvent(name = "Marathon.PaymentErrorPopupRetryTapped", prop = mapOf("id" to marathonId))
    class MarathonRegistrationStarted(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.RegistrationStarted", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonRegistrationTapped(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.RegistrationTapped", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class OnboardingShown(): AnalyticsEvent(name = "Onboarding.Shown", prop = null)
    /**
     * The page index is put in as an Int exactly as given; the class does not check its range.
     */
    class OnboardingScreenShown(page: Int): AnalyticsEvent(name = "Onboarding.ScreenShown", prop = mapOf("page" to page))
    class OnboardingGetStartedTapped(): AnalyticsEvent(name = "Onboarding.GetStartedTapped", prop = null)
    /**
     * The error text goes into the map unchanged under "error".
     */
    class AuthError(error: String): AnalyticsEvent(name = "Auth.Error", prop = mapOf("error" to error))
    /**
     * The enum itself is never stored: `AuthShown(Reason.TOKEN_EXPIRED)` yields prop {"reason":
     * "tokenExpired"}, so renaming a constant leaves the reported value unchanged, but editing its
     * code string changes it.
     */
    class AuthShown(reason: Reason): AnalyticsEvent(name = "Auth.Shown", prop = mapOf("reason" to reason.code)) {
        enum class Reason(val code: String) {
            REGISTRATION("registration"), PROFILE("profile"), TOKEN_EXPIRED("tokenExpired")
        }
    }
    class AuthAuthorized(): AnalyticsEvent(name = "Auth.Authorized", prop = null)
    class AuthCancel(): AnalyticsEvent(name = "Auth.Cancelled", prop = null)
    /**
     * Selecting `SocialNetwork.GOOGLE` yields prop {"socialNetwork": "google"}; adding a network
     * means adding a constant with its own code string.
     */
    class AuthSocialNetworkSelected(socialNetwork: SocialNetwork): AnalyticsEvent(name = "Auth.SocialNetworkSelected", prop = mapOf("socialNetwork" to socialNetwork.code)) {
        enum class SocialNetwork(val code: String) {
            VK("vk"), GOOGLE("google"), FACEBOOK("facebook")
        }
    }
    class AuthEulaTapped(): AnalyticsEvent(name = "Auth.EULATapped", prop = null)
    class AuthPrivacyPolicyTapped(): AnalyticsEvent(name = "Auth.PrivacyPolicyTapped", prop = null)
    /**
     * `dayNumber` is typed as a String, not a number, so it is reported exactly as the caller
     * formats it.
     */
    class MarathonDayExpanded(marathonId: String, dayId: String, dayNumber: String): AnalyticsEvent(name = "Marathon.DayExpanded", prop = mapOf("marathonId" to marathonId, "dayId" to dayId, "dayNumber" to dayNumber))
    /**
     * Only `marathonId` is nullable here; a null is kept as a key with a null value while the
     * other three keys always hold strings.
     */
    class DayPostExpanded(marathonId: String?, dayId: String, dayNumber: String, postId: String): AnalyticsEvent(name = "Day.PostExpanded", prop = mapOf("marathonId" to marathonId, "dayId" to dayId, "dayNumber" to dayNumber, "postId" to postId))
    class DayPostImageTapped(marathonId: String?, postId: String, url: String): AnalyticsEvent(name = "Day.Post.ImageTapped", prop = mapOf("marathonId" to marathonId, "postId" to postId, "url" to url))
    class DayPostVideoTapped(marathonId: String?, postId: String, url: String): AnalyticsEvent(name = "Day.Post.VideoTapped", prop = mapOf("marathonId" to marathonId, "postId" to postId, "url" to url))
    /**
     * Five entries are built in declaration order, and `mapOf` keeps that order when the map is
     * iterated.
     */
    class DayPostAttachmentTapped(marathonId: String?, postId: String, attachmentId: String, url: String, type: String): AnalyticsEvent(name = "Day.Post.AttachmentTapped", prop = mapOf("marathonId" to marathonId, "postId" to postId, "attachmentId" to attachmentId, "url" to url, "type" to type))
    class DayTaskOpened(marathonId: String?, dayId: String, dayNumber: String, taskId: String, taskType: String): AnalyticsEvent(name = "Day.TaskOpened", prop = mapOf("marathonId" to marathonId, "dayId" to dayId, "dayNumber" to dayNumber, "taskId" to taskId, "taskType" to taskType))
    class TaskAnswerPopupOpened(taskId: String): AnalyticsEvent(name = "Task.AnswerPopupOpened", prop = mapOf("taskId" to taskId))
    class TaskAnswerPopupShownAutomatically(taskId: String): AnalyticsEvent(name = "Task.AnswerPopupShownAutomatically", prop = mapOf("taskId" to taskId))
    /**
     * Unlike the String task ids in the two popup events above, this event takes nullable Int ids,
     * so the same "taskId" key can carry an Int or a String depending on the event.
     */
    class TaskResultSent(taskId: Int?, resultId: Int?): AnalyticsEvent(name = "Task.ResultSent", prop = mapOf("taskId" to taskId, "resultId" to resultId))
    class ProfileRegistrationCodeShown(): AnalyticsEvent(name = "Profile.RegistrationCode.Shown", prop = null)
    class ProfileRegistrationCodeSent(): AnalyticsEvent(name = "Profile.RegistrationCode.Sent", prop = null)
    class ProfileRegistrationCodeClosed(): AnalyticsEvent(name = "Profile.RegistrationCode.Closed", prop = null)
    class ChatShown(marathonId: String): AnalyticsEvent(name = "Chat.Shown", prop = mapOf("marathonId" to marathonId))
    class ChatClosed(marathonId: String): AnalyticsEvent(name = "Chat.Closed", prop = mapOf("marathonId" to marathonId))
    class CreateCommentShown(marathonId: String?): AnalyticsEvent(name = "CreateComment.Shown", prop = mapOf("marathonId" to marathonId))
    class CreateCommentClosed(marathonId: String?): AnalyticsEvent(name = "CreateComment.Closed", prop = mapOf("marathonId" to marathonId))
    /**
     * `commentId` is a nullable Int, so a comment without an id is reported as {"commentId":
     * null}.
     */
    class CreateCommentSent(marathonId: String?, commentId: Int?): AnalyticsEvent(name = "CreateComment.Sent", prop = mapOf("marathonId" to marathonId, "commentId" to commentId))
    /**
     * The reaction string is stored as passed; selection and deselection differ only by event
     * name.
     */
    class ChatReactionSelected(marathonId: String, commentId: Int?, reaction: String): AnalyticsEvent(name = "Chat.ReactionSelected", prop = mapOf("marathonId" to marathonId, "commentId" to commentId, "reaction" to reaction))
    class ChatReactionDeselected(marathonId: String, commentId: Int?, reaction: String): AnalyticsEvent(name = "Chat.ReactionDeselected", prop = mapOf("marathonId" to marathonId, "commentId" to commentId, "reaction" to reaction))
    class MarathonStartPerformingDayTasksTapped(marathonId: String, dayId: String, dayNumber: String): AnalyticsEvent(name = "Marathon.StartPerformingDayTasksTapped", prop = mapOf("marathonId" to marathonId, "dayId" to dayId, "dayNumber" to dayNumber))
    /**
     * All four arguments are nullable and each becomes a key, so the map always has exactly four
     * entries even when every value is null.
     */
    class MarathonAttachmentSelected(marathonId: String?, attachmentId: Int?, url: String?, type: String?): AnalyticsEvent(name = "Marathon.AttachmentSelected", prop = mapOf("marathonId" to marathonId, "attachmentId" to attachmentId, "url" to url, "type" to type))
    class MarathonInfoAttachmentSelected(marathonId: String?, attachmentId: Int?, url: String?, type: String?): AnalyticsEvent(name = "MarathonInfo.AttachmentSelected", prop = mapOf("marathonId" to marathonId, "attachmentId" to attachmentId, "url" to url, "type" to type))
    class MarathonRegistrationSuccessful(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "Marathon.RegistrationSuccessful", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonInfoShown(marathonId: String?, isPaid: Boolean): AnalyticsEvent(name = "MarathonInfo.Shown", prop = mapOf("id" to marathonId, "paid" to isPaid))
    class MarathonFloatingButtonTapped(marathonId: String?): AnalyticsEvent(name = "Marathon.FloatingButtonTapped", prop = mapOf("marathonId" to marathonId))
    /**
     * This enum lists PARTICIPANT where the two feed enums below list REGISTERED, so the same feed
     * can be reported as "participant" here and "registered" elsewhere.
     */
    class MarathonFeedTypeSelected(feedType: FeedType): AnalyticsEvent(name = "MarathonFeed.TypeSelected", prop = mapOf("type" to feedType.code)) {
        enum class FeedType(val code: String) {
            MAIN("main"), PARTICIPANT("participant"), PAST("past")
        }
    }
    /**
     * This nested `Type` and the one inside `MarathonFeedMarathonShare` are separate enums with
     * the same simple name; callers must qualify them, and only the share variant has PAST.
     */
    class MarathonFeedShown(type: Type): AnalyticsEvent(name = "MarathonFeed.Shown", prop = mapOf("type" to type.code)) {
        enum class Type(val code: String) {
            MAIN("main"), REGISTERED("registered")
        }
    }
    /**
     * `feedType` is a plain nullable String here rather than one of the enums, so any text, or
     * null, passes through to "type" unchecked.
     */
    class MarathonFeedMarathonSelected(marathonId: String?, feedType: String?): AnalyticsEvent(name = "MarathonFeed.MarathonSelected", prop = mapOf("id" to marathonId, "type" to feedType))
    /**
     * `MarathonFeedMarathonShare(id, Type.PAST)` yields prop {"id": id, "type": "past"}.
     */
    class MarathonFeedMarathonShare(marathonId: String?, feedType: Type): AnalyticsEvent(name = "MarathonFeed.MarathonShare", prop = mapOf("id" to marathonId, "type" to feedType.code)) {
        enum class Type(val code: String) {
            MAIN("main"), REGISTERED("registered"), PAST("past")
        }
    }
    /**
     * The category list is put into the map as the list object itself, not converted to codes or
     * strings, so whatever consumes `prop` receives `CategoryVO` instances.
     */
    class MarathonFeedFiltersSelected(categories: List<CategoryVO>): AnalyticsEvent(name = "MarathonFeed.FiltersSelected", prop = mapOf("categories" to categories))
}
