/*
 * Binds the marathon list item layout, a MaterialCardView card, to sixteen typed public references
 * plus the root. Callers get an instance from either inflate overload, which builds the view tree
 * and passes it to bind, or from bind directly with an existing view such as a recycled row. bind
 * looks up fifteen children by ID in a fixed order and constructs the object only when all of them
 * are present, so every public field is non-null afterwards. The root is reachable both through
 * getRoot and through cardContainer, which refer to the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.rennerix.marathoner.R;

public final class ListitemMarathonUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView cvProfile;

  @NonNull
  public final ImageButton ibOptions;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCreatorAvatar;

  @NonNull
  public final LinearLayout llParticipantsCount;

  @NonNull
  public final CircularProgressBar pbDays;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParticipantsCount;

  @NonNull
  public final View vDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ListitemMarathonUserBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull TextView category,
      @NonNull ConstraintLayout clHeader, @NonNull MaterialCardView cvProfile,
      @NonNull ImageButton ibOptions, @NonNull ImageView ivCover,
      @NonNull ImageView ivCreatorAvatar, @NonNull LinearLayout llParticipantsCount,
      @NonNull CircularProgressBar pbDays, @NonNull RecyclerView rvParticipants,
      @NonNull TextView sum, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvParticipantsCount, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.category = category;
    this.clHeader = clHeader;
    this.cvProfile = cvProfile;
    this.ibOptions = ibOptions;
    this.ivCover = ivCover;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.llParticipantsCount = llParticipantsCount;
    this.pbDays = pbDays;
    this.rvParticipants = rvParticipants;
    this.sum = sum;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvParticipantsCount = tvParticipantsCount;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, and the result
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false defers attaching
    // to the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_marathon_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root's own reference is taken by
      // this cast, which throws ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      // The lookups run in this sequence, so when several views are absent the exception names the
      // first one checked here; for example, a layout missing both category and clHeader reports
      // category.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvProfile;
      MaterialCardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ibOptions;
      ImageButton ibOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibOptions == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCreatorAvatar;
      ImageView ivCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.llParticipantsCount;
      LinearLayout llParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (llParticipantsCount == null) {
        break missingId;
      }

      id = R.id.pbDays;
      // The generic lookup is cast to CircularProgressBar on assignment, so a view with this ID
      // but of another type fails with ClassCastException rather than the missing-view message.
      CircularProgressBar pbDays = ViewBindings.findChildViewById(rootView, id);
      if (pbDays == null) {
        break missingId;
      }

      id = R.id.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      TextView tvParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned non-null. Several arguments
      // share the type TextView, so a swapped order would still compile; the order must follow the
      // constructor's parameter list.
      return new ListitemMarathonUserBinding((MaterialCardView) rootView, cardContainer, category,
          clHeader, cvProfile, ibOptions, ivCover, ivCreatorAvatar, llParticipantsCount, pbDays,
          rvParticipants, sum, tvDate, tvDescription, tvName, tvParticipantsCount, vDivider);
    }
    // id holds the ID of the lookup that failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
