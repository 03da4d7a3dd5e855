package org.rennerix.marathoner.core.utils

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
