package app.provider

import androidx.lifecycle.B_2
import oc.d_2
import w0.G1_2
import w0.O0_2

// Reuses the local from compose-ui when available, otherwise a new one whose default throws
val LocalLifecycleOwner: O0_2<*> =
    runCatching {
        val classLoader = B_2::class.java.classLoader!!
        val localLifecycleOwnerGetter = classLoader
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")

        if (localLifecycleOwnerGetter.annotations.any { it is d_2 }) {
            null
        } else {
            localLifecycleOwnerGetter.invoke(null) as? O0_2<*>
        }
    }.getOrNull() ?: G1_2(
        ProviderSwitch(0)
    )
