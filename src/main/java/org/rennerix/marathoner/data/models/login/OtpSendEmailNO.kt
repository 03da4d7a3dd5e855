package org.rennerix.marathoner.data.models.login

import com.google.gson.annotations.SerializedName

/**
 * codeRepeatTime is the number of seconds before another code may be asked for.
 */
data class OtpSendEmailNO(
    @SerializedName("code_repeat_time") val codeRepeatTime: Int? = null
)
