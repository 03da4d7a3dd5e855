/*
 * Binds the submit-task screen's views to a SubmitTaskViewModel using the androidx data binding
 * library. The constructor unpacks the mapped views, clears their tags and creates six click
 * wrappers, and every wrapper calls back into _internalCallbackOnClick to run a pick or remove
 * action on the view model. Five MutableStateFlow fields of the view model (documentPath,
 * documentName, videoPath, imagePath, text) are observed by slot. A change to one of them reaches
 * onFieldChange, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only
 * the dirty inputs, switches attachment sections between GONE and VISIBLE, loads previews and sets
 * texts, while two inverse listeners write typed text back into the text and documentName flows.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rennerix.marathoner.R;

/**
 * Implementing Listener makes this object the target of every click wrapper built in the
 * constructor, so all six clicks funnel into _internalCallbackOnClick with their own source id.
 */
public class FragmentSubmitTaskBindingImpl extends FragmentSubmitTaskBinding implements org.rennerix.marathoner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 24 of the 25-slot bindings array; slots 0 to 15 are the
        // views whose tags the constructor clears. Slot 16 (loading) is an included layout that
        // the constructor wraps with LoadingPrimaryBinding.bind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.header, 17);
        sViewsWithIds.put(R.id.close, 18);
        sViewsWithIds.put(R.id.send, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.playVideo, 21);
        sViewsWithIds.put(R.id.cbPostInDiscussions, 22);
        sViewsWithIds.put(R.id.bottom, 23);
        sViewsWithIds.put(R.id.attachmentLabel, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root children that have bindings but no field in the base class. mboundView10 is the
     * document card, and its visibility follows documentPath through the 0x61 mask.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView10;
    /**
     * Shows the document name and sends edits back through mboundView12androidTextAttrChanged into
     * viewModel.documentName.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Clickable card wired to mCallback18, which calls onPickVideoClick.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * mCallback15 above has source id 2, sits on removeVideo and calls onRemoveVideoClick.
     * mCallback19 has id 6, sits on cardFile and calls onPickFileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Id 3, set on removeDoc, calls onRemoveFileClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Id 4, set on uploadPhoto, calls onPickPhotoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Id 1, set on removeImage, calls onRemovePhotoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Id 5, set on mboundView14, calls onPickVideoClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private androidx.databinding.InverseBindingListener commentTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in commentTextView and stores the current text into
        // viewModel.text. Because that flow is registered in slot 4, the store marks bit 0x10
        // through onChangeViewModelText, and the next executeBindings writes the flow's value back
        // to the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentTextView);
            // viewModel
            org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            // Both the view model and its flow are checked before writing. mViewModel stays null
            // until setViewModel gives it a value, and in that case the edit is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.setValue(((java.lang.String) (textValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the comment-field listener for mboundView12. Typed text goes into
        // viewModel.documentName, which is registered in slot 1 and sets bit 0x2 when it changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentName.value
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel
            org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.documentName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentName = null;
            // viewModel.documentName != null
            boolean viewModelDocumentNameJavaLangObjectNull = false;



            // The edit is dropped when there is no view model or documentName returns null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDocumentName = viewModel.getDocumentName();

                viewModelDocumentNameJavaLangObjectNull = (viewModelDocumentName) != (null);
                if (viewModelDocumentNameJavaLangObjectNull) {




                    viewModelDocumentName.setValue(((java.lang.String) (textValue)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 25-element array (indices 0 to 24) using the id
     * table above. The private constructor then hands that array to the base class.
     */
    public FragmentSubmitTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        // When slot 16 is absent from the layout, the loading binding is passed as null instead of
        // calling bind.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[16] != null ? LoadingPrimaryBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags the library used to locate these bound views, so the views keep no
        // leftover tag.
        this.cardFile.setTag(null);
        this.cardMedia.setTag(null);
        this.commentTextView.setTag(null);
        this.layoutImage.setTag(null);
        this.layoutMedia.setTag(null);
        this.layoutVideo.setTag(null);
        // Views without a base-class field are cast and kept here, since executeBindings updates
        // them directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.google.android.material.card.MaterialCardView) bindings[14];
        this.mboundView14.setTag(null);
        this.photo.setTag(null);
        this.removeDoc.setTag(null);
        this.removeImage.setTag(null);
        this.removeVideo.setTag(null);
        this.uploadPhoto.setTag(null);
        this.video.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback15 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 2);
        mCallback19 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 6);
        mCallback16 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 3);
        mCallback17 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 4);
        mCallback14 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 1);
        mCallback18 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and schedules the first executeBindings, which attaches listeners
        // and reads the view model.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 documentPath, 0x2 documentName, 0x4 videoPath, 0x8 imagePath,
     * 0x10 text, 0x20 viewModel and 0x40 full refresh. Every update mask in executeBindings
     * contains 0x40, so this single bit rebinds all views. It is also the only bit that attaches
     * listeners. Plain assignment is enough here because 0x40 already covers any pending bit it
     * replaces.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. This covers the time between a flow change or
     * setViewModel and the snapshot taken by the next executeBindings, and also the all-ones
     * starting value before the first pass.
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
     * Variable id 2 is the view model. Any other id changes nothing and returns false, so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask except the listener-only 0x40 check, so all
     * view-model-derived views refresh. The flow observers are swapped to the new view model's
     * flows later, in executeBindings, through updateStateFlowRegistration. notifyPropertyChanged
     * uses the same id 2 as setVariable.
     */
    public void setViewModel(@Nullable org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateStateFlowRegistration in executeBindings: 0
     * documentPath, 1 documentName, 2 videoPath, 3 imagePath, 4 text. Returning true tells the
     * base class a rebind is needed. An unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentPath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDocumentName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVideoPath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImagePath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false. Bit 0x1 drives the document
     * card (mask 0x61) and the combined media layout (mask 0x6d).
     */
    private boolean onChangeViewModelDocumentPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDocumentPath, int fieldId) {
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
    /**
     * Bit 0x2 only refreshes the document-name text (mask 0x62).
     */
    private boolean onChangeViewModelDocumentName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDocumentName, int fieldId) {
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
    /**
     * Bit 0x4 refreshes layoutVideo and the video preview (0x64), cardMedia (0x6c) and layoutMedia
     * (0x6d).
     */
    private boolean onChangeViewModelVideoPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelVideoPath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes layoutImage and the photo (0x68), cardMedia (0x6c) and layoutMedia (0x6d).
     */
    private boolean onChangeViewModelImagePath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelImagePath, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 only refreshes the comment field text (mask 0x70).
     */
    private boolean onChangeViewModelText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the view-model values needed by the dirty bits, then applies them to views. Bits from
     * 0x80 upward are set only on the local copy to record which branch was taken, and they never
     * flow back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a flow change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable = null;
        java.lang.String viewModelDocumentPathValue = null;
        boolean viewModelDocumentPathValueNull = false;
        int viewModelDocumentPathValueNullViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentNamePublicMutableStateFlowJavaLangStringVariable = null;
        java.lang.String viewModelDocumentNameValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable = null;
        java.lang.String viewModelVideoPathValue = null;
        boolean viewModelVideoPathValueNull = false;
        int viewModelVideoPathValueNullViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelImagePathPublicMutableStateFlowJavaLangStringVariable = null;
        java.lang.String viewModelImagePathValue = null;
        boolean viewModelImagePathNull = false;
        int viewModelImagePathNullViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelTextPublicMutableStateFlowJavaLangStringVariable = null;
        java.lang.String viewModelTextValue = null;
        // no image and no video attached
        boolean viewModelImagePathNullViewModelVideoPathValueNull = false;
        int viewModelImagePathNullViewModelVideoPathValueNullViewGONEViewVISIBLE = 0;
        // no image, no video and no document attached
        boolean viewModelMediaNullViewModelDocumentPathValueNull = false;
        int viewModelMediaNullViewModelDocumentPathValueNullViewGONEViewVISIBLE = 0;
        org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;

        // Skips every read when no input bit from 0x1 to 0x40 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is documentPath, viewModel or full refresh. Registering slot 0 again moves the
            // observer onto the current view model's flow, or registers null when there is no view
            // model.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentPath
                        viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable = viewModel.getDocumentPath();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable);


                    if (viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable != null) {
                        // read viewModel.documentPath.value
                        viewModelDocumentPathValue = viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable.getValue();
                    }


                    // read viewModel.documentPath.value == null
                    viewModelDocumentPathValueNull = (viewModelDocumentPathValue) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelDocumentPathValueNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // The document card is GONE when documentPath holds null and VISIBLE
                    // otherwise.
                    viewModelDocumentPathValueNullViewGONEViewVISIBLE = ((viewModelDocumentPathValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 reads documentName for mboundView12 and keeps slot 1 observed.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentNamePublicMutableStateFlowJavaLangStringVariable = viewModel.getDocumentName();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDocumentNamePublicMutableStateFlowJavaLangStringVariable);


                    if (viewModelDocumentNamePublicMutableStateFlowJavaLangStringVariable != null) {
                        // read viewModel.documentName.value
                        viewModelDocumentNameValue = viewModelDocumentNamePublicMutableStateFlowJavaLangStringVariable.getValue();
                    }
            }
            // 0x64 reads videoPath and keeps slot 2 observed. The null check feeds both
            // layoutVideo and the combined media checks.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPath
                        viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable = viewModel.getVideoPath();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable);


                    if (viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable != null) {
                        // read viewModel.videoPath.value
                        viewModelVideoPathValue = viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable.getValue();
                    }


                    // read viewModel.videoPath.value == null
                    viewModelVideoPathValueNull = (viewModelVideoPathValue) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVideoPathValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    viewModelVideoPathValueNullViewGONEViewVISIBLE = ((viewModelVideoPathValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x6d includes the video and document bits as well as the image bit, because
            // imagePath is the first term of both combined checks. For example, with only 0x1
            // dirty, this block still reads imagePath so that layoutMedia can be recomputed.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePathPublicMutableStateFlowJavaLangStringVariable = viewModel.getImagePath();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelImagePathPublicMutableStateFlowJavaLangStringVariable);


                    if (viewModelImagePathPublicMutableStateFlowJavaLangStringVariable != null) {
                        // read viewModel.imagePath.value
                        viewModelImagePathValue = viewModelImagePathPublicMutableStateFlowJavaLangStringVariable.getValue();
                    }


                    // read viewModel.imagePath.value == null
                    viewModelImagePathNull = (viewModelImagePathValue) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelImagePathNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Bit 0x100000 records that the image is null, which means the video path must be
                // known to finish the combined check.
                if((dirtyFlags & 0x6dL) != 0) {
                    if(viewModelImagePathNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // layoutImage's own visibility is computed only when the image, view model or
                // full-refresh bit is dirty.
                if ((dirtyFlags & 0x68L) != 0) {
                    viewModelImagePathNullViewGONEViewVISIBLE = ((viewModelImagePathNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelTextPublicMutableStateFlowJavaLangStringVariable = viewModel.getText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTextPublicMutableStateFlowJavaLangStringVariable);


                    if (viewModelTextPublicMutableStateFlowJavaLangStringVariable != null) {
                        // read viewModel.text.value
                        viewModelTextValue = viewModelTextPublicMutableStateFlowJavaLangStringVariable.getValue();
                    }
            }
        }

        // Reads videoPath when the image is null, even if the 0x64 block was skipped. For example,
        // with dirty 0x8 and imagePath set to null, the 0x64 block does not run; without this read
        // viewModelVideoPathValueNull would stay false and cardMedia would stay visible.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable = viewModel.getVideoPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable);


                if (viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable != null) {
                    // read viewModel.videoPath.value
                    viewModelVideoPathValue = viewModelVideoPathPublicMutableStateFlowJavaLangStringVariable.getValue();
                }


                // read viewModel.videoPath.value == null
                viewModelVideoPathValueNull = (viewModelVideoPathValue) == (null);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelVideoPathValueNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // True only when both the image and the video are null, and the video flag is consulted
        // only after a null image. For example, imagePath "x" with a null videoPath gives false,
        // so cardMedia stays VISIBLE.
        if ((dirtyFlags & 0x6dL) != 0) {

                viewModelImagePathNullViewModelVideoPathValueNull = ((viewModelImagePathNull) ? (viewModelVideoPathValueNull) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(viewModelImagePathNullViewModelVideoPathValueNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Bit 0x10000 records that neither image nor video is set, which means the document
            // path is needed for the final check.
            if((dirtyFlags & 0x6dL) != 0) {
                if(viewModelImagePathNullViewModelVideoPathValueNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x6cL) != 0) {
                viewModelImagePathNullViewModelVideoPathValueNullViewGONEViewVISIBLE = ((viewModelImagePathNullViewModelVideoPathValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Reads documentPath when both media are null, even if the 0x61 block was skipped, so the
        // final check never uses a stale default of false.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentPath
                    viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable = viewModel.getDocumentPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable);


                if (viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable != null) {
                    // read viewModel.documentPath.value
                    viewModelDocumentPathValue = viewModelDocumentPathPublicMutableStateFlowJavaLangStringVariable.getValue();
                }


                // read viewModel.documentPath.value == null
                viewModelDocumentPathValueNull = (viewModelDocumentPathValue) == (null);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelDocumentPathValueNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // True only when image, video and document paths are all null. For example, a null image,
        // a null video and documentPath "doc" give false, so layoutMedia stays VISIBLE.
        if ((dirtyFlags & 0x6dL) != 0) {

                viewModelMediaNullViewModelDocumentPathValueNull = ((viewModelImagePathNullViewModelVideoPathValueNull) ? (viewModelDocumentPathValueNull) : (false));
            if((dirtyFlags & 0x6dL) != 0) {
                if(viewModelMediaNullViewModelDocumentPathValueNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                viewModelMediaNullViewModelDocumentPathValueNullViewGONEViewVISIBLE = ((viewModelMediaNullViewModelDocumentPathValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Click listeners and text watchers are attached only on a full refresh. They read
        // mViewModel at the moment of each event, so a later setViewModel does not need to attach
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cardFile.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView14.setOnClickListener(mCallback18);
            this.removeDoc.setOnClickListener(mCallback16);
            this.removeImage.setOnClickListener(mCallback14);
            this.removeVideo.setOnClickListener(mCallback15);
            this.uploadPhoto.setOnClickListener(mCallback17);
        }
        // cardMedia is hidden when there is neither an image nor a video.
        if ((dirtyFlags & 0x6cL) != 0) {

            this.cardMedia.setVisibility(viewModelImagePathNullViewModelVideoPathValueNullViewGONEViewVISIBLE);
        }
        // Pushes the flow's text into the comment field. The value is null when there is no view
        // model or no flow.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTextView, viewModelTextValue);
        }
        // Shows or hides the image section and passes imagePath, which may be null, to
        // loadImageFromUrl for the photo view.
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutImage.setVisibility(viewModelImagePathNullViewGONEViewVISIBLE);
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.photo, viewModelImagePathValue);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            this.layoutMedia.setVisibility(viewModelMediaNullViewModelDocumentPathValueNullViewGONEViewVISIBLE);
        }
        // The video preview ImageView gets videoPath through the same loader, alongside the
        // section's visibility.
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutVideo.setVisibility(viewModelVideoPathValueNullViewGONEViewVISIBLE);
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.video, viewModelVideoPathValue);
        }
        // The document card is visible only while a document path is set.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView10.setVisibility(viewModelDocumentPathValueNullViewGONEViewVISIBLE);
        }
        // Writes the document name that the inverse listener on mboundView12 may also update.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDocumentNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor. Each case reads mViewModel
        // when the click happens and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            // Id 2 comes from removeVideo.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveVideoClick();
                }
                break;
            }
            // Id 3 comes from removeDoc.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveFileClick();
                }
                break;
            }
            // Id 4 comes from uploadPhoto.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickPhotoClick();
                }
                break;
            }
            // Id 5 comes from the mboundView14 card.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickVideoClick();
                }
                break;
            }
            // Id 6 comes from cardFile.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickFileClick();
                }
                break;
            }
        }
    }
}
