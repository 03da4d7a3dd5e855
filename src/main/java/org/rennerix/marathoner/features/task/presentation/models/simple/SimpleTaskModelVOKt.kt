/*
 * Maps a domain task result to its parcelable view object, turning the id into a string and
 * throwing IllegalStateException when the id is null.
 */
@file:JvmName("SimpleTaskModelVOKt")

package org.rennerix.marathoner.features.task.presentation.models.simple

import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult

fun convertResultFromDomain(model: SimpleTaskResult): SimpleTaskResultVO {
    return SimpleTaskResultVO(
        checkNotNull(model.id).toString(),
        model.senderAvatar,
        model.description,
        model.image,
        model.video,
        model.attachment,
        model.aiData
    )
}
