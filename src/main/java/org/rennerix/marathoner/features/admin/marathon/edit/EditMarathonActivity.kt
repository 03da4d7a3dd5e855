/*
 * Edits an existing marathon that arrives as JSON and saves the changes through the view model. On
 * creation the activity seeds the view model with a copy of the incoming marathon and renders each
 * emission of its marathon flow into the form, while the text fields and the switch write straight
 * back into that held object. Changing the cover runs a chain: permission request, then content
 * picker, then a 16:9 crop ending in setImage. Saving validates first, closes without a request
 * when the edited marathon equals the original, and otherwise waits for the final editMarathon
 * result.
 */
package org.rennerix.marathoner.features.admin.marathon.edit

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityEditMarathonBinding
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryFragment
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.crop.RATIO_16_9

@AndroidEntryPoint
class EditMarathonActivity : Hilt_EditMarathonActivity(),
    MarathonCategoryFragment.Companion.OnCategorySelect {

    /**
     * Parsed on first access from the "marathon_json" extra and kept as the unedited original,
     * used both for the equality check and as the first argument to editMarathon.
     */
    private val marathon by lazy {
        Gson().fromJson(intent.getStringExtra("marathon_json"), Marathon::class.java)
    }

    private val viewModel: EditMarathonViewModel by viewModels()

    private val binding by lazy { ActivityEditMarathonBinding.inflate(layoutInflater) }

    /**
     * A null crop result leaves the current image unchanged.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) {
        if (it != null) viewModel.setImage(it)
    }

    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // Handle the returned Uri by launching the crop screen
            if (uri != null) {
                cropImageContract.launch(CropRequest(imageUri = uri, aspectRatio = RATIO_16_9))
            }
        }

    private val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val notGranted = permissions.any { !it.value }
        // A single denied permission in the result map stops the chain with a toast, so the picker
        // opens only when every requested permission was granted.
        if (notGranted) showToast(R.string.Task_send_request_storage_permission)
        else getContent.launch("image/*")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The null check keeps a view model that outlived a configuration change from being reset,
        // which would drop the user's edits; copy() lets those edits change the held object
        // without touching the original.
        if (viewModel.marathon.value == null) viewModel.setMarathon(marathon.copy())

        binding.ibClose.setOnClickListener {
            onBackPressed()
            setResult(RESULT_CANCELED)
        }

        binding.btnUpdate.setOnClickListener { onUpdateMarathonClick() }

        binding.clCategory.setOnClickListener {
            val category = viewModel.marathon.value?.category
            MarathonCategoryFragment.newInstance(category)
                .show(supportFragmentManager, null)
        }

        // Runs again on every emission, overwriting all the form fields from the held marathon.
        viewModel.marathon.onEach {
            binding.ivCover.load(it?.avatar)
            binding.etChallengeName.setText(it?.name)
            binding.etDescription.setText(it?.description)
            binding.tvSelectedCategory.text = it?.category?.name
            binding.tvStartDate.text = it?.startDate
            binding.tvEndDate.text = it?.endDate
            binding.swHideProfile.isChecked = it?.isPublic == true
        }.launchIn(lifecycleScope)

        // The user's edits go straight into the held marathon, so the next emission shows them
        // and updateMarathon sends them.
        binding.etChallengeName.doAfterTextChanged { viewModel.marathon.value?.name = it.toString() }
        binding.etDescription.doAfterTextChanged { viewModel.marathon.value?.description = it.toString() }
        binding.swHideProfile.setOnCheckedChangeListener { _, checked -> viewModel.marathon.value?.isPublic = checked }

        binding.llAddPic.setOnClickListener { onChangeCoverPressed() }
    }

    private fun onChangeCoverPressed() {
        requestPermissionsContract.launch(readMediaPermissions())
    }

    private fun onUpdateMarathonClick() {
        // validateInputs yields an error message to show, or null, in which case the update goes
        // ahead.
        viewModel.validateInputs()?.let { showToast(it) } ?: updateMarathon()
    }

    private fun updateMarathon() = lifecycleScope.launch {
        if (viewModel.marathon.value == null) return@launch showToast(R.string.Common_error_title)
        // An equal marathon means nothing was edited, so the screen closes without a network call.
        if (viewModel.marathon.value == marathon) return@launch finish()

        hideSoftKeyboard()
        showLoadingUi(loading = true)
        // last() suspends until the flow completes and uses only its final emission, so any
        // intermediate states are ignored here.
        viewModel.editMarathon(marathon, viewModel.marathon.value!!).last()
            .onSuccess {
                showToast(R.string.marathon_updated)
                setResult(RESULT_OK)
                finish()
            }
            .onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                // The loading overlay is hidden only on failure, because on success the activity
                // finishes.
                showLoadingUi(loading = false)
            }
    }

    fun showLoadingUi(loading: Boolean) {
        binding.loading.loadingLayout.isVisible = loading
    }

    /**
     * Called by the MarathonCategoryFragment opened from clCategory, handing the chosen category
     * to the view model.
     */
    override fun onCategorySelect(category: Category) {
        viewModel.setCategory(category)
    }
}
