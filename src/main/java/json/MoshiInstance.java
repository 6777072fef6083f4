package json;

import com.squareup.moshi.Moshi;

/**
 * Builds the app's Moshi instance, the one api.MoshiProvider keeps and the network layer hands to
 * Retrofit (MoshiConverterFactory) and PreferenceUtils reads stored JSON with.
 *
 * <p>com.squareup.moshi.Moshi is final, so this class is not a Moshi itself: MoshiProvider holds
 * what {@link #create()} returns (Moshi.Builder().build(), which is what the first commit's
 * {@code new MoshiInstance(builder)} stood for).
 *
 * <p>It knows every adapter the app holds without a list: each model under
 * com.zensazo.smartcustoms.data carries {@code @JsonClass(generateAdapter = true)}, and Moshi then
 * loads the model's adapter from beside it ({@code Model} -> {@code ModelJsonAdapter},
 * {@code Outer.Inner} -> {@code Outer_InnerJsonAdapter}) and builds it with this Moshi (its
 * constructor takes the Moshi, plus the type arguments for a generic model).
 */
public final class MoshiInstance {

    private MoshiInstance() {
    }

    public static Moshi create() {
        return new Moshi.Builder().build();
    }
}
