package org.rennerix.marathoner.features.update.presentation.activity

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.core.utils.navigateToGooglePlay
import org.rennerix.marathoner.databinding.ActivityUpdateBlockInfoBinding

/**
 * Shown in place of MainActivity when the running version is blocked; the only way on is the
 * store page.
 */
@AndroidEntryPoint
class UpdateAppActivity : Hilt_UpdateAppActivity() {

    private val binding by lazy { ActivityUpdateBlockInfoBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.updateButton.setOnClickListener { navigateToGooglePlay() }
    }
}
