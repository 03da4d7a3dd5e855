/*
 * Launches the search screen with an optional starting query and reads the chosen query back. A
 * canceled result or a null intent yields null, so callers can treat null as meaning no new
 * search.
 */
package org.rennerix.marathoner.features.all_challenges.query

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchQueryContract : ActivityResultContract<String?, String?>() {

    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, SearchQueryActivity::class.java).apply {
            putExtra(EXTRA_QUERY, input)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK && intent != null)
            intent.getStringExtra(EXTRA_QUERY)
        else null
}
