package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName

/**
 * One checked state per checklist question, in question order.
 */
data class CheckListSubmitRequestBody(
    @SerializedName("answers") val answers: List<Boolean>,
)
