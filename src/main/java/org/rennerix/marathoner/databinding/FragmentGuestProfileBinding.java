/*
 * Binds the guest profile layout, fragment_guest_profile, whose MaterialCardView root contains a
 * nested card, several TextViews, an ImageView, a ProgressBar, two LinearLayouts and four
 * MaterialButtons. inflate turns the layout into views. bind then resolves all twelve children in
 * declaration order and builds the holder only when every one exists. Each field is final and
 * assigned once in the private constructor, so a binding always reflects the view tree it was
 * built from. To work with a different tree, call bind again and use the new instance.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentGuestProfileBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView hello;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final MaterialButton registerByEmail;

  @NonNull
  public final MaterialButton registerByGoogle;

  @NonNull
  public final MaterialButton registerByVk;

  @NonNull
  public final MaterialButton registerFacebook;

  @NonNull
  public final LinearLayout registerMethods;

  @NonNull
  public final TextView tvTestAuth;

  private FragmentGuestProfileBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView agreement, @NonNull MaterialCardView cardPhoto,
      @NonNull LinearLayout header, @NonNull TextView hello, @NonNull ProgressBar pbLoading,
      @NonNull ImageView photo, @NonNull MaterialButton registerByEmail,
      @NonNull MaterialButton registerByGoogle, @NonNull MaterialButton registerByVk,
      @NonNull MaterialButton registerFacebook, @NonNull LinearLayout registerMethods,
      @NonNull TextView tvTestAuth) {
    // The constructor is private and bind is its only caller, so every value reaching these
    // assignments has already been checked for null.
    this.rootView = rootView;
    this.agreement = agreement;
    this.cardPhoto = cardPhoto;
    this.header = header;
    this.hello = hello;
    this.pbLoading = pbLoading;
    this.photo = photo;
    this.registerByEmail = registerByEmail;
    this.registerByGoogle = registerByGoogle;
    this.registerByVk = registerByVk;
    this.registerFacebook = registerFacebook;
    this.registerMethods = registerMethods;
    this.tvTestAuth = tvTestAuth;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip straight to the shared error path, without
    // nested ifs or a flag variable.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hello;
      TextView hello = ViewBindings.findChildViewById(rootView, id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.registerByEmail;
      MaterialButton registerByEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerByEmail == null) {
        break missingId;
      }

      id = R.id.registerByGoogle;
      MaterialButton registerByGoogle = ViewBindings.findChildViewById(rootView, id);
      if (registerByGoogle == null) {
        break missingId;
      }

      id = R.id.registerByVk;
      MaterialButton registerByVk = ViewBindings.findChildViewById(rootView, id);
      if (registerByVk == null) {
        // Example: if the layout lacks registerByVk, the lookups from agreement through
        // registerByGoogle succeed, id is R.id.registerByVk at this break, and the exception names
        // that entry.
        break missingId;
      }

      id = R.id.registerFacebook;
      MaterialButton registerFacebook = ViewBindings.findChildViewById(rootView, id);
      if (registerFacebook == null) {
        break missingId;
      }

      id = R.id.registerMethods;
      LinearLayout registerMethods = ViewBindings.findChildViewById(rootView, id);
      if (registerMethods == null) {
        break missingId;
      }

      id = R.id.tvTestAuth;
      TextView tvTestAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTestAuth == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share
      // the type MaterialButton or TextView, so a swap would still compile but would wire the
      // wrong view to a field.
      return new FragmentGuestProfileBinding((MaterialCardView) rootView, agreement, cardPhoto,
          header, hello, pbLoading, photo, registerByEmail, registerByGoogle, registerByVk,
          registerFacebook, registerMethods, tvTestAuth);
    }
    // This local String reuses the label's name missingId; Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
