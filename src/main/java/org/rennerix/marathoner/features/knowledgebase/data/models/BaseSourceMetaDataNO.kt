/*
 * Source metadata base whose type string picks the concrete subclass.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

abstract class BaseSourceMetaDataNO (
    @SerializedName("type")
    val type : String? = null
)
