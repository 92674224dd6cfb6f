/*
 * Dagger graph built per fragment: create() binds the MatchProfileFragment into it, and
 * viewModels() returns the modules' ViewModel providers keyed by class.
 */
package net.elteria.component.android.profile.di

import androidx.lifecycle.ViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Provider
import net.elteria.component.android.profile.matchprofile.view.MatchProfileFragment

@Component(modules = [MatchProfileModule::class, MatchProfileModule.ViewModelModule::class])
interface MatchProfileComponent {

    fun viewModels(): Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance fragment: MatchProfileFragment): MatchProfileComponent
    }
}
