/*
 * Shows a marathon's friends list for sending invites, filtered by a search query, and for admins
 * a row of applicant avatars that opens the applicants screen. Every onResume refetches friends,
 * restarts the query collector and, for admins, loads applicants. Fetch results drive the shimmer,
 * retry, empty and list states, all routed through showLoadingUi. The adapter calls onInviteClick,
 * which logs analytics, runs the invite through the view model and reports success back.
 */
package org.rennerix.marathoner.features.invite

import android.app.Activity
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.OnClickWithResult
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityInviteBinding
import org.rennerix.marathoner.domain.friends.Friend
import org.rennerix.marathoner.domain.marathon.applicant.Applicant
import org.rennerix.marathoner.features.applicants.ApplicantsActivity
import org.rennerix.marathoner.features.marathon.utils.OverlapDecoration
import org.rennerix.marathoner.features.marathon.utils.ParticipantsImagesAdapter
import javax.inject.Inject

@AndroidEntryPoint
class InviteActivity : Hilt_InviteActivity() {

  @Inject
  lateinit var analytics: Analytics
  lateinit var binding: ActivityInviteBinding

  internal val viewModel: InviteViewModel by viewModels()

  /**
   * Falls back to an empty string when the extra is absent; launch always sets both extras.
   */
  private val marathonId by lazy { intent.getStringExtra(EXTRA_ID) ?: "" }
  private val isAdmin by lazy { intent.getBooleanExtra(EXTRA_IS_ADMIN, false) }
  private var inviteUsersAdapter: InviteUsersAdapter? = null
  /**
   * Kept so collectQueries can cancel the previous collector, since onResume runs on every return
   * and would otherwise stack one collector per resume.
   */
  private var queriesJob: Job? = null

  private val onInviteClick =
    object : OnClickWithResult<Friend, Boolean> {
      // Waits for the invite flow's final emission and returns its success flag to the adapter; a
      // failure also shows a generic error toast.
      override suspend fun invoke(input: Friend, position: Int): Boolean {

        analytics.sendEvent(
          event = AnalyticsEvent.ParticipantsInviteTapped(marathonId),
        )

        val result =
          viewModel
            .inviteUserToMarathon(marathonId, input.id.toString())
            .last()

        if (!result.success) {
          showToast(R.string.Common_error_title)
        }

        return result.success
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_invite)

    // Gives the layout the same query object that collectQueries observes, so search input reaches
    // the adapter filter.
    binding.query = viewModel.query

    // Needed for the binding to observe lifecycle-aware values such as the query.
    binding.lifecycleOwner = this

    binding.back.setOnClickListener {
      onBackPressed()
    }
  }

  /**
   * Because this runs on each resume, returning from another screen such as ApplicantsActivity
   * reloads both friends and applicants.
   */
  override fun onResume() {
    super.onResume()

    fetchUsers()

    collectQueries()

    if (isAdmin) {
      getApplicants()
    } else {
      binding.applicants.gone()
    }
  }

  override fun finish() {
    super.finish()
    overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim)
  }

  private fun fetchUsers() {
    lifecycleScope.launch {
      showLoadingUi(true)
      // last() suspends until the flow completes and keeps only its final emission.
      val response = viewModel.getFriends().last()
      response.onSuccess { updateUsersUi(it) }
      // Retry calls fetchUsers again, which restarts the shimmer and hides the retry layout.
      response.onFailure { _, _, _ -> showRetryUi { fetchUsers() } }
    }
  }

  private fun collectQueries() {
    queriesJob?.cancel()
    queriesJob = lifecycleScope.launch {
      // The safe calls skip filtering while no adapter exists, that is before friends load or when
      // the list came back empty.
      viewModel.query.collect { query ->
        inviteUsersAdapter?.filter?.filter(query)
      }
    }
  }

  /**
   * The retry and empty layouts are cleared only when loading starts; callers passing false then
   * show their own final state.
   */
  private fun showLoadingUi(isLoading: Boolean) {
    binding.shimmer.showShimmer(isLoading)
    binding.shimmer.isVisible = isLoading
    binding.cardSearch.isVisible = !isLoading

    if (isLoading) {
      binding.retry.layoutRetry.gone()
      binding.layoutEmpty.gone()
    }
  }

  private fun showRetryUi(retry: () -> Unit = {}) {
    showLoadingUi(false)

    binding.retry.btnRetry.setOnClickListener { retry() }
    binding.retry.root.show()
  }

  private fun updateUsersUi(users: List<Friend>) {
    // An empty result shows the empty state and leaves any earlier adapter in place.
    if (users.isEmpty()) {
      showEmptyUi()
      return
    }

    inviteUsersAdapter = InviteUsersAdapter(users, onInviteClick)

    binding.users.layoutManager = LinearLayoutManager(this)
    binding.users.adapter = inviteUsersAdapter
    binding.users.layoutAnimation = AnimationUtils.loadLayoutAnimation(
      this,
      R.anim.layout_animation,
    )

    showLoadingUi(false)
  }

  private fun showEmptyUi() {
    showLoadingUi(false)
    binding.retry.layoutRetry.gone()
    binding.layoutEmpty.show()
  }

  private fun getApplicants() {
    lifecycleScope.launch {
      // Unlike the friends fetch, this takes the first emission rather than waiting for the last.
      val response = viewModel.getMarathonApplicants(marathonId).first()
      response.onSuccess { updateApplicantsUi(it) }
      response.onFailure { _, _, _ ->
        binding.applicants.gone()
      }
    }
  }

  private fun updateApplicantsUi(list: List<Applicant>) {
    // Repeats the admin check from onResume, so calling this for a non-admin also hides the gap
    // view.
    if (!isAdmin) {
      // Applicants are shown to admins only
      binding.applicants.gone()
      binding.applicantsGap.gone()
      return
    }

    binding.applicants.setOnClickListener {
      ApplicantsActivity.launch(this, marathonId)
    }

    // Don't show anything if there are no applicants
    if (list.isEmpty()) {
      binding.applicants.gone()
      binding.applicantsGap.gone()
    } else {
      val images = ParticipantsImagesAdapter(list.map { it.avatar.toString() })
      binding.applicantsPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
      // Added once only; otherwise every resume would stack another overlap decoration on the
      // avatar row.
      if (binding.applicantsPhotos.itemDecorationCount == 0) {
        binding.applicantsPhotos.addItemDecoration(OverlapDecoration())
      }
      binding.applicantsPhotos.adapter = images
      // The applicant count fills the string's placeholder; for example, three applicants pass 3.
      binding.applicantsCount.text = getString(R.string.applicants_x, list.size)

      binding.applicants.show()
      binding.applicantsGap.show()
    }
  }

  companion object {
    private const val EXTRA_ID = "id"
    private const val EXTRA_IS_ADMIN = "is_admin"

    /**
     * Callers must supply both the marathon id and the admin flag, which become this screen's
     * extras.
     */
    @JvmStatic
    fun launch(activity: Activity, id: String, isAdmin: Boolean) {
      activity.goTo(InviteActivity::class.java) {
        putExtra(EXTRA_ID, id)
        putExtra(EXTRA_IS_ADMIN, isAdmin)
      }
    }
  }
}
