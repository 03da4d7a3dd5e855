/*
 * Gives typed access to the new-task screen: back and info icons, a fragment container, a send
 * button, a title, and an included loading layout wrapped in its own LoadingPrimaryBinding.
 * Callers get an instance from inflate, which builds the layout and then binds it, or from bind,
 * which looks up every required child of a root they already have. Every field is required, so
 * bind either returns a complete binding or throws.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ActivityTaskNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView infoIconView;

  /**
   * This loading binding is required, unlike the nullable one on the settings screen, so bind
   * fails if the included layout is absent.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleTextView;

  private ActivityTaskNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconView, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageView infoIconView, @NonNull LoadingPrimaryBinding loading,
      @NonNull MaterialButton sendButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backIconView = backIconView;
    this.fragmentContainerView = fragmentContainerView;
    this.infoIconView = infoIconView;
    this.loading = loading;
    this.sendButton = sendButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and the first missing one ends the search. The
    // exception therefore names only that id, even if later views are also missing.
    missingId: {
      id = R.id.backIconView;
      ImageView backIconView = ViewBindings.findChildViewById(rootView, id);
      if (backIconView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.infoIconView;
      ImageView infoIconView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, then wrapped by
      // LoadingPrimaryBinding.bind.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when every child was found.
      return new ActivityTaskNewBinding((ConstraintLayout) rootView, backIconView,
          fragmentContainerView, infoIconView, binding_loading, sendButton, titleTextView);
    }
    // getResourceName turns the numeric id held in id into its resource name, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
