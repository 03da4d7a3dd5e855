/*
 * Implements ResourceProvider by forwarding each lookup to the wrapped Context's resources.
 */
package org.rennerix.marathoner.core.data

import android.content.Context
import java.util.Locale

class ApplicationResourceProvider(private val context: Context) : ResourceProvider {
    override fun getString(
        res: Int,
        vararg args: Any
    ): String {
        return context.getString(res, *args)
    }

    override fun getQuantityString(res: Int, quantity: Int, vararg args: Any): String {
        // quantity is passed twice, once to pick the plural form and once as the first format
        // argument, so quantity 3 with args ("km") is formatted with (3, "km").
        return context.resources.getQuantityString(res, quantity, quantity, *args)
    }

    override fun getStringArray(res: Int): Array<String> {
        return context.resources.getStringArray(res)
    }

    // Converts a snake_case resource entry name to camelCase
    private fun getName(resId: Int): String {
        // Locale.ROOT keeps the case mapping independent of the device locale, so "past_run_list"
        // becomes "PastRunList" and then "pastRunList".
        return context.resources.getResourceEntryName(resId).split('_').joinToString("") { part ->
            part.replaceFirstChar {
                it.uppercase(
                    Locale.ROOT
                )
            }
        }.replaceFirstChar {
            it.lowercase(
                Locale.ROOT
            )
        }
    }
}
