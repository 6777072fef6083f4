package app.util;

import app.brush.MiscUtils;
import n9.d_2;

/**
 * Stateless, so the single INSTANCE is shared.
 */
public final class ThrowingConsumerB1 implements d_2 {

    public static final ThrowingConsumerB1 INSTANCE = new ThrowingConsumerB1();

    static {
        // Runs once at class initialisation, after INSTANCE is assigned; ClassSpec(1) is wrapped
        // at levels 2, 3 and 4, innermost first.
        MiscUtils.makeImmutableCopy(
                MiscUtils.singletonTypeMap(
                        ClassKey.class,
                        MiscUtils.newStyleFromMap(
                                MiscUtils.singletonTypeMap(
                                        ClassKey.class,
                                        MiscUtils.newStyleFromMap(
                                                MiscUtils.singletonTypeMap(
                                                        ClassKey.class,
                                                        MiscUtils.newStyleFromMap(
                                                                MiscUtils.singletonTypeMap(
                                                                        ClassKey.class, new ClassSpec(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    /**
     * Always throws MiscUtils.castError(obj); obj2 is ignored.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw MiscUtils.castError(obj);
    }
}
