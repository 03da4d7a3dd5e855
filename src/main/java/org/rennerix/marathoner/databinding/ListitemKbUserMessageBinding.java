/*
 * Binds the user-message list row, a ConstraintLayout root with one message text view. inflate
 * inflates detached, optionally adds the row to the parent, and then calls bind. bind treats the
 * root as the container and requires message_text_view before it builds the binding.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ListitemKbUserMessageBinding implements ViewBinding {
  /**
   * This is the same object as container, exposed through getRoot() as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageTextView;

  private ListitemKbUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.container = container;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKbUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKbUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_kb_user_message, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, so a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKbUserMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so a root that is not a ConstraintLayout throws
      // ClassCastException before the message lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // This lookup is the only one that can break out, so any missing-view error from this
      // binding names this ID.
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ListitemKbUserMessageBinding((ConstraintLayout) rootView, container,
          messageTextView);
    }
    // getResourceName yields the package:type/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
