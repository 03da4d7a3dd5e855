/*
 * Binds the email registration screen: back and close buttons, a step label, a fragment container,
 * and a nested binding for an included loading layout. inflate builds the tree, then bind resolves
 * each child in a fixed order and wraps the included layout's root in its own
 * LoadingPrimaryBinding. The finished holder gives callers typed fields plus getRoot for
 * setContentView.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ActivityRegisterByEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * This is a binding object, not a view; reach the loading layout's views through its fields and
   * its root through loading.getRoot().
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final TextView stepTextView;

  private ActivityRegisterByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LoadingPrimaryBinding loading,
      @NonNull TextView stepTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.fragmentContainerView = fragmentContainerView;
    this.loading = loading;
    this.stepTextView = stepTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterByEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in field order. The first missing view stops the search, and later views are not
    // checked.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because it is the root of an included layout, not a widget of a
      // known type.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind; if a view inside it is missing, that call
      // throws its own exception before stepTextView is checked.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.stepTextView;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityRegisterByEmailBinding((ConstraintLayout) rootView, backButton,
          closeButton, fragmentContainerView, binding_loading, stepTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
