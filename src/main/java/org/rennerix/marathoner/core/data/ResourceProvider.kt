/*
 * Hides string, plural and string-array lookup by resource id behind an interface.
 */
package org.rennerix.marathoner.core.data

interface ResourceProvider {
    fun getString(res: Int, vararg args: Any): String

    fun getQuantityString(res: Int, quantity: Int, vararg args: Any): String

    fun getStringArray(res: Int): Array<String>
}
