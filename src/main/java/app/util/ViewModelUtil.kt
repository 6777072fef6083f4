package app.util

import C2.a_2
import C2.d_2
import C2.h_2
import F2.F_2
import F2.G_2
import androidx.lifecycle.s0_2

fun s0_2.createViewModel(): F_2 {
    val factory: d_2 = G_2.a
    val extras = a_2.b

    val intermediate = h_2(
        this,
        factory,
        extras
    )

    val kClass = F_2::class
    // Local and anonymous classes have no qualified name to build a key from.
    val qualifiedName = kClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

    // Uses the default key format, so this shares the instance the standard provider returns for
    // F_2.
    return intermediate.f(
        kClass,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
    ) as F_2
}
