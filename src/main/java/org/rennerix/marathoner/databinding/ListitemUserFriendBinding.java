/*
 * Binds the listitem_user_friend layout, a ConstraintLayout row with a name, a state label, a
 * photo and an options button. inflate builds the row and passes its root to bind, which looks up
 * the four children by ID in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The root is kept privately and returned by getRoot().
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ListitemUserFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView state;

  private ListitemUserFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageButton options, @NonNull ImageView photo, @NonNull TextView state) {
    this.rootView = rootView;
    this.name = name;
    this.options = options;
    this.photo = photo;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_user_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUserFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order matters for error reporting: name, options, photo, then state, so with options and
    // state both missing the error names options.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ListitemUserFriendBinding((ConstraintLayout) rootView, name, options, photo,
          state);
    }
    // id holds the last ID assigned, which is the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
