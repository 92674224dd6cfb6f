/*
 * Four ObservableBoolean flags, all false at first; each getter returns the same final instance
 * every time.
 */
package net.cyritia.de.app.view.activity.gallery;

import androidx.databinding.ObservableBoolean;

/**
 * State of the gallery screen that activity_gallery binds to.
 */
public class GalleryViewModel {
    /**
     * Change a flag only with set(): the binding listens to this instance, so set() is what
     * updates the bound views.
     */
    private final ObservableBoolean currentProfile = new ObservableBoolean();
    private final ObservableBoolean visibleView = new ObservableBoolean();
    private final ObservableBoolean showSetProfile = new ObservableBoolean();
    private final ObservableBoolean error = new ObservableBoolean();

    /**
     * Whether the photo shown is the profile photo.
     */
    public ObservableBoolean isCurrentProfile() {
        return currentProfile;
    }

    /**
     * Whether the progress over the set-profile button shows.
     */
    public ObservableBoolean getVisibleView() {
        return visibleView;
    }

    public ObservableBoolean getShowSetProfile() {
        return showSetProfile;
    }

    /**
     * Whether setting the profile photo failed.
     */
    public ObservableBoolean getError() {
        return error;
    }
}
