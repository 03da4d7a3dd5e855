/*
 * Declares the typed views of the create-marathon layout and a bindable CreateMarathonViewModel
 * variable. The state syncing and setViewModel are left to a subclass such as
 * ActivityCreateMarathonBindingImpl. The static inflate and bind methods pass
 * R.layout.activity_create_marathon to the data binding library, which returns the binding for
 * that layout, and cast it to this type. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, while the deprecated ones take the component from the
 * caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel;

/**
 * Abstract: callers hold this type, while the concrete subclass receives the views from its own
 * constructor and sets mViewModel.
 */
public abstract class ActivityCreateMarathonBinding extends ViewDataBinding {
  @NonNull
  public final TextView addPhoto;

  @NonNull
  public final MaterialCardView cardPicture;

  @NonNull
  public final ConstraintLayout category;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final MaterialButton create;

  @NonNull
  public final MaterialButton editDetails;

  @NonNull
  public final ImageView iconAddPhoto;

  @NonNull
  public final TextView labelEndDate;

  @NonNull
  public final TextView labelHideProfile;

  @NonNull
  public final TextView labelStartDate;

  @NonNull
  public final LinearLayout layoutAddPic;

  @NonNull
  public final ConstraintLayout layoutEndDate;

  @NonNull
  public final ConstraintLayout layoutStartDate;

  /**
   * Nested binding for the loading view; ActivityCreateMarathonBindingImpl builds it from the view
   * in its slot 4 and passes null when that view was not found in the tree.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView selectedCategory;

  @NonNull
  public final SwitchMaterial switchHideProfile;

  /**
   * Read by the subclass when it binds values and when it handles clicks and text changes; it may
   * be null, in which case those paths skip the view model.
   */
  @Bindable
  protected CreateMarathonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityCreateMarathonBindingImpl passes 2, one for isPrivate and one for name.
   */
  protected ActivityCreateMarathonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPhoto, MaterialCardView cardPicture, ConstraintLayout category, ImageButton close,
      NestedScrollView container, ImageView cover, MaterialButton create,
      MaterialButton editDetails, ImageView iconAddPhoto, TextView labelEndDate,
      TextView labelHideProfile, TextView labelStartDate, LinearLayout layoutAddPic,
      ConstraintLayout layoutEndDate, ConstraintLayout layoutStartDate, LoadingPrimaryBinding loading,
      EditText name, TextView selectedCategory, SwitchMaterial switchHideProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.cardPicture = cardPicture;
    this.category = category;
    this.close = close;
    this.container = container;
    this.cover = cover;
    this.create = create;
    this.editDetails = editDetails;
    this.iconAddPhoto = iconAddPhoto;
    this.labelEndDate = labelEndDate;
    this.labelHideProfile = labelHideProfile;
    this.labelStartDate = labelStartDate;
    this.layoutAddPic = layoutAddPic;
    this.layoutEndDate = layoutEndDate;
    this.layoutStartDate = layoutStartDate;
    this.loading = loading;
    this.name = name;
    this.selectedCategory = selectedCategory;
    this.switchHideProfile = switchHideProfile;
  }

  /**
   * The subclass stores the value, marks the view model as changed and requests a rebind, so the
   * views refresh on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable CreateMarathonViewModel viewModel);

  @Nullable
  public CreateMarathonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns a binding cast to this type.
    return ViewDataBinding.<ActivityCreateMarathonBinding>inflateInternal(inflater, R.layout.activity_create_marathon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityCreateMarathonBinding>inflateInternal(inflater, R.layout.activity_create_marathon, null, false, component);
  }

  public static ActivityCreateMarathonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMarathonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the view must be the root of an activity_create_marathon
    // tree for the cast to this type to hold.
    return (ActivityCreateMarathonBinding)bind(component, view, R.layout.activity_create_marathon);
  }
}
