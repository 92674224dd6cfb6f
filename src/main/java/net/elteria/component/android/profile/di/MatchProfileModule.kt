/*
 * Dagger wiring that hands the id from the MatchProfileFragment being injected to the graph as a
 * qualified String, and adds MatchProfileViewModel to the ViewModel multibinding map under its own
 * class key.
 */
package net.elteria.component.android.profile.di

import androidx.lifecycle.ViewModel
import com.spark.common.di.annotations.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment
import net.elteria.component.android.profile.matchprofile.view.MatchProfileViewModel

@Module
class MatchProfileModule {
    /**
     * The qualifier keeps this String apart from other String bindings, so only injection points
     * marked MatchProfileId receive the fragment's id.
     */
    @MatchProfileFragment.MatchProfileId
    @Provides
    fun provideMatchProfileId(fragment: MatchProfileFragment): String = fragment.matchProfileId

    @Module
    abstract inner class ViewModelModule {
        /**
         * Binds aliases the concrete view model to ViewModel without a factory body, so Dagger
         * builds it from its own injectable constructor.
         */
        @Binds
        @IntoMap
        @ViewModelKey(MatchProfileViewModel::class)
        internal abstract fun bindMatchProfileViewModel(viewModel: MatchProfileViewModel): ViewModel
    }
}
