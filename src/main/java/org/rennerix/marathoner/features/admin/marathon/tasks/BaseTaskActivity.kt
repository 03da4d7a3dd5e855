/*
 * Base screen for creating a task: it pushes form input into the view model, which subclasses
 * supply, and redraws the form from the view model's flows. Media picking runs as a chain: a
 * non-blank `requestPickContent` emission asks for read permissions, the grant opens either the
 * document picker or the content picker, and the chosen file ends up as a path or URL in the view
 * model. Date and time dialogs share one instance each, and `viewModel.tag` records which field an
 * open dialog is editing, so the shared listeners know what to set. Publishing validates first,
 * compresses a local video, then waits for the first publish result.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.rennerix.marathoner.PickDocumentContract
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.GetContentWithMultiFilter
import org.rennerix.marathoner.core.extensions.load
import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.core.utils.MediaUtils
import org.rennerix.marathoner.core.utils.copyToCacheDir
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivityAddTaskBinding
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListAdapter
import org.rennerix.marathoner.features.crop.CropImageContract
import org.rennerix.marathoner.features.crop.CropRequest
import org.rennerix.marathoner.features.video_player.VideoPlayerActivity
import android.net.Uri

abstract class BaseTaskActivity() : AppCompatActivity() {

    /**
     * Read by the result callbacks and in `onCreate`, so a subclass must be able to return it by
     * the time `onCreate` runs.
     */
    abstract val viewModel: BaseTaskViewModel
    /**
     * Assigned in `onCreate` before `initUI` and the observers run; every listener and collector
     * below reads it.
     */
    lateinit var binding: ActivityAddTaskBinding


    /**
     * Created on first use. `showDatePickerDialog` re-initializes it before each show, so this one
     * instance serves both the start and the end date.
     */
    val datePickerDialog by lazy {
        DatePickerDialog.newInstance(
            dateSetListener
        )
    }

    /**
     * The `true` argument puts the picker in 24-hour mode. Like the date dialog, it is
     * re-initialized per show in `showTimePickerDialog`.
     */
    val timePickerDialog by lazy {
        TimePickerDialog.newInstance(
            onTimeSet, true
        )
    }


    /**
     * Result launchers are registered as field initializers because they must be registered before
     * the activity starts. A null result (crop cancelled) leaves `imageUrl` unchanged.
     */
    private val cropImageContract =
        registerForActivityResult(CropImageContract()) { imageUrl ->
            imageUrl?.let {
                viewModel.imageUrl.value = imageUrl
            }
        }

    /**
     * The picked document is copied to the cache, and the copy's path is stored, not the returned
     * Uri.
     */
    private val pickDocument =
        registerForActivityResult(PickDocumentContract()) { imageUri ->
            imageUri?.let {
                resolveSelectedFile(imageUri)
            }
        }

    /**
     * Only the combined image/video type is handled. For example, a resolver type of "image/png"
     * goes to cropping, and "video/mp4" is copied as a video. A Uri whose type the resolver cannot
     * report also falls into the video branch, because `null == true` is false.
     */
    val getContent =
        registerForActivityResult(GetContentWithMultiFilter()) { uri: Uri? ->
            uri?.let {
                if (viewModel.pickedContentType == "image/*;video/*") {
                    // Media is routed by its MIME type: images go to cropping, the rest is treated as video
                    if (contentResolver.getType(it)?.startsWith("image") == true) {
                        resolveSelectedPhoto(uri)
                    } else {
                        resolveSelectedVideo(uri)
                    }
                } else
                    showToast("Unsupported file")
            }

        }

    /**
     * Proceeds only when every requested permission is granted. The target picker is chosen from
     * `viewModel.pickedContentType`: "doc" opens the document picker, and any other value is
     * passed as the filter to `getContent`.
     */
    val requestPermissionsContract = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.all { it.value }) {
            if (viewModel.pickedContentType == "doc") {
                pickDocument.launch(Unit)
            } else
                getContent.launch(viewModel.pickedContentType)
        } else {
            showToast(R.string.Task_send_request_storage_permission)
        }
    }

    /**
     * Routes the picked date by the tag `showDatePickerDialog` stored just before showing. Tags
     * other than the two date tags are ignored.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            when (viewModel.tag) {
                "start_date" -> viewModel.setStartDate(year, monthOfYear, dayOfMonth)
                "end_date" -> viewModel.setEndDate(year, monthOfYear, dayOfMonth)
            }
        }

    /**
     * The picker's seconds value is discarded, and 0 is always passed, so stored times have zero
     * seconds.
     */
    private val onTimeSet = TimePickerDialog.OnTimeSetListener { view, hours, minutes, seconds ->
        when (viewModel.tag) {
            "start_time" -> viewModel.setStartTime(hours, minutes, 0)
            "end_time" -> viewModel.setEndTime(hours, minutes, 0)
        }
    }

    /**
     * Order matters: the binding must exist before `initUI`, and `initUI` installs the checklist
     * adapter that `observeOnCheckListItems` later casts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTaskBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUI()
        observeOnCheckListState()
        updateUI()
        collectPickContentRequests()

        // The "add media" chip is highlighted while an image URL is set and greyed out otherwise.
        // Only the first non-null relative compound drawable is tinted.
        viewModel.imageUrl
            .onEach {
                if (it != null) {
                    binding.tvAddMedia.setTextColor(getColor(R.color.ui_accent))
                    binding.tvAddMedia.background.setTint(getColor(R.color.ui_accent_opacity))
                    binding.tvAddMedia.compoundDrawablesRelative
                        .first { it != null }
                        ?.setTint(getColor(R.color.ui_accent))
                } else {
                    binding.tvAddMedia.setTextColor(getColor(R.color.control_secondary))
                    binding.tvAddMedia.background.setTint(getColor(R.color.support_light_fill))
                    binding.tvAddMedia.compoundDrawablesRelative
                        .first { it != null }
                        ?.setTint(getColor(R.color.control_secondary))
                }
                binding.clPhoto.visibility = if (it == null) View.GONE else View.VISIBLE
                binding.ivPhoto.load(it)
            }.launchIn(lifecycleScope)

        // The video thumbnail is loaded from the stored path, and the video card is shown only
        // while a path is set.
        viewModel.videoPath
            .onEach {
                binding.ivVideo.load(it)
                binding.clVideo.visibility = if (it != null) View.VISIBLE else View.GONE
            }
            .launchIn(lifecycleScope)

        // The file chip follows the same highlight rule. The name shown is the text after the last
        // slash, so "/cache/report.pdf" is displayed as "report.pdf".
        viewModel.documentPath.onEach {
            if (it != null) {
                binding.tvAddFile.setTextColor(getColor(R.color.ui_accent))
                binding.tvAddFile.background.setTint(getColor(R.color.ui_accent_opacity))
                binding.tvAddFile.compoundDrawablesRelative
                    .first { it != null }
                    ?.setTint(getColor(R.color.ui_accent))
            } else {
                binding.tvAddFile.setTextColor(getColor(R.color.control_secondary))
                binding.tvAddFile.background.setTint(getColor(R.color.support_light_fill))
                binding.tvAddFile.compoundDrawablesRelative
                    .first { it != null }
                    ?.setTint(getColor(R.color.control_secondary))
            }
            binding.cvFile.isVisible = it != null

            // A null path shows the placeholder title, even though the card itself is hidden at
            // that point.
            binding.tvDocumentName.text = if (it != null)
                it.substringAfterLast("/")
            else
                getString(R.string.Common_untitled_file)

        }
            .launchIn(lifecycleScope)
    }


    private fun initUI() = with(binding) {
        // Tapping the whole row toggles the required state through the view model, rather than
        // through the switch itself.
        clRequired.setOnClickListener {
            viewModel.switchMandatoryState()
        }

        // The switch and `required` mirror each other. When the flow sets `isChecked`, this
        // listener fires and writes the same value back.
        swRequired.setOnCheckedChangeListener { _, state ->
            viewModel.required.value = state
        }
        viewModel.required.onEach { swRequired.isChecked = it }.launchIn(lifecycleScope)

        // Text is copied into the view model after every edit, so `description` always holds the
        // field's full current text.
        etDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.description.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        ibRemoveDoc.setOnClickListener {
            viewModel.onRemoveFileClick()
        }

        ibRemovePhoto.setOnClickListener {
            viewModel.onRemovePhotoClick()
        }

        ibRemoveVideo.setOnClickListener {
            viewModel.onRemoveVideoClick()
        }

        tvAddMedia.setOnClickListener {
            viewModel.onAddMediaClick()
        }
        tvAddFile.setOnClickListener {
            viewModel.onPickFileClick()
        }


        etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.title.value = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        ibClose.setOnClickListener {
            onBackPressed()
        }

        btnPublish.setOnClickListener {
            onPublishClick()
        }

        // Opens on the current start date, or on today if none is set yet.
        clStartDate.setOnClickListener {
            val startDate = viewModel.startDate.value ?: Calendar.getInstance()
            showDatePickerDialog("start_date", startDate)
        }

        clStartTime.setOnClickListener {
            showTimePickerDialog("start_time")
        }

        clEndTime.setOnClickListener {
            showTimePickerDialog("end_time")
        }

        // An end date cannot be chosen before a start date exists, because its minimum date and
        // same-day time limits are derived from the start date.
        clEndDate.setOnClickListener {
            if (viewModel.startDate.value == null) {
                showToast(R.string.please_pick_start_date_first)
                return@setOnClickListener
            }
            val endDate = viewModel.endDate.value ?: Calendar.getInstance()
            showDatePickerDialog("end_date", endDate)
        }

        tvAddCheckList.setOnClickListener {
            viewModel.onCheckListAddClick()
        }

        playVideo.setOnClickListener {
            // An empty path is passed when no video is set.
            VideoPlayerActivity.launch(this@BaseTaskActivity, viewModel.videoPath.value ?: "")
        }

        configureChecklistRecycler()
        observeOnCheckListItems()
    }


    /**
     * Adapter callbacks only report positions and text. The view model owns the list, and changes
     * return through `checkListItems`.
     */
    private fun configureChecklistRecycler() = with(binding.rvCheckList) {
        layoutManager = LinearLayoutManager(this@BaseTaskActivity)
        adapter = CheckListAdapter(
            isEditable = true,
            onDeleteBtnClick = { position -> viewModel.onDeleteCheckListItemClick(position) },
            onAddNewItemClick = { viewModel.addNewItemToCheckList() },
            onTextChanged = { text, position -> viewModel.onCheckListItemChanged(text, position) }
        )
    }

    /**
     * Shows the checklist and its divider, and highlights the "add checklist" chip while a
     * checklist exists.
     */
    private fun observeOnCheckListState() {
        viewModel.isCheckListAdded.onEach {
            binding.rvCheckList.isVisible = it
            binding.dividerChecklist.isVisible = it
            if (it) {
                binding.tvAddCheckList.setTextColor(getColor(R.color.ui_accent))
                binding.tvAddCheckList.background.setTint(getColor(R.color.ui_accent_opacity))
                binding.tvAddCheckList.compoundDrawablesRelative
                    .first { it != null }
                    ?.setTint(getColor(R.color.ui_accent))
            } else {
                binding.tvAddCheckList.setTextColor(getColor(R.color.control_secondary))
                binding.tvAddCheckList.background.setTint(getColor(R.color.support_light_fill))
                binding.tvAddCheckList.compoundDrawablesRelative
                    .first { it != null }
                    ?.setTint(getColor(R.color.control_secondary))
            }
            binding.content.run {
                val transition = AutoTransition().apply {
                    duration = 200
                }
                // Started after the visibility changes in the same pass, before layout runs, so
                // those changes animate over 200 ms.
                TransitionManager.beginDelayedTransition(this, transition)
            }

        }.launchIn(lifecycleScope)
    }

    private fun observeOnCheckListItems() {
        // The cast relies on `configureChecklistRecycler` having installed a `CheckListAdapter`;
        // `initUI` does that just before calling this.
        viewModel.checkListItems.onEach {
            (binding.rvCheckList.adapter as CheckListAdapter).submitList(it)
        }.launchIn(lifecycleScope)
    }

    private fun onPublishClick() {
        // A non-null result is a message to show. Null means the form is valid and publishing
        // starts.
        val validationMessage = viewModel.validateInputs()
        if (validationMessage != null) {
            showToast(validationMessage)
        } else {
            createTask()
        }

    }

    /**
     * Runs in `lifecycleScope` and shows the loading overlay for the whole publish, including any
     * compression.
     */
    private fun createTask() {
        lifecycleScope.launch {
            hideSoftKeyboard()
            binding.loading.root.show()

            // Local videos are compressed before upload; remote ones are sent as they are
            var compressedVideo: File? = null
            if (viewModel.videoPath.value?.contains("http") == false) {
                binding.loading.tvLoadingMessage.setText(R.string.Task_send_video_compession)
                compressedVideo = File(MediaUtils.compressVideo(this@BaseTaskActivity, viewModel.videoPath.value ?: ""))
            }

            binding.loading.tvLoadingMessage.setText(R.string.publishing_task)
            // Only the first emission of the publish flow is awaited; anything emitted later is
            // not collected.
            val response = viewModel.onPublishTask(compressedVideo)
                .first()
            response.onSuccess {
                showToast(R.string.task_published)
                // Success reports `RESULT_OK` to the caller and closes the screen.
                setResult(Activity.RESULT_OK)
                finish()
            }
            response.onFailure { _, _, _ ->
                showToast(R.string.Common_error_title)
                // On failure the overlay is hidden and the form stays filled, so publishing can be
                // tried again.
                binding.loading.loadingLayout.gone()
            }
        }
    }

    /**
     * The cropped result comes back through `cropImageContract`, which sets `imageUrl`.
     */
    private fun resolveSelectedPhoto(uri: Uri) {
        cropImageContract.launch(
            CropRequest(uri)
        )
    }

    private fun resolveSelectedVideo(uri: Uri) {
        // The file is copied to the cache, and the copy's path becomes `videoPath`. That path is
        // what playback and compression read later.
        val file = uri.copyToCacheDir(this)
        viewModel.videoPath.value = file.path
    }

    private fun resolveSelectedFile(uri: Uri) {
        val file = uri.copyToCacheDir(this)
        viewModel.documentPath.value = file.path
    }

    /**
     * The tag is stored before showing so that `dateSetListener` knows which field to set.
     */
    private fun showDatePickerDialog(tag: String, initialSelection: Calendar = Calendar.getInstance()) {
        viewModel.tag = tag
        datePickerDialog.initialize(
            dateSetListener,
            initialSelection
        )
        // A start date cannot be in the past. An end date cannot precede the start date, or today
        // when no start date is set.
        if (tag == "start_date") {
            datePickerDialog.minDate = Calendar.getInstance()
        } else if (tag == "end_date") {
            datePickerDialog.minDate = viewModel.startDate.value ?: Calendar.getInstance()
        }
        datePickerDialog.show(supportFragmentManager, tag)
    }

    /**
     * The defaults are evaluated at each call, so the picker opens at the current time.
     */
    private fun showTimePickerDialog(
        tag: String,
        hourOfDay: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
        minute: Int = Calendar.getInstance().get(Calendar.MINUTE),
        second: Int = Calendar.getInstance().get(Calendar.SECOND),
    ) {
        viewModel.tag = tag
        timePickerDialog.initialize(
            onTimeSet,
            hourOfDay,
            minute,
            second,
            true
        )
        // Each branch also resets the minimum, because the dialog instance is reused and would
        // otherwise keep the limit from its previous use.
        if (tag == "start_time") {
            // When the start date is today, times earlier than the current hour and minute are
            // blocked.
            if (viewModel.startDate.value.dayKey() == Calendar.getInstance().dayKey()) {
                timePickerDialog.setMinTime(
                    DateUtils.getCurrentHourOfDay(),
                    DateUtils.getCurrentMinute(),
                    0
                )
            } else {
                timePickerDialog.setMinTime(0, 0, 0)
            }
        } else if (tag == "end_time") {
            // When both dates fall on the same day, the end time cannot precede the start time.
            // The end-time row is only shown once an end date exists, and an end date needs a
            // start date first.
            if (viewModel.endDate.value.dayKey() == viewModel.startDate.value.dayKey()) {
                timePickerDialog.setMinTime(
                    viewModel.startDate.value!!.get(Calendar.HOUR_OF_DAY),
                    viewModel.startDate.value!!.get(Calendar.MINUTE),
                    0
                )
            } else {
                timePickerDialog.setMinTime(0, 0, 0)
            }
        }
        timePickerDialog.show(supportFragmentManager, tag)
    }

    /**
     * Year and day of year in one number, so two calendars on the same date give the same key.
     */
    private fun Calendar?.dayKey() = this?.let { it.get(Calendar.YEAR) * 1000 + it.get(Calendar.DAY_OF_YEAR) }

    /**
     * Launches two collectors that run for the life of the activity's scope.
     */
    private fun updateUI() {
        updateStartDateUI()
        updateEndDateUI()
    }

    /**
     * With no start date, the row shows the "set" text and the time row is hidden.
     * `Calendar.MONTH` is zero-based, so March (2) is formatted as 3.
     */
    private fun updateStartDateUI() = lifecycleScope.launch {
        viewModel.startDate.collect { startDate ->
            if (startDate == null) {
                binding.tvStartDate.setText(R.string.set)
                binding.clStartTime.gone()
            } else {
                binding.clStartTime.show()
                val date = DateUtils.formatDateAsString(
                    startDate.get(Calendar.YEAR),
                    startDate.get(Calendar.MONTH) + 1,
                    startDate.get(Calendar.DAY_OF_MONTH)
                )
                binding.tvStartDate.text = date
                val time = DateUtils.formatTimeAsString(
                    startDate.get(Calendar.HOUR_OF_DAY),
                    startDate.get(Calendar.MINUTE),
                    startDate.get(Calendar.SECOND)
                )
                binding.tvStartTime.text = time

            }
        }
    }

    /**
     * Mirrors `updateStartDateUI` for the end date and end-time row, including the +1 month
     * conversion.
     */
    private fun updateEndDateUI() = lifecycleScope.launch {
        viewModel.endDate.collect { endDate ->
            if (endDate == null) {
                binding.tvEndDate.setText(R.string.set)
                binding.clEndTime.gone()
            } else {
                binding.clEndTime.show()
                val date = DateUtils.formatDateAsString(
                    endDate.get(Calendar.YEAR),
                    endDate.get(Calendar.MONTH) + 1,
                    endDate.get(Calendar.DAY_OF_MONTH)
                )
                binding.tvEndDate.text = date
                val time = DateUtils.formatTimeAsString(
                    endDate.get(Calendar.HOUR_OF_DAY),
                    endDate.get(Calendar.MINUTE),
                    endDate.get(Calendar.SECOND)
                )
                binding.tvEndTime.text = time

            }
        }
    }

    /**
     * A null or blank emission is ignored. The emitted value only triggers the permission request,
     * and the picker type is read later from `viewModel.pickedContentType`.
     */
    private fun collectPickContentRequests() = lifecycleScope.launch {
        viewModel.requestPickContent.collect {
            if (!it.isNullOrBlank())
                requestPermissionsContract.launch(readMediaPermissions())
        }
    }
}
