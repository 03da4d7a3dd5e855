/*
 * Declares the binding for the activity_invite layout. It holds final references to the screen's
 * views, a nested binding for the retry include, and a bindable query flow whose setter is left to
 * a subclass. Every static inflate and bind method resolves to R.layout.activity_invite and casts
 * the result to this type. The overloads without a component fall back to DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.rennerix.marathoner.R;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applicantArrow;

  @NonNull
  public final ConstraintLayout applicants;

  @NonNull
  public final TextView applicantsCount;

  @NonNull
  public final View applicantsGap;

  @NonNull
  public final RecyclerView applicantsPhotos;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Typed as a binding of the included retry layout rather than as a plain view.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView users;

  /**
   * Stored only by a subclass's setQuery; getQuery returns the last stored flow, which is null
   * before any set.
   */
  @Bindable
  protected MutableStateFlow<String> mQuery;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view argument
   * is stored as passed.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applicantArrow, ConstraintLayout applicants, TextView applicantsCount,
      View applicantsGap, RecyclerView applicantsPhotos, ImageButton back,
      MaterialCardView cardSearch, ConstraintLayout header, LinearLayout layoutEmpty,
      LayoutRetryPrimaryBinding retry, ShimmerFrameLayout shimmer, RecyclerView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicantArrow = applicantArrow;
    this.applicants = applicants;
    this.applicantsCount = applicantsCount;
    this.applicantsGap = applicantsGap;
    this.applicantsPhotos = applicantsPhotos;
    this.back = back;
    this.cardSearch = cardSearch;
    this.header = header;
    this.layoutEmpty = layoutEmpty;
    this.retry = retry;
    this.shimmer = shimmer;
    this.users = users;
  }

  public abstract void setQuery(@Nullable MutableStateFlow<String> query);

  @Nullable
  public MutableStateFlow<String> getQuery() {
    return mQuery;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_invite, then casts the result to this
    // type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
