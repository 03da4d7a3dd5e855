/*
 * Keeps the search screen's views in step with SearchQueryViewModel through a bit mask of pending
 * changes. setViewModel and changes in the query and showClearButton state flows set dirty bits
 * and request a rebind; executeBindings takes and clears the mask, then updates only the views
 * whose bits are set. Edits in the text field travel back through the inverse listener into the
 * query flow, and taps on the clear button call onClearButtonClick. The constructor wires the
 * click callback and calls invalidateAll, so the first pass installs the listeners and reads every
 * value.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rennerix.marathoner.R;

public class ActivitySearchQueryBindingImpl extends ActivitySearchQueryBinding implements org.rennerix.marathoner.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: cardSearch to 3 and back to 4. Slots 0 to
        // 2 (root, query field, clear button) are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardSearch, 3);
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener queryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.query: writes the edited text back into the state flow
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(query);
            // viewModel
            org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQuery()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;
            // viewModel.getQuery() != null
            boolean viewModelQueryJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    viewModelQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 query flow changed, 0x2 showClearButton flow changed, 0x4 view model replaced, 0x8
     * full invalidation. The constructor's invalidateAll overwrites the initial value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 for the query flow and slot 1 for the
        // showClearButton flow, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // The views found by tag have their tags cleared after mapping; the root's tag is then set
        // to this binding.
        this.clear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.query.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 belongs to both the 0xd and 0xe masks, so the next
                // pass refreshes the text, the visibility and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id that setViewModel announces through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Under the lock because observer callbacks also write the mask. 0x4 is in both the
            // 0xd and 0xe masks, so a new model refreshes the text and the clear button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClearButton((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        // Only fieldId 0 marks the query dirty (0x1); any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowClearButton(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowClearButton, int fieldId) {
        // Same rule for the visibility flow, which sets 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock, so changes that arrive during
            // this pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;
        java.lang.String viewModelQueryGetValue = null;
        org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel viewModel = mViewModel;
        int viewModelShowClearButtonViewVISIBLEViewINVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShowClearButton = null;
        boolean viewModelShowClearButtonGetValueJavaLangObjectNull = false;
        java.lang.Boolean viewModelShowClearButtonGetValue = null;
        boolean viewModelShowClearButtonGetValue1 = false;

        // 0xf is every input bit; with none set, only the view updates below can run, and each of
        // them is gated by a bit as well.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the query, the model and invalidation. A change in showClearButton alone
            // (0x2) does not reread or rewrite the text.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.getQuery();
                    }
                    // Swaps the observer in slot 0 to the current flow, or clears it when the
                    // model is null, so a replaced model's old flow stops triggering rebinds.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
            }
            // 0xe is showClearButton, the model and invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClearButton
                        viewModelShowClearButton = viewModel.getShowClearButton();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowClearButton);


                if (viewModelShowClearButton != null) {
                    // read viewModel.showClearButton.getValue()
                    viewModelShowClearButtonGetValue = viewModelShowClearButton.getValue();
                }

                // A null model, null flow or null value leaves the flag false, so the clear button
                // ends up INVISIBLE.
                viewModelShowClearButtonGetValueJavaLangObjectNull = (viewModelShowClearButtonGetValue) != (null);
                if (viewModelShowClearButtonGetValueJavaLangObjectNull) {


                    viewModelShowClearButtonGetValue1 = (viewModelShowClearButtonGetValue).booleanValue();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowClearButtonGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showClearButton.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelShowClearButtonViewVISIBLEViewINVISIBLE = ((viewModelShowClearButtonGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only on full invalidation, so the click listener and the text watcher are installed
        // once rather than on every flow change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clear.setOnClickListener(mCallback25);
            // Only the inverse listener is supplied; the three other watcher hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.query, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, queryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shares the 0xe mask with the computation above, so the visibility is set only when
            // it was recomputed.
            this.clear.setVisibility(viewModelShowClearButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model writes null text to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.query, viewModelQueryGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        org.rennerix.marathoner.features.all_challenges.query.SearchQueryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClearButtonClick();
        }
    }

}
