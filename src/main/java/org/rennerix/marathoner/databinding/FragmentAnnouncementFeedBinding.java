/*
 * Maps the fragment_announcement_feed layout onto three typed, final view fields. Either inflate
 * overload builds the tree and passes its root to bind. bind finds pbLoading, rvAnnouncements and
 * tvChallengesTitle by ID, and it calls the private constructor only when all three exist.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class FragmentAnnouncementFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAnnouncements;

  @NonNull
  public final TextView tvChallengesTitle;

  private FragmentAnnouncementFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvAnnouncements,
      @NonNull TextView tvChallengesTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvAnnouncements = rvAnnouncements;
    this.tvChallengesTitle = tvChallengesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand instead, which
    // requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_announcement_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id still set to that view's ID. A run where every
    // lookup succeeds returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvAnnouncements;
      RecyclerView rvAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (rvAnnouncements == null) {
        break missingId;
      }

      id = R.id.tvChallengesTitle;
      TextView tvChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentAnnouncementFeedBinding((ConstraintLayout) rootView, pbLoading,
          rvAnnouncements, tvChallengesTitle);
    }
    // For example, if pbLoading is absent, the message ends with
    // org.rennerix.marathoner:id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
