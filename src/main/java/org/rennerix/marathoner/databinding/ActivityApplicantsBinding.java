/*
 * Maps the activity_applicants layout onto seven typed references plus the root. inflate builds
 * the tree and passes the root to bind. bind looks up each child by id in alphabetical field order
 * and wraps the retry include in its own binding. It then either returns the instance or throws,
 * naming the first id not found.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class ActivityApplicantsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the six plain views are found below it, and none of them is
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView applicants;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton options;

  /**
   * A nested binding over the included retry layout rather than a View.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so bind is the only way in, and bind calls this only after all seven lookups succeed.
   */
  private ActivityApplicantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applicants, @NonNull ImageButton back, @NonNull TextView empty,
      @NonNull ConstraintLayout header, @NonNull ImageButton options,
      @NonNull LayoutRetryPrimaryBinding retry, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.applicants = applicants;
    this.back = back;
    this.empty = empty;
    this.header = header;
    this.options = options;
    this.retry = retry;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_applicants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break lands on the error path with id holding the failed lookup; since applicants is
    // tried first, its absence is reported even if others are missing too.
    missingId: {
      id = R.id.applicants;
      RecyclerView applicants = ViewBindings.findChildViewById(rootView, id);
      if (applicants == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // The retry include is wrapped right after it is found, before shimmer is looked up.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityApplicantsBinding((ConstraintLayout) rootView, applicants, back, empty,
          header, options, binding_retry, shimmer);
    }
    // A missing empty view, for example, yields a message ending in package:id/empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
