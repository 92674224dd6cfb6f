/*
 * onCreate builds a fresh MatchProfileComponent and gets MatchProfileViewModel from
 * ViewModelProvider through a factory backed by the component's provider map, so Dagger constructs
 * the ViewModel and ViewModelProvider keeps it.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Qualifier
import net.elteria.component.android.profile.di.DaggerMatchProfileComponent

/**
 * Shows one match's profile; the id comes in the arguments under ARG_MATCH_PROFILE_ID.
 */
class MatchProfileFragment : Fragment() {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MatchProfileId

    /**
     * Read from the arguments on every access: requireArguments() throws when none were set, and
     * !! throws when the key holds no string.
     */
    val matchProfileId: String
        get() = requireArguments().getString(ARG_MATCH_PROFILE_ID)!!

    lateinit var viewModel: MatchProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModels = DaggerMatchProfileComponent.factory().create(this).viewModels()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory runs only while the store has no MatchProfileViewModel; getValue throws
            // for a class without a provider in the map.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.getValue(modelClass).get() as T
        }).get(MatchProfileViewModel::class.java)
    }

    companion object {
        const val ARG_MATCH_PROFILE_ID = "matchProfileId"
    }
}
