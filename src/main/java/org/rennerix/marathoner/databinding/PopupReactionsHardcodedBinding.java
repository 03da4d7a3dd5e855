/*
 * Binds the popup_reactions_hardcoded layout, a ConstraintLayout with a like group and a dislike
 * group, each a LinearLayout holding a reaction text and a title text, plus a divider view.
 * inflate builds the layout and passes its root to bind, which looks up seven children by ID in a
 * fixed order. The first one not found ends binding with a NullPointerException naming its
 * resource ID. The root is kept privately and returned by getRoot().
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class PopupReactionsHardcodedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under this ID is accepted.
   */
  @NonNull
  public final View likeDivider;

  /**
   * The dislike group; its two text children are also exposed directly as tvDislikeReaction and
   * tvDislikeTitle.
   */
  @NonNull
  public final LinearLayout llDislike;

  /**
   * The like group; its two text children are also exposed directly as tvLikeReaction and
   * tvLikeTitle.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvDislikeReaction;

  @NonNull
  public final TextView tvDislikeTitle;

  @NonNull
  public final TextView tvLikeReaction;

  @NonNull
  public final TextView tvLikeTitle;

  private PopupReactionsHardcodedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View likeDivider, @NonNull LinearLayout llDislike, @NonNull LinearLayout llLike,
      @NonNull TextView tvDislikeReaction, @NonNull TextView tvDislikeTitle,
      @NonNull TextView tvLikeReaction, @NonNull TextView tvLikeTitle) {
    this.rootView = rootView;
    this.likeDivider = likeDivider;
    this.llDislike = llDislike;
    this.llLike = llLike;
    this.tvDislikeReaction = tvDislikeReaction;
    this.tvDislikeTitle = tvDislikeTitle;
    this.tvLikeReaction = tvLikeReaction;
    this.tvLikeTitle = tvLikeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReactionsHardcodedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReactionsHardcodedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_reactions_hardcoded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReactionsHardcodedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Seven lookups run in the order below; with llLike and tvLikeTitle both missing, the error
    // names llLike because it is checked first.
    missingId: {
      id = R.id.likeDivider;
      // Because the target type is View, only a missing view can fail here; any view found is
      // accepted.
      View likeDivider = ViewBindings.findChildViewById(rootView, id);
      if (likeDivider == null) {
        break missingId;
      }

      id = R.id.llDislike;
      LinearLayout llDislike = ViewBindings.findChildViewById(rootView, id);
      if (llDislike == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvDislikeReaction;
      TextView tvDislikeReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeReaction == null) {
        break missingId;
      }

      id = R.id.tvDislikeTitle;
      TextView tvDislikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDislikeTitle == null) {
        break missingId;
      }

      id = R.id.tvLikeReaction;
      TextView tvLikeReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeReaction == null) {
        break missingId;
      }

      id = R.id.tvLikeTitle;
      TextView tvLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new PopupReactionsHardcodedBinding((ConstraintLayout) rootView, likeDivider, llDislike,
          llLike, tvDislikeReaction, tvDislikeTitle, tvLikeReaction, tvLikeTitle);
    }
    // id names the lookup that failed, for example R.id.tvDislikeTitle when every view through
    // tvDislikeReaction was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
