/*
 * Serializes values polymorphically for a given base class by supplying a descriptor and a text
 * form, while AbstractPolymorphicSerializer does the encoding and decoding. The suppressions and
 * opt-ins let it use internal kotlinx.serialization declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class BaseClassSerializer(override val baseClass: KClass<Any>) : AbstractPolymorphicSerializer<Any>() {

    /**
     * In PUBLICATION mode the descriptor may be built more than once under contention, but every
     * caller sees the first stored value; because the field is typed Any, descriptor casts it
     * back.
     */
    private val lazyDescriptor: Any = lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
            element("type", String.serializer().descriptor)
            // The "value" element is contextual and named after the base class's simple name.
            element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL))
        }.withContext(baseClass)
    }

    override val descriptor: SerialDescriptor
        get() = (lazyDescriptor as Lazy<*>).value as SerialDescriptor

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
