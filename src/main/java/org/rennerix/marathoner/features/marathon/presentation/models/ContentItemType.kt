/*
 * Kinds of content item, each tied to a fixed integer code.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

enum class ContentItemType(val code: Int) {
    POST(0), TASK(1), SPECIAL_POST(2)
}
