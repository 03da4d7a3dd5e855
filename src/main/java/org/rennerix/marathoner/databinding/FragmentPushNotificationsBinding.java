/*
 * Binds a push notifications layout rooted at a MaterialCardView, with a cancel text view, a close
 * image button, an enable button and an included loading layout. bind finds four ids in order,
 * wraps the included one in its own binding, and throws naming the first id that is missing.
 * Inflation and optional attachment happen in the inflate overloads before bind is called.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancelPushButton;

  /**
   * Declared as ImageButton here, while other layouts bind the same id name as an ImageView. Each
   * binding's field type has to match the view in its own layout.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton enablePushButton;

  /**
   * A nested binding over the view found under id loading, so its inner views are reached through
   * it.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  private FragmentPushNotificationsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cancelPushButton, @NonNull ImageButton closeButton,
      @NonNull MaterialButton enablePushButton, @NonNull LoadingPrimaryBinding loading) {
    this.rootView = rootView;
    this.cancelPushButton = cancelPushButton;
    this.closeButton = closeButton;
    this.enablePushButton = enablePushButton;
    this.loading = loading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done below so bind receives the
    // inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_push_button;
      TextView cancelPushButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPushButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enable_push_button;
      MaterialButton enablePushButton = ViewBindings.findChildViewById(rootView, id);
      if (enablePushButton == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because it is only passed to LoadingPrimaryBinding.bind, which
      // handles the included layout's own children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      // The cast assumes a MaterialCardView root; another root type throws ClassCastException here
      // after every lookup succeeded.
      return new FragmentPushNotificationsBinding((MaterialCardView) rootView, cancelPushButton,
          closeButton, enablePushButton, binding_loading);
    }
    // If the first three views exist but loading does not, id still holds R.id.loading, so that
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
