/*
 * Declares the data-binding holder for the search query screen: a back button, a search card, a
 * clear button, a text field, and a bindable SearchQueryViewModel. The static inflate and bind
 * overloads pass the layout id and a binding component to ViewDataBinding, which creates the
 * concrete ActivitySearchQueryBindingImpl. Callers then call setViewModel so that the
 * implementation can observe the model's flows and push their values into the views.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel;

public abstract class ActivitySearchQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ImageButton clear;

  @NonNull
  public final EditText query;

  /**
   * Read by getViewModel and by the implementation during rebinding and callbacks; it is written
   * through setViewModel and may be null before that call.
   */
  @Bindable
  protected SearchQueryViewModel mViewModel;

  protected ActivitySearchQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, MaterialCardView cardSearch, ImageButton clear, EditText query) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardSearch = cardSearch;
    this.clear = clear;
    this.query = query;
  }

  /**
   * ActivitySearchQueryBindingImpl implements this. It stores the model, marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchQueryViewModel viewModel);

  @Nullable
  public SearchQueryViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has not been called yet.
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_search_query and returns the binding created for it,
    // attaching to root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySearchQueryBinding>inflateInternal(inflater, R.layout.activity_search_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the tree comes back detached.
    return ViewDataBinding.<ActivitySearchQueryBinding>inflateInternal(inflater, R.layout.activity_search_query, null, false, component);
  }

  @NonNull
  public static ActivitySearchQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so it is cast to
    // this type; the view must come from activity_search_query.
    return (ActivitySearchQueryBinding)bind(component, view, R.layout.activity_search_query);
  }
}
