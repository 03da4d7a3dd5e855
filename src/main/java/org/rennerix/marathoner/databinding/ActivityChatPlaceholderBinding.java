/*
 * Maps the chat screen's loading placeholder to typed fields for its seven views: a back icon,
 * four cards, a title card and a toolbar background. An instance comes either from
 * ActivityChatBinding.bind, which passes the view it found under shimmerContent, or from inflating
 * activity_chat_placeholder on its own. Either way, bind checks every child and throws naming the
 * first id it cannot find.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityChatPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView shimmerBackIcon;

    @NonNull
    public final MaterialCardView shimmerCard1;

    @NonNull
    public final MaterialCardView shimmerCard2;

    @NonNull
    public final MaterialCardView shimmerCard3;

    @NonNull
    public final MaterialCardView shimmerCard4;

    @NonNull
    public final MaterialCardView shimmerTitleView;

    @NonNull
    public final View shimmerToolbarBackground;

    /**
     * Only stores references; the null checks were already done in bind.
     */
    private ActivityChatPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView shimmerBackIcon, @NonNull MaterialCardView shimmerCard1,
            @NonNull MaterialCardView shimmerCard2, @NonNull MaterialCardView shimmerCard3,
            @NonNull MaterialCardView shimmerCard4, @NonNull MaterialCardView shimmerTitleView,
            @NonNull View shimmerToolbarBackground) {
        this.rootView = rootView;
        this.shimmerBackIcon = shimmerBackIcon;
        this.shimmerCard1 = shimmerCard1;
        this.shimmerCard2 = shimmerCard2;
        this.shimmerCard3 = shimmerCard3;
        this.shimmerCard4 = shimmerCard4;
        this.shimmerTitleView = shimmerTitleView;
        this.shimmerToolbarBackground = shimmerToolbarBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and calls addView afterwards, so the returned root is this
        // layout's own root and not the parent; attachToParent set to true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_chat_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits at the first null lookup, leaving id set to that view's id; the
        // return inside it is reached only when all seven were found.
        missingId: {
            id = R.id.shimmerBackIcon;
            ImageView shimmerBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (shimmerBackIcon == null) {
                break missingId;
            }

            id = R.id.shimmerCard1;
            // The four cards are checked in order 1 to 4, so when several are missing the error
            // names the lowest-numbered one.
            MaterialCardView shimmerCard1 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerCard1 == null) {
                break missingId;
            }

            id = R.id.shimmerCard2;
            MaterialCardView shimmerCard2 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerCard2 == null) {
                break missingId;
            }

            id = R.id.shimmerCard3;
            MaterialCardView shimmerCard3 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerCard3 == null) {
                break missingId;
            }

            id = R.id.shimmerCard4;
            MaterialCardView shimmerCard4 = ViewBindings.findChildViewById(rootView, id);
            if (shimmerCard4 == null) {
                break missingId;
            }

            id = R.id.shimmerTitleView;
            MaterialCardView shimmerTitleView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTitleView == null) {
                break missingId;
            }

            id = R.id.shimmerToolbarBackground;
            View shimmerToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (shimmerToolbarBackground == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; when bound from ActivityChatBinding this is the
            // shimmerContent view, so that view's type must match too.
            return new ActivityChatPlaceholderBinding((ConstraintLayout) rootView, shimmerBackIcon,
                    shimmerCard1, shimmerCard2, shimmerCard3, shimmerCard4, shimmerTitleView,
                    shimmerToolbarBackground);
        }
        // The numeric id becomes its resource name, for example "<package>:id/shimmerCard3", so
        // the message identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
