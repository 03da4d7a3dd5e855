/*
 * Turns a day-content JSON object into the concrete task subclass named by its "type" code, and
 * lets Gson's context parse the chosen class. Task, checklist, survey and quiz types are handled;
 * any other result fails.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.domain.models.getTaskTypeByCode

class DayContentDeserializerAdapter : JsonDeserializer<BaseTaskDayContentNO> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): BaseTaskDayContentNO {
        // Both checks throw IllegalStateException, so a null element or context stops parsing
        // instead of yielding null.
        check(json != null) { "Parsing exception, null json object" }
        check(context != null) { "Deserialization context should not be null" }
        val jsonObject = json.asJsonObject
        // A missing or non-string "type" key throws here.
        val type = jsonObject.get("type").asString
        return when (getTaskTypeByCode(type)) {
            TaskType.TASK -> context.deserialize(jsonObject, TaskDayContentNO::class.java)
            TaskType.CHECKLIST -> context.deserialize(jsonObject, ChecklistDayContentNO::class.java)
            TaskType.SURVEY -> context.deserialize(jsonObject, SurveyDayContentNO::class.java)
            TaskType.QUIZ -> context.deserialize(jsonObject, QuizDayContentNO::class.java)
            else -> error("Incorrect day content type")
        }
    }
}
