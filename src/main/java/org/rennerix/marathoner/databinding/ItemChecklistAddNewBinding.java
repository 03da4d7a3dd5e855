/*
 * Binds the single required check box of the add-new checklist row under a ConstraintLayout root,
 * following the same inflate-then-bind path as the larger bindings: inflate builds the row, bind
 * looks up cbStatus and throws with its resource name if it is absent.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ItemChecklistAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStatus;

  private ItemChecklistAddNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbStatus) {
    this.rootView = rootView;
    this.cbStatus = cbStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; with attachToParent
    // true the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.item_checklist_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistAddNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, the error path can only ever report cbStatus.
    missingId: {
      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even though
      // cbStatus was found.
      return new ItemChecklistAddNewBinding((ConstraintLayout) rootView, cbStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
