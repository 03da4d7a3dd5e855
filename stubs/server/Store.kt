/*
 * The backend replacement's state, in memory: what the app sent, and what an operator put in the way
 * the real backend's admin would (remote config, reactions, categories, the knowledge-base flag).
 * Nothing is built in: a new store is empty.
 */
package org.rennerix.marathoner.stubs.server

import java.security.SecureRandom
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Store {
    private val random = SecureRandom()
    private var nextId = 1

    @Synchronized
    fun newId(): Int = nextId++

    class User(val id: Int, val email: String) {
        var username: String = email.substringBefore('@')
        var firstName: String? = null
        var lastName: String? = null
        var country: String? = null
        var avatar: String? = null
        var dateOfBirth: String? = null
        var gender: String? = null
        var isHidden: Boolean = false
        var firstTime: Boolean = true
        var isKnowledgeBaseEnabled: Boolean = false
        var isBlocked: Boolean = false
    }

    val users = ConcurrentHashMap<Int, User>()
    private val accessTokens = ConcurrentHashMap<String, Int>()
    private val refreshTokens = ConcurrentHashMap<String, Int>()
    private val emailCodes = ConcurrentHashMap<String, String>()
    val files = ConcurrentHashMap<String, ByteArray>()

    /** Operator settings: the remote config that blocks versions, and the reactions offered. */
    @Volatile var blockedUntilVersion: String? = null
    @Volatile var failedVersions: List<String> = emptyList()
    val reactions: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    class Marathon(val id: Int, val creatorId: Int) {
        var name: String = ""
        var description: String? = null
        var categoryId: Int? = null
        var startDate: String? = null
        var endDate: String? = null
        var isPublic: Boolean = true
        var isActive: Boolean = true
        var avatar: String? = null
        val createdDate: String = LocalDate.now().toString()
        val participants: MutableSet<Int> = ConcurrentHashMap.newKeySet()

        /** Finished once its end date has passed. */
        val isFinished: Boolean
            get() = endDate?.let { runCatching { LocalDate.parse(it.take(10)).isBefore(LocalDate.now()) }.getOrNull() } ?: false
    }

    val marathons = ConcurrentHashMap<Int, Marathon>()

    fun userByAccessToken(token: String): User? = accessTokens[token]?.let { users[it] }

    fun userByEmail(email: String): User =
        synchronized(users) {
            users.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
                ?: User(newId(), email.lowercase()).also { users[it.id] = it }
        }

    /** "provider:the provider's user id" to the user that signed in with it. */
    private val socialAccounts = ConcurrentHashMap<String, Int>()

    /** The user that the provider's user id signed in before, or the one with its e-mail. */
    fun socialUser(provider: String, providerUserId: String, email: String): User =
        synchronized(users) {
            socialAccounts["$provider:$providerUserId"]?.let { users[it] }
                ?: (if (email.isBlank()) User(newId(), "").also { users[it.id] = it } else userByEmail(email))
                    .also { socialAccounts["$provider:$providerUserId"] = it.id }
        }

    /** A fresh access and refresh token pair for the user. */
    fun issueTokens(user: User): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return access to refresh
    }

    /** A new access token for a known refresh token, or null. */
    fun refreshAccess(refresh: String): String? {
        val userId = refreshTokens[refresh] ?: return null
        return UUID.randomUUID().toString().also { accessTokens[it] = userId }
    }

    fun revoke(refresh: String) {
        refreshTokens.remove(refresh)
    }

    /** Where a real server mails the code: it is printed and kept for [lastCode]. */
    fun newEmailCode(email: String): String {
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        emailCodes[email.lowercase()] = code
        println("Backend replacement: sign-in code for $email is $code")
        return code
    }

    fun lastCode(email: String): String? = emailCodes[email.lowercase()]

    fun takeCode(email: String, code: String?): Boolean =
        code != null && emailCodes.remove(email.lowercase(), code)

    fun saveFile(bytes: ByteArray, name: String?): String {
        val key = UUID.randomUUID().toString() + (name?.substringAfterLast('.', "")?.let { ".$it" } ?: "")
        files[key] = bytes
        return key
    }

    // Browse and feeds: the announcement feed's posts, as an operator publishes them.
    class Post(val id: Int, val creatorId: Int, val type: String = "post") {
        var text: String? = null
        val images: MutableList<String> = mutableListOf()
        val videos: MutableList<String> = mutableListOf()
        val attachments: MutableList<Pair<String, String>> = mutableListOf()
        val createdDate: String = java.time.ZonedDateTime.now().toString()
    }

    val posts: MutableList<Post> = java.util.Collections.synchronizedList(mutableListOf())

    /** Knowledge-base documents an operator uploads: a file or a course post, with its text. */
    class Document(val id: Int, val type: String, val title: String, val text: String) {
        var url: String? = null
        var courseName: String? = null
    }

    val documents: MutableList<Document> = java.util.Collections.synchronizedList(mutableListOf())

    /** Knowledge-base chats by id: each message's role and content as the server answered it. */
    val chats = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    // Organiser: the categories an operator puts in, offered when creating a marathon.
    val categories: MutableList<Pair<Int, String>> = java.util.Collections.synchronizedList(mutableListOf())

    // Account and profile: friendships, friend requests and marathon invitations.
    class FriendRequest(val id: Int, val fromId: Int, val toId: Int)

    val friendships: MutableSet<Set<Int>> = ConcurrentHashMap.newKeySet()
    val friendRequests = ConcurrentHashMap<Int, FriendRequest>()
    /** Marathon id to the users invited to it. */
    val invitations = ConcurrentHashMap<Int, MutableSet<Int>>()

    fun friendsOf(userId: Int): List<User> =
        friendships.filter { userId in it }.mapNotNull { pair -> users[pair.first { it != userId }] }

    fun requestFriend(fromId: Int, toId: Int): FriendRequest =
        FriendRequest(newId(), fromId, toId).also { friendRequests[it.id] = it }

    fun invite(marathonId: Int, userId: Int) {
        invitations.getOrPut(marathonId) { ConcurrentHashMap.newKeySet() } += userId
    }

    // Marathon page: a marathon's days as its organiser put them in, and who left it.
    class Day(val id: Int, val number: Int) {
        var title: String? = null
        var description: String? = null
        val posts: MutableList<DayPost> = java.util.Collections.synchronizedList(mutableListOf())
    }

    class DayPost(val id: Int, val title: String, val description: String? = null) {
        /** What the organiser attached: a picture's and a video's url, a file's name and url. */
        var image: String? = null
        var video: String? = null
        var attachment: Pair<String, String>? = null
    }

    val days = ConcurrentHashMap<Int, MutableList<Day>>()

    /** The id of the marathon that holds the day, with the day. */
    fun dayById(dayId: Int?): Pair<Int, Day>? =
        days.entries.firstNotNullOfOrNull { (marathonId, marathonDays) -> marathonDays.firstOrNull { it.id == dayId }?.let { marathonId to it } }

    val leftMarathons = ConcurrentHashMap<Int, MutableSet<Int>>()

    /** The user becomes a participant of the marathon, no longer one who left it. */
    fun join(m: Marathon, userId: Int) {
        m.participants += userId
        leftMarathons[m.id]?.remove(userId)
    }

    /** Courses whose chapters open one after another (an operator's setting), and the days each user opened (day id, user id). */
    val consecutiveMarathons: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val openedDays: MutableSet<Pair<Int, Int>> = ConcurrentHashMap.newKeySet()

    /** Paid marathons: the store product each is sold as, and the registration codes sold for them. */
    val purchaseIdentifiers = ConcurrentHashMap<Int, Int>()
    val registrationCodes = ConcurrentHashMap<String, Int>()
    /** The store products (id to the Play Store's product id), and the purchase tokens the Play Store confirms as bought, each for its product. */
    val products = ConcurrentHashMap<Int, String>()
    val purchaseTokens = ConcurrentHashMap<String, Int>()

    // Chat and participants: a marathon's comments with the reactions set on them,
    // and the users who applied to join a marathon (another user's doing, so a test puts them in).
    class Comment(val id: Int, val marathonId: Int, val authorId: Int) {
        var text: String = ""
        var image: String? = null
        var video: String? = null
        var attachment: Pair<String, String>? = null
        val createdDate: String = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).toString()
        /** Reaction to the users who set it. */
        val reactions: MutableMap<String, MutableSet<Int>> = ConcurrentHashMap()
    }

    val comments: MutableList<Comment> = java.util.Collections.synchronizedList(mutableListOf())
    /** Marathon id to the users who applied to it. */
    val applicants = ConcurrentHashMap<Int, MutableSet<Int>>()
    // Tasks: the tasks an operator put into a day (as the organiser edits them), and
    // what each user sent for them, with the organiser's decision on it.
    class Task(val id: Int, val dayId: Int, val type: String, var title: String) {
        var description: String? = null
        var startDate: String? = null
        var deadline: String? = null
        var required: Boolean = false
        var isPublic: Boolean = false
        var gradeWithAI: Boolean = false
        /** The answer shown once the task is done (comment_title, comment_description). */
        var answerTitle: String? = null
        var answerDescription: String? = null
        /** A checklist's items, how many may be ticked, and the right ticks where the operator set them. */
        var checklist: List<String> = emptyList()
        var maxResponseCount: Int? = null
        var correctAnswers: List<Boolean>? = null
        /** A survey's or a quiz's questions. */
        val questions: MutableList<Question> = mutableListOf()
        var image: String? = null
        var video: String? = null
        /** The attachment's file name and URL. */
        var attachment: Pair<String, String>? = null
    }

    class Question(val id: Int, val title: String, val answers: List<Pair<Int, String>>) {
        var description: String? = null
        var maxResponseCount: Int? = null
        var textAnswerAllowed: Boolean = false
        /** A quiz question's right answers. */
        var correct: Set<Int> = emptySet()
        var answerTitle: String? = null
        var answerDescription: String? = null
    }

    class TaskResult(val id: Int, val taskId: Int, val userId: Int) {
        var description: String = ""
        var toPublish: Boolean = false
        /** Each file as (name, url). */
        var image: Pair<String, String>? = null
        var video: Pair<String, String>? = null
        var attachment: Pair<String, String>? = null
        val createdDate: String = java.time.ZonedDateTime.now().toString()
        /** The AI grade, as the grader (here: the test, as an operator) puts it in; in review until then. */
        var points: Float? = null
        var maxPoints: Int? = null
        var conclusion: String? = null
        /** The organiser's decision: new, approved or declined. */
        var status: String = "new"
    }

    val tasks = ConcurrentHashMap<Int, Task>()
    val taskResults = ConcurrentHashMap<Int, TaskResult>()
    /** (task id, user id) to the ticks sent, and to the survey's answers (question id to ids and text). */
    val checklistAnswers = ConcurrentHashMap<Pair<Int, Int>, List<Boolean>>()
    val surveyAnswers = ConcurrentHashMap<Pair<Int, Int>, Map<Int, Pair<List<Int>?, String?>>>()
    /** (quiz question id, user id) to the answer ids accepted. */
    val quizAnswers = ConcurrentHashMap<Pair<Int, Int>, List<Int>>()
}
