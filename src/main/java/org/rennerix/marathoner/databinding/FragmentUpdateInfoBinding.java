/*
 * Wraps an inflated update-info card layout and gives callers typed references to its five
 * required child views, so each is looked up once instead of at every use. Both inflate overloads
 * end in bind, which searches under the root for each view id in a fixed order, stops at the first
 * one that is absent and throws with that id's resource name. Only bind calls the private
 * constructor, so every instance holds non-null children and a root that is a MaterialCardView.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView galferIcon;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final TextView updateInfoDescription;

  @NonNull
  public final TextView updateInfoTitle;

  private FragmentUpdateInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull ImageView galferIcon,
      @NonNull MaterialButton updateButton, @NonNull TextView updateInfoDescription,
      @NonNull TextView updateInfoTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.galferIcon = galferIcon;
    this.updateButton = updateButton;
    this.updateInfoDescription = updateInfoDescription;
    this.updateInfoTitle = updateInfoTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return parent
    // instead of the layout root that bind needs; parent here only supplies layout parameters.
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was missing;
    // reaching the return means all five were found.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.galfer_icon;
      ImageView galferIcon = ViewBindings.findChildViewById(rootView, id);
      if (galferIcon == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_info_description;
      TextView updateInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoDescription == null) {
        break missingId;
      }

      id = R.id.update_info_title;
      TextView updateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails here with ClassCastException rather than with
      // the missing-view error.
      return new FragmentUpdateInfoBinding((MaterialCardView) rootView, closeButton, galferIcon,
          updateButton, updateInfoDescription, updateInfoTitle);
    }
    // Converts the int id left by the failed lookup into its full resource name, so the message
    // names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
