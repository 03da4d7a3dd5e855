/*
 * Hosts the participants screen for one marathon: launch packs a marathon id, an admin flag and a
 * participant status into the intent, and onCreate reads them back, copies them onto
 * ParticipantsViewModel, then inflates a layout whose nav host drives the screens. Closing the
 * activity plays a pop animation.
 */
package org.rennerix.marathoner.features.participants

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.databinding.ActivityParticipantsBinding

@AndroidEntryPoint
class ParticipantsActivity : Hilt_ParticipantsActivity() {
    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: ActivityParticipantsBinding
    private lateinit var navController: NavController

    /**
     * Lazy, so the intent is first read in onCreate; a missing extra becomes an empty string.
     */
    private val marathonId: String by lazy { intent.getStringExtra(EXTRA_ID) ?: "" }
    private val isAdmin: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_ADMIN, false) }

    private val participantStatus: String by lazy {
        // launch may store a null status, in which case getStringExtra returns null and the value
        // falls back to an empty string.
        intent.getStringExtra(EXTRA_participantStatus) ?: ""
    }

    private val viewModel: ParticipantsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.sendEvent(AnalyticsEvent.ParticipantsShown(marathonId))
        // Set before setContentView, so the values are already on the view model when the nav host
        // is inflated.
        viewModel.marathonId = marathonId
        viewModel.isAdmin = isAdmin
        viewModel.participantStatus = participantStatus
        binding = ActivityParticipantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the pop animations apply to this closing transition.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_IS_ADMIN = "is_admin"
        private const val EXTRA_participantStatus = "participantStatus"

        @JvmStatic
        fun launch(activity: Activity, id: String, isAdmin: Boolean, participantStatus: String?) {
            activity.goTo(ParticipantsActivity::class.java) {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_IS_ADMIN, isAdmin)
                putExtra(EXTRA_participantStatus, participantStatus)
            }
        }
    }
}
