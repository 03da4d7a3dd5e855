/*
 * Declares the data-binding holder for the settings screen and exposes its widgets as public final
 * fields. These cover profile inputs with matching error labels, gender buttons, a hide-profile
 * switch, a social networks list, action buttons, and a nested binding for the included loading
 * layout. The static inflate and bind overloads give ViewDataBinding the activity_settings layout
 * id and a binding component, and ViewDataBinding creates the concrete binding. After inflation,
 * setViewModel supplies the SettingsViewModel that the concrete subclass binds to the views.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.features.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addPhoto;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText country;

  @NonNull
  public final TextView countryError;

  @NonNull
  public final EditText fName;

  @NonNull
  public final TextView fNameError;

  @NonNull
  public final MaterialButton femaleGender;

  @NonNull
  public final EditText lName;

  @NonNull
  public final TextView lNameError;

  @NonNull
  public final TextView labelHideProfile;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A nested binding rather than a view; its widgets and root are reached through its own fields
   * and getRoot.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final MaterialButton maleGender;

  @NonNull
  public final MaterialButton otherGender;

  @NonNull
  public final MaterialButton save;

  /**
   * Only the RecyclerView is held here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView socialNetworks;

  @NonNull
  public final SwitchMaterial switchHideProfile;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameError;

  /**
   * Read by getViewModel; written by the concrete subclass's setViewModel, and null until then.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged; it tells ViewDataBinding how many observable slots
   * the concrete subclass registers.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addPhoto, TextView appVersion, ImageView avatar, EditText birthday,
      TextView birthdayError, MaterialButton btnDelete, MaterialButton btnLogout, ImageButton close,
      EditText country, TextView countryError, EditText fName, TextView fNameError,
      MaterialButton femaleGender, EditText lName, TextView lNameError, TextView labelHideProfile,
      LinearLayout layout1, LinearLayout layout2, LoadingPrimaryBinding loading,
      MaterialButton maleGender, MaterialButton otherGender, MaterialButton save,
      RecyclerView socialNetworks, SwitchMaterial switchHideProfile, EditText username,
      TextView usernameError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.appVersion = appVersion;
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayError = birthdayError;
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.close = close;
    this.country = country;
    this.countryError = countryError;
    this.fName = fName;
    this.fNameError = fNameError;
    this.femaleGender = femaleGender;
    this.lName = lName;
    this.lNameError = lNameError;
    this.labelHideProfile = labelHideProfile;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.loading = loading;
    this.maleGender = maleGender;
    this.otherGender = otherGender;
    this.save = save;
    this.socialNetworks = socialNetworks;
    this.switchHideProfile = switchHideProfile;
    this.username = username;
    this.usernameError = usernameError;
  }

  /**
   * The concrete subclass implements this; it stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns the last model stored, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings and attaches to root only when attachToRoot is true; the returned
    // binding is the subclass registered for that layout.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent form, but with a null parent and no attaching, so the caller adds getRoot
    // itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding keyed by layout id, so the view must come from
    // activity_settings for this cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
