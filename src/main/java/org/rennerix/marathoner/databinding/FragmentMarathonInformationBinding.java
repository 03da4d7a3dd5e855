/*
 * Binds the views of the fragment_marathon_information layout, a ScrollView, to typed fields:
 * dividers, image views for back, end date, members and organizer, text views for dates, member
 * count and organizer details, an avatar list, and an included content section. inflate builds the
 * view tree and hands the root to bind. bind resolves each id in a fixed order and stops at the
 * first one it cannot find. The included section is wrapped in its own
 * LayoutMarathonContentBinding, so callers reach its views through marathonContent rather than
 * through this class.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import org.rennerix.marathoner.R;

public final class FragmentMarathonInformationBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialDivider dividerMembers;

  @NonNull
  public final MaterialDivider dividerOrganizer;

  @NonNull
  public final MaterialDivider headerDivider;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final ImageView ivOrganizerAction;

  @NonNull
  public final ImageView ivOrganizerAvatar;

  /**
   * A nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutMarathonContentBinding marathonContent;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView tvDateFromTo;

  @NonNull
  public final TextView tvMembersCount;

  @NonNull
  public final TextView tvOrganizerName;

  @NonNull
  public final TextView tvOrganizerRole;

  /**
   * Private; bind is the only caller, and it passes this constructor only views it has already
   * checked for null.
   */
  private FragmentMarathonInformationBinding(@NonNull ScrollView rootView,
      @NonNull MaterialDivider dividerMembers, @NonNull MaterialDivider dividerOrganizer,
      @NonNull MaterialDivider headerDivider, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivEndDate, @NonNull ImageView ivMembers,
      @NonNull ImageView ivOrganizerAction, @NonNull ImageView ivOrganizerAvatar,
      @NonNull LayoutMarathonContentBinding marathonContent, @NonNull RecyclerView rvAvatars,
      @NonNull TextView sum, @NonNull TextView tvDateFromTo, @NonNull TextView tvMembersCount,
      @NonNull TextView tvOrganizerName, @NonNull TextView tvOrganizerRole) {
    this.rootView = rootView;
    this.dividerMembers = dividerMembers;
    this.dividerOrganizer = dividerOrganizer;
    this.headerDivider = headerDivider;
    this.ivBackBtn = ivBackBtn;
    this.ivEndDate = ivEndDate;
    this.ivMembers = ivMembers;
    this.ivOrganizerAction = ivOrganizerAction;
    this.ivOrganizerAvatar = ivOrganizerAvatar;
    this.marathonContent = marathonContent;
    this.rvAvatars = rvAvatars;
    this.sum = sum;
    this.tvDateFromTo = tvDateFromTo;
    this.tvMembersCount = tvMembersCount;
    this.tvOrganizerName = tvOrganizerName;
    this.tvOrganizerRole = tvOrganizerRole;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarathonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarathonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only shapes the layout params;
    // the real attach is the addView below, and it throws NullPointerException when the parent is
    // null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marathon_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarathonInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each view is looked up in the same order as the fields, and the first lookup that returns
    // null leaves the block with id set to that view.
    missingId: {
      id = R.id.dividerMembers;
      MaterialDivider dividerMembers = ViewBindings.findChildViewById(rootView, id);
      if (dividerMembers == null) {
        break missingId;
      }

      id = R.id.dividerOrganizer;
      MaterialDivider dividerOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrganizer == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      MaterialDivider headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivEndDate;
      ImageView ivEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.ivMembers;
      ImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.ivOrganizerAction;
      ImageView ivOrganizerAction = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizerAction == null) {
        break missingId;
      }

      id = R.id.ivOrganizerAvatar;
      ImageView ivOrganizerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizerAvatar == null) {
        break missingId;
      }

      id = R.id.marathonContent;
      // This is the root of the included layout, so it is fetched as a plain View rather than a
      // concrete widget type.
      View marathonContent = ViewBindings.findChildViewById(rootView, id);
      if (marathonContent == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null; any exception it
      // throws leaves this method directly, and the views after it are not looked up.
      LayoutMarathonContentBinding binding_marathonContent = LayoutMarathonContentBinding.bind(marathonContent);

      id = R.id.rvAvatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.tvDateFromTo;
      TextView tvDateFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFromTo == null) {
        break missingId;
      }

      id = R.id.tvMembersCount;
      TextView tvMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersCount == null) {
        break missingId;
      }

      id = R.id.tvOrganizerName;
      TextView tvOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerName == null) {
        break missingId;
      }

      id = R.id.tvOrganizerRole;
      TextView tvOrganizerRole = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerRole == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentMarathonInformationBinding((ScrollView) rootView, dividerMembers,
          dividerOrganizer, headerDivider, ivBackBtn, ivEndDate, ivMembers, ivOrganizerAction,
          ivOrganizerAvatar, binding_marathonContent, rvAvatars, sum, tvDateFromTo, tvMembersCount,
          tvOrganizerName, tvOrganizerRole);
    }
    // For example, if tvDateFromTo is missing, id equals R.id.tvDateFromTo, and the exception
    // names that resource in package:id/tvDateFromTo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
