/*
 * Binds the search layout, whose root MaterialCardView also serves as the cardSearch field, plus
 * two image buttons and a query text view. Both inflate overloads end in bind, which takes the
 * root and finds three children before calling the private constructor, so every public field is
 * non-null on a returned instance. The first missing child aborts with a NullPointerException that
 * names its resource ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object that getRoot returns, so the root card has two names.
   */
  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final TextView tvQuery;

  private FragmentSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSearch, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibClear, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.ibBack = ibBack;
    this.ibClear = ibClear;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the card and not the parent, which
    // keeps the casts in bind valid.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The root card itself is cardSearch; the other required children are looked up in turn
    // and the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken by cast rather than by lookup, because the child search starts below rootView and
      // would not find the root itself; no break can happen before the first lookup, but a root of
      // another type throws ClassCastException here.
      MaterialCardView cardSearch = (MaterialCardView) rootView;

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibClear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      return new FragmentSearchBinding((MaterialCardView) rootView, cardSearch, ibBack, ibClear,
          tvQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
