/*
 * Binds the marathon_main_button layout, a MaterialCardView containing a background layout, an
 * inner padding card, a text progress bar and a status label. inflate builds the layout and passes
 * its root to bind, which looks up the children by ID in a fixed order and treats the root card as
 * cvContainer. The first child not found ends binding with a NullPointerException naming its
 * resource ID. cvContainer and getRoot() return the same card.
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

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class MarathonMainButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clCardBackground;

  /**
   * A card nested inside the root; it is a different object from cvContainer, which is the root
   * itself.
   */
  @NonNull
  public final MaterialCardView cvBackgroundPadding;

  @NonNull
  public final MaterialCardView cvContainer;

  /**
   * A progress bar that can also show text, from the roundcornerprogressbar library.
   */
  @NonNull
  public final TextRoundCornerProgressBar pbMarathon;

  @NonNull
  public final TextView tvStatus;

  private MarathonMainButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clCardBackground,
      @NonNull MaterialCardView cvBackgroundPadding, @NonNull MaterialCardView cvContainer,
      @NonNull TextRoundCornerProgressBar pbMarathon, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clCardBackground = clCardBackground;
    this.cvBackgroundPadding = cvBackgroundPadding;
    this.cvContainer = cvContainer;
    this.pbMarathon = pbMarathon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarathonMainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarathonMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.marathon_main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarathonMainButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Order is clCardBackground, cvBackgroundPadding, pbMarathon, then tvStatus, so with both
    // pbMarathon and tvStatus missing the error names pbMarathon.
    missingId: {
      id = R.id.clCardBackground;
      ConstraintLayout clCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (clCardBackground == null) {
        break missingId;
      }

      id = R.id.cvBackgroundPadding;
      MaterialCardView cvBackgroundPadding = ViewBindings.findChildViewById(rootView, id);
      if (cvBackgroundPadding == null) {
        break missingId;
      }

      // The root itself is the container card, cast rather than looked up between two lookups; a
      // root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.pbMarathon;
      TextRoundCornerProgressBar pbMarathon = ViewBindings.findChildViewById(rootView, id);
      if (pbMarathon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both rootView and cvContainer receive the same root card, so either reference can be used
      // to style it.
      return new MarathonMainButtonBinding((MaterialCardView) rootView, clCardBackground,
          cvBackgroundPadding, cvContainer, pbMarathon, tvStatus);
    }
    // id holds the ID assigned by the last lookup that ran, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
