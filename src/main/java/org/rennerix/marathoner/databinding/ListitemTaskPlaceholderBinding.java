/*
 * Binds the task placeholder item, a MaterialCardView root containing a ConstraintLayout header
 * and a title card. inflate builds the tree and calls bind. bind takes cardParent from the root by
 * a cast, then looks up header and title by ID and throws NullPointerException naming the first
 * one missing. Because cardParent and rootView are the same object, getRoot and cardParent return
 * the same view.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemTaskPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MaterialCardView title;

  private ListitemTaskPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull ConstraintLayout header,
      @NonNull MaterialCardView title) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTaskPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_task_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskPlaceholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is outside findChildViewById's search, so it is cast here; a root that is not a
      // MaterialCardView throws ClassCastException before any ID is checked.
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to MaterialCardView casts the lookup result, so a title view of another type
      // throws ClassCastException rather than the missing-view message.
      MaterialCardView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListitemTaskPlaceholderBinding((MaterialCardView) rootView, cardParent, header,
          title);
    }
    // id holds header or title, whichever lookup failed first, and getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
