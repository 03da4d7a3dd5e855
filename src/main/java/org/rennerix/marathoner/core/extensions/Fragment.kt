package org.rennerix.marathoner.core.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import timber.log.Timber

/**
 * Logs the fragment's class and the activity it is shown in.
 */
fun Fragment.logNavigationInfo() {
    Timber.tag("Navigation").d("${javaClass.simpleName} in ${activity?.javaClass?.simpleName}")
}

/**
 * Listens for results that child fragments set under [requestKey] while this fragment is started.
 */
fun Fragment.setChildFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle ->
        listener(key, bundle)
    }
}
