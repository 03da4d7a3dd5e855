/*
 * Shows the first onboarding screen and logs that it was shown. Its continue button opens
 * OnboardingMainActivity with custom enter and exit animations, then finishes this activity so
 * Back does not return here.
 */
package org.rennerix.marathoner.features.onboarding.presentation.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.databinding.ActivityOnboardingFirstBinding

@AndroidEntryPoint
class OnboardingFirstActivity: Hilt_OnboardingFirstActivity() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityOnboardingFirstBinding by lazy {
        ActivityOnboardingFirstBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener {
            Intent(this, OnboardingMainActivity::class.java).also {
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                startActivity(it)
                // for replace transition between activities
                overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
                // Removes this screen from the back stack once the next one has started.
                finish()
            }
        }
        // Sent on every onCreate, including recreation after a configuration change.
        analytics.sendEvent(AnalyticsEvent.OnboardingShown())
    }

}
