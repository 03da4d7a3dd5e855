/*
 * Keeps the create-marathon form and CreateMarathonViewModel in step. The name EditText shows the
 * view model's name flow and writes each edit back into it. The hide-profile switch shows the
 * isPrivate flow. A click on the inner layout calls onPrivateClick. Each change only ORs a bit
 * into mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears the bits in one step and updates just the views those bits touch. The state flows are
 * observed through slots 0 and 1, and their changes arrive in onFieldChange.
 */
package org.rennerix.marathoner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.generated.callback.OnClickListener;

/**
 * Also acts as the click target behind mCallback26, which is why it implements
 * OnClickListener.Listener.
 */
public class ActivityCreateMarathonBindingImpl extends ActivityCreateMarathonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.cardPicture, 5);
        sViewsWithIds.put(R.id.cover, 6);
        sViewsWithIds.put(R.id.layoutAddPic, 7);
        sViewsWithIds.put(R.id.iconAddPhoto, 8);
        sViewsWithIds.put(R.id.addPhoto, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.category, 11);
        sViewsWithIds.put(R.id.selectedCategory, 12);
        sViewsWithIds.put(R.id.layoutStartDate, 13);
        sViewsWithIds.put(R.id.labelStartDate, 14);
        sViewsWithIds.put(R.id.layoutEndDate, 15);
        sViewsWithIds.put(R.id.labelEndDate, 16);
        sViewsWithIds.put(R.id.labelHideProfile, 17);
        sViewsWithIds.put(R.id.editDetails, 18);
        sViewsWithIds.put(R.id.create, 19);
        sViewsWithIds.put(R.id.close, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout whose click runs onPrivateClick; it is held only here, not in a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;
    /**
     * Runs when the name text changes: reads the current text and stores it in viewModel.name;
     * nothing is stored when the view model or its name flow is null.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.getName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;

            // The fields are copied into locals first so each check and use sees the same
            // reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateMarathonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index 0 to 20 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMarathonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (bindings[4] != null) ? org.rennerix.marathoner.databinding.LoadingPrimaryBinding.bind((View) bindings[4]) : null
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tag each bound view carried for mapping, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.switchHideProfile.setTag(null);
        // Links this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Sets only 0x8, yet 0x8 is part of both masks 0xd and 0xe, so the first pass reads both
        // flows and also installs the listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the same lock that executeBindings uses for its read-and-clear means an
        // invalidation cannot fall between that read and that clear and be lost.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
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
        // 2 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false to show this layout has no such variable.
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // flows, while 0x8 is left clear and the listeners are not installed again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateStateFlowRegistration calls in executeBindings: 0 for
        // isPrivate and 1 for name; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPrivate((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPrivate(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPrivate, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true reports the change so a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a change that arrives while the
        // views are being updated sets a new bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrivateValueGet = false;
        org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPrivate = null;
        java.lang.Boolean viewModelIsPrivateGetValue = null;
        java.lang.String viewModelNameGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;

        // 0xf covers all four bits, so the flow reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isPrivate, viewModel and full rebind; a name-only change with flags 0x2 gives
            // 0x2 & 0xd = 0 and leaves the switch alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPrivate()
                        viewModelIsPrivate = viewModel.isPrivate();
                    }
                    // Called even with null, so slot 0 always follows the flow of the current view
                    // model, or none when there is no view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsPrivate);


                    if (viewModelIsPrivate != null) {
                        // read viewModel.isPrivate().getValue()
                        viewModelIsPrivateGetValue = viewModelIsPrivate.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so with no view model or flow the
                    // switch is shown unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrivateValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivateGetValue);
            }
            // 0xe is name, viewModel and full rebind; an isPrivate-only change with flags 0x1
            // gives 0x1 & 0xe = 0 and skips the text.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    // Slot 1 is re-pointed at the current name flow, or cleared with null, in the
                    // same way as slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }
        // Only an invalidateAll sets 0x8, so the click listener and text watcher are installed
        // once per full invalidation, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback26);
            // Only the inverse listener is passed, so text changes are forwarded solely to
            // nameandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the name flow's value, or null when there is no view model or flow; an edit
            // that the watcher writes into name marks 0x2 and so returns here on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The switch is only set here from isPrivate and nothing reads it back; in this class,
            // changes reach the view model only through the click that calls onPrivateClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHideProfile, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPrivateValueGet);
        }
    }
    /**
     * sourceId is not checked because only one callback, with id 1, is created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        org.rennerix.marathoner.features.admin.marathon.create.CreateMarathonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrivateClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPrivate
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
