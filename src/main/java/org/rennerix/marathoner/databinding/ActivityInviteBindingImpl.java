/*
 * Wires the invite screen's inflated views to their fields and keeps a search EditText two-way
 * bound to a MutableStateFlow<String> query. The constructor takes the views that mapBindings
 * collected into a 24-slot array, passes the ID-mapped ones to the superclass and keeps the rest
 * as private fields. Setting query registers the flow for observation, and every emission or new
 * flow sets dirty bits in mDirtyFlags. executeBindings then copies the flow's value into the
 * EditText. Typing in the field goes back the other way through mboundView1androidTextAttrChanged,
 * which writes the text into the same flow.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rennerix.marathoner.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    /**
     * Null, so no included-layout table goes to mapBindings; the placeholder item views at slots
     * 3–11 are still wrapped in their bindings by the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 12–23 are filled by ID, and
        // slots 0–11 are the views this class reads directly in its constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.retry, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.cardSearch, 15);
        sViewsWithIds.put(R.id.applicants, 16);
        sViewsWithIds.put(R.id.applicantsPhotos, 17);
        sViewsWithIds.put(R.id.applicantsCount, 18);
        sViewsWithIds.put(R.id.applicantArrow, 19);
        sViewsWithIds.put(R.id.applicantsGap, 20);
        sViewsWithIds.put(R.id.users, 21);
        sViewsWithIds.put(R.id.shimmer, 22);
        sViewsWithIds.put(R.id.layoutEmpty, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The search field, the only view whose content this class binds, in both directions with
     * query.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nine placeholder item bindings, one per slot 3–11; each is null when its slot held no view,
     * so any use must check for null.
     */
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView21;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView22;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView23;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView24;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView25;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView26;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView27;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView28;
    @Nullable
    private final org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding mboundView29;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of query: query.setValue(text of mboundView1)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> query = mQuery;

            if ((query) != (null)) {
                query.setValue(callbackArg_0);
            }
        }
    };

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slots 0–23, where 23 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields, matching the single local field id 0 used for query;
        // the casts after it pick slots by the table above, e.g. bindings[19] is the view mapped
        // from R.id.applicantArrow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , ((bindings[12]) != null) ? org.rennerix.marathoner.databinding.LayoutRetryPrimaryBinding.bind((android.view.View) bindings[12]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = ((bindings[3]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView22 = ((bindings[4]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView23 = ((bindings[5]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView24 = ((bindings[6]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView25 = ((bindings[7]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView26 = ((bindings[8]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView27 = ((bindings[9]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView28 = ((bindings[10]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView29 = ((bindings[11]) != null) ? org.rennerix.marathoner.databinding.ListitemUserFriendPlaceholderBinding.bind((android.view.View) bindings[11]) : null;
        setRootTag(root);
        // Schedules the first bind so the field gets query's text and the text watcher gets
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only bit 0x2 is set, yet executeBindings tests the
                // text with mask 0x3, so a full invalidation still rewrites the text as well as
                // attaching the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 (query) is known; any other id leaves state alone and returns false so the
        // caller can tell it was not accepted.
        if (1 == variableId) {
            setQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuery(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Query) {
        // Moves observation under local field id 0 from the old flow to the new one; later
        // emissions arrive through onFieldChange with localFieldId 0.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Query);
        this.mQuery = Query;
        synchronized(this) {
            // Marks only the text as stale; the watcher bit 0x2 stays clear, so setting a new flow
            // does not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Query, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the flow's value; returning true reports it so a rebind
            // follows, and any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving during this pass set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read query
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> query = mQuery;
        // query.getValue()
        java.lang.String queryGetValue = null;

        // Example: after setQuery the flags are 0x1, and 0x1 & 0x3 is non-zero so the value is
        // read, while 0x1 & 0x2 is zero so the watcher step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (query != null) {
                queryGetValue = query.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no query set, queryGetValue stays null and is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, queryGetValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, which only invalidateAll does, so the listener is
            // attached on a full invalidation and not on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
