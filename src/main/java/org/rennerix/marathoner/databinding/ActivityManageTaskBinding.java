/*
 * Inflates the task-management layout, whose root is a ScrollView, and exposes eighteen named
 * child views as final fields. Both inflate overloads end in bind, which looks up every child by
 * ID in a fixed order and passes them all to the private constructor at once. Because bind is the
 * only path to the constructor, an instance exists only once every child has been found. The first
 * ID found missing is reported by name in a NullPointerException.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityManageTaskBinding implements ViewBinding {
  /**
   * The root is cast to ScrollView in bind, so a layout with another root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final ImageButton removeDoc;

  @NonNull
  public final TextView requiredDate;

  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApprovedUsersCount;

  @NonNull
  public final ImageView video;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityManageTaskBinding(@NonNull ScrollView rootView,
      @NonNull TextView attachmentName, @NonNull MaterialCardView cardAttachment,
      @NonNull MaterialCardView cardPhoto, @NonNull MaterialCardView cardVideo,
      @NonNull LinearLayout container, @NonNull TextView description, @NonNull ImageButton ibBack,
      @NonNull ConstraintLayout layoutVideo, @NonNull ImageButton menu,
      @NonNull FragmentContainerView navHostFragment, @NonNull ImageView photo,
      @NonNull ImageButton playVideo, @NonNull ImageButton removeDoc,
      @NonNull TextView requiredDate, @NonNull RecyclerView tabs, @NonNull TextView title,
      @NonNull TextView tvApprovedUsersCount, @NonNull ImageView video) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
    this.cardAttachment = cardAttachment;
    this.cardPhoto = cardPhoto;
    this.cardVideo = cardVideo;
    this.container = container;
    this.description = description;
    this.ibBack = ibBack;
    this.layoutVideo = layoutVideo;
    this.menu = menu;
    this.navHostFragment = navHostFragment;
    this.photo = photo;
    this.playVideo = playVideo;
    this.removeDoc = removeDoc;
    this.requiredDate = requiredDate;
    this.tabs = tabs;
    this.title = title;
    this.tvApprovedUsersCount = tvApprovedUsersCount;
    this.video = video;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters come from parent while the add stays
    // explicit below; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_manage_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first miss, so only one missing ID is ever
    // reported; if both photo and video are absent, the message names photo.
    missingId: {
      id = R.id.attachmentName;
      // findChildViewById returns the view already typed to the local's declared type, so an ID on
      // a view of another type fails at this assignment.
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.cardAttachment;
      MaterialCardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      // The fragment container is only looked up here; the fragment itself is attached elsewhere.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.removeDoc;
      ImageButton removeDoc = ViewBindings.findChildViewById(rootView, id);
      if (removeDoc == null) {
        break missingId;
      }

      id = R.id.requiredDate;
      TextView requiredDate = ViewBindings.findChildViewById(rootView, id);
      if (requiredDate == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Only the RecyclerView itself is found here; its adapter and layout manager are not set in
      // this class.
      RecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvApprovedUsersCount;
      TextView tvApprovedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedUsersCount == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Every local is non-null by this point, which matches the @NonNull marks on the fields.
      return new ActivityManageTaskBinding((ScrollView) rootView, attachmentName, cardAttachment,
          cardPhoto, cardVideo, container, description, ibBack, layoutVideo, menu, navHostFragment,
          photo, playVideo, removeDoc, requiredDate, tabs, title, tvApprovedUsersCount, video);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
