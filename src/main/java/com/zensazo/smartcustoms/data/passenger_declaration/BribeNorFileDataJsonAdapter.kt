package com.zensazo.smartcustoms.data.passenger_declaration

import com.google.android.material.datepicker.h_2
import java.lang.reflect.Constructor
import pc.B_2
import vb.G_2
import vb.n_2
import vb.r_2
import vb.t_2
import vb.z_2
import wb.f_2

/**
 * Reads and writes BribeNorFileData through five String keys, all handled by one
 * nullable String adapter.
 */
public class BribeNorFileDataJsonAdapter(moshi: G_2) :
    n_2<BribeNorFileData>() {
    /**
     * Index i must match when-branch i and mask bit 1 shl i.
     */
    private val options: r_2 = r_2.a("id", "name", "path", "type", "file")

    private val nullableStringAdapter: n_2<String?> = moshi.c(String::class.java,
            B_2.v, "id")

    /**
     * Cached on the first incomplete object; a repeated lookup across threads only duplicates
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<BribeNorFileData>? = null

    override fun toString(): String = h_2.y(50,
            "GeneratedJsonAdapter(BribeNorFileData)")

    override fun fromJson(reader: t_2): BribeNorFileData {
        reader.b()

        // Bit i is cleared when key i is read, including when its value is null.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var type: String? = null
        var file: String? = null
        while (reader.t()) {
            when (reader.d0(options)) {
                -1 -> {
                    // Names outside options give -1; their values are dropped and the mask is
                    // unchanged.
                    reader.f0()
                    reader.g0()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    file = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.r()
        // -32 is -1 with the low five bits cleared, so all five keys were present and the plain
        // constructor is used.
        if (mask == -32) {
            return BribeNorFileData(id, name, path, type, file)
        }
        // Some properties were absent; let the defaults constructor fill them from the mask.
        val localConstructorRef = this.constructorRef
                ?: BribeNorFileData::class.java.getDeclaredConstructor(String::class.java,
                 String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
        // The mask selects which properties take their null defaults, and the trailing argument is
        // always null.
        return localConstructorRef.newInstance(id, name, path, type, file, mask, null)
    }

    override fun toJson(writer: z_2, data: BribeNorFileData?) {
        // A null value throws, so callers must not pass null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.v("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.v("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.v("path")
        nullableStringAdapter.toJson(writer, data.path)
        writer.v("type")
        nullableStringAdapter.toJson(writer, data.type)
        writer.v("file")
        nullableStringAdapter.toJson(writer, data.file)
        writer.t()
    }
}
