/*
 * Lets callers start CropImageActivity through the Activity Result API, passing the CropRequest in
 * as an intent extra and getting the cropped image's file path back.
 */
package org.rennerix.marathoner.features.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CropImageContract : ActivityResultContract<CropRequest, String?>() {

    override fun createIntent(context: Context, input: CropRequest): Intent {
        return Intent(context, CropImageActivity::class.java).apply {
            putExtra(CropImageActivity.EXTRA_CROP_REQUEST, input)
        }
    }

    /**
     * Returns null when the result code is not RESULT_OK, when there is no intent, or when the
     * path extra is absent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return if(resultCode == Activity.RESULT_OK && intent != null) {
            intent.getStringExtra(CropImageActivity.EXTRA_IMG_PATH)
        } else null
    }
}
