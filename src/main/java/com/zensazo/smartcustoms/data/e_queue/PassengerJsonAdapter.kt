/*
 * Converts Passenger to and from a JSON object with Moshi, reading the seven known keys in any
 * order and skipping unknown keys with their values. fromJson records in a bit mask which keys
 * appeared. When all seven appeared it calls the primary constructor. Otherwise it calls the
 * defaults constructor, looked up by reflection once and cached, so absent properties take their
 * declared defaults. toJson writes all seven names in one fixed order.
 */
package com.zensazo.smartcustoms.data.e_queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PassengerJsonAdapter(moshi: Moshi) : JsonAdapter<Passenger>() {
  /**
   * The position of each name is the case number selectName returns in fromJson and the bit
   * cleared in mask0, so this order must match the Passenger constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("passportNo", "birthDate", "name",
      "phoneNo", "citizenship", "confirmCode", "isDriver")

  /**
   * One nullable adapter serves all six string properties, so a JSON null is stored as null rather
   * than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "passportNo")

  /**
   * javaObjectType asks for the boxed Boolean, which can hold the null that isDriver allows.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDriver")

  @Volatile
  private var constructorRef: Constructor<Passenger>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Passenger").append(')')
  }

  public override fun fromJson(reader: JsonReader): Passenger {
    var passportNo: String? = null
    var birthDate: String? = null
    var name: String? = null
    var phoneNo: String? = null
    var citizenship: String? = null
    var confirmCode: String? = null
    var isDriver: Boolean? = null
    // Starts with every bit set; each key that is read clears its bit, so a bit still set marks a
    // parameter whose default must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        passportNo = nullableStringAdapter.fromJson(reader)
        // The bit is cleared even when the value read is null, so an explicit null overrides the
        // default instead of being treated as absent.
        mask0 = mask0 and (1.inv())
      }
      1 -> {
        birthDate = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (2.inv())
      }
      2 -> {
        name = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (4.inv())
      }
      3 -> {
        phoneNo = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (8.inv())
      }
      4 -> {
        citizenship = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (16.inv())
      }
      5 -> {
        confirmCode = nullableStringAdapter.fromJson(reader)
        mask0 = mask0 and (32.inv())
      }
      6 -> {
        isDriver = nullableBooleanAdapter.fromJson(reader)
        // An explicit null isDriver stays null; only a missing key yields the default true.
        mask0 = mask0 and (64.inv())
      }
      else -> {
      }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, which happens only when all seven keys were
    // read. If only isDriver is missing, bit 6 stays set, mask0 is -64, and the defaults path
    // runs.
    if (mask0 == -128) {
        return Passenger(
            passportNo = passportNo,
            birthDate = birthDate,
            name = name,
            phoneNo = phoneNo,
            citizenship = citizenship,
            confirmCode = confirmCode,
            isDriver = isDriver,
        )
    }
    // Some properties were absent: use the synthetic constructor so their defaults apply.
    val localConstructor = this.constructorRef ?:
    Passenger::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Arguments follow the declared parameter list: the seven values, then mask0 to say which to
    // replace with defaults, then null for the marker parameter.
    return localConstructor.newInstance(
        passportNo,
        birthDate,
        name,
        phoneNo,
        citizenship,
        confirmCode,
        isDriver,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Passenger?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, so output reads back through fromJson with
    // every bit cleared.
    writer.beginObject()
    writer.name("passportNo")
    nullableStringAdapter.toJson(writer, value_.passportNo)
    writer.name("birthDate")
    nullableStringAdapter.toJson(writer, value_.birthDate)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phoneNo")
    nullableStringAdapter.toJson(writer, value_.phoneNo)
    writer.name("citizenship")
    nullableStringAdapter.toJson(writer, value_.citizenship)
    writer.name("confirmCode")
    nullableStringAdapter.toJson(writer, value_.confirmCode)
    writer.name("isDriver")
    nullableBooleanAdapter.toJson(writer, value_.isDriver)
    writer.endObject()
  }
}
