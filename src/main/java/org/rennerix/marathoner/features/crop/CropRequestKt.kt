/*
 * Shared 16:9 width-to-height pair for CropRequest.aspectRatio.
 */
@file:JvmName("CropRequestKt")

package org.rennerix.marathoner.features.crop

val RATIO_16_9 = Pair(16, 9)
