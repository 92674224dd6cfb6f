/*
 * Adds the fragment to a Robolectric activity with commitNow(), which runs its onCreate at once,
 * so viewModel is set when read; the id must come back from the ViewModel, having passed from the
 * arguments through the fragment's Dagger component.
 */
package net.elteria.component.android.profile.matchprofile.view;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchProfileFragmentTest {

    @Test
    public void fragmentHoldsTheViewModelOfItsMatchProfile() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MatchProfileFragment fragment = new MatchProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putString(MatchProfileFragment.ARG_MATCH_PROFILE_ID, "match-42");
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "profile").commitNow();

        assertEquals("match-42", fragment.viewModel.getMatchProfileId());
    }
}
