package com.zensazo.smartcustoms.data

import com.google.android.material.datepicker.h_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import java.lang.reflect.Type

class BaseResponseDataJsonAdapter<T, E>(
    moshi: G_2,
    types: Array<Type>,
) : n_2<BaseResponseData<T, E>>() {
    /**
     * This runs before the property initializers below, which read types[0] and types[1]. A wrong
     * count fails here with this message instead of an index error.
     */
    init {
        if (types.size != 2) {
            val s = "TypeVariable mismatch: Expecting 2 types for generic type variables [T, E], but received ${types.size}".toString()
            throw IllegalArgumentException(s)
        }
    }

    private val options: r_2 = r_2.a("code", "data", "exception")

    private val nullableLongAdapter: n_2<Long?> =
        moshi.c(
            Long::class.javaObjectType,
            emptySet(),
            "code",
        )

    /**
     * types[0] resolves T and types[1] resolves E, matching the order [T, E].
     */
    private val nullableTNullableAnyAdapter: n_2<T?> = moshi.c(types[0], emptySet(), "data")

    private val nullableENullableAnyAdapter: n_2<E?> = moshi.c(types[1], emptySet(), "exception")

    public override fun toJson(writer: z_2, value: BaseResponseData<T, E>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("code")
        nullableLongAdapter.toJson(writer, value.code)

        writer.v("data")
        nullableTNullableAnyAdapter.toJson(writer, value.data)

        writer.v("exception")
        nullableENullableAnyAdapter.toJson(writer, value.exception)
        writer.t()
    }

    public override fun toString(): String = h_2.y(38, "GeneratedJsonAdapter(BaseResponseData)")

    public override fun fromJson(reader: t_2): BaseResponseData<T, E> {
        reader.b()
        var code: Long? = null
        var data: T? = null
        var exception: E? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.f0()
                    reader.g0()
                }
                // There is no presence check here, so an absent key leaves its value null.
                0 -> code = nullableLongAdapter.fromJson(reader)
                1 -> data = nullableTNullableAnyAdapter.fromJson(reader) as T
                2 -> exception = nullableENullableAnyAdapter.fromJson(reader) as E
            }
        }
        reader.r()
        // The casts are unchecked, so a null data or exception reaches the object even when T or E
        // is non-null.
        return BaseResponseData(
            code = code,
            data = data as T,
            exception = exception as E,
        )
    }
}
