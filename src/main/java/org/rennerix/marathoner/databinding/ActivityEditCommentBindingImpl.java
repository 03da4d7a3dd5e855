/*
 * Binds the edit-comment screen's views to an EditCommentViewModel. Five string state flows (text,
 * image path, video path, document path, document name) drive the two text fields, the visibility
 * of the video and document cards, and the update button's enabled state. Six click callbacks and
 * two text watchers send user actions and edits back to the view model. setViewModel,
 * invalidateAll and flow change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set.
 */
package org.rennerix.marathoner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.core.utils.BindingAdapter;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel;
import org.rennerix.marathoner.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click callback built in the constructor reports back
 * to _internalCallbackOnClick with its own source id.
 */
public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding implements OnClickListener.Listener {

    /**
     * Null because no included layout is bound through this table; the loading view at slot 13 is
     * wrapped directly in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 13 to 23 of the bindings
        // array; the slots below 13 hold the views the bindings touch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.close, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.layoutMedia, 17);
        sViewsWithIds.put(R.id.cardMedia, 18);
        sViewsWithIds.put(R.id.layoutImage, 19);
        sViewsWithIds.put(R.id.photo, 20);
        sViewsWithIds.put(R.id.playVideo, 21);
        sViewsWithIds.put(R.id.bottom, 22);
        sViewsWithIds.put(R.id.attachmentLabel, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Card whose click asks the view model to pick a video (callback 5).
     */
    @NonNull
    private final MaterialCardView mboundView11;
    /**
     * Document card; its visibility follows whether a document path is set.
     */
    @NonNull
    private final MaterialCardView mboundView7;
    /**
     * Shows the document name, and edits to it flow back to updatedDocumentName through
     * mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * The number given to each callback only has to match a case in _internalCallbackOnClick's
     * switch.
     */
    private final OnClickListener mCallback2;
    private final OnClickListener mCallback5;
    private final OnClickListener mCallback1;
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatedDocumentName.value
            //         is viewModel.updatedDocumentName.setValue(TextViewBindingAdapter.getTextString(mboundView9))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            EditCommentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updatedDocumentName != null
            boolean viewModelUpdatedDocumentNameGetValue = false;
            // viewModel.updatedDocumentName.setValue(TextViewBindingAdapter.getTextString(mboundView9))
            String viewModelUpdatedDocumentNameSetCallbackArg_0 = null;
            // viewModel.updatedDocumentName
            MutableStateFlow<String> viewModelUpdatedDocumentName = null;

            // With no view model bound, an edit in the name field is dropped and not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdatedDocumentName = viewModel.getUpdatedDocumentName();

                viewModelUpdatedDocumentNameSetCallbackArg_0 = callbackArg_0;
                viewModelUpdatedDocumentNameGetValue = (viewModelUpdatedDocumentName) != (null);
                if (viewModelUpdatedDocumentNameGetValue) {

                    // A StateFlow does not emit a value equal to its current one, so echoing back
                    // the text executeBindings just set causes no further rebind.
                    viewModelUpdatedDocumentName.setValue(viewModelUpdatedDocumentNameSetCallbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener textandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatedText.value
            //         is viewModel.updatedText.setValue(TextViewBindingAdapter.getTextString(text))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // viewModel
            EditCommentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updatedText.setValue(TextViewBindingAdapter.getTextString(text))
            String viewModelUpdatedTextSetCallbackArg_0 = null;
            // viewModel.updatedText != null
            boolean viewModelUpdatedTextGetValue = false;
            // viewModel.updatedText
            MutableStateFlow<String> viewModelUpdatedText = null;

            // Same null handling as the name watcher: without a view model or flow, typed text is
            // not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUpdatedText = viewModel.getUpdatedText();

                viewModelUpdatedTextSetCallbackArg_0 = callbackArg_0;
                viewModelUpdatedTextGetValue = (viewModelUpdatedText) != (null);
                if (viewModelUpdatedTextGetValue) {

                    viewModelUpdatedText.setValue(viewModelUpdatedTextSetCallbackArg_0);
                }
            }
        }
    };
    // property field ids;
    private static final int VIEW_MODEL_UPDATED_TEXT = 0;
    /**
     * These local field ids are passed to updateStateFlowRegistration and switched on in
     * onFieldChange; they run 0 to 4, matching the count of 5 handed to the superclass.
     */
    private static final int VIEW_MODEL_UPDATED_VIDEO_PATH = 1;
    private static final int VIEW_MODEL_UPDATED_DOCUMENT_PATH = 2;
    private static final int VIEW_MODEL_UPDATED_DOCUMENT_NAME = 3;
    private static final int VIEW_MODEL_UPDATED_IMAGE_PATH = 4;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into 24 slots, one per bound or id-carrying
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observed local fields to track. Slot 13 holds an
        // included layout, so it is wrapped with LoadingPrimaryBinding.bind, or left null when the
        // layout lacks it.
        super(bindingComponent, root, 5
            , (TextView) bindings[23]
            , (LinearLayout) bindings[22]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[18]
            , (ImageButton) bindings[15]
            , (NestedScrollView) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[4]
            , bindings[13] != null ? LoadingPrimaryBinding.bind((View) bindings[13]) : null
            , (ImageView) bindings[20]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[6]
            , (EditText) bindings[2]
            , (MaterialButton) bindings[1]
            , (MaterialCardView) bindings[10]
            , (ImageView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views once they are stored in fields.
        this.cardFile.setTag(null);
        this.layoutVideo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.removeDoc.setTag(null);
        this.removeImage.setTag(null);
        this.removeVideo.setTag(null);
        this.text.setTag(null);
        this.update.setTag(null);
        this.uploadPhoto.setTag(null);
        this.video.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, yet every update mask (0x7f, 0x77, 0x62, 0x64, 0x68, 0x61)
                // contains 0x40. A full invalidation therefore recomputes every value and
                // reattaches listeners and watchers. It also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is known; any other id returns false so the caller
        // sees it was not applied.
        if (2 == variableId) {
            setViewModel((EditCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in every update mask, so a new view model re-reads all five flows and
            // re-registers each one for change callbacks.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 2 that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the changed flow was registered under; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case VIEW_MODEL_UPDATED_TEXT :
                return onChangeViewModelUpdatedText((MutableStateFlow<String>) object, fieldId);
            case VIEW_MODEL_UPDATED_VIDEO_PATH :
                return onChangeViewModelUpdatedVideoPath((MutableStateFlow<String>) object, fieldId);
            case VIEW_MODEL_UPDATED_DOCUMENT_PATH :
                return onChangeViewModelUpdatedDocumentPath((MutableStateFlow<String>) object, fieldId);
            case VIEW_MODEL_UPDATED_DOCUMENT_NAME :
                return onChangeViewModelUpdatedDocumentName((MutableStateFlow<String>) object, fieldId);
            case VIEW_MODEL_UPDATED_IMAGE_PATH :
                return onChangeViewModelUpdatedImagePath((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedText(MutableStateFlow<String> ViewModelUpdatedText, int fieldId) {
        // Only field id 0 sets the text bit 0x1; returning true tells the base class a rebind is
        // needed, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedVideoPath(MutableStateFlow<String> ViewModelUpdatedVideoPath, int fieldId) {
        // Bit 0x2 lies in the 0x62 and 0x77 masks, so a new video path refreshes the video card,
        // its preview and the update button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedDocumentPath(MutableStateFlow<String> ViewModelUpdatedDocumentPath, int fieldId) {
        // Bit 0x4 feeds the 0x64 mask for the document card and the 0x77 mask for the update
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedDocumentName(MutableStateFlow<String> ViewModelUpdatedDocumentName, int fieldId) {
        // Bit 0x8 falls only in the 0x68 mask, so a name change rewrites the name field without
        // recomputing the update button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdatedImagePath(MutableStateFlow<String> ViewModelUpdatedImagePath, int fieldId) {
        // Bit 0x10 is only in 0x77: the image path has no view of its own here and only affects
        // the update button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits from 0x80 up are only ever set in this local copy to steer later steps; they are
        // never stored back in mDirtyFlags.
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a flow change arriving mid-pass sets fresh bits
        // for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so the whole pass works against the same instance.
        EditCommentViewModel viewModel = mViewModel;
        String viewModelUpdatedTextValue = null;
        boolean textNotBlank = false;
        MutableStateFlow<String> viewModelUpdatedVideoPath = null;
        String viewModelUpdatedVideoPathValue = null;
        int layoutVideoVisibility = 0;
        MutableStateFlow<String> viewModelUpdatedDocumentPath = null;
        String viewModelUpdatedDocumentPathValue = null;
        int cardDocumentVisibility = 0;
        String viewModelUpdatedDocumentNameValue = null;
        boolean hasImage = false;
        boolean textOrImage = false;
        boolean hasVideo = false;
        boolean textOrImageOrVideo = false;
        boolean hasDocument = false;
        boolean updateEnabled = false;

        // 0x7f covers bits 0 to 6, every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x77 is every input except the document name, which are exactly the inputs the
            // update button depends on.
            if ((dirtyFlags & 0x77L) != 0) {
                MutableStateFlow<String> viewModelUpdatedText = null;
                if (viewModel != null) {
                    viewModelUpdatedText = viewModel.getUpdatedText();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_TEXT, viewModelUpdatedText);
                if (viewModelUpdatedText != null) {
                    viewModelUpdatedTextValue = viewModelUpdatedText.getValue();
                }
                // a missing text counts as not blank
                textNotBlank = !(viewModelUpdatedTextValue != null ? viewModelUpdatedTextValue.isBlank() : false);
                // Decides whether the image must be read below: 0x1000 skips it, 0x800 reads it.
                // For example, text "hi" gives 0x1000, and update ends enabled without consulting
                // image, video or document.
                if (textNotBlank) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Read here for the video card and preview; the update button may read the same flow
            // again further down.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelUpdatedVideoPath = viewModel.getUpdatedVideoPath();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_VIDEO_PATH, viewModelUpdatedVideoPath);
                if (viewModelUpdatedVideoPath != null) {
                    viewModelUpdatedVideoPathValue = viewModelUpdatedVideoPath.getValue();
                }
                // Only null hides the video layout; an empty string is non-null and keeps it
                // visible.
                boolean noVideo = viewModelUpdatedVideoPathValue == null;
                dirtyFlags |= noVideo ? 0x100L : 0x80L;
                layoutVideoVisibility = noVideo ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelUpdatedDocumentPath = viewModel.getUpdatedDocumentPath();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_DOCUMENT_PATH, viewModelUpdatedDocumentPath);
                if (viewModelUpdatedDocumentPath != null) {
                    viewModelUpdatedDocumentPathValue = viewModelUpdatedDocumentPath.getValue();
                }
                // As with video, only a null path hides the document card.
                boolean noDocument = viewModelUpdatedDocumentPathValue == null;
                dirtyFlags |= noDocument ? 0x10000L : 0x8000L;
                cardDocumentVisibility = noDocument ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableStateFlow<String> viewModelUpdatedDocumentName = null;
                if (viewModel != null) {
                    viewModelUpdatedDocumentName = viewModel.getUpdatedDocumentName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_DOCUMENT_NAME, viewModelUpdatedDocumentName);
                if (viewModelUpdatedDocumentName != null) {
                    viewModelUpdatedDocumentNameValue = viewModelUpdatedDocumentName.getValue();
                }
            }
        }

        // the image is only read while the text is blank
        if ((dirtyFlags & 0x800L) != 0) {
            MutableStateFlow<String> viewModelUpdatedImagePath = null;
            if (viewModel != null) {
                viewModelUpdatedImagePath = viewModel.getUpdatedImagePath();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_IMAGE_PATH, viewModelUpdatedImagePath);
            // hasImage stays false whenever this step is skipped, which does not matter because a
            // non-blank text has already decided the result.
            hasImage = (viewModelUpdatedImagePath != null ? viewModelUpdatedImagePath.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            textOrImage = textNotBlank || hasImage;
            if (textOrImage) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }

        // the video is only read while there is neither text nor image
        if ((dirtyFlags & 0x200L) != 0) {
            // The flow is fetched again because the 0x62 step does not run when only the text or
            // image bit is dirty.
            if (viewModel != null) {
                viewModelUpdatedVideoPath = viewModel.getUpdatedVideoPath();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_VIDEO_PATH, viewModelUpdatedVideoPath);
            if (viewModelUpdatedVideoPath != null) {
                viewModelUpdatedVideoPathValue = viewModelUpdatedVideoPath.getValue();
            }
            // Example: blank text, no image and video path "clip" give 0x800, then 0x200, hasVideo
            // true, then 0x4000, so the document is never read.
            hasVideo = viewModelUpdatedVideoPathValue != null;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            textOrImageOrVideo = textOrImage || hasVideo;
            if (textOrImageOrVideo) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }

        // the document is only read while there is neither text, image nor video
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelUpdatedDocumentPath = viewModel.getUpdatedDocumentPath();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, VIEW_MODEL_UPDATED_DOCUMENT_PATH, viewModelUpdatedDocumentPath);
            // When the flow is null, the fallback is the value from the 0x64 step, which is then
            // also null, so hasDocument is false.
            hasDocument = (viewModelUpdatedDocumentPath != null ? viewModelUpdatedDocumentPath.getValue() : viewModelUpdatedDocumentPathValue) != null;
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Example: blank text with no image, video or document leaves every term false, so
            // update is disabled.
            updateEnabled = textOrImageOrVideo || hasDocument;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full invalidation, because the callback objects never change; each
            // callback reads mViewModel when clicked, so a later view model is still used.
            this.cardFile.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback5);
            // Only the inverse listener is passed, so each edit in the name field is written to
            // updatedDocumentName.
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            this.removeDoc.setOnClickListener(mCallback3);
            this.removeImage.setOnClickListener(mCallback1);
            this.removeVideo.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.text, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
            this.uploadPhoto.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutVideo.setVisibility(layoutVideoVisibility);
            // The video path is handed to BindingAdapter.loadImageFromUrl for the video view,
            // including null when no video is set.
            BindingAdapter.loadImageFromUrl(this.video, viewModelUpdatedVideoPathValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The visibility computed from the document path goes on mboundView7, while cardFile
            // only carries the pick-file click.
            this.mboundView7.setVisibility(cardDocumentVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelUpdatedDocumentNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // 0x61 is the text bit plus the view model and full invalidation bits, so image, video
            // and document changes never rewrite the text field.
            TextViewBindingAdapter.setText(this.text, viewModelUpdatedTextValue);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Example: blank text, no image or video, and document path "a.pdf" give hasDocument
            // true and enable update.
            this.update.setEnabled(updateEnabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EditCommentViewModel viewModel = mViewModel;

        // Dispatches by the source id each callback was built with: 1 removeImage to
        // onRemovePhoto, 2 removeVideo to onRemoveVideo, 3 removeDoc to onRemoveFileClick, 4
        // uploadPhoto to onPickPhotoClick, 5 mboundView11 to onPickVideoClick, 6 cardFile to
        // onPickFileClick. With no view model, a click does nothing.
        switch(sourceId) {
            case 6: {
                // viewModel.onPickFileClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPickFileClick();
                }
                break;
            }
            case 2: {
                // viewModel.onRemoveVideo()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemoveVideo();
                }
                break;
            }
            case 5: {
                // viewModel.onPickVideoClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPickVideoClick();
                }
                break;
            }
            case 1: {
                // viewModel.onRemovePhoto()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemovePhoto();
                }
                break;
            }
            case 4: {
                // viewModel.onPickPhotoClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPickPhotoClick();
                }
                break;
            }
            case 3: {
                // viewModel.onRemoveFileClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRemoveFileClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.updatedText
        flag 1 (0x2L): viewModel.updatedVideoPath
        flag 2 (0x4L): viewModel.updatedDocumentPath
        flag 3 (0x8L): viewModel.updatedDocumentName
        flag 4 (0x10L): viewModel.updatedImagePath
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listeners and text watchers
        flag 7 (0x80L): viewModel.updatedVideoPath.getValue() != null
        flag 8 (0x100L): viewModel.updatedVideoPath.getValue() == null
        flag 9 (0x200L): neither text nor image
        flag 10 (0x400L): text or image
        flag 11 (0x800L): text blank
        flag 12 (0x1000L): text not blank
        flag 13 (0x2000L): neither text, image nor video
        flag 14 (0x4000L): text, image or video
        flag 15 (0x8000L): viewModel.updatedDocumentPath.getValue() != null
        flag 16 (0x10000L): viewModel.updatedDocumentPath.getValue() == null
    flag mapping end*/
}
