/*
 * Declares the typed view fields and the bindable query flow for the friends screen as an abstract
 * data binding, leaving setQuery and the binding logic to a subclass. The static inflate and bind
 * overloads either use the default binding component or take one explicitly. All of them go
 * through the library's layout-based factory, so the returned object is whatever binding that
 * factory maps to fragment_friends. Callers hold the query as a MutableStateFlow and hand it to
 * setQuery, which in FragmentFriendsBindingImpl keeps the search text and the flow in step.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.rennerix.marathoner.R;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final RecyclerView friends;

  @NonNull
  public final View gap;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Wraps the included layout's views; FragmentFriendsBindingImpl passes null here when the view
   * under R.id.layoutFindFriends is not found, and does the same for retry.
   */
  @NonNull
  public final LayoutFindFriendsBinding layoutFindFriends;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ConstraintLayout requests;

  @NonNull
  public final RecyclerView requestsPhotos;

  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  /**
   * Current query flow, read by getQuery and by the subclass when it rebinds; in
   * FragmentFriendsBindingImpl it is set by setQuery, which also registers a listener on the flow.
   */
  @Bindable
  protected MutableStateFlow<String> mQuery;

  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, MaterialCardView cardSearch, RecyclerView friends, View gap,
      ConstraintLayout header, LayoutFindFriendsBinding layoutFindFriends, ImageButton more,
      ConstraintLayout requests, RecyclerView requestsPhotos, LayoutRetryPrimaryBinding retry,
      ShimmerFrameLayout shimmer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardSearch = cardSearch;
    this.friends = friends;
    this.gap = gap;
    this.header = header;
    this.layoutFindFriends = layoutFindFriends;
    this.more = more;
    this.requests = requests;
    this.requestsPhotos = requestsPhotos;
    this.retry = retry;
    this.shimmer = shimmer;
    this.title = title;
  }

  /**
   * In FragmentFriendsBindingImpl this also subscribes to the flow, marks the query dirty and
   * schedules a rebind.
   */
  public abstract void setQuery(@Nullable MutableStateFlow<String> Query);

  @Nullable
  public MutableStateFlow<String> getQuery() {
    return mQuery;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and any attachment to the library, which creates the binding registered
    // for the fragment_friends layout.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class for fragment_friends; the cast relies on that class
    // extending FragmentFriendsBinding, as FragmentFriendsBindingImpl does.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
