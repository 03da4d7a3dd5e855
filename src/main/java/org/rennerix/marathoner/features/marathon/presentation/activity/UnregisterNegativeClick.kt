/*
 * Cancels the dialog it is given and makes no other change.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.content.DialogInterface

internal val UnregisterNegativeClick = { dialogInterface: DialogInterface -> dialogInterface.cancel() }
