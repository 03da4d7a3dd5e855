/*
 * Binds the add-comment layout to an AddCommentViewModel whose five MutableStateFlow<String>
 * properties (document path, document name, video path, image path and text) drive the views. Flow
 * emissions and setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and recomputes just the view properties whose inputs
 * changed. Attachment visibility and the publish button's enabled state come from null checks on
 * the paths, read lazily in short-circuit order. Two inverse listeners copy text edits back into
 * the view model, and six click listeners route taps to its actions.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rennerix.marathoner.R;

/**
 * Implements the Listener so every click listener built in the constructor calls back into
 * _internalCallbackOnClick with its own source id, letting one method dispatch all six taps.
 */
public class ActivityAddCommentBindingImpl extends ActivityAddCommentBinding implements org.rennerix.marathoner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered here; the loading view in slot 17 is bound separately in
     * the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     * Slots 17 to 23 follow the root in slot 0 and the bound views in slots 1 to 16, so
     * mapBindings is asked for 24 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.playVideo, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.attachmentLabel, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.card.MaterialCardView documentCard;
    @NonNull
    private final android.widget.TextView documentNameView;
    @NonNull
    private final com.google.android.material.card.MaterialCardView videoCard;
    /**
     * The numeric suffixes of these listener fields do not match their source ids. The constructor
     * pairs each one with an id from 1 to 6, and that id, not the field name, selects the branch
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private androidx.databinding.InverseBindingListener documentNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the document name: when the text view changes, its current text is
        // written into viewModel.documentName so the view model sees user edits.
        @Override
        public void onChange() {
            // Inverse of viewModel.documentName.value
            String viewModelDocumentNameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentNameView);
            // viewModel
            org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelDocumentNameJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the edit is dropped; nothing is kept for a later
            // setViewModel.
            if (viewModelDocumentNameJavaLangObjectNull) {
                // viewModel.documentName
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentName = viewModel.getDocumentName();

                boolean viewModelDocumentNameJavaLangStringNull = ((viewModelDocumentName) != null);
                if (viewModelDocumentNameJavaLangStringNull) {

                    // A new value emitted here returns through the flow registered under local id
                    // 1, marks bit 0x2 and is later written back with
                    // TextViewBindingAdapter.setText. That setter skips text equal to what is
                    // already shown, so the round trip ends there.
                    viewModelDocumentName.setValue(((java.lang.String) viewModelDocumentNameValue));
                }
            }
        }
    };
    /**
     * Same two-way path as documentNameAttrChanged, this time for the comment body in the text
     * EditText and viewModel.text (local id 4, bit 0x10).
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            String viewModelTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // viewModel
            org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {
                // viewModel.text
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelText = viewModel.getText();

                boolean viewModelTextJavaLangStringNull = ((viewModelText) != null);
                if (viewModelTextJavaLangStringNull) {

                    viewModelText.setValue(((java.lang.String) viewModelTextValue));
                }
            }
        }
    };
    /**
     * Bits 0 to 6 follow the flag mapping at the end of the class; higher bits are only set on the
     * local copy inside executeBindings. The all-ones start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array of views, which the private
     * constructor then casts into fields.
     */
    public ActivityAddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers used in the casts must agree with those filled by mapBindings and with
     * sViewsWithIds, or a view lands in the wrong field or fails its cast.
     */
    private ActivityAddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching local ids 0 to 4 in onFieldChange.
        // The loading slot becomes a nested binding only when that view exists; otherwise the
        // field gets null.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageButton) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[17] != null) ? org.rennerix.marathoner.databinding.LoadingPrimaryBinding.bind((android.view.View) bindings[17]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            );
        // Tags used to locate bound views during mapping are cleared once the views are held in
        // fields.
        this.cardFile.setTag(null);
        this.cardMedia.setTag(null);
        this.layoutImage.setTag(null);
        this.layoutMedia.setTag(null);
        this.layoutVideo.setTag(null);
        // These four views are not handed to super and are held in this class's own fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.documentCard = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.documentCard.setTag(null);
        this.documentNameView = (android.widget.TextView) bindings[13];
        this.documentNameView.setTag(null);
        this.videoCard = (com.google.android.material.card.MaterialCardView) bindings[15];
        this.videoCard.setTag(null);
        this.photo.setTag(null);
        this.publish.setTag(null);
        this.removeDoc.setTag(null);
        this.removeImage.setTag(null);
        this.removeVideo.setTag(null);
        this.text.setTag(null);
        this.uploadPhoto.setTag(null);
        this.video.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 4);
        // Source ids: 4 is attached to uploadPhoto, 5 to videoCard, 2 to removeVideo, 3 to
        // removeDoc, 1 to removeImage and 6 to cardFile, as wired in executeBindings.
        mCallback10 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 5);
        mCallback8 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 2);
        mCallback9 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 3);
        mCallback7 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 1);
        mCallback11 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 6);
        // Requests the first full bind; until executeBindings runs, no listener, text or
        // visibility has been applied to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in because every mask tested in executeBindings contains
     * 0x40 (0x61, 0x6d, 0x7d, 0x70 and the rest). That one bit therefore forces every value to be
     * recomputed and the listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, including one set by a flow emission after the last executeBindings,
     * means the views are stale.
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
     * Only variable id 2, the view model, is accepted. Any other id returns false so callers can
     * tell nothing was set, and an object of the wrong type for id 2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every per-property mask, so a new view model makes the next bind re-read
     * and re-register all five flows. notifyPropertyChanged(2) uses the same id that setVariable
     * accepts.
     */
    @Override
    public void setViewModel(@Nullable org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Receives emissions from flows registered with updateStateFlowRegistration. The local id is
     * the slot given at registration: 0 document path, 1 document name, 2 video path, 3 image
     * path, 4 text. Unknown ids return false and mark nothing.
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
     * Only field id 0, a whole-value change, marks bit 0x1. The bit is set under the lock shared
     * with executeBindings, and returning true tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelDocumentPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDocumentPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelDocumentPath, marking 0x2 for the document name.
     */
    private boolean onChangeViewModelDocumentName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDocumentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for the video path.
     */
    private boolean onChangeViewModelVideoPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelVideoPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for the image path.
     */
    private boolean onChangeViewModelImagePath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x10 for the text.
     */
    private boolean onChangeViewModelText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases. It computes values for each dirty input, evaluates the chained null
     * checks only as far as their results need, then writes to a view only when that view's mask
     * is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A flow that emits while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextValue = null;
        int viewModelDocumentPathValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDocumentPathValue = null;
        boolean publishEnabled = false;
        java.lang.String viewModelImagePathValue = null;
        int viewModelVideoPathValueViewVISIBLEViewGONE = 0;
        boolean viewModelDocumentPathValueEmptyInt0Int1 = false;
        boolean viewModelImagePathValueJavaLangObjectNull = false;
        int layoutMediaViewVISIBLEViewGONE = 0;
        boolean viewModelTextValueNotBlank = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentPath = null;
        int viewModelImagePathValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDocumentNameValue = null;
        boolean viewModelVideoPathValueJavaLangStringNull = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelImagePath = null;
        int cardMediaViewVISIBLEViewGONE = 0;
        org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
        boolean viewModelVideoPathValueEmptyInt0Int1 = false;
        boolean viewModelImagePathValueJavaLangStringNull = false;
        boolean viewModelDocumentPathValueJavaLangStringNull = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelVideoPath = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentName = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelText = null;
        java.lang.String viewModelVideoPathValue = null;

        // 0x7f covers every input bit plus invalidation; with none of them set, the whole value
        // phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is document path (0x1), view model (0x20) or invalidate (0x40). The flow is
            // re-registered before its value is read so emissions are tracked on the flow the view
            // model currently holds; passing null, when there is no view model, drops the
            // subscription.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentPath
                        viewModelDocumentPath = viewModel.getDocumentPath();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPath);


                    if (viewModelDocumentPath != null) {
                        // read viewModel.documentPath.getValue()
                        viewModelDocumentPathValue = viewModelDocumentPath.getValue();
                    }


                    // read viewModel.documentPath.getValue() == null
                    viewModelDocumentPathValueEmptyInt0Int1 = ((viewModelDocumentPathValue) == null);
                // The value just stored means the path is null, not empty: an empty string counts
                // as present and makes the document card visible.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelDocumentPathValueEmptyInt0Int1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.documentPath.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelDocumentPathValueViewVISIBLEViewGONE = ((viewModelDocumentPathValueEmptyInt0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x62 re-reads the document name; its value only feeds documentNameView's text and
            // takes no part in the visibility chains.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.documentName
                        viewModelDocumentName = viewModel.getDocumentName();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDocumentName);


                    if (viewModelDocumentName != null) {
                        // read viewModel.documentName.getValue()
                        viewModelDocumentNameValue = viewModelDocumentName.getValue();
                    }
            }
            // 0x64 covers the video path; its null check feeds layoutVideo's visibility and,
            // later, the no-media test.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPath
                        viewModelVideoPath = viewModel.getVideoPath();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideoPath);


                    if (viewModelVideoPath != null) {
                        // read viewModel.videoPath.getValue()
                        viewModelVideoPathValue = viewModelVideoPath.getValue();
                    }


                    // read viewModel.videoPath.getValue() == null
                    viewModelVideoPathValueEmptyInt0Int1 = ((viewModelVideoPathValue) == null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelVideoPathValueEmptyInt0Int1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.videoPath.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelVideoPathValueViewVISIBLEViewGONE = ((viewModelVideoPathValueEmptyInt0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The image mask 0x6d also includes the document and video bits because the image null
            // check starts both the card-media and layout-media chains, which depend on all three
            // paths.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.getImagePath();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelImagePath);


                    if (viewModelImagePath != null) {
                        // read viewModel.imagePath.getValue()
                        viewModelImagePathValue = viewModelImagePath.getValue();
                    }


                    // read viewModel.imagePath.getValue() == null
                    viewModelImagePathValueJavaLangObjectNull = ((viewModelImagePathValue) == null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelImagePathValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Bit 0x1000000 marks a null image, the only case where the no-media expression
                // needs the video path. The block that tests it reads the video path even when the
                // video bits were not dirty.
                if((dirtyFlags & 0x6dL) != 0) {
                    if(viewModelImagePathValueJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.imagePath.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelImagePathValueViewVISIBLEViewGONE = ((viewModelImagePathValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The text mask 0x7d includes every attachment bit because text feeds publishEnabled,
            // which can depend on all four inputs.
            if ((dirtyFlags & 0x7dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextValue = viewModelText.getValue();
                    }


                    // read !viewModel.text.getValue().isBlank(), true when the value is null
                    viewModelTextValueNotBlank = !((viewModelTextValue) != null ? viewModelTextValue.isBlank() : false);
                // 0x100 marks text that is not blank (or is null) and 0x80 the opposite. Only the
                // 0x80 case goes on to read the image path, so non-blank text enables publish
                // without touching any attachment.
                if((dirtyFlags & 0x7dL) != 0) {
                    if(viewModelTextValueNotBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // Reached when the image path is null. It fetches the video path if the 0x64 block did not
        // run, for example when only the image flow emitted, and otherwise keeps the value already
        // read.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.getVideoPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideoPath);


                // read viewModel.videoPath.getValue()
                viewModelVideoPathValue = (viewModelVideoPath != null) ? viewModelVideoPath.getValue() : viewModelVideoPathValue;


                // read viewModel.videoPath.getValue() == null
                viewModelVideoPathValueEmptyInt0Int1 = ((viewModelVideoPathValue) == null);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelVideoPathValueEmptyInt0Int1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Text is blank, so whether publish is enabled depends on the attachments, starting with
        // the image path.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePath
                    viewModelImagePath = viewModel.getImagePath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelImagePath);


                // read viewModel.imagePath.getValue()
                viewModelImagePathValue = (viewModelImagePath != null) ? viewModelImagePath.getValue() : viewModelImagePathValue;


                // read (viewModel.imagePath.getValue()) != null
                viewModelImagePathValueJavaLangStringNull = (viewModelImagePathValue) != (null);
        }
        // Non-blank text short-circuits the chain by forcing the image-present flag true. 0x400
        // then means publish is already decided, and 0x200 means the video path must be checked.
        if ((dirtyFlags & 0x7dL) != 0) {
            if(viewModelTextValueNotBlank) {
                    viewModelImagePathValueJavaLangStringNull = true;
            }
            if((dirtyFlags & 0x7dL) != 0) {
                if(viewModelImagePathValueJavaLangStringNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The video null flag is reused to hold "no image and no video". layoutVideo's visibility
        // was computed before this, so only cardMedia and the layout-media chain see the new
        // meaning.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read viewModel.imagePath.getValue() == null ? viewModel.videoPath.getValue() == null : false
                viewModelVideoPathValueEmptyInt0Int1 = ((viewModelImagePathValueJavaLangObjectNull) ? (viewModelVideoPathValueEmptyInt0Int1) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(viewModelVideoPathValueEmptyInt0Int1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x100000 (image and video both null) asks for the document path next; 0x80000 means
            // media is present and the document need not be read for layoutMedia.
            if((dirtyFlags & 0x6dL) != 0) {
                if(viewModelVideoPathValueEmptyInt0Int1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (no image and no video) ? View.GONE : View.VISIBLE
                cardMediaViewVISIBLEViewGONE = ((viewModelVideoPathValueEmptyInt0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fetches the document path for the layout-media test when neither image nor video is
        // present and the 0x61 block did not already read it.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentPath
                    viewModelDocumentPath = viewModel.getDocumentPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPath);


                // read viewModel.documentPath.getValue()
                viewModelDocumentPathValue = (viewModelDocumentPath != null) ? viewModelDocumentPath.getValue() : viewModelDocumentPathValue;


                // read viewModel.documentPath.getValue() == null
                viewModelDocumentPathValueEmptyInt0Int1 = ((viewModelDocumentPathValue) == null);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelDocumentPathValueEmptyInt0Int1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Text is blank and there is no image, so the video path decides the publish state next.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.getVideoPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVideoPath);


                // read viewModel.videoPath.getValue()
                viewModelVideoPathValue = (viewModelVideoPath != null) ? viewModelVideoPath.getValue() : viewModelVideoPathValue;


                // read (viewModel.videoPath.getValue()) != null
                viewModelVideoPathValueJavaLangStringNull = (viewModelVideoPathValue) != (null);
        }
        // A present image, or non-blank text through the earlier forcing, makes the video flag
        // true. 0x2000000 remains only when text, image and video are all absent, and then the
        // document path is read.
        if ((dirtyFlags & 0x7dL) != 0) {
            if(viewModelImagePathValueJavaLangStringNull) {
                    viewModelVideoPathValueJavaLangStringNull = true;
            }
            if((dirtyFlags & 0x7dL) != 0) {
                if(viewModelVideoPathValueJavaLangStringNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // The document null flag is reused as "nothing attached", so layoutMedia shows when any of
        // the three paths is non-null. Example: image and video null, document non-null gives
        // cardMedia GONE and layoutMedia VISIBLE, while documentCard keeps the visibility computed
        // earlier.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read (no image and no video) ? viewModel.documentPath.getValue() == null : false
                viewModelDocumentPathValueEmptyInt0Int1 = ((viewModelVideoPathValueEmptyInt0Int1) ? (viewModelDocumentPathValueEmptyInt0Int1) : (false));
            if((dirtyFlags & 0x6dL) != 0) {
                if(viewModelDocumentPathValueEmptyInt0Int1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (no image, no video and no document) ? View.GONE : View.VISIBLE
                layoutMediaViewVISIBLEViewGONE = ((viewModelDocumentPathValueEmptyInt0Int1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Last link of the publish chain: with blank text and no image or video, publishing
        // depends only on whether a document path is set.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.documentPath
                    viewModelDocumentPath = viewModel.getDocumentPath();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPath);


                // read viewModel.documentPath.getValue()
                viewModelDocumentPathValue = (viewModelDocumentPath != null) ? viewModelDocumentPath.getValue() : viewModelDocumentPathValue;


                // read (viewModel.documentPath.getValue()) != null
                viewModelDocumentPathValueJavaLangStringNull = (viewModelDocumentPathValue) != (null);
        }

        // Example: blank text, null image, non-null video. 0x80 reads the image, 0x200 reads the
        // video, and the video flag becomes true, so publishEnabled is true and the document path
        // is never read for it.
        if ((dirtyFlags & 0x7dL) != 0) {

                // enabled when there is text or any attachment
                publishEnabled = ((viewModelVideoPathValueJavaLangStringNull) ? (true) : (viewModelDocumentPathValueJavaLangStringNull));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on full invalidation because each one reads mViewModel
            // at the moment of the click or edit, so replacing the view model does not require
            // re-attaching them. The inverse listeners go in as the change hook of each text
            // watcher.
            this.cardFile.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, documentNameAttrChanged);
            this.videoCard.setOnClickListener(mCallback10);
            this.removeDoc.setOnClickListener(mCallback9);
            this.removeImage.setOnClickListener(mCallback7);
            this.removeVideo.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
            this.uploadPhoto.setOnClickListener(mCallback6);
        }
        // cardMedia depends on image and video only, hence the narrower mask 0x6c.
        if ((dirtyFlags & 0x6cL) != 0) {

            this.cardMedia.setVisibility(cardMediaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutImage.setVisibility(viewModelImagePathValueViewVISIBLEViewGONE);
            // The image path is passed on even when it is null; handling null is left to
            // loadImageFromUrl.
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.photo, viewModelImagePathValue);
        }
        // layoutMedia needs all three attachment paths, so it uses 0x6d.
        if ((dirtyFlags & 0x6dL) != 0) {

            this.layoutMedia.setVisibility(layoutMediaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutVideo.setVisibility(viewModelVideoPathValueViewVISIBLEViewGONE);
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.video, viewModelVideoPathValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.documentCard.setVisibility(viewModelDocumentPathValueViewVISIBLEViewGONE);
        }
        // Writing the name back here is the other half of documentNameAttrChanged's two-way
        // binding.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameView, viewModelDocumentNameValue);
        }
        // publish shares the 0x7d mask with the chain that computed publishEnabled, so it is only
        // written after that chain has run.
        if ((dirtyFlags & 0x7dL) != 0) {

            this.publish.setEnabled(publishEnabled);
        }
        // 0x70 is text, view model or invalidate; attachment changes do not rewrite the EditText.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id each listener got in the constructor. Every branch reads
        // mViewModel at click time and ignores the tap when no view model is bound. Ids 1 to 3
        // remove the image, video and file; ids 4 to 6 start picking a photo, video or file.
        final int id = sourceId;
        switch(id) {
            case 1: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            case 2: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveVideoClick();
                }
                break;
            }
            case 3: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveFileClick();
                }
                break;
            }
            case 4: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickPhotoClick();
                }
                break;
            }
            case 5: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickVideoClick();
                }
                break;
            }
            case 6: {
                // viewModel
                org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPickFileClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.documentPath
        flag 1 (0x2L): viewModel.documentName
        flag 2 (0x4L): viewModel.videoPath
        flag 3 (0x8L): viewModel.imagePath
        flag 4 (0x10L): viewModel.text
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
