package app.util;

import app.brush.MiscUtils;
import n9.d_2;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class ThrowingConsumerC1 implements d_2 {

    public static final ThrowingConsumerC1 INSTANCE = new ThrowingConsumerC1();

    static {
        // Runs once at class initialisation, after INSTANCE is set; levels 2 and 3 wrap
        // ClassSpec(1).
        MiscUtils.makeImmutableCopy(
                MiscUtils.singletonTypeMap(
                        ClassKey.class,
                        MiscUtils.newStyleFromMap(
                                MiscUtils.singletonTypeMap(
                                        ClassKey.class,
                                        MiscUtils.newStyleFromMap(
                                                MiscUtils.singletonTypeMap(
                                                        ClassKey.class, new ClassSpec(1)),
                                                2)),
                                3)));
    }

    /**
     * Always throws MiscUtils.castError(obj); obj2 is ignored.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw MiscUtils.castError(obj);
    }
}
