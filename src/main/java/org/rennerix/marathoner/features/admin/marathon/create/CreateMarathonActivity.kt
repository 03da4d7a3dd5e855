/*
 * Collects the fields of a new marathon into CreateMarathonViewModel and submits them. The cover
 * image passes through three chained result launchers: media permissions, then the content picker,
 * then a 16:9 crop, which produces the local path stored in image. Category comes back from
 * MarathonCategoryFragment through onCategorySelect, dates come from pickers, and the long
 * description comes from the details screen. Labels follow the view model's flows. Create
 * validates first and, on success, finishes with RESULT_OK.
 */
package org.rennerix.marathoner.features.admin.marathon.create

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityCreateMarathonBinding
import org.rennerix.marathoner.features.admin.marathon.category.MarathonCategoryFragment
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsContract
import org.rennerix.marathoner.features.categories.domain.models.Category
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.crop.RATIO_16_9

@AndroidEntryPoint
class CreateMarathonActivity : Hilt_CreateMarathonActivity(),
    MarathonCategoryFragment.Companion.OnCategorySelect {

    private val viewModel: CreateMarathonViewModel by viewModels()

    /**
     * The first access inflates the layout and sets it as the content view. It happens in onCreate
     * after super.onCreate, so nothing may touch binding earlier.
     */
    private val binding: ActivityCreateMarathonBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_create_marathon)
    }

    /**
     * A cancelled crop returns null and leaves the previous cover in place.
     */
    private val cropImageContract = registerForActivityResult(CropImageContract()) {
        if (it != null) viewModel.image.value = it
    }

    /**
     * A picked image goes straight into cropping at 16:9. Cancelling the picker yields null, and
     * nothing further happens.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                cropImageContract.launch(CropRequest(imageUri = uri, aspectRatio = RATIO_16_9))
            }
        }

    /**
     * One denied permission is enough for the toast. Because any is false on an empty map, an
     * empty result still opens the picker.
     */
    private val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.any { !it.value }) showToast(R.string.Task_send_request_storage_permission)
        else getContent.launch("image/*")
    }

    /**
     * The returned details replace the held ones. The screen is launched with the current details,
     * so edits start from them.
     */
    private val insertMarathonDetails = registerForActivityResult(InsertMarathonDetailsContract()) {
        viewModel.details = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a lifecycle owner, the layout's expressions would not follow the view model's
        // flows.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.close.setOnClickListener { finish() }
        binding.cardPicture.setOnClickListener {
            requestPermissionsContract.launch(readMediaPermissions())
        }
        binding.category.setOnClickListener {
            // Passes the current category so the sheet opens with it already selected.
            MarathonCategoryFragment.newInstance(viewModel.category.value)
                .show(supportFragmentManager, null)
        }
        binding.layoutStartDate.setOnClickListener { showDatePicker(start = true) }
        binding.layoutEndDate.setOnClickListener { showDatePicker(start = false) }
        // The binding only shows isPrivate; a tap on the switch itself goes back here
        binding.switchHideProfile.setOnCheckedChangeListener { _, checked ->
            viewModel.isPrivate.value = checked
        }
        binding.editDetails.setOnClickListener { insertMarathonDetails.launch(viewModel.details) }
        binding.create.setOnClickListener { onCreateMarathonClick() }

        // These collectors run for the activity's lifetime. Because StateFlow replays its value, a
        // recreated activity restores the cover and labels at once.
        viewModel.image.onEach {
            binding.cover.load(it)
            binding.layoutAddPic.isVisible = it == null
        }.launchIn(lifecycleScope)
        viewModel.category.onEach {
            binding.selectedCategory.text = it?.name ?: getString(R.string.admin_choose_category)
        }.launchIn(lifecycleScope)
        viewModel.startDate.onEach {
            binding.labelStartDate.text =
                it?.format(DateTimeFormats.DAY_MONTH_YEAR) ?: getString(R.string.admin_start_date)
        }.launchIn(lifecycleScope)
        viewModel.endDate.onEach {
            binding.labelEndDate.text =
                it?.format(DateTimeFormats.DAY_MONTH_YEAR) ?: getString(R.string.admin_end_date)
        }.launchIn(lifecycleScope)
    }

    /**
     * The start date can't be in the past, and the end date can't precede the start date.
     */
    private fun showDatePicker(start: Boolean) {
        // The elvis operator applies to the whole if expression. A start date uses today, while an
        // end date needs a start date already chosen, otherwise a toast is shown and no picker
        // opens.
        val minDate = if (start) LocalDate.now() else viewModel.startDate.value
            ?: return showToast(R.string.please_pick_start_date_first)
        DatePickerDialog.newInstance { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
            // A start date goes through setStartDate, which can clear an earlier end date. An end
            // date is stored directly, since the picker's minimum keeps it on or after the start.
            if (start) viewModel.setStartDate(date) else viewModel.endDate.value = date
        }.apply {
            // Local midnight of minDate becomes the calendar lower bound, so earlier days cannot
            // be chosen.
            this.minDate = GregorianCalendar.from(minDate.atStartOfDay(ZoneId.systemDefault()))
        }.show(supportFragmentManager, null)
    }

    private fun onCreateMarathonClick() {
        // A non-null resource id is the message for the first missing field. It is shown as a
        // toast in place of creating.
        viewModel.validateInputs()?.let { showToast(it) } ?: createMarathon()
    }

    private fun createMarathon() = lifecycleScope.launch {
        hideSoftKeyboard()
        // Hidden again only on failure, because success finishes the activity.
        binding.loading.loadingLayout.isVisible = true
        // last() waits for the flow to complete and keeps only its final response, so any earlier
        // emissions are ignored. A flow that completes without emitting makes last() throw.
        viewModel.createMarathon().last()
            .onSuccess {
                showToast(R.string.marathon_created)
                // Tells the caller that a marathon was created.
                setResult(RESULT_OK)
                finish()
            }
            .onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                binding.loading.loadingLayout.isVisible = false
            }
    }

    override fun onCategorySelect(category: Category) {
        // The category collector in onCreate then relabels the picker row.
        viewModel.category.value = category
    }
}
