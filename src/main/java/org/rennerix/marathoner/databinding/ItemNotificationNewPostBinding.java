/*
 * Holds typed references to the views of one inflated new-post notification card, so callers reach
 * them without further lookups. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id and either returns a binding holding all three or throws,
 * naming the first id it could not find. getRoot returns the card view itself.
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

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

/**
 * Binding for item_notification_new_post: a card with the author's avatar, a title and a description.
 */
public final class ItemNotificationNewPostBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reachable through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ItemNotificationNewPostBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent only supplying layout parameters.
    // Attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_notification_new_post, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationNewPostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view it was
    // looking for. For example, if tvDescription is absent, id equals R.id.tvDescription when the
    // error below is built.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView, and any other root type
      // throws ClassCastException.
      return new ItemNotificationNewPostBinding((MaterialCardView) rootView, ivAvatar, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
