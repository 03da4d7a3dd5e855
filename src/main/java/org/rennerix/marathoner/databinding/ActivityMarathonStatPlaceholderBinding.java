/*
 * Binds the activity_marathon_stat_placeholder layout, whose LinearLayout root must hold a
 * MaterialCardView with ID photo2, and throws naming that ID when it is absent.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityMarathonStatPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView photo2;

  private ActivityMarathonStatPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView photo2) {
    this.rootView = rootView;
    this.photo2 = photo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonStatPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonStatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_marathon_stat_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonStatPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with a single lookup: a null photo2 breaks to the throw below.
    missingId: {
      id = R.id.photo2;
      MaterialCardView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another type.
      return new ActivityMarathonStatPlaceholderBinding((LinearLayout) rootView, photo2);
    }
    // getResourceName turns R.id.photo2 into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
