/*
 * An ObjectEncoder whose encode never writes anything and always throws what
 * MiscUtils.INSTANCE.classCastFor returns for the value. Loading the class runs a static block
 * that builds a four-level nested structure with MiscUtils and passes it to copyToUnmodifiable. It
 * has no state, so INSTANCE serves every caller.
 */
package app.util;

import app.brush.MiscUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerB1 implements ObjectEncoder {

    public static final ThrowingConsumerB1 INSTANCE = new ThrowingConsumerB1();

    static {
        // Innermost is classSpecMap(ClassKey.class, new ClassSpec(1)), wrapped by createClassSpec
        // with 2, then 3, then 4, each level keyed by ClassKey.class; the value copyToUnmodifiable
        // returns is not stored.
        MiscUtils.INSTANCE.copyToUnmodifiable(
                MiscUtils.INSTANCE.classSpecMap(
                        ClassKey.class,
                        MiscUtils.INSTANCE.createClassSpec(
                                MiscUtils.INSTANCE.classSpecMap(
                                        ClassKey.class,
                                        MiscUtils.INSTANCE.createClassSpec(
                                                MiscUtils.INSTANCE.classSpecMap(
                                                        ClassKey.class,
                                                        MiscUtils.INSTANCE.createClassSpec(
                                                                MiscUtils.INSTANCE.classSpecMap(
                                                                        ClassKey.class, new ClassSpec(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    /**
     * Always throws MiscUtils.INSTANCE.classCastFor(obj); obj2 is ignored.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw MiscUtils.INSTANCE.classCastFor(obj);
    }
}
