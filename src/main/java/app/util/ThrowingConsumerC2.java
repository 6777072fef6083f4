package app.util;

import app.brush.MiscUtils;
import n9.d_2;

public final class ThrowingConsumerC2 implements d_2 {

    public static final ThrowingConsumerC2 INSTANCE = new ThrowingConsumerC2();

    static {
        // Runs once at class initialisation; ClassSpec(1) is not wrapped.
        MiscUtils.makeImmutableCopy(MiscUtils.singletonTypeMap(ClassKey.class, new ClassSpec(1)));
    }

    /**
     * Always throws; obj2 is ignored.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw MiscUtils.castError(obj);
    }
}
