/*
 * Shows the applicants for one marathon, whose id comes from the "marathon_id" extra that launch
 * puts on the intent. onCreate wires the back and options buttons, then getApplicants shows a
 * shimmer and sends the view model's final result to the list, the empty view or a retry layout.
 * The adapter gets confirm and reject callbacks that wait for the view model and return whether it
 * succeeded. The options sheet offers accept-all or reject-all, and success there switches to the
 * empty view. Every path goes through showLoadingUi to swap the shimmer for the list.
 */
package org.rennerix.marathoner.features.applicants

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityApplicantsBinding
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.michaelbel.bottomsheet.BottomSheet

@AndroidEntryPoint
class ApplicantsActivity : Hilt_ApplicantsActivity() {

    private val binding by lazy { ActivityApplicantsBinding.inflate(layoutInflater) }
    /**
     * If the extra is absent, toString on the null result gives the text "null", and that text is
     * then used as the id in every view model call.
     */
    private val marathonId by lazy { intent.getStringExtra("marathon_id").toString() }
    private val viewModel: ApplicantsViewModel by viewModels()
    /**
     * Assigned only in updateApplicantsUi for a non-empty list; reading it before that throws.
     */
    private lateinit var applicantsAdapter: ApplicantsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.options.setOnClickListener { showParticipantsOptions() }

        getApplicants()
    }

    /**
     * Overridden so every close, including the back button, plays the pop animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
    }

    companion object {
        fun launch(activity: Activity, marathonId: String) {
            val intent = Intent(activity, ApplicantsActivity::class.java)
            intent.putExtra("marathon_id", marathonId)
            ActivityOptions.makeSceneTransitionAnimation(activity)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim)
        }
    }

    /**
     * The list becomes INVISIBLE rather than GONE, so it keeps its layout space. With show false,
     * the empty and retry views are left as they are, and the caller decides which of them to
     * show.
     */
    private fun showLoadingUi(show: Boolean) {
        binding.shimmer.showShimmer(show)
        binding.shimmer.visibility = if (show) View.VISIBLE else View.GONE
        binding.applicants.visibility = if (show) View.INVISIBLE else View.VISIBLE
        if (show) {
            binding.empty.gone()
            binding.retry.layoutRetry.gone()
        }
    }

    private fun getApplicants() {
        lifecycleScope.launch {
            showLoadingUi(true)
            // last() waits for the flow to complete and uses only its final emission; the failure
            // details are ignored, and the user just gets a retry prompt.
            viewModel.getMarathonApplicants(marathonId).last()
                .onSuccess {
                    updateApplicantsUi(it)
                }
                .onFailure { message, code, exception ->
                    showRetryUi {
                        // Re-running the fetch calls showLoadingUi(true), which hides this retry
                        // layout again.
                        getApplicants()
                    }
                }
        }
    }

    private fun updateApplicantsUi(list: List<Applicant>) {
        if (list.isEmpty()) {
            showEmptyUi()
        } else {
            // A new adapter replaces the old one on every non-empty result; the empty branch
            // leaves any earlier adapter attached but hidden.
            applicantsAdapter = ApplicantsAdapter(list, onConfirmClick, onRejectClick)
            with(binding.applicants) {
                layoutManager = LinearLayoutManager(this@ApplicantsActivity)
                adapter = applicantsAdapter
                // Set together with each new adapter so the rows animate in when the list first
                // draws.
                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                    this@ApplicantsActivity,
                    R.anim.layout_animation
                )
            }
            showLoadingUi(false)
        }
    }

    private fun showRetryUi(onRetry: () -> Unit = {}) {
        showLoadingUi(false)
        with(binding.retry) {
            // Setting the listener again on each call replaces the old one, so only the latest
            // onRetry runs.
            binding.retry.btnRetry.setOnClickListener {
                onRetry()
            }
            root.show()
        }
    }

    private fun showParticipantsOptions() {
        val options = arrayOf(
            getString(R.string.accept_all_applicants),
            getString(R.string.reject_all_applicants)
        )
        BottomSheet.Builder(this).run {
            // which is the index into options, so 0 is accept-all and 1 is reject-all; the array
            // order must match these branches.
            setItems(options) { dialog, which ->
                when (which) {
                    0 -> {
                        onAcceptAllApplicants()
                    }
                    1 -> {
                        onRejectAllApplicants()
                    }
                }
            }
            create()
        }.show()
    }

    private fun onAcceptAllApplicants() {
        lifecycleScope.launch {
            showLoadingUi(true)
            viewModel.acceptAllMarathonApplicants(marathonId).last()
                .onSuccess {
                    // An empty list sends updateApplicantsUi to showEmptyUi, since no applicants
                    // are left pending.
                    updateApplicantsUi(listOf())
                }
                .onFailure { message, code, exception ->
                    showToast(R.string.Common_error_title)
                    // On failure the current list comes back unchanged, because the shimmer only
                    // covered it.
                    showLoadingUi(false)
                }
        }
    }

    private fun onRejectAllApplicants() {
        lifecycleScope.launch {
            showLoadingUi(true)
            viewModel.rejectAllMarathonApplicants(marathonId).last()
                .onSuccess {
                    updateApplicantsUi(listOf())
                }
                .onFailure { message, code, exception ->
                    showToast(R.string.Common_error_title)
                    showLoadingUi(false)
                }
        }
    }

    /**
     * The adapter waits for this result per row; true means the server accepted, false means a
     * toast was shown. position is not used here.
     */
    private val onConfirmClick = object : OnClickWithResult<Applicant, Boolean> {
        override suspend fun invoke(applicant: Applicant, position: Int): Boolean {
            val response = viewModel.confirmApplicantRequest(marathonId, applicant.id.toString()).last()
            if (!response.success)
                showToast(R.string.Common_error_title)
            return response.success
        }
    }

    private val onRejectClick = object : OnClickWithResult<Applicant, Boolean> {
        override suspend fun invoke(applicant: Applicant, position: Int): Boolean {
            val response = viewModel.declineApplicantRequest(marathonId, applicant.id.toString()).last()
            if (!response.success)
                showToast(R.string.Common_error_title)
            return response.success
        }
    }

    private fun showEmptyUi() {
        showLoadingUi(false)
        // Hidden here as well, so the empty view never appears together with the retry prompt.
        binding.retry.layoutRetry.gone()
        binding.empty.show()
    }
}
