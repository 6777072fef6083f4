package app.util;

import app.brush.MiscUtils;
import n9.d_2;

public final class ThrowingConsumerC4 implements d_2 {

    public static final ThrowingConsumerC4 INSTANCE = new ThrowingConsumerC4();

    static {
        // Runs once at class initialisation, after INSTANCE is set; one wrap at level 2.
        MiscUtils.makeImmutableCopy(
                MiscUtils.singletonTypeMap(
                        ClassKey.class,
                        MiscUtils.newStyleFromMap(
                                MiscUtils.singletonTypeMap(ClassKey.class, new ClassSpec(1)), 2)));
    }

    /**
     * Always throws; obj2 is ignored.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw MiscUtils.castError(obj);
    }
}
