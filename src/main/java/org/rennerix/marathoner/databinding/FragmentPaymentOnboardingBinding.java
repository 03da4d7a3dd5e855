/*
 * Holds direct references to the views of the payment onboarding layout, whose root is a
 * MaterialCardView, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, which finds each required child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding never changes which views it points to after bind returns.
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

import org.rennerix.marathoner.R;

public final class FragmentPaymentOnboardingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emojiIcon;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView paymentCost;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final TextView paymentTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentPaymentOnboardingBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull TextView emojiIcon,
      @NonNull MaterialButton payButton, @NonNull TextView paymentCost,
      @NonNull TextView paymentDescription, @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emojiIcon = emojiIcon;
    this.payButton = payButton;
    this.paymentCost = paymentCost;
    this.paymentDescription = paymentDescription;
    this.paymentTitle = paymentTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attachment
    // is always false here. Attaching is done below instead, so bind receives the root view itself
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_payment_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument overload passes
      // null together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emoji_icon;
      TextView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_cost;
      TextView paymentCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentCost == null) {
        break missingId;
      }

      id = R.id.payment_description;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentPaymentOnboardingBinding((MaterialCardView) rootView, closeButton,
          emojiIcon, payButton, paymentCost, paymentDescription, paymentTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // if close_button exists but emoji_icon does not, the message names emoji_icon and the later
    // lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
