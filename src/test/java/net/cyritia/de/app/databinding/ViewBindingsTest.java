/*
 * Inflates four generated view bindings and checks that bound fields sit under the expected
 * parent, which pins the layouts' ids and nesting; the last test binds a bare RelativeLayout to
 * check the exception bind() throws when a required view is absent.
 */
package net.cyritia.de.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import net.cyritia.de.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Inflating under AppTheme gives views the theme attributes they read; all tests share this
     * inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void feedbackScreenIsBound() {
        ActivityFeedbackBinding binding = ActivityFeedbackBinding.inflate(inflater);
        assertSame(binding.feedbackContainer, binding.feedbackRatingBar.getParent());
        assertSame(binding.getRoot(), binding.loading.getParent());
    }

    @Test
    public void icebreakerQuestionRowIsBound() {
        ItemIcebreakerQuestionBinding binding = ItemIcebreakerQuestionBinding.inflate(inflater);
        assertSame(binding.layout, binding.question.getParent());
    }

    @Test
    public void pagerIsBound() {
        LayoutPagerBinding binding = LayoutPagerBinding.inflate(inflater);
        assertSame(binding.getRoot(), binding.circleIndicator.getParent());
        assertSame(binding.getRoot(), binding.viewPager.getParent());
    }

    @Test
    public void verifyPageIsBound() {
        LayoutVerifyPageBinding binding = LayoutVerifyPageBinding.inflate(inflater);
        assertSame(binding.scrollView2, binding.linearLayout2.getParent());
        assertSame(binding.customerCareContainer, binding.customerCare.getParent());
    }

    @Test
    public void bindingAViewThatLacksAnIdNamesIt() {
        // Expects a NullPointerException whose message names the missing id; if bind() returns,
        // the AssertionError below fails the test, and other exceptions propagate.
        try {
            LayoutPagerBinding.bind(new RelativeLayout(inflater.getContext()));
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: net.cyritia.de.app:id/circleIndicator", e.getMessage());
            return;
        }
        throw new AssertionError("bind() accepted a view without the pager's views");
    }
}
