/*
 * Inflates the task statistics layout through view binding and shows it as it is; the code here
 * puts no data into it.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.rennerix.marathoner.databinding.FragmentTasksStatBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TasksStatFragment : Fragment() {

    private var binding: FragmentTasksStatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTasksStatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view can be released while the fragment itself may
        // be kept.
        binding = null
    }
}
