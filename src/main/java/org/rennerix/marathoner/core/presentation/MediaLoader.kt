/*
 * Callbacks a screen implements to request media permissions and react after media is picked.
 */
package org.rennerix.marathoner.core.presentation

interface MediaLoader {

    fun requestPermissions()
    fun onMediaPicked()
}
