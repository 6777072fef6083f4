/*
 * An ObjectEncoder whose encode always throws what MiscUtils.INSTANCE.classCastFor returns for the
 * value.
 */
package app.util;

import app.brush.MiscUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerB4 implements ObjectEncoder {

    public static final ThrowingConsumerB4 INSTANCE = new ThrowingConsumerB4();

    static {
        // One level: ClassSpec(1) keyed by ClassKey.class, result not kept.
        MiscUtils.INSTANCE.copyToUnmodifiable(MiscUtils.INSTANCE.classSpecMap(ClassKey.class, new ClassSpec(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw MiscUtils.INSTANCE.classCastFor(obj);
    }
}
