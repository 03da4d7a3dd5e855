/*
 * Shows a list of applicants, each row with an avatar, a name, and either confirm and reject
 * buttons or a status label. A per-position state map records what each row last showed, so a row
 * that is bound again keeps its state; rows with no entry show the buttons. Tapping confirm or
 * reject starts a main-thread coroutine. It switches the row to that state at once, then calls the
 * caller-supplied callback with the applicant and position. The state is kept when the callback
 * returns true and reset to normal otherwise. The state helpers only toggle the visibility of the
 * buttons, a progress view and the status label.
 */
package org.rennerix.marathoner.features.applicants

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.loadCircleCrop
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.databinding.ListitemMarathonApplicantBinding
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.features.applicants.ApplicantsAdapter.Companion.ApplicantHolder
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils

class ApplicantsAdapter(
        private val applicants: List<Applicant>,
        var onConfirmClick: OnClickWithResult<Applicant, Boolean>? = null,
        var onRejectClick: OnClickWithResult<Applicant, Boolean>? = null,
) : RecyclerView.Adapter<ApplicantHolder>() {

    /**
     * Keyed by adapter position rather than applicant identity. Entries are written only by the
     * click handlers and read back in onBindViewHolder.
     */
    private val applicantState = HashMap<Int, ApplicantState>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicantHolder {
        val binding = ListitemMarathonApplicantBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplicantHolder(binding)
    }

    override fun onBindViewHolder(holder: ApplicantHolder, position: Int) {
        val binding = holder.binding
        val applicant = applicants[position]

        // A missing key means the row was never tapped, so the row falls to the else branch and
        // shows the normal buttons. On first display every row takes this path.
        if (applicantState.containsKey(position)) {
            when (applicantState[position]) {
                ApplicantState.NORMAL -> onStateNormal(binding)
                ApplicantState.LOADING -> onStateLoading(binding)
                ApplicantState.CONFIRMED -> onStateConfirmed(binding)
                ApplicantState.REJECTED -> onStateRejected(binding)
                // The map lookup returns a nullable value, so the when needs a null branch to be
                // exhaustive. Once containsKey is true it does nothing here, since the map's value
                // type cannot hold null.
                null -> {}
            }
        } else {
            onStateNormal(binding)
        }

        binding.photo.loadCircleCrop(applicant.avatar, R.drawable.ic_profile_userpic)
        binding.name.setText(ProfileUtils.buildUserName(applicant.firstName, applicant.lastName))

        // Listeners are attached again on every bind with this binding and position. A recycled
        // holder's buttons therefore act on the row currently bound to it.
        handleConfirmButton(binding, position)
        handleRejectButton(binding, position)
    }

    override fun getItemCount(): Int {
        return applicants.size
    }

    private fun handleConfirmButton(binding: ListitemMarathonApplicantBinding, position: Int) {
        val applicant = applicants[position]

        binding.confirm.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // Show the confirmed state right away, fall back to normal unless the callback succeeds
                applicantState[position] = ApplicantState.CONFIRMED
                onStateConfirmed(binding)

                // Comparing with true counts both a null callback and a false result as failure.
                // For example, if onConfirmClick is never set, a tap shows the confirmed label and
                // then puts the buttons back.
                if (onConfirmClick?.invoke(applicant, position) == true) {
                    applicantState[position] = ApplicantState.CONFIRMED
                    onStateConfirmed(binding)
                } else {
                    applicantState[position] = ApplicantState.NORMAL
                    onStateNormal(binding)
                }
            }
        }
    }

    private fun handleRejectButton(binding: ListitemMarathonApplicantBinding, position: Int) {
        val applicant = applicants[position]

        binding.reject.setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                // Show the rejected state right away, fall back to normal unless the callback succeeds
                applicantState[position] = ApplicantState.REJECTED
                onStateRejected(binding)

                // Same rule as confirm: only a callback that returns true keeps the rejected
                // label; anything else restores the buttons.
                if (onRejectClick?.invoke(applicant, position) == true) {
                    applicantState[position] = ApplicantState.REJECTED
                    onStateRejected(binding)
                } else {
                    applicantState[position] = ApplicantState.NORMAL
                    onStateNormal(binding)
                }
            }
        }
    }

    /**
     * Both action buttons are visible, and the status label and progress are hidden.
     */
    private fun onStateNormal(binding: ListitemMarathonApplicantBinding) {
        binding.confirm.show()
        binding.reject.show()
        binding.state.gone()
        binding.progress.gone()
    }

    private fun onStateLoading(binding: ListitemMarathonApplicantBinding) {
        binding.confirm.gone()
        binding.reject.gone()
        binding.state.gone()
        binding.progress.show()
    }

    /**
     * Both buttons and the progress are hidden, and the label shows the confirmed text in green
     * taken from the context's resources.
     */
    private fun onStateConfirmed(binding: ListitemMarathonApplicantBinding) {
        binding.confirm.gone()
        binding.reject.gone()
        binding.progress.gone()
        binding.state.apply {
            setText(R.string.confirmed)
            setTextColor(ContextCompat.getColor(binding.root.context, R.color.ui_green_new))
            show()
        }
    }

    /**
     * Hides the buttons and progress like the confirmed state, but the label uses the reject
     * string in plain gray.
     */
    private fun onStateRejected(binding: ListitemMarathonApplicantBinding) {
        binding.confirm.gone()
        binding.reject.gone()
        binding.progress.gone()
        binding.state.apply {
            setText(R.string.reject)
            setTextColor(Color.GRAY)
            show()
        }
    }

    companion object {
        /**
         * Holds the inflated binding so binding and click handling reach child views directly.
         */
        class ApplicantHolder(val binding: ListitemMarathonApplicantBinding) :
                RecyclerView.ViewHolder(binding.root)

        private enum class ApplicantState {
            NORMAL, LOADING, CONFIRMED, REJECTED
        }
    }
}
