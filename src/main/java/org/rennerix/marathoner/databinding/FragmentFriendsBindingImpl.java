/*
 * Implements the friends-screen binding with a two-way link between the search EditText and the
 * query MutableStateFlow. The constructor maps the inflated tree once into a 25-slot array, pulls
 * typed views and nested placeholder bindings out by index, then schedules a first full bind.
 * Changes arrive either from setQuery or from the registered flow listener; both set bits in
 * mDirtyFlags under the instance lock and request a rebind, and executeBindings consumes those
 * bits to push the query value into the EditText. Edits typed into the EditText travel back
 * through the inverse listener into the flow.
 */
package org.rennerix.marathoner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import org.rennerix.marathoner.BR;
import org.rennerix.marathoner.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are declared to the mapper; included layouts are picked up as plain views
        // and wrapped by the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 13 to 24; slots 0 to 12 are
        // filled by mapBindings from the layout's binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFindFriends, 13);
        sViewsWithIds.put(R.id.retry, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.more, 18);
        sViewsWithIds.put(R.id.cardSearch, 19);
        sViewsWithIds.put(R.id.requests, 20);
        sViewsWithIds.put(R.id.requestsPhotos, 21);
        sViewsWithIds.put(R.id.gap, 22);
        sViewsWithIds.put(R.id.shimmer, 23);
        sViewsWithIds.put(R.id.friends, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * These wrap the views in slots 4 to 12 and stay null when a slot is empty.
     */
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView21;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView22;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView23;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView24;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView25;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView26;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView27;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView28;
    @Nullable
    private final ListitemUserFriendPlaceholderBinding mboundView29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Query.getValue()
            //         is Query.setValue(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // Query
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Query = mQuery;
            // Query != null
            boolean QueryJavaLangObjectNull = false;

            QueryJavaLangObjectNull = (Query) != (null);
            // With no query flow set, typed text is dropped rather than stored.
            if (QueryJavaLangObjectNull) {
                // MutableStateFlow does not emit a value equal to its current one, so the rebind
                // this triggers writes the same text back once and the round trip stops there.
                Query.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one past the highest index 24 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable fields this binding tracks; slot 0 is the query flow,
        // matching the index used in setQuery and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , bindings[13] != null ? LayoutFindFriendsBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , bindings[14] != null ? LayoutRetryPrimaryBinding.bind((android.view.View) bindings[14]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; each tag is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each placeholder row is wrapped only if its slot was filled, so an empty slot leaves the
        // field null rather than failing.
        this.mboundView21 = bindings[4] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView22 = bindings[5] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView23 = bindings[6] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView24 = bindings[7] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView25 = bindings[8] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView26 = bindings[9] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView27 = bindings[10] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView28 = bindings[11] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView29 = bindings[12] != null ? ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets the first dirty state (see invalidateAll); the views are bound on the next rebind,
        // not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with only flag
                // 0x2; executeBindings treats 0x2 as a full pass because both of its checks
                // include that bit, so the text and the text watcher are both set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, query or full, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so callers can tell the variable does not belong
        // to this layout; a value that is not a MutableStateFlow throws ClassCastException.
        if (BR.query == variableId) {
            setQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuery(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Query) {
        // Registers slot 0 on the new flow before storing it, so later emissions reach
        // onFieldChange; a null flow leaves slot 0 without a listener and, on rebind, the EditText
        // gets null text.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Query);
        this.mQuery = Query;
        synchronized(this) {
            // Only flag 0x1 is set, so the next executeBindings updates the text but does not
            // reinstall the text watcher.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that query changed; the rebind request follows
        // separately.
        notifyPropertyChanged(BR.query);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other id falls through to false.
                return onChangeQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Query, int fieldId) {
        // Only a whole-value change (BR._all) marks query dirty and returns true, which lets the
        // library schedule a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> query = mQuery;
        java.lang.String queryValue = null;

        // 0x3 covers both a query change and a full pass. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is non-zero, so the text is set; after setQuery alone they
        // are 0x1, also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null flow leaves queryValue null.
                if (query != null) {
                    // read query.value
                    queryValue = query.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queryValue);
        }
        // Runs only on a full pass: with flags 0x1 from a query change, 0x1 & 0x2 is 0, so the
        // watcher set earlier stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // Installs only the change listener that feeds edits back into the flow; the three
            // null callbacks add no other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
