/*
 * Keeps the insert-marathon-details screen in step with an InsertMarathonDetailsViewModel. It
 * watches four MutableStateFlow<String> values: the document, video and image paths and the text.
 * A null path hides the matching view, the image and video previews load from their paths, and
 * edits in the EditText are written back into the text flow. onFieldChange and setViewModel only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. Five clickable views are routed by a numeric id
 * through _internalCallbackOnClick to view-model methods, and mViewModel is read at click time.
 */
package org.rennerix.marathoner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.rennerix.marathoner.BR;
import org.rennerix.marathoner.R;

/**
 * Implements the OnClickListener wrapper's Listener, so each of the five click wrappers calls back
 * into _internalCallbackOnClick with its own id.
 */
public class ActivityInsertMarathonDetailsBindingImpl extends ActivityInsertMarathonDetailsBinding implements org.rennerix.marathoner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to slots 14 to 21 of the array that
        // mapBindings fills; slots 0 to 13 hold the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.close, 16);
        sViewsWithIds.put(R.id.save, 17);
        sViewsWithIds.put(R.id.content, 18);
        sViewsWithIds.put(R.id.playVideo, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.attachmentLabel, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 is the card whose visibility follows documentPath.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView10;
    /**
     * mboundView12 carries the pick-video click (source id 4).
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback wraps this binding with a fixed source id: mCallback20 to mCallback24 carry
     * ids 1 to 5, and that id picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Walks the inflated root into a 22-slot array of views, then hands the array to the private
     * constructor.
     */
    public ActivityInsertMarathonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInsertMarathonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 4 is the number of observable slots, one per flow, matching cases 0 to 3 of
        // onFieldChange; slot 14 is wrapped as a LoadingPrimaryBinding only when that view exists.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[14] != null ? LoadingPrimaryBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            );
        // mapBindings finds bound views by their tags; once each view is held in a field, its tag
        // is reset to null.
        this.cardFile.setTag(null);
        this.cardMedia.setTag(null);
        this.layoutImage.setTag(null);
        this.layoutMedia.setTag(null);
        this.layoutVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.card.MaterialCardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.card.MaterialCardView) bindings[12];
        this.mboundView12.setTag(null);
        this.photo.setTag(null);
        this.removeImage.setTag(null);
        this.removeVideo.setTag(null);
        this.text.setTag(null);
        this.uploadPhoto.setTag(null);
        this.video.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 4);
        mCallback24 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 5);
        mCallback21 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 2);
        mCallback20 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 1);
        mCallback22 = new org.rennerix.marathoner.generated.callback.OnClickListener(this, 3);
        // Forces a first full pass so that listeners, text and all visibilities are set before the
        // screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every view mask in executeBindings contains it,
                // and the listener and text-watcher setup runs only under it. It replaces any
                // earlier bits because a full pass covers them.
                mDirtyFlags = 0x20L;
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
        // Only variable id 2, the view model, is handled here; any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setViewModel((org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel ViewModel) {
        // The field is stored before the flag is raised, so the next executeBindings reads the new
        // view model. Bit 0x10 is part of every view mask, so this refreshes all views and
        // re-registers all four flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 document, 1 video, 2
        // image, 3 text. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDocumentPath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVideoPath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImagePath((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDocumentPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDocumentPath, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1, and the methods below set
        // 0x2 for video, 0x4 for image and 0x8 for text; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoPath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelVideoPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePath(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelImagePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults: a null value, false for each null test and 0 for each visibility. Each
        // visibility is applied only under a mask that also computes it.
        java.lang.String viewModelDocumentPathValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDocumentPath = null;
        int visibilityDocument = 0;
        boolean viewModelDocumentPathValueNull = false;
        org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelVideoPath = null;
        java.lang.String viewModelVideoPathValue = null;
        boolean viewModelVideoPathValueNull = false;
        int visibilityVideo = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelImagePath = null;
        java.lang.String viewModelImagePathValue = null;
        boolean viewModelImagePathValueNull = false;
        int visibilityImage = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextValue = null;
        boolean viewModelImagePathValueNullViewModelVideoPathValueNull = false;
        int visibilityMedia = 0;
        boolean allAttachmentsNull = false;
        int visibilityAttachments = 0;

        // Bits: 0x1 document, 0x2 video, 0x4 image, 0x8 text, 0x10 view model, 0x20 full refresh.
        // Each view mask joins a flow's bit with 0x30, for example 0x31 for the document card.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the flow stays null, so the value is null and the
                    // document card goes GONE.
                    if (viewModel != null) {
                        // read viewModel.documentPath
                        viewModelDocumentPath = viewModel.getDocumentPath();
                    }
                    // Registering the flow under slot 0 makes its later emissions reach
                    // onFieldChange with localFieldId 0; a null flow leaves the slot with nothing
                    // to observe.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDocumentPath);


                    if (viewModelDocumentPath != null) {
                        // read viewModel.documentPath.getValue()
                        viewModelDocumentPathValue = viewModelDocumentPath.getValue();
                    }


                    // read viewModel.documentPath.getValue() == null
                    viewModelDocumentPathValueNull = (viewModelDocumentPathValue) == (null);
                // The high bits only record which way the null test went. They live in the local
                // dirtyFlags and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDocumentPathValueNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.documentPath.getValue() == null ? View.GONE : View.VISIBLE
                    visibilityDocument = ((viewModelDocumentPathValueNull) ? (View.GONE) : (View.VISIBLE));
            }
            // Video block, under mask 0x32: reads the video path and makes layoutVideo GONE when
            // it is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoPath
                        viewModelVideoPath = viewModel.getVideoPath();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVideoPath);


                    if (viewModelVideoPath != null) {
                        // read viewModel.videoPath.getValue()
                        viewModelVideoPathValue = viewModelVideoPath.getValue();
                    }


                    // read viewModel.videoPath.getValue() == null
                    viewModelVideoPathValueNull = (viewModelVideoPathValue) == (null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelVideoPathValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.videoPath.getValue() == null ? View.GONE : View.VISIBLE
                    visibilityVideo = ((viewModelVideoPathValueNull) ? (View.GONE) : (View.VISIBLE));
            }
            // The image is read under 0x37, not only 0x34, because the media and attachment checks
            // need the image's null test even when only the document or the video changed.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imagePath
                        viewModelImagePath = viewModel.getImagePath();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelImagePath);


                    if (viewModelImagePath != null) {
                        // read viewModel.imagePath.getValue()
                        viewModelImagePathValue = viewModelImagePath.getValue();
                    }


                    // read viewModel.imagePath.getValue() == null
                    viewModelImagePathValueNull = (viewModelImagePathValue) == (null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelImagePathValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // 0x80000 marks a null image. Only then does the combined test need the video's
                // null test, so the block below reads the video.
                if((dirtyFlags & 0x37L) != 0) {
                    if(viewModelImagePathValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The image layout's own visibility is computed only when its mask 0x34 applies.
                if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.imagePath.getValue() == null ? View.GONE : View.VISIBLE
                    visibilityImage = ((viewModelImagePathValueNull) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // The text is read under 0x38 and registered in slot 3; it is pushed into the EditText
            // at the end of this method.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.getValue()
                        viewModelTextValue = viewModelText.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPath
                    viewModelVideoPath = viewModel.getVideoPath();
                }
                // Registers slot 1 again with the same flow, so video changes are still observed
                // after this path.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVideoPath);


                if (viewModelVideoPath != null) {
                    // read viewModel.videoPath.getValue()
                    viewModelVideoPathValue = viewModelVideoPath.getValue();
                }


                // read viewModel.videoPath.getValue() == null
                viewModelVideoPathValueNull = (viewModelVideoPathValue) == (null);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelVideoPathValueNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // True only when both the image and the video are null. If an image is set, the video is
        // not consulted and the result is false.
        if ((dirtyFlags & 0x37L) != 0) {

                // read viewModel.imagePath.getValue() == null ? viewModel.videoPath.getValue() == null : false
                viewModelImagePathValueNullViewModelVideoPathValueNull = ((viewModelImagePathValueNull) ? (viewModelVideoPathValueNull) : (false));
            if((dirtyFlags & 0x36L) != 0) {
                if(viewModelImagePathValueNullViewModelVideoPathValueNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x37L) != 0) {
                if(viewModelImagePathValueNullViewModelVideoPathValueNull) {
                        // 0x8000 marks both media as null, which is the only case where the
                        // document's null test is needed.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0x36L) != 0) {

                // read image and video both null ? View.GONE : View.VISIBLE
                visibilityMedia = ((viewModelImagePathValueNullViewModelVideoPathValueNull) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Example: only videoPath changed (0x2), so the 0x31 document block did not run. When
        // image and video are both null, the document is read here for the all-attachments check.
        if ((dirtyFlags & 0x8000L) != 0) {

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
                viewModelDocumentPathValueNull = (viewModelDocumentPathValue) == (null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDocumentPathValueNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Example: image null, video set, document null. The media test is false, so
        // allAttachmentsNull is false and layoutMedia stays VISIBLE. Only all three null gives
        // GONE.
        if ((dirtyFlags & 0x37L) != 0) {

                // read image, video and document all null
                allAttachmentsNull = ((viewModelImagePathValueNullViewModelVideoPathValueNull) ? (viewModelDocumentPathValueNull) : (false));
            if((dirtyFlags & 0x37L) != 0) {
                if(allAttachmentsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read all attachments null ? View.GONE : View.VISIBLE
                visibilityAttachments = ((allAttachmentsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.cardFile.setOnClickListener(mCallback24);
            this.mboundView12.setOnClickListener(mCallback23);
            this.removeImage.setOnClickListener(mCallback20);
            this.removeVideo.setOnClickListener(mCallback21);
            // Only the after-change hook is supplied. It forwards each edit to
            // textandroidTextAttrChanged, which completes the two-way text binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, null, null, null, textandroidTextAttrChanged);
            this.uploadPhoto.setOnClickListener(mCallback22);
        }
        // cardMedia hides only when neither an image nor a video is attached.
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 1

            this.cardMedia.setVisibility(visibilityMedia);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.layoutImage.setVisibility(visibilityImage);
            // The preview is loaded from the image path, which is null when there is no view
            // model.
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.photo, viewModelImagePathValue);
        }
        // Example: image null, video set, document null gives layoutImage GONE, layoutVideo
        // VISIBLE, cardMedia VISIBLE and layoutMedia VISIBLE.
        if ((dirtyFlags & 0x37L) != 0) {
            // api target 1

            this.layoutMedia.setVisibility(visibilityAttachments);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.layoutVideo.setVisibility(visibilityVideo);
            org.rennerix.marathoner.core.utils.BindingAdapter.loadImageFromUrl(this.video, viewModelVideoPathValue);
        }
        // mboundView10, the document card, follows documentPath alone.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(visibilityDocument);
        }
        // Pushes viewModel.text into the EditText. Edits made by the user travel back through the
        // inverse listener below.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelTextValue);
        }
    }
    // Inverse of viewModel.text
    private androidx.databinding.InverseBindingListener textandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the text as a String and stores it into
        // viewModel.text; with no view model or no flow, the edit is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            // localize variables for thread safety
            // viewModel
            org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.text
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.setValue(callbackArg0);
                }
            }
        }
    };

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 removeImage to onRemovePhotoClick, 2 removeVideo to onRemoveVideoClick, 3
        // uploadPhoto to onPickPhotoClick, 4 mboundView12 to onPickVideoClick, 5 cardFile to
        // onPickFileClick. Clicks with no view model, or any other id, do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            case 2: {
                org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRemoveVideoClick();
                }
                break;
            }
            case 3: {
                org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPickPhotoClick();
                }
                break;
            }
            case 4: {
                org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPickVideoClick();
                }
                break;
            }
            case 5: {
                org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPickFileClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
