/*
 * Shows one onboarding page. newInstance stores an OnboardingDataModel in the fragment's
 * arguments, and onViewCreated reads it back to set the background, illustration, title and
 * description from resource IDs. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package org.rennerix.marathoner.features.onboarding.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.rennerix.marathoner.databinding.FragmentOnboardingMainBinding
import org.rennerix.marathoner.features.onboarding.presentation.models.OnboardingDataModel

class OnboardingFragment : Fragment() {

    companion object {
        private const val ONBOARDING_FRAGMENT_DATA_KEY = "onboarding_fragment_data_key"

        fun newInstance(data: OnboardingDataModel) =
            OnboardingFragment().apply {
                arguments = Bundle().apply {
                    // Stored as Serializable, so OnboardingDataModel must implement it; arguments
                    // survive fragment recreation.
                    putSerializable(ONBOARDING_FRAGMENT_DATA_KEY, data)
                }
            }
    }

    /**
     * Null outside the view's lifetime; cleared in onDestroyView so the fragment holds no
     * destroyed views.
     */
    private var binding: FragmentOnboardingMainBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentOnboardingMainBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // If the arguments hold no data, the views keep their layout defaults.
            getOnboardingData()?.let { data ->
                backgroundView.setBackgroundResource(data.backgroundResId)
                onboardIllustration.setImageResource(data.illustrationResId)
                fragmentOnboardTitle.setText(data.titleResId)
                fragmentOnboardDescription.setText(data.descriptionResId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getOnboardingData(): OnboardingDataModel? {
        // API 33 and up uses the typed lookup, while older versions cast with as?. On either path,
        // a missing or mismatched value gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ONBOARDING_FRAGMENT_DATA_KEY, OnboardingDataModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ONBOARDING_FRAGMENT_DATA_KEY) as? OnboardingDataModel
        }
    }

}
