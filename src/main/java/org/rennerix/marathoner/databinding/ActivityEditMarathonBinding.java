/*
 * Holds direct references to the views of the activity_edit_marathon layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree and
 * passes its root to bind, or from calling bind on a tree that is already inflated. The
 * constructor is private, so bind is the only place an instance is made. bind searches the root
 * for each expected id in a fixed order, and it throws a NullPointerException naming the first id
 * it cannot find. The included loading layout is exposed as its own LoadingPrimaryBinding rather
 * than as a bare view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.rennerix.marathoner.R;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole lifetime; getRoot returns the ConstraintLayout that bind
 * received.
 */
public final class ActivityEditMarathonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final MaterialCardView cvPicture;

  @NonNull
  public final EditText etChallengeName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddPic;

  /**
   * Holds a nested binding for the loading layout, so its inner views are reached through this
   * object and not through a raw View.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final SwitchMaterial swHideProfile;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHideProfile;

  @NonNull
  public final TextView tvSelectedCategory;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Receives views that bind has already found and null-checked; nothing here looks them up or
   * checks them again.
   */
  private ActivityEditMarathonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clStartDate,
      @NonNull MaterialCardView cvPicture, @NonNull EditText etChallengeName,
      @NonNull EditText etDescription, @NonNull ImageButton ibClose, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivCover, @NonNull LinearLayout llAddPic, @NonNull LoadingPrimaryBinding loading,
      @NonNull NestedScrollView nsvContainer, @NonNull SwitchMaterial swHideProfile,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvEndDate, @NonNull TextView tvHideProfile,
      @NonNull TextView tvSelectedCategory, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clCategory = clCategory;
    this.clEndDate = clEndDate;
    this.clStartDate = clStartDate;
    this.cvPicture = cvPicture;
    this.etChallengeName = etChallengeName;
    this.etDescription = etDescription;
    this.ibClose = ibClose;
    this.ivAddPhoto = ivAddPhoto;
    this.ivCover = ivCover;
    this.llAddPic = llAddPic;
    this.loading = loading;
    this.nsvContainer = nsvContainer;
    this.swHideProfile = swHideProfile;
    this.tvAddPhoto = tvAddPhoto;
    this.tvEndDate = tvEndDate;
    this.tvHideProfile = tvHideProfile;
    this.tvSelectedCategory = tvSelectedCategory;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMarathonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMarathonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match its type.
    // Attaching is done separately below, so attachToParent true needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_marathon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditMarathonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    // Before each null check, id is set to the id being looked up, so a break leaves the id of the
    // missing view behind. For example, if clEndDate is absent, id holds R.id.clEndDate and the
    // message ends with its resource name, in the form package:id/clEndDate.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clEndDate;
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.clStartDate;
      ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.cvPicture;
      MaterialCardView cvPicture = ViewBindings.findChildViewById(rootView, id);
      if (cvPicture == null) {
        break missingId;
      }

      id = R.id.etChallengeName;
      EditText etChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (etChallengeName == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llAddPic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading view is fetched as a plain View because only the binding built from it is
      // stored, not the view itself.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested layout is bound before the remaining lookups, so any exception it raises
      // surfaces ahead of a later missing id.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.swHideProfile;
      SwitchMaterial swHideProfile = ViewBindings.findChildViewById(rootView, id);
      if (swHideProfile == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvHideProfile;
      TextView tvHideProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvHideProfile == null) {
        break missingId;
      }

      id = R.id.tvSelectedCategory;
      TextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategory == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All lookups succeeded here. The root is cast to ConstraintLayout, so a root of any other
      // type throws ClassCastException at this point.
      return new ActivityEditMarathonBinding((ConstraintLayout) rootView, btnUpdate, clCategory,
          clEndDate, clStartDate, cvPicture, etChallengeName, etDescription, ibClose, ivAddPhoto,
          ivCover, llAddPic, binding_loading, nsvContainer, swHideProfile, tvAddPhoto, tvEndDate,
          tvHideProfile, tvSelectedCategory, tvStartDate);
    }
    // This line is reached only through a break, and it turns the numeric id into its resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
