/*
 * Reads and writes AutoDuty as a JSON object with the keys duties and total. Because AutoDuty
 * declares default values, fromJson records in a bit mask which keys were present. When either key
 * is missing, it calls the defaults-aware constructor through reflection so that Kotlin's defaults
 * apply. That constructor is looked up once and cached in a volatile field.
 */
package com.zensazo.smartcustoms.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutoDutyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoDuty>
() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "duties",
    "total"
  )

  private val nullableListOfDutyAdapter: JsonAdapter<List<Duty>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Duty::class.java), emptySet(),
      "duties")

  private val nullableDutyAdapter: JsonAdapter<Duty?> =
      moshi.adapter(Duty::class.java, emptySet(), "total")

  /**
   * Volatile so a constructor found by one thread is visible to others; concurrent first calls may
   * each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AutoDuty>? = null

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("AutoDuty").append(')')
  }

  public override fun fromJson(reader: JsonReader): AutoDuty {
    var duties: List<Duty>? = null
    var total: Duty? = null
    // All bits start set; reading duties clears bit 0 and reading total clears bit 1, so each set
    // bit marks a missing property.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          duties = nullableListOfDutyAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          total = nullableDutyAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        else -> {
          /* no-op */
        }
      }
    }
    reader.endObject()
    // -4 is all ones with bits 0 and 1 cleared, meaning both keys appeared and no defaults are
    // needed; e.g. only "total" present leaves mask -2, which takes the reflective path.
    if (mask == -4) {
      return AutoDuty(duties, total)
    } else {
      // The lookup signature lists the two properties, then an Int mask, then the marker type,
      // matching the constructor Kotlin emits for default arguments.
      val localConstructor: Constructor<AutoDuty> = this.constructorRef ?:
      AutoDuty::class.java.getDeclaredConstructor(List::class.java, Duty::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }

      // The mask tells the constructor which parameters should take their defaults; the trailing
      // null fills the marker slot.
      return localConstructor.newInstance(* arrayOf<kotlin.Any?>(duties, total, mask,
          null))
    }

  }

  public override fun toJson(writer: JsonWriter, value: AutoDuty?) {
    // A null instance is refused; wrap the adapter with nullSafe to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duties")
    nullableListOfDutyAdapter.toJson(writer, value.duties)
    writer.name("total")
    nullableDutyAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
