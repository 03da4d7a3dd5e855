/*
 * Hosts a single task screen. launch packs the marathon id, task id, users count and optional type
 * code into intent extras, and the activity reads them back lazily. Only the task and checklist
 * types get a navigation graph, which receives the same values as start arguments. Any other type
 * shows a toast and closes the activity a second later. The binding is set as content before the
 * nav host fragment is looked up, because that fragment lives in the inflated layout.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ActivityTaskBinding
import org.rennerix.marathoner.features.task.domain.models.TaskType
import org.rennerix.marathoner.features.task.domain.models.getTaskTypeByCode

@AndroidEntryPoint
class TaskActivity : Hilt_TaskActivity() {

    companion object {
        private const val EXTRA_MARATHON_ID = "marathonId"
        private const val EXTRA_TASK_ID = "taskId"
        private const val EXTRA_TASK_TYPE = "taskType"
        private const val EXTRA_USERS_COUNT = "usersCount"
        /**
         * Milliseconds between showing the unsupported-type toast and finishing the activity.
         */
        private const val FINISH_DELAY = 1_000L

        @JvmStatic
        fun launch(
            activity: Activity,
            marathonId: String,
            taskId: String,
            marathonUsersCount: String = "",
            type: TaskType? = null
        ) {
            val intent = Intent(activity, TaskActivity::class.java).apply {
                putExtra(EXTRA_MARATHON_ID, marathonId)
                putExtra(EXTRA_TASK_ID, taskId)
                putExtra(EXTRA_USERS_COUNT, marathonUsersCount)
                // The type extra is written only when a type is given; without it taskType reads
                // null, and onCreate shows the layout but sets no graph and shows no toast.
                type?.code?.run { putExtra(EXTRA_TASK_TYPE, this) }
            }
            ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    private lateinit var navController: NavController

    /**
     * getStringExtra returns null for a missing key, and toString turns that into the text "null"
     * rather than failing.
     */
    private val marathonId: String by lazy { intent.getStringExtra(EXTRA_MARATHON_ID).toString() }
    private val taskId: String by lazy { intent.getStringExtra(EXTRA_TASK_ID).toString() }
    private val taskType: String? by lazy { intent.getStringExtra(EXTRA_TASK_TYPE) }
    private val marathonUsersCount: String by lazy {
        intent.getStringExtra(EXTRA_USERS_COUNT).toString()
    }

    private val binding: ActivityTaskBinding by lazy {
        ActivityTaskBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        taskType?.let {
            // Builds the list [TASK, CHECKLIST] and checks the type decoded from the code against
            // it; for example, a CHECKLIST code sets up navigation.
            if (TaskType.TASK.let { type -> listOf(type, TaskType.CHECKLIST) }
                    .contains(getTaskTypeByCode(it)))
                setUpNavController()
            else {
                Toast.makeText(this, "Unsupported task type", Toast.LENGTH_LONG).show()
                // The finish is posted on the root view, so the activity stays open for
                // FINISH_DELAY (1,000 ms) after the toast appears.
                binding.root.postDelayed({ finish() }, FINISH_DELAY)
            }
        }
    }

    private fun setUpNavController() {
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragmentTasks) as NavHostFragment).navController
        this.navController = navController

        // The users count goes under "marathonUsersCount" here, not the intent's "usersCount" key;
        // the other three keys match the extras.
        val args = bundleOf(
            EXTRA_MARATHON_ID to marathonId,
            EXTRA_TASK_ID to taskId,
            "marathonUsersCount" to marathonUsersCount,
            EXTRA_TASK_TYPE to taskType
        )

        // Passes args as the start destination's arguments, so the first fragment receives the
        // same ids and type that the intent carried.
        navController.setGraph(R.navigation.nav_task_user, args)
    }
}
