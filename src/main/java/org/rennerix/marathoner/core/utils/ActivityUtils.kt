/*
 * Extension helpers for Android views, activities and fragments: visibility toggles, activity
 * navigation with the app's custom enter and exit animations, toasts, hiding the soft keyboard,
 * dp-to-pixel conversion and opening a store web page. Fragment variants resolve their host
 * activity or context with requireActivity or requireContext, which throw if the fragment is not
 * attached, and then delegate to the activity or context versions.
 */
package org.rennerix.marathoner.core.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.rennerix.marathoner.R

private const val GOOGLE_PLAY_WEB_RES_FORMAT = "https://play.google.com/store/apps/details?id=%s"

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE hides the view but keeps its layout space, while gone() frees that space.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * The builder runs on the intent after its target class is set, so callers can add extras or
 * flags.
 */
fun Activity.goTo(cls: Class<*>, builder: Intent.() -> Unit = {}) {
    val intent = android.content.Intent(this, cls).apply(builder)

    ActivityOptions.makeSceneTransitionAnimation(this)
    startActivity(intent)
    // This must follow startActivity so the custom animations replace the default transition for
    // this launch.
    overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
}

inline fun <reified A : Activity> Activity.navigate(builder: Intent.() -> Unit = {}) {
    val intent = Intent(this, A::class.java).apply(builder)
    ActivityOptions.makeSceneTransitionAnimation(this)
    startActivity(intent)
    overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
}

inline fun <reified A : Activity> Fragment.navigate(builder: Intent.() -> Unit = {}) {
    val activity = requireActivity()
    val intent = Intent(activity, A::class.java).apply(builder)
    ActivityOptions.makeSceneTransitionAnimation(activity)
    activity.startActivity(intent)
    activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
}

fun Fragment.goTo(cls: Class<*>, builder: Intent.() -> Unit = {}) {
    this.requireActivity().goTo(cls, builder)
}

fun Context.showToast(message: String, lengthLong: Boolean = false) {
    val duration = if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(this, message, duration).show()
}

fun Context.showToast(@StringRes resId: Int, lengthLong: Boolean = false) {
    val duration = if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(this, resId, duration).show()
}

fun Fragment.showToast(message: String, lengthLong: Boolean = false) {
    requireContext().showToast(message, lengthLong)
}

fun Fragment.showToast(@StringRes resId: Int, lengthLong: Boolean = false) {
    requireContext().showToast(resId, lengthLong)
}

fun AppCompatActivity.hideSoftKeyboard() {
    // With no focused view nothing happens; otherwise focus is cleared and the keyboard is hidden
    // using that view's window token.
    currentFocus?.also {
        it.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun EditText.hideSoftKeyboard() {
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hides soft keyboard by setting [WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN].
 */
@Deprecated("use EditText.hideSoftKeyboard() instead")
fun Fragment.hideSoftKeyboard() {
    requireActivity().window?.apply {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}

/**
 * The result is not rounded: for example, 16 dp at density 2.0 gives 32.0 px.
 */
fun convertDpToPx(context: Context, dp: Float): Float {
    return (dp * context.resources.displayMetrics.density)
}

fun Activity.navigateToGooglePlay() {
    // The hard-coded application id fills the %s slot of the store URL, and the result opens with
    // ACTION_VIEW.
    val webUri = Uri.parse(
        String.format(
            GOOGLE_PLAY_WEB_RES_FORMAT,
            "org.rennerix.marathoner.galfer"
        )
    )
    val intent = Intent(Intent.ACTION_VIEW, webUri)
    startActivity(intent)
}
