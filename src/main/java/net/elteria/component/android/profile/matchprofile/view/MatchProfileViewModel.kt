/*
 * Holds only the id that Dagger injects under the MatchProfileId qualifier.
 */
package net.elteria.component.android.profile.matchprofile.view

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class MatchProfileViewModel @Inject constructor(
    @MatchProfileFragment.MatchProfileId val matchProfileId: String
) : ViewModel()
