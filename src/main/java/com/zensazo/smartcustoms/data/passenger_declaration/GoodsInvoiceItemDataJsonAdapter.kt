/*
 * Converts GoodsInvoiceItemData to and from a JSON object with Moshi, one key per property.
 * fromJson matches each key against the options table, reads its value with a per-type adapter
 * built once in the constructor, and clears that property's bit in a mask. If all ten keys were
 * present it calls the plain constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, found by reflection once and cached, so absent keys take the class defaults. toJson
 * writes all ten keys in a fixed order.
 */
package com.zensazo.smartcustoms.data.passenger_declaration

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for the [GoodsInvoiceItemData] model.
 */
public class GoodsInvoiceItemDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<GoodsInvoiceItemData>() {
	public override fun toString(): String =
			"GeneratedJsonAdapter(GoodsInvoiceItemData)"

	/**
	 * Key order here fixes the indexes 0 to 9 that selectName returns, and the when branches and
	 * mask bits depend on them, so reordering one without the others misassigns values.
	 */
	private val options: JsonReader.Options =
			JsonReader.Options.of("currencyType", "groupId", "groupName", "goodsId", "goodsName",
		"invoicePrice", "quantity", "exceedPrice", "quantityUnitName", "dutyList")

	/**
	 * One String adapter serves all five string properties, and the Double adapter below serves
	 * both prices; javaObjectType asks for boxed types so JSON null reads as null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter<String?>(String::class.java, emptySet(), "currencyType")

	private val nullableDoubleAdapter: JsonAdapter<Double?> =
			moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "invoicePrice")

	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "quantity")

	/**
	 * Builds the List<DutyList> type so Moshi resolves an adapter for the DutyList elements rather
	 * than for a raw list.
	 */
	private val nullableListOfDutyListAdapter: JsonAdapter<List<DutyList>?> =
			moshi.adapter<List<DutyList>?>(Types.newParameterizedType(List::class.java,
		DutyList::class.java), emptySet(), "dutyList")

	/**
	 * Looked up on first need by the missing-key path; volatile so other threads see the stored
	 * reference, and a race only repeats the same lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<GoodsInvoiceItemData>? = null

	public override fun fromJson(reader: JsonReader): GoodsInvoiceItemData {
		reader.beginObject()
		var currencyType: String? = null
		var groupId: String? = null
		var groupName: String? = null
		var goodsId: String? = null
		var goodsName: String? = null
		var invoicePrice: Double? = null
		var quantity: Int? = null
		var exceedPrice: Double? = null
		var quantityUnitName: String? = null
		var dutyList: List<DutyList>? = null
		// Bit i stays set while property i is missing. Starting from -1, reading only currencyType
		// and quantity clears 0x1 and 0x40 and leaves 0xffffffbe, whose set low bits tell the
		// constructor which parameters take defaults.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					currencyType = this.nullableStringAdapter.fromJson(reader)
					// An explicit JSON null also clears the bit, so null is passed as given rather
					// than as a default.
					mask0 = mask0 and 0x1.inv()
				}

				1 -> {
					groupId = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x2.inv()
				}

				2 -> {
					groupName = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x4.inv()
				}

				3 -> {
					goodsId = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x8.inv()
				}

				4 -> {
					goodsName = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x10.inv()
				}

				5 -> {
					invoicePrice = this.nullableDoubleAdapter.fromJson(reader)
					mask0 = mask0 and 0x20.inv()
				}

				6 -> {
					quantity = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0x40.inv()
				}

				7 -> {
					exceedPrice = this.nullableDoubleAdapter.fromJson(reader)
					mask0 = mask0 and 0x80.inv()
				}

				8 -> {
					quantityUnitName = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x100.inv()
				}

				9 -> {
					dutyList = this.nullableListOfDutyListAdapter.fromJson(reader)
					mask0 = mask0 and 0x200.inv()
				}
			}
		}
		reader.endObject()
		// All ten properties were read, so the plain constructor can be used
		if (mask0 == 0xfffffc00.toInt()) {
			return GoodsInvoiceItemData(
				currencyType = currencyType,
				groupId = groupId,
				groupName = groupName,
				goodsId = goodsId,
				goodsName = goodsName,
				invoicePrice = invoicePrice,
				quantity = quantity,
				exceedPrice = exceedPrice,
				quantityUnitName = quantityUnitName,
				dutyList = dutyList
			)
		}
		// Reached when any key was absent; this constructor takes the ten values, then the mask
		// and a marker argument, matching the parameter types listed.
		var localConstructor: Constructor<GoodsInvoiceItemData>? =
				this.constructorRef
		if (localConstructor == null) {
			localConstructor =
					GoodsInvoiceItemData::class.java.getDeclaredConstructor(String::class.java,
					String::class.java, String::class.java, String::class.java,
					String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
					Double::class.javaObjectType, String::class.java,
					List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = localConstructor
		}
		return localConstructor!!.newInstance(currencyType, groupId, groupName, goodsId, goodsName,
				invoicePrice, quantity, exceedPrice, quantityUnitName, dutyList, mask0, null)
	}

	public override fun toJson(writer: JsonWriter, value_: GoodsInvoiceItemData?): Unit {
		// A null item throws; callers that may pass null need the nullSafe wrapper named in the
		// message.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("currencyType")
		this.nullableStringAdapter.toJson(writer, value_.currencyType)
		writer.name("groupId")
		this.nullableStringAdapter.toJson(writer, value_.groupId)
		writer.name("groupName")
		this.nullableStringAdapter.toJson(writer, value_.groupName)
		writer.name("goodsId")
		this.nullableStringAdapter.toJson(writer, value_.goodsId)
		writer.name("goodsName")
		this.nullableStringAdapter.toJson(writer, value_.goodsName)
		writer.name("invoicePrice")
		this.nullableDoubleAdapter.toJson(writer, value_.invoicePrice)
		writer.name("quantity")
		this.nullableIntAdapter.toJson(writer, value_.quantity)
		writer.name("exceedPrice")
		this.nullableDoubleAdapter.toJson(writer, value_.exceedPrice)
		writer.name("quantityUnitName")
		this.nullableStringAdapter.toJson(writer, value_.quantityUnitName)
		writer.name("dutyList")
		this.nullableListOfDutyListAdapter.toJson(writer, value_.dutyList)
		writer.endObject()
	}
}
