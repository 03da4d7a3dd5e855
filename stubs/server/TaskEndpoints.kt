/*
 * The backend replacement's task handlers (WebService: a day's task by type, a simple task's result
 * sent and read back, checklist, survey and quiz answers). Tasks are what an operator put into a
 * day (Store.tasks); each user's state of a task follows from what that user sent.
 */
package org.rennerix.marathoner.stubs.server

import com.google.gson.JsonObject
import java.time.ZonedDateTime

object TaskEndpoints {

    fun register(server: BackendServer) = with(server) {
        route("GET", "api/marathons/days/{dayId}/tasks/{taskId}") { call ->
            call.signedIn { user ->
                val task = call.param("taskId").toIntOrNull()?.let { store.tasks[it] }
                    ?.takeIf { it.dayId.toString() == call.param("dayId") }
                    ?: return@signedIn Reply.error(404, "not_found", "No such task")
                detail(task, user)
            }
        }
        route("POST", "api/tasks/{taskId}/results") { call ->
            call.signedIn { user ->
                val task = call.param("taskId").toIntOrNull()?.let { store.tasks[it] }?.takeIf { it.type == "task" }
                    ?: return@signedIn Reply.error(404, "not_found", "No such task")
                val result = resultOf(task, user.id) ?: Store.TaskResult(store.newId(), task.id, user.id)
                result.description = call.field("description").orEmpty()
                result.toPublish = call.field("to_publish") == "true"
                fun file(name: String, old: Pair<String, String>?) = call.files[name]
                    ?.let { it.fileName.orEmpty() to savedFileUrl(it.bytes, it.fileName) }
                    ?: old.takeUnless { call.field("delete_$name") == "true" }
                result.image = file("image", result.image)
                result.video = file("video", result.video)
                result.attachment = file("attachment", result.attachment)
                // A new answer waits for a new grade.
                result.points = null; result.maxPoints = null; result.conclusion = null
                store.taskResults[result.id] = result
                resultJson(task, result)
            }
        }
        route("GET", "api/tasks/results/{resultId}") { call ->
            call.signedIn { user ->
                val result = call.param("resultId").toIntOrNull()?.let { store.taskResults[it] }?.takeIf { it.userId == user.id }
                    ?: return@signedIn Reply.error(404, "not_found", "No such result")
                resultJson(store.tasks.getValue(result.taskId), result)
            }
        }
        route("POST", "api/tasks/{taskId}/checklist") { call ->
            call.signedIn { user ->
                val task = call.param("taskId").toIntOrNull()?.let { store.tasks[it] }?.takeIf { it.type == "checklist" }
                    ?: return@signedIn Reply.error(404, "not_found", "No such checklist")
                val ticks = call.json?.asJsonObject?.getAsJsonArray("answers")?.map { it.asBoolean }
                if (ticks == null || ticks.size != task.checklist.size)
                    return@signedIn Reply.error(400, "invalid_answers", "One tick for each item is needed")
                store.checklistAnswers[task.id to user.id] = ticks
                mapOf("answers" to ticks)
            }
        }
        route("POST", "api/tasks/{surveyId}/survey") { call ->
            call.signedIn { user ->
                val task = call.param("surveyId").toIntOrNull()?.let { store.tasks[it] }?.takeIf { it.type == "survey" }
                    ?: return@signedIn Reply.error(404, "not_found", "No such survey")
                val sent = call.json?.asJsonObject?.getAsJsonObject("answers") ?: JsonObject()
                val answers = task.questions.associate { q ->
                    val answer = sent.getAsJsonObject(q.id.toString())
                    q.id to (answer?.getAsJsonArray("ids")?.map { it.asInt } to answer?.get("text")?.takeUnless { it.isJsonNull }?.asString)
                }
                if (answers.values.any { (ids, text) -> ids.isNullOrEmpty() && text.isNullOrBlank() })
                    return@signedIn Reply.error(400, "empty_answer", "Every question needs an answer")
                store.surveyAnswers[task.id to user.id] = answers
                mapOf("answers" to answers.mapValues { mapOf("ids" to it.value.first, "text" to it.value.second) })
            }
        }
        route("POST", "api/tasks/quiz/questions/{quizQuestionId}") { call ->
            call.signedIn { user ->
                val questionId = call.param("quizQuestionId").toIntOrNull()
                val quiz = store.tasks.values.firstOrNull { t -> t.type == "quiz" && t.questions.any { it.id == questionId } }
                    ?: return@signedIn Reply.error(404, "not_found", "No such question")
                val question = quiz.questions.first { it.id == questionId }
                val chosen = call.json?.asJsonObject?.getAsJsonArray("answers")?.map { it.asInt }.orEmpty()
                if (chosen.isEmpty() || (question.correct.isNotEmpty() && chosen.toSet() != question.correct))
                    return@signedIn Reply.error(400, "incorrect_answer", "The answer is wrong")
                store.quizAnswers[question.id to user.id] = chosen
                quizResultJson(quiz, question, chosen)
            }
        }
    }

    /** The day's tasks as the marathon day's content lists them, in the viewer's state. */
    fun dayItems(server: BackendServer, dayId: Int, user: Store.User?): List<Map<String, Any?>> = with(server) {
        store.tasks.values.filter { it.dayId == dayId }.sortedBy { it.id }.mapIndexed { index, t ->
            common(t, user?.id) + mapOf(
                "number" to index + 1, "is_public" to t.isPublic, "grade_with_ai" to t.gradeWithAI,
                "approved_users_cnt" to completedCount(t)
            ) + checklist(t, user?.id)
        }
    }

    private fun BackendServer.common(t: Store.Task, userId: Int?): Map<String, Any?> = mapOf(
        "id" to t.id, "type" to t.type, "title" to t.title, "description" to t.description,
        "deadline" to t.deadline, "required" to t.required, "status" to status(t, userId),
        "can_complete" to (t.deadline?.let { ZonedDateTime.parse(it).isAfter(ZonedDateTime.now()) } ?: true),
        "comment_title" to t.answerTitle, "comment_description" to t.answerDescription
    )

    private fun BackendServer.checklist(t: Store.Task, userId: Int?): Map<String, Any?> =
        if (t.type != "checklist") emptyMap() else mapOf(
            "questions" to t.checklist, "max_response_count" to t.maxResponseCount,
            "correct_answers" to t.correctAnswers, "answers" to userId?.let { store.checklistAnswers[t.id to it] }
        )

    private fun BackendServer.detail(t: Store.Task, user: Store.User): Map<String, Any?> = common(t, user.id) + when (t.type) {
        "task" -> mapOf(
            "grade_with_ai" to t.gradeWithAI, "approved_users_cnt" to completedCount(t),
            "results" to listOfNotNull(resultOf(t, user.id)?.let { resultJson(t, it) })
        )
        "checklist" -> checklist(t, user.id)
        "survey" -> mapOf(
            "questions" to t.questions.mapIndexed { i, q ->
                mapOf(
                    "id" to q.id, "title" to q.title, "max_response_count" to q.maxResponseCount, "order" to i,
                    "text_answer_allowed" to q.textAnswerAllowed, "answers" to q.answers.map { mapOf("id" to it.first, "title" to it.second) }
                )
            },
            "results" to store.surveyAnswers[t.id to user.id]?.mapValues { mapOf("ids" to it.value.first, "text" to it.value.second) }
        )
        else -> mapOf(
            "questions" to t.questions.map { q ->
                mapOf(
                    "id" to q.id, "title" to q.title, "description" to q.description, "max_response_count" to q.maxResponseCount,
                    "answers" to q.answers.map { mapOf("id" to it.first, "title" to it.second) },
                    "comment_title" to q.answerTitle, "comment_description" to q.answerDescription
                )
            },
            "results" to t.questions.mapNotNull { q -> store.quizAnswers[q.id to user.id]?.let { quizResultJson(t, q, it) } }
        )
    }

    private fun quizResultJson(quiz: Store.Task, q: Store.Question, chosen: List<Int>) = mapOf(
        "id" to q.id, "quiz_id" to quiz.id, "quiz_question_id" to q.id,
        "checked_answers" to chosen.associateWith { q.correct.isEmpty() || it in q.correct }
    )

    private fun BackendServer.resultOf(t: Store.Task, userId: Int): Store.TaskResult? =
        store.taskResults.values.filter { it.taskId == t.id && it.userId == userId }.maxByOrNull { it.id }

    /** An AI-graded answer is in review until its grade is in. */
    private fun resultStatus(t: Store.Task, r: Store.TaskResult) =
        if (t.gradeWithAI && r.conclusion == null) "in_review" else "completed"

    private fun BackendServer.status(t: Store.Task, userId: Int?): String {
        if (userId == null) return "not_completed"
        val done = when (t.type) {
            "task" -> return resultOf(t, userId)?.let { resultStatus(t, it) } ?: "not_completed"
            "checklist" -> store.checklistAnswers[t.id to userId]?.any { it } == true
            "survey" -> store.surveyAnswers.containsKey(t.id to userId)
            else -> t.questions.isNotEmpty() && t.questions.all { store.quizAnswers.containsKey(it.id to userId) }
        }
        return if (done) "completed" else "not_completed"
    }

    private fun BackendServer.completedCount(t: Store.Task) =
        store.taskResults.values.count { it.taskId == t.id && resultStatus(t, it) == "completed" }

    internal fun BackendServer.resultJson(t: Store.Task, r: Store.TaskResult): Map<String, Any?> {
        val sender = store.users[r.userId]
        fun files(file: Pair<String, String>?) = listOfNotNull(file?.let { mapOf("name" to it.first, "url" to it.second) })
        return mapOf(
            "id" to r.id, "task_id" to t.id, "description" to r.description, "to_publish" to r.toPublish,
            "sender" to mapOf("id" to r.userId, "first_name" to sender?.firstName, "last_name" to sender?.lastName, "avatar" to sender?.avatar),
            "images" to files(r.image), "videos" to files(r.video), "attachments" to files(r.attachment),
            "status" to resultStatus(t, r), "created_date" to r.createdDate,
            "points_awarded" to r.points, "max_ai_points" to r.maxPoints, "conclusion" to r.conclusion
        )
    }
}
