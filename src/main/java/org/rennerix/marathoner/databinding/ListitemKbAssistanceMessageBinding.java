/*
 * Binds one assistance-message list row: a LinearLayout root, a buttons container and four text
 * views. Either inflate overload passes the row to bind, which checks each required child in turn
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ListitemKbAssistanceMessageBinding implements ViewBinding {
  /**
   * This is returned by getRoot() typed as LinearLayout, and it is the same object as the public
   * container field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView copyMessageTextView;

  @NonNull
  public final TextView manageSourcesTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView separatorTextView;

  private ListitemKbAssistanceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull LinearLayout container,
      @NonNull TextView copyMessageTextView, @NonNull TextView manageSourcesTextView,
      @NonNull TextView messageTextView, @NonNull TextView separatorTextView) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.container = container;
    this.copyMessageTextView = copyMessageTextView;
    this.manageSourcesTextView = manageSourcesTextView;
    this.messageTextView = messageTextView;
    this.separatorTextView = separatorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKbAssistanceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKbAssistanceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so passing true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_kb_assistance_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKbAssistanceMessageBinding bind(@NonNull View rootView) {
    // The ID holds the last one looked up, which lets the code after the labeled block report
    // exactly which view was missing.
    int id;
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // container is rootView itself, cast rather than looked up. The cast runs only after
      // buttons_container is found, so a root of the wrong type surfaces here only once that first
      // view exists.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.copy_message_text_view;
      // If a view with this ID has a class other than TextView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      TextView copyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageTextView == null) {
        break missingId;
      }

      id = R.id.manage_sources_text_view;
      TextView manageSourcesTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageSourcesTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.separator_text_view;
      TextView separatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (separatorTextView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through container, so both
      // fields reference one LinearLayout.
      return new ListitemKbAssistanceMessageBinding((LinearLayout) rootView, buttonsContainer,
          container, copyMessageTextView, manageSourcesTextView, messageTextView, separatorTextView);
    }
    // Reaching this line means some break fired, and the ID still holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
