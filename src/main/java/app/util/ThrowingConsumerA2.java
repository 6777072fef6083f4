/*
 * An ObjectEncoder whose encode never writes anything and always throws what
 * MiscUtils.INSTANCE.classCastFor returns for the value. Loading the class runs a static block
 * that builds a nested structure with MiscUtils and passes it to copyToUnmodifiable. It has no
 * state, so INSTANCE serves every caller.
 */
package app.util;

import app.brush.MiscUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerA2 implements ObjectEncoder {

    public static final ThrowingConsumerA2 INSTANCE = new ThrowingConsumerA2();

    static {
        // Innermost is classSpecMap(ClassKey.class, new ClassSpec(1)), wrapped by createClassSpec
        // with 2, then again with 3, each level keyed by ClassKey.class; the result is not kept.
        MiscUtils.INSTANCE.copyToUnmodifiable(
                MiscUtils.INSTANCE.classSpecMap(
                        ClassKey.class,
                        MiscUtils.INSTANCE.createClassSpec(
                                MiscUtils.INSTANCE.classSpecMap(
                                        ClassKey.class,
                                        MiscUtils.INSTANCE.createClassSpec(
                                                MiscUtils.INSTANCE.classSpecMap(
                                                        ClassKey.class, new ClassSpec(1)),
                                                2)),
                                3)));
    }

    /**
     * Always throws MiscUtils.INSTANCE.classCastFor(obj); obj2 is ignored.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw MiscUtils.INSTANCE.classCastFor(obj);
    }
}
