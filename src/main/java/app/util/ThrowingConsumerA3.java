/*
 * An ObjectEncoder whose encode never writes anything and always throws the exception
 * MiscUtils.INSTANCE.classCastFor returns for the value. Loading the class runs one static block
 * that builds a deeper nested structure with MiscUtils and passes it to copyToUnmodifiable,
 * discarding the result. The class has no fields but INSTANCE, so that one instance serves every
 * caller.
 */
package app.util;

import app.brush.MiscUtils;
import com.google.firebase.encoders.ObjectEncoder;

public final class ThrowingConsumerA3 implements ObjectEncoder {

    /**
     * Single shared instance; every call on it throws.
     */
    public static final ThrowingConsumerA3 INSTANCE = new ThrowingConsumerA3();

    static {
        // Built inside out: classSpecMap(ClassKey.class, new ClassSpec(1)), then createClassSpec
        // with 2, then classSpecMap and createClassSpec again with 4, 5 and 6 in turn. Every map
        // level is keyed by ClassKey.class, and the numbers run 1, 2, 4, 5, 6 with no 3. The value
        // copyToUnmodifiable returns is not stored anywhere.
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
                                                                        ClassKey.class,
                                                                        MiscUtils
                                                                                .INSTANCE.createClassSpec(
                                                                                        MiscUtils
                                                                                                .INSTANCE.classSpecMap(
                                                                                                        ClassKey
                                                                                                                .class,
                                                                                                        new ClassSpec(
                                                                                                                1)),
                                                                                        2)),
                                                                4)),
                                                5)),
                                6)));
    }

    /**
     * Always throws MiscUtils.INSTANCE.classCastFor(obj); obj2 is never read.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw MiscUtils.INSTANCE.classCastFor(obj);
    }
}
