/*
 * Binds the views of the fragment_marathons_invitations layout to typed fields: a header with back
 * and more buttons, a list of invitations, an empty-state text, a shimmer placeholder and an
 * included retry section. The inflate methods create the tree and pass its root to bind. bind
 * looks up each view in a fixed order and builds the binding only once all of them are present.
 * Otherwise it throws, naming the first missing id.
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

public final class FragmentMarathonsInvitationsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView empty;

  /**
   * A ConstraintLayout found inside the tree, distinct from rootView, which is the layout's own
   * root.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView marathonsInvitations;

  @NonNull
  public final ImageButton more;

  /**
   * Wraps the included retry layout in its own binding instead of exposing the raw View.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private; the only callers are inside bind, after every lookup has succeeded.
   */
  private FragmentMarathonsInvitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView empty, @NonNull ConstraintLayout header,
      @NonNull RecyclerView marathonsInvitations, @NonNull ImageButton more,
      @NonNull LayoutRetryPrimaryBinding retry, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.header = header;
    this.marathonsInvitations = marathonsInvitations;
    this.more = more;
    this.retry = retry;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarathonsInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarathonsInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching is
    // left to addView, which throws NullPointerException when the parent is null and
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marathons_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarathonsInvitationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups follow field order: back, empty, header, marathonsInvitations, more, retry and
      // shimmer.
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

      id = R.id.marathonsInvitations;
      RecyclerView marathonsInvitations = ViewBindings.findChildViewById(rootView, id);
      if (marathonsInvitations == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.retry;
      // The root of the included layout is looked up as a plain View.
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Runs only after the null check; if the nested bind throws, the exception propagates and
      // shimmer is never looked up.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentMarathonsInvitationsBinding((ConstraintLayout) rootView, back, empty,
          header, marathonsInvitations, more, binding_retry, shimmer);
    }
    // If more is missing but back, empty, header and marathonsInvitations exist, id is R.id.more
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
