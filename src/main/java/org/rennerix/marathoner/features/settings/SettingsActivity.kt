/*
 * Settings screen where the user edits profile fields, changes the avatar, logs out or deletes the
 * account. Field values live in the view model's flows: click listeners write into them, and
 * collectors started in onCreate show each value on screen. The avatar path goes through a
 * permission request, a content picker and a cropper, and ends in selectedAvatar. Its collector
 * then starts an upload service, and profilePicBroadcastReceiver takes the upload result while the
 * screen is resumed. Logout and deletion show a loading overlay, and the view model's
 * returnToSplash and LogOut events take the user to MainActivity and close the task.
 */
package org.rennerix.marathoner.features.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.mukesh.countrypicker.CountryPicker
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import org.rennerix.marathoner.BuildConfig
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.domain.AnalyticsEvent
import org.rennerix.marathoner.core.utils.DateUtils
import org.rennerix.marathoner.core.utils.goTo
import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.core.utils.hideSoftKeyboard
import org.rennerix.marathoner.core.utils.prefStorage
import org.rennerix.marathoner.core.utils.readMediaPermissions
import org.rennerix.marathoner.core.utils.show
import org.rennerix.marathoner.core.utils.showMaterialDialog
import org.rennerix.marathoner.core.utils.showToast
import org.rennerix.marathoner.databinding.ActivitySettingsBinding
import org.rennerix.marathoner.features.profile.presentation.utils.ProfileUtils
import org.rennerix.marathoner.features.settings.gender.GenderEnum
import org.rennerix.marathoner.features.settings.model.SocialNetwork
import org.rennerix.marathoner.main.MainActivity
import org.rennerix.marathoner.services.UploadProfilePicService
import timber.log.Timber

/**
 * Hilt fills analytics during super.onCreate, so it can be used by every listener set up
 * afterwards.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

  companion object {
    /**
     * Width and height are both passed this value, so the cropper keeps a square 1:1 frame.
     */
    private const val IMAGE_CROP_ASPECT_RATIO = 1
    /**
     * The crop cannot end up smaller than 360 by 360 pixels.
     */
    private const val MIN_IMAGE_CROP_SIZE_PX = 360
  }

  private val binding by lazy {
    DataBindingUtil.setContentView(this, R.layout.activity_settings) as ActivitySettingsBinding
  }

  private val viewModel: SettingsViewModel by viewModels()

  @Inject lateinit var analytics: Analytics

  /**
   * Only set inside performLogout, and stays null until the user confirms a logout.
   */
  var mGoogleSignInClient: GoogleSignInClient? = null

  private lateinit var socialNetworksAdapter: SocialNetworksAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    binding.close.setOnClickListener { finish() }
    handleCountryUI()
    collectUiMessages()
    handleLogoutButton()
    handleDeleteAccountButton()
    handleBirthdayUI()
    handleSaveButton()
    handleAddPhoto()
    handleGender()
    initAppVersionUi()
    observeViewModel()
    // A kept non-blank pick wins over the stored photo, so after a recreation with a picked path
    // that file is shown, while a fresh start with null shows prefStorage.userPhoto.
    updateAvatarUI(viewModel.selectedAvatar.value.takeIf { !it.isNullOrBlank() } ?: prefStorage.userPhoto)
    initSocialNetworksUI(ProfileUtils.getAvailableSocialNetworks(this))
  }

  private fun handleDeleteAccountButton() {
    binding.btnDelete.setOnClickListener { showDeleteAccountDialog() }
  }

  /**
   * Reads "is_success" and "photo_url" from the broadcast. On failure it sets selectedAvatar to
   * null, and the collector in handleAddPhoto reloads the stored photo. A null intent throws at
   * the !!.
   */
  private val profilePicBroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      Timber.d("onReceive()")
      val isSuccess: Boolean = intent!!.getBooleanExtra("is_success", false)
      if (isSuccess) {
        val photoUrl: String? = intent.getStringExtra("photo_url")
        prefStorage.userPhoto = photoUrl // update local store
        showToast(R.string.Profile_Android_avatar_updated, true)
      } else {
        // let's reload user avatar in case of failed update
        viewModel.selectedAvatar.value = null
        showToast(R.string.Profile_Android_unable_to_update_avatar, true)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The receiver is registered only between onResume and onPause, so a broadcast sent while this
    // screen is paused does not reach it here.
    val filter = IntentFilter("action_receive_response")
    // Required flag for dynamically registered receivers
    if (Build.VERSION.SDK_INT >= 33) {
      // Not exported means other apps cannot deliver this action to the receiver.
      registerReceiver(profilePicBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(profilePicBroadcastReceiver, filter)
    }
  }

  override fun onPause() {
    super.onPause()
    // Each onPause undoes the registration made by the matching onResume, so the receiver is never
    // registered twice.
    unregisterReceiver(profilePicBroadcastReceiver)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results from the cropper are handled. A cancelled crop matches neither branch and
    // changes nothing.
    if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
      val result = CropImage.getActivityResult(data)
      when (resultCode) {
        RESULT_OK -> {
          // Keeps the part of the cropped file's uri after the scheme, and the avatar collector
          // later sends it to the upload service as "image_path".
          viewModel.selectedAvatar.value = result.uri.schemeSpecificPart
        }

        CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ->
          showToast(R.string.Common_error_title)
      }
    }
  }

  private fun initSocialNetworksUI(socialNetworks: List<SocialNetwork>) {
    socialNetworksAdapter = SocialNetworksAdapter(socialNetworks)
    binding.socialNetworks.layoutManager = LinearLayoutManager(this)
    binding.socialNetworks.adapter = socialNetworksAdapter
  }

  private fun initAppVersionUi() {
    // Shows, for example, "v2.1.0 release (57)" for name 2.1.0, type release and code 57.
    binding.appVersion.text = "v${BuildConfig.VERSION_NAME} ${BuildConfig.BUILD_TYPE} (${BuildConfig.VERSION_CODE})"
  }

  private fun observeViewModel() {
    with(viewModel) {
      // Navigation happens whether or not the deletion succeeded. A false value only adds an error
      // toast first, and finishAffinity also closes the activities below this one in the task.
      returnToSplash.observe(this@SettingsActivity) { isDeleted ->
        if (isDeleted.not()) showToast(R.string.Common_error_title)
        goTo(MainActivity::class.java)
        finishAffinity()
      }
    }
  }

  /**
   * Registered as a property so the launcher exists before the activity starts. The picker opens
   * only if every requested permission was granted, so with two permissions and one denied the
   * user only sees a toast.
   */
  private val requestPermissionsContract = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) { permissions ->
    var granted = true
    permissions.entries.forEach { if (!it.value) granted = false }
    // getContent is declared further down, but it is first read here, inside the callback, long
    // after both properties are set up.
    if (granted) getContent.launch("image/*")
    else showToast(R.string.Task_send_request_storage_permission)
  }

  private fun pickImageFromGallery() {
    // request media permissions, then open the picker
    requestPermissionsContract.launch(readMediaPermissions())
  }

  private fun handleAddPhoto() {
    binding.addPhoto.setOnClickListener { pickImageFromGallery() }
    // listen for profile pic updates
    lifecycleScope.launchWhenCreated {
      // Null means there is no pending pick, so the stored photo is shown. Any non-null path is
      // both displayed and uploaded. The current value is skipped: onCreate already shows it, and
      // a pick kept across a recreation was sent for upload already.
      viewModel.selectedAvatar.drop(1).collect { path ->
        if (path == null) { // show the stored user avatar
          // A null path arrives after a failed upload (see the receiver), so the avatar goes back
          // to the last stored photo.
          updateAvatarUI(prefStorage.userPhoto)
        } else {
          // update local UI
          updateAvatarUI(path)
          // send them to the server
          val uploadIntent = Intent(this@SettingsActivity, UploadProfilePicService::class.java).apply { putExtra("image_path", path) }
          // The upload runs as a foreground service, so it is not bound to this activity and can
          // outlive it.
          ContextCompat.startForegroundService(this@SettingsActivity, uploadIntent)
        }
      }
    }
  }

  /**
   * A null uri (the user left the picker) does nothing. Otherwise the cropper opens with an oval
   * shape, and its result comes back through onActivityResult.
   */
  private val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
    uri?.apply {
      // The cropper is started from the activity so that its result comes back with
      // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
      CropImage.activity(this)
        .setCropShape(CropImageView.CropShape.OVAL)
        .setAspectRatio(IMAGE_CROP_ASPECT_RATIO, IMAGE_CROP_ASPECT_RATIO)
        .setMinCropResultSize(MIN_IMAGE_CROP_SIZE_PX, MIN_IMAGE_CROP_SIZE_PX)
        .start(this@SettingsActivity)
    }
  }

  /**
   * Takes a remote url or a local path. If photoUrl is null or fails to load, the default user
   * picture is shown instead.
   */
  fun updateAvatarUI(photoUrl: String?) {
    Glide.with(this@SettingsActivity).load(photoUrl)
      .circleCrop()
      .transition(DrawableTransitionOptions.withCrossFade())
      .placeholder(R.drawable.ic_profile_userpic)
      .error(R.drawable.ic_profile_userpic)
      .into(binding.avatar)
  }

  private fun handleSaveButton() {
    binding.save.setOnClickListener { onSaveClick() }
  }

  private fun onSaveClick() {
    // Nothing is sent unless validation returns true.
    if (viewModel.validateInputsOrShowError()) {
      lifecycleScope.launchWhenCreated {
        hideSoftKeyboard()
        binding.username.clearFocus()
        binding.fName.clearFocus()
        binding.lName.clearFocus()
        // show loading screen
        binding.loading.tvLoadingMessage.text = getString(R.string.updating_profile)
        binding.loading.root.show()
        // first() takes only the first emission of the update flow, so the coroutine ends after
        // one response.
        val response = viewModel.updateProfile(viewModel.buildUpdateProfileRequestParams()).first()
        response.onSuccess { updatedProfile ->
            showToast(R.string.Profile_Android_profile_updated); analytics.sendEvent(
            AnalyticsEvent.ProfileUpdateProfileSucceeded(prefStorage.firstTimeRegister))
            // save updated profile data to local storage
            viewModel.refreshLocalProfileData(updatedProfile)
            // The loading overlay is left up on success because the screen closes here.
            finish()
          }
        // On failure the overlay is hidden so the user can edit and save again.
        response.onFailure { _, _, _ -> showToast(R.string.Common_error_title); binding.loading.root.gone() }
      }
    }
  }

  // COUNTRY
  private fun handleCountryUI() {
    lifecycleScope.launchWhenCreated {
      // A null country tints the field red and shows the error label. Picking a country writes the
      // code here, and the collector then shows its name with the flag.
      viewModel.country.collect { countryCode ->
        if (countryCode != null) {
          binding.country.setText(ProfileUtils.getDisplayCountryWithLogo(this@SettingsActivity, countryCode))
        } else {
          binding.country.backgroundTintList = ColorStateList.valueOf(getColor(R.color.ui_red))
          binding.countryError.visibility = View.VISIBLE
        }
      }
    }
    binding.country.setOnClickListener {
      CountryPicker.Builder()
        .with(this)
        .sortBy(CountryPicker.SORT_BY_NAME)
        .listener { country ->
          viewModel.country.value = country.code
          // Only a pick clears the red error state. Rendering a non-null code in the collector
          // does not clear it.
          binding.country.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_EBEBED))
          binding.countryError.visibility = View.GONE
        }
        .build()
        .showBottomSheet(this)
    }
  }

  // BIRTHDAY

  private fun handleBirthdayUI() {
    lifecycleScope.launchWhenCreated {
      // A null date leaves the field as it is. Dates are shown as, for example, 2001-03-09.
      viewModel.dateOfBirth.collect { date ->
        if (date != null) {
          binding.birthday.setText(DateUtils.format(date, "yyyy-MM-dd"))
        }
      }
    }
    binding.birthday.setOnClickListener {
      // The picker opens on the stored birthday, or on today if none is set.
      Calendar.getInstance().apply {
        viewModel.dateOfBirth.value?.let { time = it }
        showDatePicker(this)
      }
    }
  }

  private fun handleLogoutButton() {
    binding.btnLogout.setOnClickListener {
      analytics.sendEvent(AnalyticsEvent.ProfileLogout())
      showLogoutDialog()
    }
  }

  private fun handleGender() {
    lifecycleScope.launchWhenCreated {
      // Codes that match none of the three server codes leave the buttons unchanged.
      viewModel.gender.collect { code ->
        when (code) {
          GenderEnum.MALE.serverCode -> updateGenderUI(isMale = true)
          GenderEnum.FEMALE.serverCode -> updateGenderUI(isFemale = true)
          GenderEnum.OTHER.serverCode -> updateGenderUI(isOther = true)
        }
      }
    }
    binding.apply {
      // Each click highlights its button at once and then stores the code, which the collector
      // above renders the same way.
      maleGender.setOnClickListener { updateGenderUI(isMale = true); this@SettingsActivity.viewModel.gender.value = GenderEnum.MALE.serverCode }
      femaleGender.setOnClickListener { updateGenderUI(isFemale = true); this@SettingsActivity.viewModel.gender.value = GenderEnum.FEMALE.serverCode }
      otherGender.setOnClickListener { updateGenderUI(isOther = true); this@SettingsActivity.viewModel.gender.value = GenderEnum.OTHER.serverCode }
    }
  }

  /**
   * Flags default to false, so a call with one flag highlights that button and greys the other
   * two, and a call with no flags greys all three.
   */
  private fun updateGenderUI(isMale: Boolean = false, isFemale: Boolean = false, isOther: Boolean = false) {
    binding.apply {
      if (isMale) {
        maleGender.setBackgroundColor(getColor(R.color.colorPrimary))
        maleGender.setTextAppearance(R.style.PrimaryButtonStyle_Small)
      } else {
        maleGender.setBackgroundColor(getColor(R.color.color_0D000000))
        maleGender.setTextAppearance(R.style.PrimaryButtonStyle_Small_Disabled)
      }
      if (isFemale) {
        femaleGender.setBackgroundColor(getColor(R.color.colorPrimary))
        femaleGender.setTextAppearance(R.style.PrimaryButtonStyle_Small)
      } else {
        femaleGender.setBackgroundColor(getColor(R.color.color_0D000000))
        femaleGender.setTextAppearance(R.style.PrimaryButtonStyle_Small_Disabled)
      }
      if (isOther) {
        otherGender.setBackgroundColor(getColor(R.color.colorPrimary))
        otherGender.setTextAppearance(R.style.PrimaryButtonStyle_Small)
      } else {
        otherGender.setBackgroundColor(getColor(R.color.color_0D000000))
        otherGender.setTextAppearance(R.style.PrimaryButtonStyle_Small_Disabled)
      }
    }
  }

  private fun showDatePicker(calendar: Calendar = Calendar.getInstance()) {
    SpinnerDatePickerDialogBuilder()
      .context(this)
      .defaultDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
      .callback { view, year, monthOfYear, dayOfMonth -> viewModel.setBirthday(year, monthOfYear, dayOfMonth) }
      .build()
      .show()
  }

  /**
   * Shows the overlay, then builds Google sign-in options from the web client id. The Google
   * sign-out runs in its own coroutine, so viewModel.logout() is called without waiting for it.
   */
  private fun performLogout() {
    binding.loading.loadingLayout.show()
    lifecycleScope.launchWhenCreated {
      // Configure sign-in to google
      val webClientId = getString(R.string.default_web_client_id)
      val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(webClientId)
        .requestEmail()
        .requestScopes(Scope("email"))
        .requestServerAuthCode(webClientId)
        .build()
      // Google sign-out
      lifecycleScope.launchWhenCreated {
        // The coroutine resumes from either listener. Firebase sign-out runs only after a
        // successful Google sign-out, while a failure shows a toast instead.
        suspendCoroutine<Unit?> { continuation ->
          mGoogleSignInClient = GoogleSignIn.getClient(this@SettingsActivity, gso)
          mGoogleSignInClient?.signOut()
            ?.addOnSuccessListener {
              FirebaseAuth.getInstance().signOut()
              continuation.resume(Unit)
            }
            ?.addOnFailureListener {
              it.printStackTrace()
              showToast(getString(R.string.google_s_o_err))
              continuation.resume(Unit)
            }
        }
      }
      viewModel.logout()
    }
  }

  private fun showLogoutDialog() {
    showMaterialDialog {
      setTitle(R.string.Profile_Android_confirm_logout_title)
      setMessage(R.string.Profile_Android_confirm_logout_description)
      setIcon(R.drawable.ic_round_logout_24)
      // The analytics event on the logout button has already been sent by now, even if the user
      // goes on to press cancel.
      onPositiveButtonClick(R.string.Profile_logout) { performLogout() }
      onNegativeButtonClick(R.string.Common_cancel) { dismiss() }
    }
  }

  private fun showDeleteAccountDialog() {
    showMaterialDialog {
      setTitle(R.string.Profile_confirm_delete_account_title)
      setMessage(R.string.Profile_confirm_delete_account_description)
      // The overlay is not hidden here. It stays until the returnToSplash observer moves the user
      // to MainActivity.
      onPositiveButtonClick(R.string.Common_confirm_delete) {
        // show loading screen
        binding.loading.tvLoadingMessage.text = getString(R.string.deleting_profile)
        binding.loading.root.show()
        // start deleting the account
        viewModel.deleteAccount()
      }
      onNegativeButtonClick(R.string.Common_cancel) { dismiss() }
    }
  }

  private fun collectUiMessages() {
    lifecycleScope.launchWhenCreated {
      // A Message with a null resId shows nothing. LogOut hides the overlay, wipes the stored
      // preferences and replaces the task with MainActivity.
      viewModel.uiMessages.collect { event ->
        when (event) {
          is ProfileEvent.Message -> event.resId?.let { showToast(it) }
          // Clear preferences
          ProfileEvent.LogOut -> {
            binding.loading.root.gone()
            prefStorage.clearAll()
            goTo(MainActivity::class.java); finishAffinity() // Direct the user to the main screen
          }
        }
      }
    }
  }
}
