/*
 * Single-method callback that receives a list item and its position.
 */
package org.rennerix.marathoner.core.utils

fun interface OnClick<T> {
    fun invoke(item: T, position: Int)
}
