/*
 * Inflates the participants-statistics layout through its view binding and keeps that binding only
 * while the fragment's view exists.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.rennerix.marathoner.databinding.FragmentParticipantsStatBinding

class ParticipantsStatFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading it outside that window
     * gives null.
     */
    private var binding: FragmentParticipantsStatBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentParticipantsStatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be freed while the fragment instance itself
        // may live on, for example on the back stack.
        binding = null
    }
}
