package org.rennerix.marathoner.core.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds and shows a Material alert dialog described by [block].
 */
fun Context.showMaterialDialog(block: MaterialDialogBuilder.() -> Unit) {
    MaterialDialogBuilder(this).apply(block).show()
}

class MaterialDialogBuilder(private val context: Context) {

    private val builder = MaterialAlertDialogBuilder(context)

    fun setTitle(@StringRes titleRes: Int) {
        builder.setTitle(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        builder.setTitle(title)
    }

    fun setMessage(@StringRes messageRes: Int) {
        builder.setMessage(messageRes)
    }

    fun setMessage(message: CharSequence?) {
        builder.setMessage(message)
    }

    fun setMessageString(message: String) {
        builder.setMessage(message)
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        builder.setIcon(iconRes)
    }

    fun setCancellable(cancellable: Boolean) {
        builder.setCancelable(cancellable)
    }

    fun onPositiveButtonClick(
        @StringRes textRes: Int = android.R.string.ok,
        action: DialogInterface.(DialogInterface) -> Unit
    ) {
        builder.setPositiveButton(textRes) { dialog, _ -> dialog.action(dialog) }
    }

    fun onNegativeButtonClick(
        @StringRes textRes: Int = android.R.string.cancel,
        action: DialogInterface.(DialogInterface) -> Unit
    ) {
        builder.setNegativeButton(textRes) { dialog, _ -> dialog.action(dialog) }
    }

    fun show() {
        builder.show()
    }
}
