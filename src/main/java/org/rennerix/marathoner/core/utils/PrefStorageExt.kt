package org.rennerix.marathoner.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import org.rennerix.marathoner.data.local.preference.PrefStorage

val Context.prefStorage: PrefStorage
    get() = PrefStorage.getInstance(this)

val Fragment.prefStorage: PrefStorage
    get() = PrefStorage.getInstance(requireContext())
