// Stand-in for the country picker library (com.mukesh.countrypicker), which no registry serves:
// a bottom sheet listing the ISO countries by their display names; a tap returns the country.
package com.mukesh.countrypicker

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * Holds only the ISO code and the display name, where the library's Country also carries a dial
 * code and a flag.
 */
class Country(val code: String, val name: String)

fun interface OnCountryPickerListener {
    fun onSelectCountry(country: Country)
}

class CountryPicker private constructor(
    private val context: Context,
    private val sortBy: Int,
    private val listener: OnCountryPickerListener?,
) {

    companion object {
        const val SORT_BY_NONE = 0
        const val SORT_BY_NAME = 1
        const val SORT_BY_ISO = 2
    }

    private val countries: List<Country> by lazy {
        val all = Locale.getISOCountries().map { Country(it, Locale("", it).displayCountry) }
        when (sortBy) {
            SORT_BY_NAME -> all.sortedBy { it.name }
            SORT_BY_ISO -> all.sortedBy { it.code }
            else -> all
        }
    }

    /**
     * The sheet is a plain list of names with no search field, unlike the library's sheet.
     */
    fun showBottomSheet(activity: AppCompatActivity) {
        val sheet = BottomSheetDialog(activity)
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, activity.resources.displayMetrics
        ).toInt()
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        countries.forEach { country ->
            list.addView(TextView(activity).apply {
                text = country.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    listener?.onSelectCountry(country)
                    sheet.dismiss()
                }
            })
        }
        sheet.setContentView(ScrollView(context).apply { addView(list) })
        sheet.show()
    }

    class Builder {
        private var context: Context? = null
        private var sortBy = SORT_BY_NONE
        private var listener: OnCountryPickerListener? = null

        fun with(context: Context): Builder = apply { this.context = context }

        fun sortBy(sortBy: Int): Builder = apply { this.sortBy = sortBy }

        fun listener(listener: OnCountryPickerListener): Builder = apply { this.listener = listener }

        fun build(): CountryPicker = CountryPicker(checkNotNull(context), sortBy, listener)
    }
}
