/*
 * Binds the activity_update_block_info layout into typed final fields. inflate inflates the layout
 * and calls bind, which finds eight required children by id in a fixed order. bind then either
 * builds an object holding them or throws, naming the first id it could not find. backgroundView
 * and barrier are held as plain View, so only View methods are available on them without a cast.
 * getRoot returns the ConstraintLayout root given to bind.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ActivityUpdateBlockInfoBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View barrier;

  @NonNull
  public final ImageView galferIcon;

  @NonNull
  public final ImageView galferLogo;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final TextView updateInfoDescription;

  @NonNull
  public final TextView updateInfoTitle;

  @NonNull
  public final ConstraintLayout updateInformation;

  /**
   * Private, so an instance is obtained only through bind or inflate, after every lookup has
   * succeeded.
   */
  private ActivityUpdateBlockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View barrier, @NonNull ImageView galferIcon,
      @NonNull ImageView galferLogo, @NonNull MaterialButton updateButton,
      @NonNull TextView updateInfoDescription, @NonNull TextView updateInfoTitle,
      @NonNull ConstraintLayout updateInformation) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.barrier = barrier;
    this.galferIcon = galferIcon;
    this.galferLogo = galferLogo;
    this.updateButton = updateButton;
    this.updateInfoDescription = updateInfoDescription;
    this.updateInfoTitle = updateInfoTitle;
    this.updateInformation = updateInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static ActivityUpdateBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching; parent only lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_update_block_info, parent, false);
    // A true attachToParent with a null parent fails at addView, since the call is made on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: with both galferIcon and updateButton missing,
   * the error names galferIcon.
   */
  @NonNull
  public static ActivityUpdateBlockInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below rootView and does not match rootView itself.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.galferIcon;
      ImageView galferIcon = ViewBindings.findChildViewById(rootView, id);
      if (galferIcon == null) {
        break missingId;
      }

      id = R.id.galferLogo;
      ImageView galferLogo = ViewBindings.findChildViewById(rootView, id);
      if (galferLogo == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateInfoDescription;
      TextView updateInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoDescription == null) {
        break missingId;
      }

      id = R.id.updateInfoTitle;
      TextView updateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTitle == null) {
        break missingId;
      }

      id = R.id.updateInformation;
      ConstraintLayout updateInformation = ViewBindings.findChildViewById(rootView, id);
      if (updateInformation == null) {
        break missingId;
      }

      // Runs only after all eight lookups passed; the cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new ActivityUpdateBlockInfoBinding((ConstraintLayout) rootView, backgroundView,
          barrier, galferIcon, galferLogo, updateButton, updateInfoDescription, updateInfoTitle,
          updateInformation);
    }
    // A missing updateButton, for example, yields "Missing required view with ID:
    // org.rennerix.marathoner:id/updateButton".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id of the lookup that returned null, because every step assigns id before
    // searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
