/*
 * Reads parcelables and serializables from a possibly null Bundle, which gives null. On API 33 and
 * above the class-typed getters are used; older versions fall back to the untyped getters and
 * cast.
 */
package org.rennerix.marathoner.core.utils

inline fun <reified T> android.os.Bundle?.extractParcelable(key: String): T? {
    return if (android.os.Build.VERSION.SDK_INT >= 33) {
        this?.getParcelable(key, T::class.java)
    } else {
        // A value of another type makes as? return null instead of throwing.
        this?.getParcelable<android.os.Parcelable>(key) as? T
    }
}

inline fun <reified T> android.os.Bundle?.extractParcelableArray(key: String): List<T>? {
    return if (android.os.Build.VERSION.SDK_INT >= 33) {
        this?.getParcelableArray(key, T::class.java)?.toList()
    } else {
        // Because T is reified, this cast is checked, and an element of another type throws.
        this?.getParcelableArray(key)?.map { it as T }
    }
}

inline fun <reified T : java.io.Serializable> android.os.Bundle?.extractSerializable(key: String): T? {
    return if (android.os.Build.VERSION.SDK_INT >= 33) {
        this?.getSerializable(key, T::class.java)
    } else {
        this?.getSerializable(key) as? T
    }
}
