package org.rennerix.marathoner.features.settings

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the profile settings; the caller only learns that the user came back.
 */
class UpdateProfileSettingsContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, SettingsActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
