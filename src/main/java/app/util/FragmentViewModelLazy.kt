/*
 * Builds a fragment's lazy view model from three untyped producers. Each result is cast to
 * ViewModelStore, CreationExtras or ViewModelProvider.Factory before Fragment.createViewModelLazy
 * uses it.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * A fragment's lazy view model from an owner's store, creation extras and factory (Fragment's
 * createViewModelLazy); the producers give those three objects.
 */
object FragmentViewModelLazy {
    /**
     * The casts run only when the lazy is first read. A producer that returns the wrong type then
     * throws ClassCastException, and one that returns null throws NullPointerException.
     */
    @JvmStatic
    fun <VM : ViewModel> createViewModelLazy(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: () -> Any?
    ): Lazy<VM> = fragment.createViewModelLazy(
        viewModelClass,
        { storeProducer() as ViewModelStore },
        { extrasProducer() as CreationExtras },
        { factoryProducer() as ViewModelProvider.Factory }
    )

    /**
     * create is the same call under another name.
     */
    @JvmStatic
    fun <VM : ViewModel> create(
        fragment: Fragment,
        viewModelClass: KClass<VM>,
        storeProducer: () -> Any?,
        extrasProducer: () -> Any?,
        factoryProducer: () -> Any?
    ): Lazy<VM> = createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)
}
