/*
 * Launches InsertMarathonDetailsActivity with MarathonDetails under the "marathon_details" extra,
 * and reads the edited details back from the result intent under the same key.
 */
package org.rennerix.marathoner.features.admin.marathon.create.marathon_details

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class InsertMarathonDetailsContract : ActivityResultContract<MarathonDetails, MarathonDetails>() {
  override fun createIntent(context: Context, input: MarathonDetails): Intent {
    val intent = Intent(context, InsertMarathonDetailsActivity::class.java)

    intent.putExtra("marathon_details", input)

    return intent
  }

  override fun parseResult(resultCode: Int, intent: Intent?): MarathonDetails {
    // Throws when the result has no intent or the intent lacks the extra.
    return intent?.getParcelableExtra("marathon_details")!!
  }

}
