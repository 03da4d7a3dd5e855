/*
 * Declares the data-binding type for the approved task member item, exposing the actions, add and
 * photo views. The class is abstract; instances come from ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, each given the listitem_task_member_approved layout ID. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take
 * it explicitly. Unlike the ViewBinding classes beside it, it makes no missing-view check here;
 * lookup happens inside the library.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.rennerix.marathoner.R;

public abstract class ListitemTaskMemberApprovedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageView photo;

  /**
   * Protected, so only a subclass can construct it; the base constructor receives the component,
   * root and local field count before the three views are stored.
   */
  protected ListitemTaskMemberApprovedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actions, ImageButton add, ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.add = add;
    this.photo = photo;
  }

  @NonNull
  public static ListitemTaskMemberApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTaskMemberApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemTaskMemberApprovedBinding>inflateInternal(inflater, R.layout.listitem_task_member_approved, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTaskMemberApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTaskMemberApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<ListitemTaskMemberApprovedBinding>inflateInternal(inflater, R.layout.listitem_task_member_approved, null, false, component);
  }

  @NonNull
  public static ListitemTaskMemberApprovedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemTaskMemberApprovedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout ID selects
    // which binding the library creates for view.
    return (ListitemTaskMemberApprovedBinding)bind(component, view, R.layout.listitem_task_member_approved);
  }
}
