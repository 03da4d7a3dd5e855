package org.rennerix.marathoner.data.utils

/**
 * Case-sensitive prefix check only; the http prefix also matches https.
 */
fun String.isUrl() = this.startsWith("http") || this.startsWith("www.")
