/*
 * Wraps the inflated fragment_register_by_email layout, whose root is a ConstraintLayout, in eight
 * public view fields plus a private root. Callers either inflate, which loads the layout
 * unattached and optionally adds it to a parent before binding, or call bind on a root they
 * already hold. bind looks up each child in declaration order and remembers the current id, so the
 * error can name the first one missing. It builds the binding only when all eight are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.rennerix.marathoner.R;

public final class FragmentRegisterByEmailBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView clearTextImageView;

  /**
   * Found under its own id, separately from textInputLayout, so renaming either id in the layout
   * makes bind fail on that id alone.
   */
  @NonNull
  public final TextInputEditText editTextView;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextView registerDescriptionTextView;

  @NonNull
  public final TextView repeatSendCodeTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView timerTextView;

  /**
   * Private so that every instance comes out of bind with all eight views already found; it
   * performs no checks of its own.
   */
  private FragmentRegisterByEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView clearTextImageView,
      @NonNull TextInputEditText editTextView, @NonNull MaterialButton registerButton,
      @NonNull TextView registerDescriptionTextView, @NonNull TextView repeatSendCodeTextView,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.clearTextImageView = clearTextImageView;
    this.editTextView = editTextView;
    this.registerButton = registerButton;
    this.registerDescriptionTextView = registerDescriptionTextView;
    this.repeatSendCodeTextView = repeatSendCodeTextView;
    this.textInputLayout = textInputLayout;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment; the caller decides where the
   * returned root goes.
   */
  @NonNull
  public static FragmentRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, which is what bind expects;
    // attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_register_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterByEmailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found, for
    // example R.id.registerButton if the first three were present and it was not.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.clearTextImageView;
      ImageView clearTextImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextImageView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextInputEditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerDescriptionTextView;
      TextView registerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.repeatSendCodeTextView;
      TextView repeatSendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatSendCodeTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // Completing every lookup is the only way to reach this return; the cast assumes the layout
      // root is a ConstraintLayout.
      return new FragmentRegisterByEmailBinding((ConstraintLayout) rootView, avatarImageView,
          clearTextImageView, editTextView, registerButton, registerDescriptionTextView,
          repeatSendCodeTextView, textInputLayout, timerTextView);
    }
    // Resolves the id to its resource name so the exception names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
