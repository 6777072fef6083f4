package com.zensazo.smartcustoms.data.passenger_declaration

class TotalPricesResponseDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<TotalPricesResponseData>() {

    /**
     * Indices 0 to 7 here match the when branches in fromJson, so the two must stay in the same
     * order.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "invoicePriceAzn", "invoicePriceUsd", "remainderPriceAzn",
            "remainderPriceUsd", "limitAzn", "limitUsd", "dutySumAzn", "dutyList"
        )

    private val nullableDoubleAdapter: com.squareup.moshi.JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "invoicePriceAzn")

    /**
     * Decoding of each element is handed to whatever adapter Moshi resolves for DutyList.
     */
    private val nullableListOfDutyListAdapter: com.squareup.moshi.JsonAdapter<List<DutyList>?> =
        moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, DutyList::class.java), emptySet(), "dutyList")

    override fun toString(): String = "GeneratedJsonAdapter(TotalPricesResponseData)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TotalPricesResponseData {
        reader.beginObject()
        var invoicePriceAzn: Double? = null
        var invoicePriceUsd: Double? = null
        var remainderPriceAzn: Double? = null
        var remainderPriceUsd: Double? = null
        var limitAzn: Double? = null
        var limitUsd: Double? = null
        var dutySumAzn: Double? = null
        var dutyList: List<DutyList>? = null
        // A key that appears twice is decoded twice, and the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    invoicePriceAzn = this.nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    invoicePriceUsd = this.nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    remainderPriceAzn = this.nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    remainderPriceUsd = this.nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    limitAzn = this.nullableDoubleAdapter.fromJson(reader)
                }
                5 -> {
                    limitUsd = this.nullableDoubleAdapter.fromJson(reader)
                }
                6 -> {
                    dutySumAzn = this.nullableDoubleAdapter.fromJson(reader)
                }
                7 -> {
                    dutyList = this.nullableListOfDutyListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is nullable, so an empty object {} still succeeds and yields an instance
        // with all eight fields null.
        return TotalPricesResponseData(
            invoicePriceAzn = invoicePriceAzn,
            invoicePriceUsd = invoicePriceUsd,
            remainderPriceAzn = remainderPriceAzn,
            remainderPriceUsd = remainderPriceUsd,
            limitAzn = limitAzn,
            limitUsd = limitUsd,
            dutySumAzn = dutySumAzn,
            dutyList = dutyList
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TotalPricesResponseData?) {
        // Null input is rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoicePriceAzn")
        this.nullableDoubleAdapter.toJson(writer, value_.invoicePriceAzn)
        writer.name("invoicePriceUsd")
        this.nullableDoubleAdapter.toJson(writer, value_.invoicePriceUsd)
        writer.name("remainderPriceAzn")
        this.nullableDoubleAdapter.toJson(writer, value_.remainderPriceAzn)
        writer.name("remainderPriceUsd")
        this.nullableDoubleAdapter.toJson(writer, value_.remainderPriceUsd)
        writer.name("limitAzn")
        this.nullableDoubleAdapter.toJson(writer, value_.limitAzn)
        writer.name("limitUsd")
        this.nullableDoubleAdapter.toJson(writer, value_.limitUsd)
        writer.name("dutySumAzn")
        this.nullableDoubleAdapter.toJson(writer, value_.dutySumAzn)
        writer.name("dutyList")
        this.nullableListOfDutyListAdapter.toJson(writer, value_.dutyList)
        writer.endObject()
    }
}
