/*
 * Launches MarathonDayActivity through its newIntent builder. parseResult only prints the result
 * code and returns Unit, so the caller gets no data back.
 */
package org.rennerix.marathoner.features.marathon.presentation.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayLaunchModel

class MarathonDayStartContract : ActivityResultContract<MarathonDayLaunchModel, Unit>() {
    override fun createIntent(context: Context, input: MarathonDayLaunchModel): Intent =
        MarathonDayActivity.newIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?) {
        println("Result code $resultCode")
    }
}
