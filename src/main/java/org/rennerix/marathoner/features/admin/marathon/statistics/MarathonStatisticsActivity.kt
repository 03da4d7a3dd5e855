/*
 * Shows the statistics screen for one marathon. On first creation it asks the view model to load
 * statistics for the id passed in the launch intent. It then shows a shimmer placeholder for one
 * second, adds five statistic fragments to their containers and reveals the content. launch opens
 * the screen with custom enter animations, and finish plays the matching exit animations.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityMarathonStatisticsBinding
import org.rennerix.marathoner.features.admin.marathon.statistics.gender.GenderStatFragment
import org.rennerix.marathoner.features.admin.marathon.statistics.header.HeaderStatFragment
import org.rennerix.marathoner.features.admin.marathon.statistics.participants.ParticipantsStatFragment
import org.rennerix.marathoner.features.admin.marathon.statistics.schedule.ScheduleStatFragment
import org.rennerix.marathoner.features.admin.marathon.statistics.tasks.TasksStatFragment

@AndroidEntryPoint
class MarathonStatisticsActivity: Hilt_MarathonStatisticsActivity() {

    /**
     * The view model outlives configuration changes, so the load started in onCreate keeps its
     * result after the activity is recreated.
     */
    private val viewModel: MarathonStatisticsViewModel by viewModels()

    /**
     * The binding is inflated lazily on first access, which happens in setContentView during
     * onCreate.
     */
    private val binding by lazy {
        ActivityMarathonStatisticsBinding.inflate(layoutInflater)
    }

    private fun showLoadingUi(message: Int = R.string.Common_loading) = binding.apply {
        content.gone()
        shimmer.apply {
            show()
            showShimmer(true)
        }
        retry.layoutRetry.gone()
    }

    private fun hideLoadingUi() = binding.apply {
        shimmer.apply {
            showShimmer(false)
            gone()
        }
        content.show()
    }

    /**
     * hideLoadingUi does not touch the retry layout, so it stays visible while the content is
     * revealed. Only showLoadingUi hides it again.
     */
    private fun showRetryUi() = binding.apply {
        retry.layoutRetry.show()
        hideLoadingUi()
    }

    private fun onOptionsMenuPressed() {
        showToast("TODO")
    }

    // region Activity setup
    companion object {
        private const val EXTRA_ID = "id"

        /**
         * The id is stored under EXTRA_ID, and onCreate reads it back to start the load.
         */
        fun launch(activity: Activity, id: String) {
            val launchIntent = Intent(activity, MarathonStatisticsActivity::class.java)
            launchIntent.apply { putExtra(EXTRA_ID, id) }
            val options = ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(launchIntent)
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The load runs only on a fresh start. After recreation, the surviving view model already
        // holds or is loading the data.
        if (savedInstanceState == null) {
            viewModel.getMarathonStatistics(intent.getStringExtra(EXTRA_ID).toString())
        }
        init()
    }

    override fun finish() {
        super.finish()
        // Overriding finish makes the back button and any other way of closing play the pop
        // animations.
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    private fun init() = binding.apply {
        back.setOnClickListener { finish() }
        optionsMenu.setOnClickListener { onOptionsMenuPressed() }
        // The coroutine is tied to the activity's lifecycle. If the activity is destroyed during
        // the delay, the fragments are never added.
        lifecycleScope.launch {
            showLoadingUi(R.string.loading_mar_stats)
            delay(1000 * 1)
            initFragments()
            hideLoadingUi()
        }
    }
    // endregion

    private fun initFragments() {
        // After recreation the fragment manager restores the earlier fragments. Finding one in the
        // first container skips the transaction, so duplicates are not added.
        if (supportFragmentManager.findFragmentById(R.id.containerAttendance) != null) return
        supportFragmentManager.beginTransaction().apply {
            add(R.id.containerAttendance, HeaderStatFragment())
            add(R.id.containerSchedule, ScheduleStatFragment())
            add(R.id.containerGender, GenderStatFragment())
            add(R.id.containerParticipants, ParticipantsStatFragment())
            add(R.id.containerTasks, TasksStatFragment())
        }.commitAllowingStateLoss()
    }
}
