/*
 * Exposes the name and details texts of a listitem_debug_user row. All creation paths end in bind,
 * which finds details and then name, throwing with the first missing id.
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

/**
 * Binding for the listitem_debug_user layout: a LinearLayout root holding the user's name and
 * details.
 */
public final class ListitemDebugUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView name;

  private ListitemDebugUserBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.details = details;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDebugUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDebugUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only sets layout params; addView attaches when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_debug_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDebugUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // details is looked up before name, so a layout missing both reports details.
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ListitemDebugUserBinding((LinearLayout) rootView, details, name);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
