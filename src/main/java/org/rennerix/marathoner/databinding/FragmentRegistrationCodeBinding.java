/*
 * Wraps the inflated fragment_registration_code layout, whose root is a MaterialCardView, in seven
 * typed child fields. inflate loads the layout without attaching, adds it to the parent only when
 * asked, and passes the root to bind. bind searches for each child under its snake_case id and
 * stores it in the matching camelCase field. It throws with the resource name of the first id it
 * cannot find, so a constructed binding has no null field.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.rennerix.marathoner.R;

public final class FragmentRegistrationCodeBinding implements ViewBinding {
  /**
   * The layout's root is itself a card, so getRoot returns a MaterialCardView rather than a plain
   * layout container.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton getRegisterCodeButton;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final TextInputEditText registerCodeEditText;

  @NonNull
  public final TextInputLayout registerCodeInputLayout;

  @NonNull
  public final TextView registerDescription;

  @NonNull
  public final TextView registerTitle;

  /**
   * Private; bind is the only caller and passes it only views that were found.
   */
  private FragmentRegistrationCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton getRegisterCodeButton,
      @NonNull MaterialButton registerButton, @NonNull TextInputEditText registerCodeEditText,
      @NonNull TextInputLayout registerCodeInputLayout, @NonNull TextView registerDescription,
      @NonNull TextView registerTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.getRegisterCodeButton = getRegisterCodeButton;
    this.registerButton = registerButton;
    this.registerCodeEditText = registerCodeEditText;
    this.registerCodeInputLayout = registerCodeInputLayout;
    this.registerDescription = registerDescription;
    this.registerTitle = registerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the returned card unattached.
   */
  @NonNull
  public static FragmentRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the card itself; adding it to the parent is done
    // separately so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_registration_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCodeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the error path can report exactly which id was missing.
    int id;
    // Each failed lookup breaks out of this block; the block cannot end normally because its last
    // statement returns.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.get_register_code_button;
      MaterialButton getRegisterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getRegisterCodeButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.register_code_edit_text;
      TextInputEditText registerCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEditText == null) {
        break missingId;
      }

      id = R.id.register_code_input_layout;
      TextInputLayout registerCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.register_description;
      TextView registerDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerDescription == null) {
        break missingId;
      }

      id = R.id.register_title;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView matches the type getRoot promises; a layout with a different
      // root class would throw here.
      return new FragmentRegistrationCodeBinding((MaterialCardView) rootView, closeButton,
          getRegisterCodeButton, registerButton, registerCodeEditText, registerCodeInputLayout,
          registerDescription, registerTitle);
    }
    // For example, if register_title alone were missing, the last id tried, this yields a name
    // ending in id/register_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
