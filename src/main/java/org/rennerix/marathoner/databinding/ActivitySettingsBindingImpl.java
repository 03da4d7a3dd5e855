/*
 * Binds the settings screen's views to a SettingsViewModel and keeps five of the model's
 * MutableStateFlow properties in step with the profile form. Changes are recorded as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the flow observers registered under local ids 0–4
 * each set a bit and request a rebind. executeBindings later reads and clears those bits in one
 * locked step, reads only the flows whose bits are set, writes their values into the three name
 * fields and the hide-profile switch, and shows or hides each error label. Edits travel the other
 * way through three InverseBindingListener fields that write typed text into the matching flow. A
 * click on one container calls the model's switchHiddenProfile.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the click Listener lets the shared callback object route clicks back to
 * _internalCallbackOnClick with the source id it was given.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements org.rennerix.marathoner.generated.callback.OnClickListener.Listener {

    /**
     * No layout is bound through the include table; the loading view in slot 10 is instead wrapped
     * by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10–27 of the array that mapBindings fills, while slots 0–9 hold the
     * views the layout marks for expressions. The two ranges must not overlap, and the 28 in the
     * public constructor must stay one more than the highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 10 is the only entry the constructor wraps in a binding object rather than casting to a
    // view type.
    sViewsWithIds.put(org.rennerix.marathoner.R.id.loading, 10);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.close, 11);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.save, 12);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.avatar, 13);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.addPhoto, 14);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.layout1, 15);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.layout2, 16);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.birthday, 17);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.country, 18);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.country_error, 19);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.maleGender, 20);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.femaleGender, 21);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.otherGender, 22);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.labelHideProfile, 23);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.socialNetworks, 24);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.btnLogout, 25);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.btnDelete, 26);
    sViewsWithIds.put(org.rennerix.marathoner.R.id.appVersion, 27);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
/**
 * The container in slot 8 has no public field in the parent binding, so this class keeps it; it
 * carries the click listener that toggles the hidden-profile state.
 */
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
// listeners
private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the view tree under root once and fills a 28-slot array, which the private
     * constructor then casts into typed fields.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observed fields and matches local ids 0–4 in
     * onFieldChange and updateStateFlowRegistration. Each argument's slot index must match the
     * layout, or the cast throws ClassCastException or the field receives the wrong view. The
     * loading binding is created only when slot 10 was found, so that field can be null.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , bindings[10] != null ? org.rennerix.marathoner.databinding.LoadingPrimaryBinding.bind((android.view.View) bindings[10]) : null
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark these views for mapping, now that each view is
        // held in a field.
        this.birthdayError.setTag(null);
        this.fName.setTag(null);
        this.fNameError.setTag(null);
        this.lName.setTag(null);
        this.lNameError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.switchHideProfile.setTag(null);
        this.username.setTag(null);
        this.usernameError.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until executeBindings runs, the views show the layout's
        // defaults.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of ORing into them, and 0x40 is part of every mask that
     * executeBindings tests. The next pass therefore rereads all five flows and also installs the
     * text watchers and the click listener, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including bits set by flow observers that have not been
     * bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2, telling the caller this layout has no such variable.
     * A value of the wrong type for id 2 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 makes the next pass reread every flow from the new model and re-register the
     * observers, so flows of a replaced model stop marking this binding dirty.
     * notifyPropertyChanged(2) tells listeners on this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable org.rennerix.marathoner.features.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Runs when a registered flow emits, and localFieldId is the id given to
     * updateStateFlowRegistration. The mapping here (0 userName, 1 lastName, 2 hiddenProfile, 3
     * firstName, 4 dateOfBirth) must match executeBindings. Returning true asks the base class to
     * schedule a rebind; any other id returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLastName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelHiddenProfile((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelFirstName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelDateOfBirth((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole value. The handlers set one bit each: 0x1 userName,
     * 0x2 lastName, 0x4 hiddenProfile, 0x8 firstName, 0x10 dateOfBirth.
     */
    private boolean onChangeViewModelUserName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * hiddenProfile drives only the switch, so its bit 0x4 appears only in the masks 0x64 and
     * 0x7f.
     */
    private boolean onChangeViewModelHiddenProfile(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelHiddenProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * dateOfBirth drives only the birthday error label, so its bit 0x10 appears only in the masks
     * 0x70 and 0x7f.
     */
    private boolean onChangeViewModelDateOfBirth(kotlinx.coroutines.flow.MutableStateFlow<java.util.Date> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property section runs when its own bit, 0x20 (new model) or 0x40 (full invalidate) is
     * set; for example, 0x61 = 0x40 | 0x20 | 0x1 guards userName. Locals start as null, false or
     * 0. With a null model or null flow, the text becomes null, the switch is unchecked and every
     * error label resolves to VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that lands while the views are
        // being updated then sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.rennerix.marathoner.features.settings.SettingsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGetValue = null;
        boolean viewModelUserNameGetValueIsNull = false;
        boolean viewModelUserNameGetValueIsBlank = false;
        int viewModelUserNameViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelLastNameGetValue = null;
        boolean viewModelLastNameGetValueIsNull = false;
        boolean viewModelLastNameGetValueIsBlank = false;
        int viewModelLastNameViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelHiddenProfile = null;
        boolean viewModelHiddenProfileGetValueUnboxed = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        boolean viewModelFirstNameGetValueIsNull = false;
        boolean viewModelFirstNameGetValueIsBlank = false;
        int viewModelFirstNameViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.util.Date> viewModelDateOfBirth = null;
        java.util.Date viewModelDateOfBirthGetValue = null;
        boolean viewModelDateOfBirthIsNull = false;
        int viewModelDateOfBirthViewVISIBLEViewGONE = 0;


        // Skips every model read when none of the seven input bits (0x1 through 0x40) is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Registering on every pass keeps the observer on whichever flow the model
                    // currently returns. Passing null drops an earlier registration, so a flow
                    // from a replaced or missing model no longer marks this binding dirty.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }


                    // read viewModel.userName.getValue() == null
                    viewModelUserNameGetValueIsNull = (viewModelUserNameGetValue) == (null);
                // Bit 0x2000 marks a non-null user name and later gates the isBlank call, while
                // 0x4000 marks null. These bits live only in the local copy and never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelUserNameGetValueIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }


                    // read viewModel.lastName.getValue() == null
                    viewModelLastNameGetValueIsNull = (viewModelLastNameGetValue) == (null);
                // The last name uses the same scheme: 0x8000 marks non-null and 0x10000 marks
                // null.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLastNameGetValueIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // Unlike the text properties, hiddenProfile feeds only the switch, so it needs no
            // derived bits.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hiddenProfile
                        viewModelHiddenProfile = viewModel.getHiddenProfile();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHiddenProfile);


                    // read viewModel.hiddenProfile.getValue(), null counts as false
                    viewModelHiddenProfileGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHiddenProfile != null ? viewModelHiddenProfile.getValue() : null);
            }

            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }


                    // read viewModel.firstName.getValue() == null
                    viewModelFirstNameGetValueIsNull = (viewModelFirstNameGetValue) == (null);
                // The first name uses the same scheme: 0x200 marks non-null and 0x400 marks null.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelFirstNameGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // dateOfBirth feeds only the birthday error label; this class never writes the date
            // into the birthday field.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }


                    // read viewModel.dateOfBirth.getValue() == null
                    viewModelDateOfBirthIsNull = (viewModelDateOfBirthGetValue) == (null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelDateOfBirthIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.dateOfBirth.getValue() == null ? View.VISIBLE : View.GONE
                    viewModelDateOfBirthViewVISIBLEViewGONE = viewModelDateOfBirthIsNull ?
                        android.view.View.VISIBLE :
                        android.view.View.GONE;
            }
        }

        // isBlank is called only when 0x8000 was set above, which means the last name was read on
        // this pass and is non-null. A null name skips the call and counts as missing through the
        // null check instead.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModelLastNameGetValue != null) {
                    // read viewModel.lastName.getValue().isBlank()
                    viewModelLastNameGetValueIsBlank = viewModelLastNameGetValue.isBlank();
                }
        }
        // The same guard applies to the first name through 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelFirstNameGetValue != null) {
                    // read viewModel.firstName.getValue().isBlank()
                    viewModelFirstNameGetValueIsBlank = viewModelFirstNameGetValue.isBlank();
                }
        }
        // The same guard applies to the user name through 0x2000.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelUserNameGetValue != null) {
                    // read viewModel.userName.getValue().isBlank()
                    viewModelUserNameGetValueIsBlank = viewModelUserNameGetValue.isBlank();
                }
        }

        // First-name error: null or blank gives VISIBLE, anything else GONE, as traced for the
        // user name below.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.firstName.getValue() == null || viewModel.firstName.getValue().isBlank()
                boolean viewModelFirstNameGetValueIsNullOrBlank = viewModelFirstNameGetValueIsNull ? true : viewModelFirstNameGetValueIsBlank;
            // 0x1000 and 0x800 record the blank and non-blank outcomes in the local copy only.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFirstNameGetValueIsNullOrBlank) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // the error is shown only for a missing or blank first name
                viewModelFirstNameViewVISIBLEViewGONE = viewModelFirstNameGetValueIsNullOrBlank ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
        }
        // Example: the user name becomes "  ", so onChangeViewModelUserName sets 0x1 and the
        // section guarded by 0x61 runs. The value is non-null, so 0x2000 is set, isBlank returns
        // true, the null-or-blank result is true and usernameError becomes VISIBLE. With "ann" the
        // same path gives GONE.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.userName.getValue() == null || viewModel.userName.getValue().isBlank()
                boolean viewModelUserNameGetValueIsNullOrBlank = viewModelUserNameGetValueIsNull ? true : viewModelUserNameGetValueIsBlank;
            // 0x100000 and 0x80000 record the blank and non-blank outcomes in the local copy only.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelUserNameGetValueIsNullOrBlank) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // the error is shown only for a missing or blank user name
                viewModelUserNameViewVISIBLEViewGONE = viewModelUserNameGetValueIsNullOrBlank ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
        }
        // Last-name error follows the same rule; 0x100 and 0x80 record its blank and non-blank
        // outcomes.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.lastName.getValue() == null || viewModel.lastName.getValue().isBlank()
                boolean viewModelLastNameGetValueIsNullOrBlank = viewModelLastNameGetValueIsNull ? true : viewModelLastNameGetValueIsBlank;
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelLastNameGetValueIsNullOrBlank) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // the error is shown only for a missing or blank last name
                viewModelLastNameViewVISIBLEViewGONE = viewModelLastNameGetValueIsNullOrBlank ?
                    android.view.View.VISIBLE :
                    android.view.View.GONE;
        }
        // Views are written under the same masks used to read their values, because when a mask
        // does not match, the locals still hold defaults. Writing those defaults would blank the
        // text or wrongly show an error label.
        if ((dirtyFlags & 0x70L) != 0) {

            this.birthdayError.setVisibility(viewModelDateOfBirthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips equal content, so echoing back what the user just typed does not reset the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fName, viewModelFirstNameGetValue);
            this.fNameError.setVisibility(viewModelFirstNameViewVISIBLEViewGONE);
        }
        // Watchers and the click listener are attached only when 0x40 is set, as after
        // invalidateAll, and not again on a model change. This works because each listener reads
        // mViewModel at the moment it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lNameandroidTextAttrChanged);
            // Clicks on the container in slot 8 go through mCallback7 to _internalCallbackOnClick.
            this.mboundView8.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lName, viewModelLastNameGetValue);
            this.lNameError.setVisibility(viewModelLastNameViewVISIBLEViewGONE);
        }
        // The switch is set from the model, but nothing in this class writes its checked state
        // back to hiddenProfile; model changes come from the container click instead.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchHideProfile, viewModelHiddenProfileGetValueUnboxed);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserNameGetValue);
            this.usernameError.setVisibility(viewModelUserNameViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because mCallback7 is the only click callback; without a model the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        org.rennerix.marathoner.features.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {



            viewModel.switchHiddenProfile();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change in fName and writes the text into firstName. The flow's
        // emission comes back through onFieldChange as bit 0x8, and the resulting rebind leaves
        // the unchanged text in place. Nothing is written if the model or its firstName flow is
        // null.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fName);
            // viewModel
            org.rennerix.marathoner.features.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // The text is stored exactly as typed, blanks included; the null-or-blank rule
                    // in executeBindings then decides whether fNameError shows.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same path runs for lName: its text goes into lastName and returns as bit 0x2.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lName);
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            org.rennerix.marathoner.features.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    // Blank text is stored as well, which shows lNameError on the next pass.
                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same path runs for username: its text goes into userName and returns as bit 0x1.
        @Override
        public void onChange() {
            // Pushes the edited text back into viewModel.userName
            java.lang.String callbackArgUsername_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            org.rennerix.marathoner.features.settings.SettingsViewModel viewModel = mViewModel;
            // viewModel.userName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Blank text is stored as well, which shows usernameError on the next pass.
                    viewModelUserName.setValue(((java.lang.String) (callbackArgUsername_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
