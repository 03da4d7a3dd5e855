/*
 * Holds direct references to the fourteen child views of the listitem_marathon_day_post_content
 * layout, whose root is a ConstraintLayout, so a post row can be filled without repeated view
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every id once and either returns a binding with all fields set or throws, so no field is ever
 * left null. The simple and special post bindings below call this same bind on a container view
 * nested inside their own cards.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonDayPostContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attachmentCard;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final TextView postDescriptionReadFullTextView;

  @NonNull
  public final TextView postDescriptionTextView;

  @NonNull
  public final ImageView postImageView;

  @NonNull
  public final TextView postTitleTextView;

  @NonNull
  public final TextView readingTimeTextView;

  @NonNull
  public final LinearLayout timeSpendLayout;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView videoTimeTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ListitemMarathonDayPostContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachmentCard, @NonNull TextView attachmentName,
      @NonNull MaterialCardView imageCard, @NonNull ConstraintLayout layoutVideo,
      @NonNull ImageButton playVideoButton, @NonNull TextView postDescriptionReadFullTextView,
      @NonNull TextView postDescriptionTextView, @NonNull ImageView postImageView,
      @NonNull TextView postTitleTextView, @NonNull TextView readingTimeTextView,
      @NonNull LinearLayout timeSpendLayout, @NonNull MaterialCardView videoCard,
      @NonNull ImageView videoImageView, @NonNull TextView videoTimeTextView) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.attachmentName = attachmentName;
    this.imageCard = imageCard;
    this.layoutVideo = layoutVideo;
    this.playVideoButton = playVideoButton;
    this.postDescriptionReadFullTextView = postDescriptionReadFullTextView;
    this.postDescriptionTextView = postDescriptionTextView;
    this.postImageView = postImageView;
    this.postTitleTextView = postTitleTextView;
    this.readingTimeTextView = readingTimeTextView;
    this.timeSpendLayout = timeSpendLayout;
    this.videoCard = videoCard;
    this.videoImageView = videoImageView;
    this.videoTimeTextView = videoTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_
   * attributes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static ListitemMarathonDayPostContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonDayPostContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams for the root
    // from parent and return the layout root itself. Passing true would make inflate return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.listitem_marathon_day_post_content, parent, false);
    // If attachToParent is true while parent is null, this calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonDayPostContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks straight to the error path below, so the
    // constructor is reached only when all fourteen views are found. Lookups run in field order,
    // so only the earliest missing view is reported. For example, with both imageCard and
    // videoCard absent, the message names imageCard.
    missingId: {
      id = R.id.attachmentCard;
      // The type parameter of findChildViewById is inferred from the variable. A view with this id
      // but of another class therefore fails here with ClassCastException rather than producing
      // null.
      MaterialCardView attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.postDescriptionReadFullTextView;
      TextView postDescriptionReadFullTextView = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptionReadFullTextView == null) {
        break missingId;
      }

      id = R.id.postDescriptionTextView;
      TextView postDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (postDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.postImageView;
      ImageView postImageView = ViewBindings.findChildViewById(rootView, id);
      if (postImageView == null) {
        break missingId;
      }

      id = R.id.postTitleTextView;
      TextView postTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (postTitleTextView == null) {
        break missingId;
      }

      id = R.id.readingTimeTextView;
      TextView readingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeSpendLayout;
      LinearLayout timeSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSpendLayout == null) {
        break missingId;
      }

      id = R.id.videoCard;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      TextView videoTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException,
      // even after every child lookup has succeeded.
      return new ListitemMarathonDayPostContentBinding((ConstraintLayout) rootView, attachmentCard,
          attachmentName, imageCard, layoutVideo, playVideoButton, postDescriptionReadFullTextView,
          postDescriptionTextView, postImageView, postTitleTextView, readingTimeTextView,
          timeSpendLayout, videoCard, videoImageView, videoTimeTextView);
    }
    // Turns the int id of the first missing view back into a resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced, so a missing view surfaces
    // as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
