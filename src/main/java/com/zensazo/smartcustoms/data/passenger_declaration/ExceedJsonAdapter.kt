package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import vb.G_2
import vb.L_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

class ExceedJsonAdapter(
    moshi: G_2
) : n_2<Exceed>() {
    /**
     * The when branches below match keys by position in this list, so reordering names changes
     * which field each key fills: show is 0 and message is 3.
     */
    private val options: r_2 = r_2.a(
        "show", "status", "params", "message"
    )

    private val nullableBooleanAdapter: n_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, emptySet(), "show")

    private val nullableListOfNullableStringAdapter:
            n_2<List<String?>?> =
        moshi.c(
            L_2.f(List::class.java, String::class.java),
            emptySet(), "params"
        )

    private val nullableStringAdapter: n_2<String?> =
        moshi.c(String::class.java, emptySet(), "message")

    /**
     * Looked up once and then reused. If two threads race, each just repeats the lookup and gets
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Exceed>? = null

    /**
     * A capacity of 28 is the exact length: 21 for the prefix, 6 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 28) {
        append("GeneratedJsonAdapter(").append("Exceed").append(')')
    }

    override fun fromJson(reader: t_2): Exceed? {
        var show: Boolean? = null
        var status: Boolean? = null
        var params: List<String?>? = null
        var message: String? = null
        // Starts with every bit set, and reading the property at index i clears bit i. A repeated
        // key clears the same bit again, and its later value wins.
        var mask0 = -1
        reader.b()
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // A key not in options changes no field and no mask bit.
                    reader.f0()
                    reader.g0()
                }
                0 -> {
                    show = nullableBooleanAdapter.fromJson(reader)
                    // A property given as JSON null still clears its bit, so it stays null instead
                    // of taking its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    params =
                        nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.r()
        // Every property was read, so no defaults are needed
        if (mask0 == 0xfffffff0.toInt()) {
            return Exceed(
                show,
                status,
                params,
                message
            )
        }
        // Defaults constructor: each bit left in the mask marks a property to default
        val localConstructor: Constructor<Exceed> = constructorRef ?:
        Exceed::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            MutableList::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            f_2.c
        ).also { constructorRef = it }
        // For example, reading only show and message leaves 0xfffffff6, so status and params take
        // their defaults.
        return localConstructor.newInstance(
            show,
            status,
            params,
            message,
            mask0,
            null
        )
    }

    override fun toJson(writer: z_2, value: Exceed?) {
        // A null value throws instead of writing null, so a nullable call site needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("show")
        nullableBooleanAdapter.toJson(writer, value.show)
        writer.v("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.v("params")
        nullableListOfNullableStringAdapter.toJson(writer, value.params)
        writer.v("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.t()
    }
}
