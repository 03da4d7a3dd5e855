/*
 * Gson model for the metadata of a source that is a post, adding day, post and account ids, the
 * post title, and a course id and name to BaseSourceMetaDataNO; all fields are nullable and
 * default to null.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class PostSourceMetaDataNO(

    @SerializedName("day_id")
    val dayId: Int? = null,

    @SerializedName("post_id")
    val postId: Int? = null,

    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("post_title")
    val postTitle: String? = null,

    @SerializedName("course_extended_id")
    val courseId: String? = null,

    @SerializedName("course_name")
    val courseName: String? = null
) : BaseSourceMetaDataNO()
