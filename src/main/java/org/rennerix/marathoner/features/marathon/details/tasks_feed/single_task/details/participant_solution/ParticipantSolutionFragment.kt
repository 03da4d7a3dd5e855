package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.participant_solution

// the fragment initialization parameters
private const val ARG_MARATHON_ID = "param1"
/**
 * The two keys must differ, or one argument overwrites the other.
 */
private const val ARG_TASK_ID = "param2"
