package app.serialization

import app.adapter.DispatchLambda
import app.descriptors.Descriptor
import app.lazy.Lazy
import app.lazy.LazyMode
import app.serializer.PolymorphicSerializerBase
import kotlin.jvm.internal.f_2
import lifecycle.LazyFactory

class BaseClassSerializer(override val baseClass: f_2) : PolymorphicSerializerBase() {

    /**
     * The descriptor is built on first access instead of in the constructor, using PUBLICATION
     * mode.
     */
    private val lazyDescriptor: Any = LazyFactory.create(LazyMode.PUBLICATION, DispatchLambda(21, this))

    override val descriptor: Descriptor
        get() = (lazyDescriptor as Lazy<*>).value as Descriptor

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
