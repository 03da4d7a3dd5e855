/*
 * Gives typed access to the views of the overview layout, including the accept and reject
 * invitation buttons, the organizer name and icon, and the username text. The inflate overloads
 * create the layout from R.layout.fragment_overview and optionally add it to a parent, then hand
 * the root to bind. bind checks nine required children in turn and stops at the first one that is
 * missing. If all nine are found, it passes them to the private constructor, which stores them in
 * final fields next to the root.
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
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptInvitation;

  @NonNull
  public final MaterialCardView bottom;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView orgIcon;

  @NonNull
  public final TextView organizerName;

  @NonNull
  public final MaterialButton rejectInvitation;

  @NonNull
  public final TextView username;

  /**
   * Reached only from bind after all nine lookups succeed, so every field is non-null once
   * construction finishes.
   */
  private FragmentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptInvitation, @NonNull MaterialCardView bottom,
      @NonNull TextView description, @NonNull ImageView forward, @NonNull ConstraintLayout header,
      @NonNull ImageView orgIcon, @NonNull TextView organizerName,
      @NonNull MaterialButton rejectInvitation, @NonNull TextView username) {
    this.rootView = rootView;
    this.acceptInvitation = acceptInvitation;
    this.bottom = bottom;
    this.description = description;
    this.forward = forward;
    this.header = header;
    this.orgIcon = orgIcon;
    this.organizerName = organizerName;
    this.rejectInvitation = rejectInvitation;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as ConstraintLayout because bind casts
    // it before construction.
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: there is no parent, so no layout params come from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view itself, so the returned view is the layout
    // root in both cases. Attaching, when requested, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from acceptInvitation to username. Whichever fails first leaves its ID in id
    // and breaks out, so later lookups never run and only that one ID is reported.
    missingId: {
      id = R.id.acceptInvitation;
      MaterialButton acceptInvitation = ViewBindings.findChildViewById(rootView, id);
      if (acceptInvitation == null) {
        break missingId;
      }

      id = R.id.bottom;
      MaterialCardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is resolved as a nested ConstraintLayout child, separate from the root, which
      // is also a ConstraintLayout.
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orgIcon;
      ImageView orgIcon = ViewBindings.findChildViewById(rootView, id);
      if (orgIcon == null) {
        break missingId;
      }

      id = R.id.organizerName;
      TextView organizerName = ViewBindings.findChildViewById(rootView, id);
      if (organizerName == null) {
        break missingId;
      }

      id = R.id.rejectInvitation;
      MaterialButton rejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rejectInvitation == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups broke out; the root is cast to ConstraintLayout
      // on the way into the constructor.
      return new FragmentOverviewBinding((ConstraintLayout) rootView, acceptInvitation, bottom,
          description, forward, header, orgIcon, organizerName, rejectInvitation, username);
    }
    // Converts the failing ID to its resource name so the exception message is readable, for
    // example the name of R.id.orgIcon when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
