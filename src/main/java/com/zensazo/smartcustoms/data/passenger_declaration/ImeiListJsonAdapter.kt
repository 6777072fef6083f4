/*
 * Reads and writes ImeiList as a JSON object with a single code key, skipping any other keys, and
 * uses the same missing-key mask scheme as GoodsInvoiceItemDataJsonAdapter with one bit.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the [ImeiList] model.
 */
public class ImeiListJsonAdapter(moshi: Moshi) : JsonAdapter<ImeiList>() {
	public override fun toString(): String =
			"GeneratedJsonAdapter(ImeiList)"

	private val options: JsonReader.Options = JsonReader.Options.of("code")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "code")

	/**
	 * Cached on first use by the missing-key path below.
	 */
	@Volatile
	private var constructorRef: Constructor<ImeiList>? = null

	public override fun fromJson(reader: JsonReader): ImeiList {
		reader.beginObject()
		var code: String? = null
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					code = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x1.inv()
				}
			}
		}
		reader.endObject()
		// -2 is -1 with bit 0x1 cleared, meaning code was present; an absent key keeps -1 and goes
		// through the cached default-arguments constructor, which supplies the null default.
		if (mask0 == -2) {
			return ImeiList(code = code)
		}
		var localConstructor: Constructor<ImeiList>? = this.constructorRef
		if (localConstructor == null) {
			localConstructor = ImeiList::class.java.getDeclaredConstructor(String::class.java,
					Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = localConstructor
		}
		return localConstructor!!.newInstance(code, mask0, null)
	}

	public override fun toJson(writer: JsonWriter, value_: ImeiList?): Unit {
		// Null input throws instead of writing JSON null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("code")
		this.nullableStringAdapter.toJson(writer, value_.code)
		writer.endObject()
	}
}
