/*
 * Gets this store's NavControllerViewModel, creating it on first use. It builds a provider over
 * the store with a no-argument factory and empty creation extras. It then asks that provider for
 * the class under the default key, so repeat calls on one store get one instance. The suppressions
 * allow calls to the library's internal provider class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as d_2
import androidx.lifecycle.ViewModelStore as s0_2
import androidx.lifecycle.viewmodel.CreationExtras as a_2
import androidx.lifecycle.viewmodel.ViewModelProviderImpl as h_2
import androidx.navigation.NavControllerViewModel as F_2

fun s0_2.createViewModel(): F_2 {
    // Navigation's own factory (NavControllerViewModel's FACTORY) is private; it too makes F_2 with its no-argument constructor.
    val factory: d_2 = ViewModelProvider.NewInstanceFactory()
    val extras = a_2.Empty

    val intermediate = h_2(
        this,
        factory,
        extras
    )

    val kClass = F_2::class
    // The key is the default prefix plus the qualified name, which only local and anonymous
    // classes lack.
    val qualifiedName = kClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

    // The cast holds because the factory builds the class that was asked for.
    return intermediate.getViewModel(
        kClass,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
    ) as F_2
}
