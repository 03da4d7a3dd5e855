/*
 * Binds the loading_primary layout, a ConstraintLayout that shows a loading message in a text
 * view. inflate builds the layout and passes its root to bind, which casts the root and looks up
 * the message view by ID. The root and loadingLayout are the same object.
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

public final class LoadingPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as the root; it is exposed publicly, whereas rootView is only reachable through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView tvLoadingMessage;

  private LoadingPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingLayout, @NonNull TextView tvLoadingMessage) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.tvLoadingMessage = tvLoadingMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating, so the parent only supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root itself is the loading layout, cast rather than looked up; a root of any other
      // type throws ClassCastException here.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.tvLoadingMessage;
      TextView tvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMessage == null) {
        break missingId;
      }

      return new LoadingPrimaryBinding((ConstraintLayout) rootView, loadingLayout, tvLoadingMessage);
    }
    // Only the tvLoadingMessage lookup can break out, so the error always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
