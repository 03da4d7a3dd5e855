// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker), which no registry
// serves: a dialog with day, month and year spinners that reports the chosen date.
package com.tsongkha.spinnerdatepicker

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.GregorianCalendar

class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var defaultDate: Calendar = Calendar.getInstance()

    fun context(context: Context): SpinnerDatePickerDialogBuilder = apply { this.context = context }

    fun callback(callback: DatePickerDialog.OnDateSetListener): SpinnerDatePickerDialogBuilder =
        apply { this.callback = callback }

    /** monthOfYear counts from 0, like Calendar.MONTH. */
    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder =
        apply { defaultDate = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun build(): DatePickerDialog = DatePickerDialog(checkNotNull(context), callback, defaultDate)
}

class DatePicker(context: Context, date: Calendar) : LinearLayout(context) {
    private val day = NumberPicker(context)
    private val month = NumberPicker(context)
    private val year = NumberPicker(context)

    val dayOfMonth: Int get() = day.value
    val monthOfYear: Int get() = month.value
    val yearValue: Int get() = year.value

    init {
        orientation = HORIZONTAL
        year.minValue = 1900
        // The latest year is this year plus 100, while the library's default range ends at 2100.
        year.maxValue = Calendar.getInstance().get(Calendar.YEAR) + 100
        year.value = date.get(Calendar.YEAR)
        month.minValue = 0
        month.maxValue = 11
        month.displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOf(12)
        month.value = date.get(Calendar.MONTH)
        day.minValue = 1
        updateDayRange()
        day.value = date.get(Calendar.DAY_OF_MONTH)
        month.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        year.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        // The spinners always run day, month, year, while the library orders them by the locale's
        // date format.
        addView(day, params)
        addView(month, params)
        addView(year, params)
    }

    private fun updateDayRange() {
        day.maxValue = GregorianCalendar(year.value, month.value, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}

class DatePickerDialog(
    context: Context,
    private val callback: OnDateSetListener?,
    date: Calendar,
) : AlertDialog(context) {

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val picker = DatePicker(context, date)

    init {
        setView(picker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            picker.clearFocus()
            callback?.onDateSet(picker, picker.yearValue, picker.monthOfYear, picker.dayOfMonth)
        }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { dialog, _ -> dialog.cancel() }
    }
}
