/*
 * Keeps a gallery screen's views in step with a GalleryViewModel held in the gvm variable. Setting
 * gvm, or a change in any of four ObservableBoolean fields read from it, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's
 * lock, re-reads only the values whose bits are set and pushes them to the views. The lock guards
 * only mDirtyFlags, so flag updates cannot interleave with the read-and-clear step. Views that
 * have no expressions are located by id through sViewsWithIds; the rest are located through tags
 * set in the layout.
 */
package net.cyritia.de.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.cyritia.mobile.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array built by mapBindings; slots 4 to 8
        // come from here, while slots 0 to 3 hold views found through their layout tags. The ids
        // come from net.cyritia.mobile.R, except the toolbar's, which comes from the app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.gallery_action_button, 5);
        sViewsWithIds.put(R.id.liked_label, 6);
        sViewsWithIds.put(net.cyritia.de.app.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gallery_current_photo, 8);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of view slots, indices 0 to 8, filled from the tags and the id map
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching registration ids 0 to 3 in executeBindings
        // and onFieldChange. Each cast entry must be the matching view type in the layout, or this
        // throws ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (net.cyritia.de.app.view.CheckableFloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (net.cyritia.de.app.view.ZoomableViewPager) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for the
        // views' own use.
        this.fabProgress.setTag(null);
        this.gallerySetProfile.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView5.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind, so the views show the model's state, or its absence, before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every section of executeBindings tests a mask that
                // includes it, so this forces every value to be re-read and every view to be
                // updated.
                mDirtyFlags = 0x20L;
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
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout. The object's type is only checked by the cast in the gvm branch, which
        // throws ClassCastException on a mismatch.
        boolean variableSet = true;
        // 15 is the id of the "gvm" variable
        if (15 == variableId) {
            setGvm((net.cyritia.de.app.view.activity.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGvm(@Nullable net.cyritia.de.app.view.activity.gallery.GalleryViewModel Gvm) {
        // Written outside the lock; executeBindings reads mGvm once into a local after taking the
        // flags. Bit 0x10 makes all four sections re-read from the new model.
        this.mGvm = Gvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies this binding's listeners that gvm (id 15) changed, then requests a rebind
        // instead of binding at once.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 3. A true result means the
        // change was recorded and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGvmIsCurrentProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeGvmVisibleView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGvmShowSetProfile((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeGvmError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGvmIsCurrentProfile(androidx.databinding.ObservableBoolean GvmIsCurrentProfile, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set; any other id
        // leaves the flags alone and returns false. The three handlers below follow the same rule,
        // each with its own bit.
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
    private boolean onChangeGvmVisibleView(androidx.databinding.ObservableBoolean GvmVisibleView, int fieldId) {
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
    private boolean onChangeGvmShowSetProfile(androidx.databinding.ObservableBoolean GvmShowSetProfile, int fieldId) {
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
    private boolean onChangeGvmError(androidx.databinding.ObservableBoolean GvmError, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // binding runs sets a fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean gvmIsCurrentProfile = null;
        android.graphics.drawable.Drawable gallerySetProfileDrawable = null;
        boolean gvmIsCurrentProfile_get = false;
        boolean gvmVisibleView_get = false;
        boolean gvmShowSetProfile_get = false;
        boolean gvmError_get = false;
        net.cyritia.de.app.view.activity.gallery.GalleryViewModel gvm = mGvm;
        androidx.databinding.ObservableBoolean gvmVisibleView = null;
        androidx.databinding.ObservableBoolean gvmShowSetProfile = null;
        androidx.databinding.ObservableBoolean gvmError = null;

        // 0x3f covers bits 0 to 5. With none of them set there is nothing to read, and the view
        // updates below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bit 0 (isCurrentProfile changed), bit 4 (new gvm) or bit 5 (invalidateAll).
            // For example, when only isCurrentProfile fires, dirtyFlags is 0x1, so this section
            // and the drawable update run while the other three sections are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (gvm != null) {
                        // read gvm.isCurrentProfile
                        gvmIsCurrentProfile = gvm.isCurrentProfile();
                    }
                    // Registers the current observable in slot 0 so its later changes reach
                    // onFieldChange with localFieldId 0. When gvm is null the observable is null,
                    // and the slot is left with no listener.
                    updateRegistration(0, gvmIsCurrentProfile);

                // A null model or a null observable leaves the value false, which selects
                // ic_circle_48dp.
                if (gvmIsCurrentProfile != null) {
                    // read gvm.isCurrentProfile.get()
                    gvmIsCurrentProfile_get = gvmIsCurrentProfile.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(gvmIsCurrentProfile_get) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // true gives ic_fab_check and false gives ic_circle_48dp. Both are resolved
                // through AppCompatResources against the view's own context.
                if(gvmIsCurrentProfile_get) {
                    gallerySetProfileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), net.cyritia.de.app.R.drawable.ic_fab_check);
                } else {
                    gallerySetProfileDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(gallerySetProfile.getContext(), net.cyritia.de.app.R.drawable.ic_circle_48dp);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (gvm != null) {
                        // read gvm.visibleView
                        gvmVisibleView = gvm.getVisibleView();
                    }
                    updateRegistration(1, gvmVisibleView);


                if (gvmVisibleView != null) {
                    // read gvm.visibleView.get()
                    gvmVisibleView_get = gvmVisibleView.get();
                }

            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (gvm != null) {
                        // read gvm.showSetProfile
                        gvmShowSetProfile = gvm.getShowSetProfile();
                    }
                    updateRegistration(2, gvmShowSetProfile);


                if (gvmShowSetProfile != null) {
                    // read gvm.showSetProfile.get()
                    gvmShowSetProfile_get = gvmShowSetProfile.get();
                }

            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (gvm != null) {
                        // read gvm.error
                        gvmError = gvm.getError();
                    }
                    updateRegistration(3, gvmError);


                if (gvmError != null) {
                    // read gvm.error.get()
                    gvmError_get = gvmError.get();
                }

            }
        }
        // Each view update below uses the same mask as the section that produced its value, so a
        // view is touched only when its input may have changed.
        if ((dirtyFlags & 0x32L) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.fabProgress, gvmVisibleView_get);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.gallerySetProfile.setSrc(gallerySetProfileDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs after the drawable assignment above, so when both masks match, as on the first
            // bind, this adapter acts on gallerySetProfile last.
            net.cyritia.de.binding.BindingAdapters.setSrc(this.gallerySetProfile, gvmError_get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // One value drives both gallerySetProfile and textView5, so they are shown or hidden
            // together.
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.gallerySetProfile, gvmShowSetProfile_get);
            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.textView5, gvmShowSetProfile_get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gvm.isCurrentProfile
        flag 1 (0x2L): gvm.visibleView
        flag 2 (0x4L): gvm.showSetProfile
        flag 3 (0x8L): gvm.error
        flag 4 (0x10L): gvm
        flag 5 (0x20L): null
        flag 6 (0x40L): !gvm.isCurrentProfile.get() (ic_circle_48dp)
        flag 7 (0x80L): gvm.isCurrentProfile.get() (ic_fab_check)
    flag mapping end*/
}
