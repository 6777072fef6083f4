package api;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

/**
 * Holds one Moshi, built in the static initializer; getMoshi always returns that same
 * object. Classes with generated adapters use them; other Kotlin classes go through reflection.
 */
public abstract class MoshiProvider {

    public static final Moshi moshi;

    public static final Moshi getMoshi() {
        return moshi;
    }

    static {
        moshi = new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
    }
}
