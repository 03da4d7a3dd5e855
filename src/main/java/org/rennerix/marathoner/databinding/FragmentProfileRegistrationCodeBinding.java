/*
 * Binds a registration code layout rooted at a MaterialCardView that holds a close icon, a
 * progress bar, a register button, a text input and a title. bind resolves the five children by id
 * in a fixed order and throws on the first one missing, naming it; both inflate overloads end in
 * bind. The binding only holds references and attaches no listeners or state of its own.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import org.rennerix.marathoner.R;

public final class FragmentProfileRegistrationCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * Only found here; this class neither reads nor validates the text entered in it.
   */
  @NonNull
  public final TextInputEditText registerCodeEditText;

  @NonNull
  public final TextView registerTitle;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentProfileRegistrationCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull ProgressBar progress,
      @NonNull MaterialButton registerButton, @NonNull TextInputEditText registerCodeEditText,
      @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progress = progress;
    this.registerButton = registerButton;
    this.registerCodeEditText = registerCodeEditText;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false: the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is handled below so bind gets the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_profile_registration_code, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileRegistrationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The same id name is used by the payment onboarding binding, with no clash. Each bind
      // searches only under its own root view, so each finds the close button of its own layout.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_code_edit_text;
      // findChildViewById takes its type from this variable, so a view under this id that is not a
      // TextInputEditText fails here with a ClassCastException.
      TextInputEditText registerCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEditText == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // Casting assumes the layout root is a MaterialCardView; any other root type throws here
      // even after all five lookups succeeded.
      return new FragmentProfileRegistrationCodeBinding((MaterialCardView) rootView, closeButton,
          progress, registerButton, registerCodeEditText, registerTitle);
    }
    // id still holds the first lookup that returned null. For example, with progress present but
    // register_button absent, the message names register_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
