/*
 * Binds the five required children of a checklist row: a check box, a divider, an editable
 * description, a delete icon and a ShimmerFrameLayout, all under a ConstraintLayout root. Both
 * inflate overloads build the row and pass its root to bind, which checks the ids in order and
 * throws with the first missing one's resource name. The binding only stores references; starting
 * or stopping the shimmer and reading the EditText are left to the caller.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

import org.rennerix.marathoner.R;

public final class ItemChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemChecklistBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbStatus,
      @NonNull MaterialDivider divider, @NonNull EditText etDescription,
      @NonNull ImageView ivDelete, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
    this.divider = divider;
    this.etDescription = etDescription;
    this.ivDelete = ivDelete;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attachToRoot false so the inflater returns the row's root; attaching is done below
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ids are checked as cbStatus, divider, etDescription, ivDelete, shimmer; e.g. a row lacking
    // both ivDelete and shimmer reports only ivDelete, since the search stops at the first gap.
    missingId: {
      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a ConstraintLayout.
      return new ItemChecklistBinding((ConstraintLayout) rootView, cbStatus, divider, etDescription,
          ivDelete, shimmer);
    }
    // Converts the id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
