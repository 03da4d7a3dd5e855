/*
 * Holds the corner radius, in dp, that the Markwon image loader in AppModule uses to round images.
 */
package org.rennerix.marathoner.di

internal const val IMAGE_CORNER_RADIUS_DP = 10f
