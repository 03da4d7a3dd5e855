/*
 * The three ways a row's invite control can be shown: the invite button, a progress indicator or a
 * success mark.
 */
package org.rennerix.marathoner.features.invite

enum class InviteState {
    NOT_INVITED,
    LOADING,
    INVITED,
}
