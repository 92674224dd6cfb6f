/*
 * Inflates the gallery binding with the app theme and attaches a fresh GalleryViewModel; after
 * each executePendingBindings() it checks visibilities and the set-profile button's centre pixel:
 * all flags false hide the views and show grey, three flags true show them and green, and error
 * true returns to grey.
 */
package net.cyritia.de.app.databinding;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.activity.gallery.GalleryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityGalleryBindingTest {
    /**
     * Expected centre colours of the button's two images.
     */
    private static final int CHECK_GREEN = Color.rgb(46, 125, 50);
    private static final int CIRCLE_GREY = Color.rgb(158, 158, 158);

    private static int setProfileColour(ActivityGalleryBinding binding) {
        // Reads the centre of a 48 by 48 pixel bitmap; a drawable other than BitmapDrawable makes
        // the cast throw.
        return ((BitmapDrawable) binding.gallerySetProfile.getDrawable()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void viewsFollowTheGalleryViewModel() {
        ActivityGalleryBinding binding = ActivityGalleryBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
        GalleryViewModel gvm = new GalleryViewModel();
        binding.setGvm(gvm);
        // Bindings apply only on executePendingBindings(), so every check follows such a call.
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.fabProgress.getVisibility());
        assertEquals(View.GONE, binding.gallerySetProfile.getVisibility());
        assertEquals(View.GONE, binding.textView5.getVisibility());
        assertEquals(CIRCLE_GREY, setProfileColour(binding));

        gvm.getVisibleView().set(true);
        gvm.getShowSetProfile().set(true);
        gvm.isCurrentProfile().set(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.fabProgress.getVisibility());
        assertEquals(View.VISIBLE, binding.gallerySetProfile.getVisibility());
        assertEquals(View.VISIBLE, binding.textView5.getVisibility());
        assertEquals(CHECK_GREEN, setProfileColour(binding));

        // The other flags stay true, so grey shows that error takes precedence over the current
        // profile's image.
        gvm.getError().set(true);
        binding.executePendingBindings();
        assertEquals(CIRCLE_GREY, setProfileColour(binding));
    }
}
