/*
 * Converts a CustomsDebt to and from a JSON object with the keys type, no, debtor, amount and
 * regDate; amount goes through a nullable Double adapter and the others through a nullable String
 * adapter. fromJson skips unknown keys and clears one mask bit for each key it meets, so once the
 * object ends it knows which keys were absent. If none were absent, it calls the five-argument
 * constructor; otherwise it calls the Kotlin defaults constructor, which is found by reflection
 * and cached in constructorRef. toJson writes every key, null values included, and refuses a null
 * CustomsDebt.
 */
package com.zensazo.smartcustoms.data.customs_payment

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomsPaymentsResponseData_CustomsDebtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomsPaymentsResponseData.CustomsDebt>() {
    @Volatile
    private var constructorRef: Constructor<CustomsPaymentsResponseData.CustomsDebt>? = null

    /**
     * Branch numbers in fromJson are indexes into this list, so adding or reordering a key means
     * renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "no", "debtor", "amount", "regDate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * The boxed Double type lets a JSON null map to a null amount instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "amount"
    )

    override fun toString(): String {
        val builder = "GeneratedJsonAdapter(CustomsPaymentsResponseData.CustomsDebt)"
        return buildString(61) { append(builder) }
    }

    override fun fromJson(reader: JsonReader): CustomsPaymentsResponseData.CustomsDebt {
        reader.beginObject()

        var mask = -1
        var type: String? = null
        var no: String? = null
        var debtor: String? = null
        var amount: Double? = null
        var regDate: String? = null

        // Each property that was read clears its bit; properties left unset take the constructor defaults
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    debtor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    regDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

            }
        }

        reader.endObject()

        // Clearing five key bits from -1 gives -32 (the inverse of 31), so this fast path runs
        // only when every key was present, even if some held null.
        if (mask == -32) {
            return CustomsPaymentsResponseData.CustomsDebt(type, no, debtor, amount, regDate)
        }
        // The parameter list must match the class's properties in order, followed by the Int mask
        // and the marker; a mismatch makes getDeclaredConstructor throw NoSuchMethodException on
        // the first object that lacks a key.
        val localConstructor = constructorRef
            ?: CustomsPaymentsResponseData.CustomsDebt::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Bits still set in mask tell the constructor which of the five parameters take their
        // declared defaults; the values passed for those parameters are ignored.
        return localConstructor.newInstance(type, no, debtor, amount, regDate, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        debt: CustomsPaymentsResponseData.CustomsDebt?
    ) {
        if (debt == null) {
            throw NullPointerException(
                ("value_ was null! Wrap in .nullSafe() to write nullable values.")
            )
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, debt.type)
        writer.name("no")
        nullableStringAdapter.toJson(writer, debt.no)
        writer.name("debtor")
        nullableStringAdapter.toJson(writer, debt.debtor)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, debt.amount)
        writer.name("regDate")
        nullableStringAdapter.toJson(writer, debt.regDate)
        writer.endObject()
    }
}
