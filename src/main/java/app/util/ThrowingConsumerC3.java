/*
 * An ObjectEncoder whose encode always throws what MiscUtils.INSTANCE.classCastFor returns for the
 * value; a static block first passes a two-level structure to copyToUnmodifiable.
 */
package app.util;

import app.brush.MiscUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerC3 implements ObjectEncoder {

    public static final ThrowingConsumerC3 INSTANCE = new ThrowingConsumerC3();

    static {
        // ClassSpec(1) in a map keyed by ClassKey.class, wrapped by createClassSpec with 2; the
        // result is not kept.
        MiscUtils.INSTANCE.copyToUnmodifiable(
                MiscUtils.INSTANCE.classSpecMap(
                        ClassKey.class,
                        MiscUtils.INSTANCE.createClassSpec(
                                MiscUtils.INSTANCE.classSpecMap(ClassKey.class, new ClassSpec(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw MiscUtils.INSTANCE.classCastFor(obj);
    }
}
