/*
 * Binds fragment_header_stat, a ConstraintLayout holding a Guideline and two label/value TextView
 * pairs, one for registeredParts and one for inMarathon. Inflation funnels into bind, which looks
 * up the five children in order. bind stops at the first absent child; otherwise it constructs a
 * holder whose fields never change.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class FragmentHeaderStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so it is found like any other child even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView labelInMarathon;

  @NonNull
  public final TextView labelRegisteredParts;

  @NonNull
  public final TextView valueInMarathon;

  @NonNull
  public final TextView valueRegisteredParts;

  private FragmentHeaderStatBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline center,
      @NonNull TextView labelInMarathon, @NonNull TextView labelRegisteredParts,
      @NonNull TextView valueInMarathon, @NonNull TextView valueRegisteredParts) {
    this.rootView = rootView;
    this.center = center;
    this.labelInMarathon = labelInMarathon;
    this.labelRegisteredParts = labelRegisteredParts;
    this.valueInMarathon = valueInMarathon;
    this.valueRegisteredParts = valueRegisteredParts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no parent, and the caller must add it or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_header_stat, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderStatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.labelInMarathon;
      TextView labelInMarathon = ViewBindings.findChildViewById(rootView, id);
      if (labelInMarathon == null) {
        break missingId;
      }

      id = R.id.labelRegisteredParts;
      TextView labelRegisteredParts = ViewBindings.findChildViewById(rootView, id);
      if (labelRegisteredParts == null) {
        break missingId;
      }

      id = R.id.valueInMarathon;
      TextView valueInMarathon = ViewBindings.findChildViewById(rootView, id);
      if (valueInMarathon == null) {
        break missingId;
      }

      id = R.id.valueRegisteredParts;
      TextView valueRegisteredParts = ViewBindings.findChildViewById(rootView, id);
      if (valueRegisteredParts == null) {
        break missingId;
      }

      // The four TextView parameters share one type, so only the order of these arguments, which
      // matches the constructor, keeps each field pointing at its own view.
      return new FragmentHeaderStatBinding((ConstraintLayout) rootView, center, labelInMarathon,
          labelRegisteredParts, valueInMarathon, valueRegisteredParts);
    }
    // Example: if valueInMarathon is absent, id was last set to R.id.valueInMarathon, so the
    // message ends with id/valueInMarathon, and valueRegisteredParts is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
