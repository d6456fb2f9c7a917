/*
 * Hands every ViewModel request to DrawableResolver, passing only the Java class of the requested
 * type and ignoring the creation extras.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import viewmodel.DrawableResolver
import kotlin.reflect.KClass

// ViewModel factory that instantiates the requested ViewModel class
object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return DrawableResolver.createViewModel(modelClass.java)
    }
}
