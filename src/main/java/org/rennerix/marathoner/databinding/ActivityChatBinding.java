/*
 * Maps the chat screen's layout to typed view fields so callers need no id lookups of their own.
 * Either inflate builds the tree from activity_chat and passes its root to bind, or a caller
 * passes an existing root to bind. bind looks up every required child by id and either returns an
 * instance holding all of them or throws naming the first id it could not find. The constructor is
 * private, so bind is the only way an instance is created. The placeholder under shimmerContent is
 * bound again by ActivityChatPlaceholderBinding, so its views are reached through that nested
 * object.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ActivityChatBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view given to bind, cast to
     * ConstraintLayout, and every lookup below searched inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView backIconBackground;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final TextView emptyCommentsTextView;

    @NonNull
    public final Group emptyCommentsViewGroup;

    /**
     * Holds a binding, not a View: the placeholder views are read as shimmerContent.shimmerCard1
     * and so on, while the container view itself is not kept.
     */
    @NonNull
    public final ActivityChatPlaceholderBinding shimmerContent;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View toolbarBackground;

    @NonNull
    public final TextView welcomeEmojiIcon;

    @NonNull
    public final MaterialButton writeCommentButton;

    @NonNull
    public final FrameLayout writeCommentLayout;

    /**
     * Stores the references bind has already checked for null; it does no lookups or validation of
     * its own.
     */
    private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
            @NonNull ImageView backIconBackground, @NonNull RecyclerView commentsRecyclerView,
            @NonNull TextView emptyCommentsTextView, @NonNull Group emptyCommentsViewGroup,
            @NonNull ActivityChatPlaceholderBinding shimmerContent,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView titleTextView,
            @NonNull View toolbarBackground, @NonNull TextView welcomeEmojiIcon,
            @NonNull MaterialButton writeCommentButton, @NonNull FrameLayout writeCommentLayout) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.backIconBackground = backIconBackground;
        this.commentsRecyclerView = commentsRecyclerView;
        this.emptyCommentsTextView = emptyCommentsTextView;
        this.emptyCommentsViewGroup = emptyCommentsViewGroup;
        this.shimmerContent = shimmerContent;
        this.shimmerLayout = shimmerLayout;
        this.titleTextView = titleTextView;
        this.toolbarBackground = toolbarBackground;
        this.welcomeEmojiIcon = welcomeEmojiIcon;
        this.writeCommentButton = writeCommentButton;
        this.writeCommentLayout = writeCommentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root has no parent to take layout parameters from and is
     * returned detached.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and leaves parent only to supply layout
        // parameters, because with attach set to true LayoutInflater returns the parent rather
        // than the layout's own root, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // attachToParent set to true needs a non-null parent, since the null-parent path has
        // nothing to call addView on and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after an early exit from the block the
        // error names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block; the return at its end runs only when all
        // twelve children were found, so reaching the code after the block always means one was
        // missing.
        missingId: {
            id = R.id.backIcon;
            // The result's type comes from the variable it is assigned to, so a view that has this
            // id but a different class fails with ClassCastException instead of the missing-id
            // error.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.backIconBackground;
            ImageView backIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (backIconBackground == null) {
                break missingId;
            }

            id = R.id.commentsRecyclerView;
            RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentsRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyCommentsTextView;
            TextView emptyCommentsTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyCommentsTextView == null) {
                break missingId;
            }

            id = R.id.emptyCommentsViewGroup;
            Group emptyCommentsViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyCommentsViewGroup == null) {
                break missingId;
            }

            id = R.id.shimmerContent;
            View shimmerContent = ViewBindings.findChildViewById(rootView, id);
            if (shimmerContent == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so a placeholder child that is
            // missing throws from ActivityChatPlaceholderBinding.bind with its own id, before
            // shimmerLayout and the rest are checked.
            ActivityChatPlaceholderBinding binding_shimmerContent = ActivityChatPlaceholderBinding.bind(shimmerContent);

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.toolbarBackground;
            View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackground == null) {
                break missingId;
            }

            id = R.id.welcomeEmojiIcon;
            TextView welcomeEmojiIcon = ViewBindings.findChildViewById(rootView, id);
            if (welcomeEmojiIcon == null) {
                break missingId;
            }

            id = R.id.writeCommentButton;
            MaterialButton writeCommentButton = ViewBindings.findChildViewById(rootView, id);
            if (writeCommentButton == null) {
                break missingId;
            }

            id = R.id.writeCommentLayout;
            FrameLayout writeCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (writeCommentLayout == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException even when every child exists.
            return new ActivityChatBinding((ConstraintLayout) rootView, backIcon, backIconBackground,
                    commentsRecyclerView, emptyCommentsTextView, emptyCommentsViewGroup,
                    binding_shimmerContent, shimmerLayout, titleTextView, toolbarBackground,
                    welcomeEmojiIcon, writeCommentButton, writeCommentLayout);
        }
        // getResourceName turns the numeric id into package:type/name form; for example a missing
        // writeCommentLayout gives the message "Missing required view with ID:
        // <package>:id/writeCommentLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
