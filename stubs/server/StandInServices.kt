// The services of the stand-in server (see StandInServer.kt): declarations, passenger declarations,
// e-queue, payments, appeals, notifications, FAQ, news and the smaller tools.
package stubs.server

import stubs.server.StandInServer.Auth
import stubs.server.StandInServer.Call
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

private val ids = AtomicLong(1000)
private val day = DateTimeFormatter.ofPattern("dd.MM.yyyy")
private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
private fun Any?.num(): Double = when (this) { is Number -> toDouble(); is String -> toDoubleOrNull() ?: 0.0; else -> 0.0 }
private fun round2(v: Double) = Math.round(v * 100) / 100.0

/** A date as the app sends it: dd.MM.yyyy or yyyy-MM-dd (a time part is ignored). */
private fun parseDay(text: String?): LocalDate? {
    val t = text?.take(10) ?: return null
    return runCatching { LocalDate.parse(t, day) }.getOrNull() ?: runCatching { LocalDate.parse(t) }.getOrNull()
}

// ---- in-memory records ----
private class Store {
    val declarations = ConcurrentHashMap<String, MutableMap<String, Any?>>()      // e-commerce, by number
    val files = ConcurrentHashMap<Long, MutableMap<String, Any?>>()               // declaration files
    val passenger = ConcurrentHashMap<String, MutableMap<String, Any?>>()         // by uuid
    val passengerFiles = ConcurrentHashMap<Long, MutableMap<String, Any?>>()
    val queues = ConcurrentHashMap<String, MutableMap<String, Any?>>()            // by queue id
    val payments = ConcurrentHashMap<String, MutableMap<String, Any?>>()          // by transaction number
    val paidDocuments = ConcurrentHashMap.newKeySet<String>()                      // "type:no"
    val appeals = ConcurrentHashMap<Long, MutableMap<String, Any?>>()
    val gooen = ConcurrentHashMap<String, MutableMap<String, Any?>>()              // by user id
    val readNotifications = ConcurrentHashMap.newKeySet<String>()                  // user id
    val feedback = ArrayList<Map<String, Any?>>()
    val suggestedGoods = ArrayList<Map<String, Any?>>()
    val applications = ArrayList<Map<String, Any?>>()
}

private val stores = ConcurrentHashMap<StandInServer, Store>()
private val StandInServer.store get() = stores.getOrPut(this) { Store() }

@Suppress("UNCHECKED_CAST")
private fun StandInServer.list(key: String): List<Map<String, Any?>> = seed[key] as List<Map<String, Any?>>

@Suppress("UNCHECKED_CAST")
private fun StandInServer.dictionary(key: String): List<Map<String, Any?>> = dictionaries[key] as List<Map<String, Any?>>

/** Rate to AZN of a currency code of the CurrencyList dictionary. */
private fun StandInServer.rate(currency: String?): Double =
    dictionary("CurrencyList").firstOrNull { it["code"] == currency || it["abbreviation3"] == currency }?.get("amount").num()
        .takeIf { it > 0 } ?: fail(400, "CURRENCY", "Unknown currency $currency")

internal fun StandInServer.markPaymentPaid(transactionNumber: String) {
    val payment = store.payments[transactionNumber] ?: throw IllegalArgumentException("No payment $transactionNumber")
    payment["status"] = "paid"
    store.paidDocuments += "${payment["paymentType"]}:${payment["no"]}"
    if (payment["paymentType"] == "SimplifiedDeclaration") store.declarations[payment["no"]]?.set("paymentStatus", 1)
    if (payment["paymentType"] == "PassengerDeclaration" || payment["paymentType"] == "SimplifiedDeclaration") store.passenger.values.firstOrNull { it["registerNo"] == payment["no"] }?.set("paid", true)
    if (payment["paymentType"] == "EQueue") store.queues[payment["no"]]?.set("payStatus", 1)
}

@Suppress("UNCHECKED_CAST")
internal fun StandInServer.serviceRoutes() {
    declarationRoutes()
    passengerRoutes()
    queueRoutes()
    paymentRoutes()
    appealRoutes()
    contentRoutes()
}

// ---- e-commerce declarations ----

private const val LIMIT_USD = 300.0

@Suppress("UNCHECKED_CAST")
private fun StandInServer.declarationRoutes() {
    val s = store
    fun mine(c: Call, no: String) = s.declarations[no]?.takeIf { it["userId"] == c.user!!.userId } ?: fail(404, "404", "Declaration $no not found")
    fun usd() = rate("USD")
    /** The duty over the limit as its parts: customs duty and VAT, half each (30 % in all). */
    fun dutyRows(duty: Double) = if (duty > 0) listOf(mapOf("code" to "20", "name" to "Customs duty", "value" to round2(duty / 2)),
        mapOf("code" to "32", "name" to "VAT", "value" to round2(duty - round2(duty / 2)))) else emptyList<Any>()

    /** Each goods line as sent, with its names and its price in AZN and USD; the part over the monthly limit and its duty (30 %). */
    fun invoice(goods: List<Map<String, Any?>>, usedUsd: Double): Map<String, Any?> {
        val groups = dictionary("SbGoodsGroups")
        val lines = goods.map { g ->
            val azn = g["invoicePrice"].num() * (g["quantity"].num().takeIf { it > 0 } ?: 1.0) * rate(g["currencyType"] as? String) +
                g["shippingCost"].num()
            val item = groups.firstOrNull { it["id"].num() == g["goodsId"].num() }
            val group = groups.firstOrNull { it["id"].num() == item?.get("parent").num() }
            g + mapOf("goodsName" to item?.get("name"), "goodsGroupId" to group?.get("id"), "goodsGroupName" to group?.get("name"),
                "currencyName" to dictionary("CurrencyList").firstOrNull { it["code"] == g["currencyType"] }?.get("name"),
                "quantityUnitName" to dictionary("MainUnits").firstOrNull { it["code"] == g["quantityUnit"] }?.get("name"),
                "invoicePriceAzn" to round2(azn), "invoicePriceUsd" to round2(azn / usd()))
        }
        val totalAzn = lines.sumOf { it["invoicePriceAzn"].num() }
        val totalUsd = totalAzn / usd()
        val overUsd = (usedUsd + totalUsd - LIMIT_USD).coerceAtLeast(0.0).coerceAtMost(totalUsd)
        val duty = round2(overUsd * usd() * 0.3)
        return mapOf(
            "goodsInvoicePriceList" to lines,
            "totalPrices" to mapOf(
                "invoicePriceAzn" to round2(totalAzn), "invoicePriceUsd" to round2(totalUsd),
                "remainderPriceUsd" to round2((LIMIT_USD - usedUsd - totalUsd).coerceAtLeast(0.0)),
                "remainderPriceAzn" to round2((LIMIT_USD - usedUsd - totalUsd).coerceAtLeast(0.0) * usd()),
                "limitUsd" to LIMIT_USD, "limitAzn" to round2(LIMIT_USD * usd()), "dutySumAzn" to duty,
                "duty" to dutyRows(duty)
            ),
            // the form reads the exceed's status and message (ExceedData)
            "exceed" to mapOf("status" to (overUsd > 0), "message" to if (overUsd > 0) "The monthly limit of ${LIMIT_USD.toInt()} USD is exceeded by ${round2(overUsd)} USD" else null)
        )
    }

    fun usedThisMonth(userId: String, except: String?): Double = s.declarations.values
        .filter { it["userId"] == userId && it["declarationNumber"] != except && parseDay(it["declarationDate"] as String)?.let { d -> d.month == LocalDate.now().month && d.year == LocalDate.now().year } == true }
        .sumOf { it["invoicePriceUsd"].num() }

    route("GET", "api/v1/ecommercedeclar/totalPrices") { c ->
        val used = usedThisMonth(c.user!!.userId, null)
        val duty = s.declarations.values.filter { it["userId"] == c.user!!.userId && it["paymentStatus"] == 0 }.sumOf { it["dutyAzn"].num() }
        ok(
            mapOf(
                "invoicePriceUsd" to round2(used), "invoicePriceAzn" to round2(used * usd()),
                "remainderPriceUsd" to round2((LIMIT_USD - used).coerceAtLeast(0.0)), "remainderPriceAzn" to round2((LIMIT_USD - used).coerceAtLeast(0.0) * usd()),
                "limitUsd" to LIMIT_USD, "limitAzn" to round2(LIMIT_USD * usd()), "dutySumAzn" to round2(duty),
                "duty" to dutyRows(round2(duty))
            )
        )
    }
    route("GET", "api/v1/ecommercedeclar/checkNewDeclar") { c ->
        if (c.user!!.data["status"] != "active") fail(400, "ACCOUNT_INACTIVE", "Your account is not active")
        ok("OK")
    }
    route("GET", "api/v1/dictionaries/carrierCompanies", Auth.NONE) { ok(dictionary("CarrierCompanies")) }
    route("GET", "api/v1/dictionaries/sbGoodsGroups", Auth.NONE) { c ->
        val parent = c.q("parentGroup").orEmpty()
        ok(dictionary("SbGoodsGroups").filter { (it["parent"] ?: "") == parent }.map { it - "parent" })
    }
    fun parcelsOf(c: Call) = list("parcels").filter { it["receiverPhone"] == c.user!!.phone || it["receiverPin"] == c.user!!.data["pinCode"] }
        .filter { p -> s.declarations.values.none { d -> d["trackingId"] == (p["sender"] as Map<String, Any?>)["trackingId"] } }
        .map { it - "receiverPhone" - "receiverPin" }
    route("GET", "api/v1/ecommercedeclar/parcels") { c -> parcelsOf(c).let { ok(mapOf("count" to it.size, "parcels" to it)) } }
    route("POST", "api/v2/ECommerceDeclar/parcels") { c ->
        val body = c.json()
        val parcel = parcelsOf(c).firstOrNull { (it["sender"] as Map<String, Any?>).let { s -> s["trackingId"] == body["trackingId"] && s["carrierCompany"].num() == body["carrierCompany"].num() } }
            ?: fail(404, "PARCEL_NOT_FOUND", "No parcel with this tracking number")
        ok(mapOf("isLocalCompany" to (parcel["sender"] as Map<String, Any?>)["isLocalCompany"], "parcel" to parcel))
    }
    route("POST", "api/v2/ecommercedeclar/isValidTracking") { c ->
        val body = c.json()
        val tracking = body["trackingId"] as? String ?: ""
        if (!Regex("[A-Za-z0-9]{8,30}").matches(tracking)) fail(400, "TRACKING_INVALID", "Tracking number is not valid")
        if (dictionary("CarrierCompanies").none { it["id"].num() == body["carrierCompany"].num() }) fail(400, "CARRIER_INVALID", "Unknown carrier")
        // the user's own unpaid declaration of it is the one being edited
        if (s.declarations.values.any { it["trackingId"] == tracking && !(it["userId"] == c.user!!.userId && it["paymentStatus"] == 0) }) fail(400, "TRACKING_DECLARED", "This parcel is already declared")
        ok(true)
    }
    route("POST", "api/v1/ecommercedeclar/getgoodsinvoiceprice") { c ->
        val body = c.json()
        val goods = (body["goodsInvoicePriceList"] as? List<Map<String, Any?>>).orEmpty()
        ok(invoice(goods, usedThisMonth(c.user!!.userId, body["declarationNumber"] as? String)))
    }
    route("POST", "api/v2/ecommercedeclar/addDeclaration") { c ->
        val body = c.json()
        val sender = body["sender"] as? Map<String, Any?> ?: emptyMap()
        val goods = (body["goodsList"] as? List<Map<String, Any?>>).orEmpty()
        if ((sender["trackingId"] as? String).isNullOrBlank()) fail(400, "TRACKING_EMPTY", "Tracking number is required")
        if (goods.isEmpty()) fail(400, "GOODS_EMPTY", "Add at least one item")
        val existing = (body["declarationNumber"] as? String)?.let { mine(c, it) }
        if (existing != null && existing["paymentStatus"] == 1) fail(400, "DECLARATION_PAID", "A paid declaration can't be changed")
        val no = existing?.get("declarationNumber") as? String ?: "SD" + ids.incrementAndGet()
        val price = invoice(goods, usedThisMonth(c.user!!.userId, no))
        val totals = price["totalPrices"] as Map<String, Any?>
        val carrier = dictionary("CarrierCompanies").firstOrNull { it["id"].num() == sender["carrierCompany"].num() }
        s.declarations[no] = mutableMapOf(
            "userId" to c.user!!.userId, "mainId" to ids.incrementAndGet(), "declarationNumber" to no,
            "declarationDate" to (existing?.get("declarationDate") ?: now()), "carrierCompany" to carrier?.get("name"),
            "sender" to sender["name"], "trackingId" to sender["trackingId"], "invoicePriceAzn" to totals["invoicePriceAzn"].toString(),
            "invoicePriceUsd" to totals["invoicePriceUsd"], "dutyAzn" to totals["dutySumAzn"].toString(),
            "exceedLimit" to if (totals["dutySumAzn"].num() > 0) 1L else 0L, "paymentStatus" to 0, "received" to 0,
            "currentStatus" to "Declared", "receiverData" to body["receiver"], "senderData" to sender, "goods" to goods, "invoice" to price,
            "permission" to true, "history" to listOf(mapOf("statusCode" to 1, "statusName" to "Declared", "operationDate" to now()))
        )
        ok(no)
    }
    fun row(d: Map<String, Any?>) = d.filterKeys { it in setOf("mainId", "declarationDate", "declarationNumber", "carrierCompany", "sender", "trackingId", "invoicePriceAzn", "exceedLimit", "paymentStatus", "received", "currentStatus") } +
        mapOf("invoicePriceUsd" to d["invoicePriceUsd"].toString(), "dutyAzn" to d["dutyAzn"], "deleteAccess" to (d["paymentStatus"] == 0), "editAccess" to (d["paymentStatus"] == 0), "fromCarrier" to false)
    route("GET", "api/v1/ecommercedeclar/declarationsByDate/{offset}/{limit}") { c ->
        val from = parseDay(c.q("dateFrom")) ?: LocalDate.MIN
        val to = parseDay(c.q("dateTo")) ?: LocalDate.MAX
        val all = s.declarations.values.filter { it["userId"] == c.user!!.userId }
            .filter { parseDay(it["declarationDate"] as String)!!.let { d -> !d.isBefore(from) && !d.isAfter(to) } }
            .sortedByDescending { it["mainId"].num() }
        ok(mapOf("count" to all.size, "declarations" to all.drop(c.v("offset").toInt()).take(c.v("limit").toInt()).map(::row)))
    }
    route("POST", "api/v1/ecommercedeclar/deleteDeclaration/{no}") { c ->
        val d = mine(c, c.v("no"))
        if (d["paymentStatus"] == 1) fail(400, "DECLARATION_PAID", "A paid declaration can't be deleted")
        s.declarations.remove(c.v("no"))
        ok("deleted")
    }
    route("GET", "api/v1/ecommercedeclar/declarationInfo/{no}") { c ->
        val d = mine(c, c.v("no"))
        ok(mapOf("declarationInfo" to row(d), "receiver" to d["receiverData"], "sender" to d["senderData"], "goodsInvoicePrice" to d["invoice"]))
    }
    route("POST", "api/v1/ecommercedeclar/addFile") { c ->
        val no = c.field("DeclarationNumber") ?: fail(400, "NO_DECLARATION", "Declaration number is required")
        mine(c, no)
        val file = c.parts().firstOrNull { it.filename != null } ?: fail(400, "NO_FILE", "No file")
        if (file.data.size > 5 * 1024 * 1024) fail(400, "FILE_TOO_BIG", "The file is larger than 5 MB")
        val id = ids.incrementAndGet()
        s.files[id] = mutableMapOf("declarationNumber" to no, "id" to id, "addDate" to now(), "fileName" to file.filename, "docType" to c.field("DocType")?.toIntOrNull(), "data" to file.data)
        ok(id.toString())
    }
    route("GET", "api/v1/ecommercedeclar/files/{no}") { c ->
        mine(c, c.v("no"))
        ok(s.files.values.filter { it["declarationNumber"] == c.v("no") }.map { it - "data" })
    }
    route("GET", "api/v1/ecommercedeclar/file/{fileId}") { c ->
        val f = s.files[c.v("fileId").toLong()]?.also { mine(c, it["declarationNumber"] as String) } ?: fail(404, "404", "File not found")
        ok(Base64.getEncoder().encodeToString(f["data"] as ByteArray))
    }
    route("GET", "api/v1/ecommercedeclar/delete/{fileId}") { c ->
        val f = s.files[c.v("fileId").toLong()]?.also { mine(c, it["declarationNumber"] as String) } ?: fail(404, "404", "File not found")
        s.files.remove(f["id"] as Long)
        ok("deleted")
    }
    route("POST", "api/v1/ecommercedeclar/trackingHistory") { c ->
        val param = c.json()["param"] as? String ?: ""
        val d = s.declarations.values.firstOrNull { it["userId"] == c.user!!.userId && (it["declarationNumber"] == param || it["trackingId"] == param) }
            ?: fail(404, "404", "Nothing found for $param")
        // the tracking rows read operationDate as yyyy-MM-dd'T'HH:mm:ssZ
        val events = (d["history"] as List<Map<String, Any?>>).map { it + mapOf("operationDate" to LocalDateTime.parse(it["operationDate"] as String, DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
            .atZone(java.time.ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")), "declarationNumber" to d["declarationNumber"], "trackingId" to d["trackingId"], "trackingType" to 1, "trackingTypeName" to "Customs", "compatible" to true) }
        ok(listOf(mapOf("type" to 1, "typeName" to "Customs", "trackingHistories" to events), mapOf("type" to 2, "typeName" to "Carrier", "trackingHistories" to emptyList<Any>()),
            mapOf("type" to 3, "typeName" to "Delivery", "trackingHistories" to emptyList<Any>())))
    }
    route("GET", "api/v2/ecommercedeclar/{no}/permission") { c ->
        val d = mine(c, c.v("no"))
        ok(mapOf("permission" to d["permission"], "details" to mapOf("id" to d["mainId"], "permission" to d["permission"], "firmName" to d["carrierCompany"], "note" to d["permissionNote"])))
    }
    route("POST", "api/v2/ecommercedeclar/permission") { c ->
        val body = c.json()
        val d = s.declarations.values.firstOrNull { it["userId"] == c.user!!.userId && it["mainId"].num() == body["declarationNo"].num() } ?: fail(404, "404", "Declaration not found")
        d["permission"] = body["permission"] as? Boolean ?: false
        d["permissionNote"] = body["note"]
        ok(true)
    }
}

// ---- passenger declarations ----

@Suppress("UNCHECKED_CAST")
private fun StandInServer.passengerRoutes() {
    val s = store
    val base = "api/v1/passenger-declaration"
    val smsGuids = ConcurrentHashMap<String, String>() // "docNo:phone" -> guid of the code sent
    fun find(c: Call, uuid: String) = s.passenger[uuid]?.takeIf { it["userId"] == c.user?.userId || c.user == null } ?: fail(404, "404", "Declaration not found")

    /** Goods over 2000 USD a person pay 15 % on the excess; cash over 10000 USD must be declared. */
    fun calculate(body: Map<String, Any?>, registerNo: String?): Map<String, Any?> {
        val usd = rate("USD")
        val goods = (body["goods"] as? List<Map<String, Any?>>).orEmpty()
        val lines = goods.map {
            val azn = it["invoicePrice"].num() * (it["quantity"].num().takeIf { q -> q > 0 } ?: 1.0) * rate(it["currencyType"] as? String ?: "840")
            mapOf("goodsId" to it["subGroup2"], "goodsName" to (it["goodsDescription"] ?: it["subGroup2Name"]), "groupId" to it["mainGroup"], "currencyType" to it["currencyType"],
                "invoicePrice" to round2(azn), "quantity" to it["quantity"].num().toInt())
        }
        val goodsAzn = lines.sumOf { it["invoicePrice"].num() }
        val cash = (body["currencyList"] as? List<Map<String, Any?>>).orEmpty().filter { it["quantity"] != null }
        val cashUsd = cash.sumOf { it["quantity"].num() * rate(it["code"] as? String) / usd }
        val overAzn = (goodsAzn - 2000 * usd).coerceAtLeast(0.0)
        val duty = round2(overAzn * 0.15)
        // The duty as the goods' duty lists carry it; each good bears its price's share.
        fun dutyList(value: Double) = if (value > 0) listOf(mapOf("code" to "20", "name" to "Customs duty", "rate" to 15.0, "rateType" to 1, "type" to 1, "value" to value)) else emptyList<Any>()
        val params = listOfNotNull(if (overAzn > 0) "goods" else null, if (cashUsd > 10000) "currency" else null)
        return mapOf(
            "registerNo" to registerNo,
            "goodsInvoice" to mapOf(
                "goods" to lines.map { it + ("dutyList" to dutyList(round2(overAzn * 0.15 * it["invoicePrice"].num() / goodsAzn))) },
                "totalPrices" to mapOf(
                    "invoicePriceAzn" to round2(goodsAzn), "invoicePriceUsd" to round2(goodsAzn / usd),
                    "remainderPriceAzn" to round2((2000 * usd - goodsAzn).coerceAtLeast(0.0)), "remainderPriceUsd" to round2((2000 - goodsAzn / usd).coerceAtLeast(0.0)),
                    "limitAzn" to round2(2000 * usd), "limitUsd" to 2000.0, "dutySumAzn" to duty,
                    "dutyList" to dutyList(duty)
                ),
                "exceed" to mapOf("show" to params.isNotEmpty(), "status" to params.isNotEmpty(), "params" to params, "message" to if (params.isEmpty()) null else "The limit is exceeded: " + params.joinToString())
            ),
            "currency" to cash.map { mapOf("code" to it["code"], "name" to it["name"], "quantity" to it["quantity"].toString(), "usdValue" to round2(it["quantity"].num() * rate(it["code"] as? String) / usd).toString()) },
            "transport" to body["transport"]
        )
    }
    fun save(c: Call, uuid: String, body: Map<String, Any?>): Map<String, Any?> {
        val person = body["person"] as? Map<String, Any?> ?: fail(400, "PERSON_EMPTY", "Passenger details are required")
        if ((person["passportNo"] as? String).isNullOrBlank()) fail(400, "PASSPORT_EMPTY", "Passport number is required")
        val old = s.passenger[uuid]
        if (old?.get("paid") == true) fail(400, "DECLARATION_PAID", "A paid declaration can't be changed")
        val registerNo = old?.get("registerNo") as? String ?: "PD" + ids.incrementAndGet()
        s.passenger[uuid] = mutableMapOf(
            "uuid" to uuid, "registerNo" to registerNo, "userId" to c.user?.userId, "date" to now(), "data" to body,
            "calculation" to calculate(body, registerNo), "paid" to false, "phone" to person["phoneNo"], "passportNo" to person["passportNo"], "birthDate" to person["birthDate"]
        )
        return mapOf("result" to true, "registerNo" to registerNo, "id" to uuid, "uuid" to uuid)
    }
    fun duty(d: Map<String, Any?>) = (((d["calculation"] as Map<String, Any?>)["goodsInvoice"] as Map<String, Any?>)["totalPrices"] as Map<String, Any?>)
    fun row(d: Map<String, Any?>): Map<String, Any?> {
        val data = d["data"] as Map<String, Any?>
        val person = data["person"] as Map<String, Any?>
        val declaration = data["declaration"] as? Map<String, Any?> ?: emptyMap()
        return mapOf(
            "id" to d["uuid"], "uuid" to d["uuid"], "registerNo" to d["registerNo"], "passportNo" to person["passportNo"], "fullName" to "${person["name"]} ${person["surname"]}",
            "hasCurrency" to !(data["currencyList"] as? List<*>).isNullOrEmpty(), "hasGoods" to !(data["goods"] as? List<*>).isNullOrEmpty(), "hasTransport" to (data["transport"] != null),
            "totalPrice" to duty(d)["invoicePriceAzn"], "totalDuty" to duty(d)["dutySumAzn"], "insertDate" to d["date"], "regime" to declaration["regime"], "isAdult" to person["isAdult"],
            "operationStatus" to if (d["paid"] == true) "Paid" else "Registered", "operationStatusId" to if (d["paid"] == true) 2 else if (duty(d)["dutySumAzn"].num() > 0) 10 else 1,
            "payStatusId" to if (d["paid"] == true) "1" else "0", // 10 with pay status 0: a duty to pay (the row's payment button)
            "editable" to (d["paid"] != true)
        )
    }
    fun page(rows: List<Map<String, Any?>>, c: Call): Answer {
        val number = (c.q("PageNumber")?.toInt() ?: 1).coerceAtLeast(1)
        val size = c.q("PageSize")?.toInt() ?: 20
        return ok(mapOf("totalCount" to rows.size.toString(), "data" to rows.drop((number - 1) * size).take(size),
            "duty" to mapOf("dutySumAzn" to round2(rows.filter { it["operationStatusId"] != 2 }.sumOf { it["totalDuty"].num() }))))
    }
    route("GET", base) { c ->
        val from = parseDay(c.q("StartDate")) ?: LocalDate.MIN
        val to = parseDay(c.q("EndDate")) ?: LocalDate.MAX
        page(s.passenger.values.filter { it["userId"] == c.user!!.userId && parseDay(it["date"] as String)!!.let { d -> !d.isBefore(from) && !d.isAfter(to) } }.map(::row), c)
    }
    route("GET", "$base/unauthorized", Auth.NONE) { c ->
        page(s.passenger.values.filter { it["passportNo"] == c.q("PassportNo") && it["phone"] == c.q("PhoneNo") && (c.q("BirthDate") == null || it["birthDate"] == c.q("BirthDate")) }.map(::row), c)
    }
    route("POST", base, Auth.NONE) { c -> ok(save(c, newId(), c.json())) }
    route("PUT", "$base/{uuid}/{registerNo}", Auth.NONE) { c -> find(c, c.v("uuid")); ok(save(c, c.v("uuid"), c.json())) }
    route("DELETE", "$base/{uuid}/{registerNo}", Auth.NONE) { c ->
        if (find(c, c.v("uuid"))["paid"] == true) fail(400, "DECLARATION_PAID", "A paid declaration can't be deleted")
        s.passenger.remove(c.v("uuid")); ok(true)
    }
    route("GET", "$base/{uuid}/{registerNo}", Auth.NONE) { c -> ok(find(c, c.v("uuid"))["data"]) }
    route("GET", "$base/view/{uuid}/{registerNo}", Auth.NONE) { c ->
        val d = find(c, c.v("uuid"))
        val data = d["data"] as Map<String, Any?>
        val person = data["person"] as Map<String, Any?>
        val declaration = data["declaration"] as? Map<String, Any?> ?: emptyMap()
        val calculation = d["calculation"] as Map<String, Any?>
        ok(mapOf(
            "id" to d["uuid"], "registerNo" to d["registerNo"], "isAdult" to person["isAdult"], "passportNo" to person["passportNo"], "fullName" to "${person["name"]} ${person["surname"]}",
            "citizenship" to person["citizenship"], "birthDate" to person["birthDate"], "declarantDocNo" to declaration["declarantDocNo"], "regime" to declaration["regime"],
            "transportType" to declaration["transportType"], "countryFrom" to declaration["countryFrom"], "countryTo" to declaration["countryTo"], "declarationDate" to d["date"],
            "fileCount" to s.passengerFiles.values.count { it["uuid"] == d["uuid"] }, "operationCount" to if (d["paid"] == true) 2 else 1,
            "goods" to (calculation["goodsInvoice"] as Map<String, Any?>)["goods"], "currencyList" to calculation["currency"], "transport" to data["transport"],
            "editable" to (d["paid"] != true)
        ))
    }
    route("GET", "$base/operations/{uuid}/{registerNo}", Auth.NONE) { c ->
        val d = find(c, c.v("uuid"))
        ok(listOf(mapOf("id" to "1", "operationDate" to d["date"], "description" to "Registered", "custName" to "Baku Airport customs")) +
            if (d["paid"] == true) listOf(mapOf("id" to "2", "operationDate" to now(), "description" to "Duty paid", "custName" to "Baku Airport customs")) else emptyList())
    }
    route("POST", "$base/calculate", Auth.NONE) { c -> ok(calculate(c.json(), null)) }
    route("GET", "$base/passenger", Auth.NONE) { c ->
        val p = list("persons").firstOrNull { it["passportNo"] == c.q("passportNo") && it["citizenship"] == c.q("citizenship") && (c.q("birthDate") == null || parseDay(it["birthDate"] as? String) == parseDay(c.q("birthDate"))) }
            ?: fail(404, "PERSON_NOT_FOUND", "No person with these details")
        ok(p + ("isAdult" to true))
    }
    route("GET", "$base/trend-goods", Auth.NONE) { ok(list("trendGoods")) }
    route("GET", "$base/file-list/{uuid}/{registerNo}", Auth.NONE) { c ->
        find(c, c.v("uuid")); ok(s.passengerFiles.values.filter { it["uuid"] == c.v("uuid") }.map { mapOf("id" to it["id"].toString(), "name" to it["name"], "type" to it["type"]) })
    }
    route("POST", "$base/upload-file/{uuid}/{registerNo}", Auth.NONE) { c ->
        find(c, c.v("uuid"))
        val file = c.part("file") ?: fail(400, "NO_FILE", "No file")
        val id = ids.incrementAndGet()
        s.passengerFiles[id] = mutableMapOf("id" to id, "uuid" to c.v("uuid"), "name" to file.filename, "type" to file.filename?.substringAfterLast('.', ""), "data" to file.data)
        ok(id.toString())
    }
    route("GET", "$base/file/{uuid}/{fileId}", Auth.NONE) { c ->
        val f = s.passengerFiles[c.v("fileId").toLong()]?.takeIf { it["uuid"] == c.v("uuid") } ?: fail(404, "404", "File not found")
        ok(mapOf("id" to f["id"].toString(), "name" to f["name"], "type" to f["type"], "file" to Base64.getEncoder().encodeToString(f["data"] as ByteArray)))
    }
    route("DELETE", "$base/file/{uuid}/{fileId}", Auth.NONE) { c ->
        s.passengerFiles[c.v("fileId").toLong()]?.takeIf { it["uuid"] == c.v("uuid") } ?: fail(404, "404", "File not found")
        s.passengerFiles.remove(c.v("fileId").toLong()); ok(true)
    }
    route("GET", "$base/report/{uuid}", Auth.NONE) { c ->
        val d = find(c, c.v("uuid"))
        StandInServer.Answer(200, Pdf.of("Passenger declaration ${d["registerNo"]}", "Duty: ${duty(d)["dutySumAzn"]} AZN"), "application/pdf")
    }
    // Paying without login: a code to the declaration's phone first.
    route("GET", "$base/sms", Auth.NONE) { c ->
        val d = s.passenger.values.firstOrNull { it["registerNo"] == c.q("docNo") && it["phone"] == c.q("phoneNo") } ?: fail(404, "404", "Declaration not found")
        smsGuids["${c.q("docNo")}:${c.q("phoneNo")}"] = sendCode(d["phone"] as String, "passenger", d["uuid"])
        ok("sent")
    }
    route("POST", "$base/confirm-sms", Auth.NONE) { c ->
        val body = c.json()
        val sent = checkCode(smsGuids["${body["docNo"]}:${body["phoneNo"]}"], body["code"] as? String, "passenger")
        ok(sent.payload as String)
    }
    route("GET", "api/v1/dictionaries/pdGoodsGroups", Auth.NONE) { c ->
        // Three levels: main groups (no parent), a main group's sub groups, a sub group's goods items.
        val parent = c.q("subGroup")?.ifEmpty { null } ?: c.q("parentGroup").orEmpty()
        ok(dictionary("PdGoodsGroups").filter { (it["parent"] ?: "") == parent }.map { it - "parent" + ("id" to it["code"]) })
    }
    route("GET", "api/v1/dictionaries/auto", Auth.NONE) { c ->
        val id = c.q("id")
        ok(dictionary("AutoMarks").filter { (it["parent"] as? String) == id }.map { it - "parent" })
    }
}

// ---- electronic queue (legacy portal) ----

@Suppress("UNCHECKED_CAST")
private fun StandInServer.queueRoutes() {
    val s = store
    val response = mapOf("Code" to "0", "Message" to "OK")
    fun error(message: String) = plain(mapOf("Response" to mapOf("Code" to "1", "Message" to message)))
    fun times(customs: String, orderDay: String): List<Map<String, Any?>> = (8..19).map { h ->
        val time = String.format("%02d:00", h)
        val taken = s.queues.values.count { it["CustomsCode"] == customs && it["OrderDay"] == orderDay && it["TimeFrom"] == time }
        mapOf("TimeFr" to time, "Status" to if (taken >= 2) 0 else 1)
    }
    fun saveQueue(c: Call, create: Boolean): StandInServer.Answer {
        val details = (c.json()["QueueDetails"] as? Map<String, Any?>)?.toMutableMap() ?: return error("Queue details are required")
        for (field in listOf("CustomsCode", "OrderDay", "TimeFrom", "DocumentNumber", "FullName", "PhoneNumber"))
            if ((details[field] as? String).isNullOrBlank()) return error("$field is required")
        if (times(details["CustomsCode"] as String, details["OrderDay"] as String).none { it["TimeFr"] == details["TimeFrom"] && it["Status"] == 1 } &&
            (create || s.queues[details["Code"]]?.get("TimeFrom") != details["TimeFrom"])) return error("This time is taken")
        val id = if (create) (ids.incrementAndGet()).toString() else details["Code"] as? String ?: return error("Code is required")
        if (!create && !s.queues.containsKey(id)) return error("Booking not found")
        details["Code"] = id
        details["Status"] = "1"
        s.queues[id] = (s.queues[id] ?: mutableMapOf<String, Any?>("payStatus" to 0)).apply { putAll(details) }
        return plain(mapOf("Response" to response, "QueueDetails" to details, "AdditionalInfo" to mapOf("Amount" to 5)))
    }
    route("GET", "legacy/Services/EQueue/GetQueueList", Auth.BASIC) { c ->
        val rows = s.queues.values.filter { it["UserId"] == c.q("userId") }.map {
            mapOf("id" to (it["Code"] as String).toInt(), "code" to it["Code"], "direction" to it["Direction"], "crossDate" to it["OrderDay"], "time" to it["TimeFrom"],
                "no" to it["Code"], "status" to 1, "payStatus" to it["payStatus"], "isTransport" to (it["AutoPlateNo"] != null), "autoNo" to it["AutoPlateNo"],
                "amount" to 5, "crossType" to (it["QueueType"] as? Number)?.toInt(), "title" to "Queue ${it["Code"]}", "customscode" to (it["CustomsCode"] as String).toIntOrNull())
        }
        plain(mapOf("count" to rows.size, "data" to rows))
    }
    route("GET", "legacy/Services/EQueue/GetQueueDetails", Auth.BASIC) { c ->
        val q = s.queues[c.q("id")] ?: return@route error("Booking not found")
        plain(mapOf("Response" to response, "Data" to q - "payStatus", "AdditionalInfo" to mapOf("Amount" to 5)))
    }
    route("GET", "legacy/Services/EQueue/GetPersonInfoByPassport", Auth.BASIC) { c ->
        val p = list("persons").firstOrNull { it["passportNo"] == c.q("documentNumber") } ?: return@route error("Person not found")
        plain(mapOf("Response" to response, "PersonDetails" to mapOf("FullName" to "${p["name"]} ${p["surname"]}", "BirthDate" to p["birthDate"], "Citizenship" to p["citizenship"])))
    }
    route("GET", "legacy/Services/EQueue/GetAutoDetailsByPlate", Auth.BASIC) { c ->
        val a = list("autos").firstOrNull { it["AutoPlateNo"] == c.q("plate") } ?: return@route error("Vehicle not found")
        plain(mapOf("Response" to response, "AutoDetails" to a))
    }
    route("POST", "legacy/Services/EQueue/GenerateTimeIntervals", Auth.BASIC) { c ->
        val body = c.json()
        plain(mapOf("Response" to response, "TimeList" to times(body["CustomsCode"] as? String ?: "", body["OrderDay"] as? String ?: "")))
    }
    route("POST", "legacy/Services/EQueue/CreateQueue", Auth.BASIC) { c -> saveQueue(c, true) }
    route("POST", "legacy/Services/EQueue/SaveQueue", Auth.BASIC) { c -> saveQueue(c, false) }
    route("GET", "legacy/Services/EQueue/CompletePayment", Auth.BASIC) { c ->
        val q = s.queues[c.q("id")] ?: return@route error("Booking not found")
        val tx = startPayment("EQueue", q["Code"] as String, 5.0, q["UserId"] as? String)
        plain(mapOf("Response" to response, "Url" to url + "bank/pay?transaction=" + tx))
    }
    route("GET", "legacy/Services/EQueue/GetDataList", Auth.BASIC) { c ->
        // Each list is stored as the object the portal answers, e.g. {"Countries": [...]}.
        val lists = dictionaries["EQueueLists"] as Map<String, Any?>
        plain(lists[c.q("listName")?.uppercase()] ?: return@route error("Unknown list"))
    }
    // Registration service of the legacy portal: e-mail code for the committee application.
    route("POST", "legacy/Services/Registration/SendVerificationCode", Auth.BASIC) { c ->
        val body = c.json()
        val address = body["VerificationAddress"] as? String ?: return@route error("Address is required")
        val guid = sendCode(address, "application")
        plain(mapOf("Response" to response, "VerificationCode" to lastCode(address), "VerificationAddress" to address, "VerificationType" to body["VerificationType"], "UserId" to guid))
    }
    route("POST", "legacy/Services/Operations/AppealRequest", Auth.BASIC) { c ->
        val body = c.json()
        if ((body["FullName"] as? String).isNullOrBlank() || (body["Text"] as? String).isNullOrBlank()) return@route error("Name and text are required")
        synchronized(s.applications) { s.applications += body }
        plain(mapOf("Code" to "0", "Message" to "OK"))
    }
}

// ---- payments ----

private fun StandInServer.startPayment(type: String, no: String, amount: Double, userId: String?): String {
    val tx = "TX" + ids.incrementAndGet()
    store.payments[tx] = mutableMapOf("transactionNumber" to tx, "paymentType" to type, "no" to no, "amount" to amount, "userId" to userId, "status" to "unpaid")
    return tx
}

@Suppress("UNCHECKED_CAST")
private fun StandInServer.paymentRoutes() {
    val s = store
    /** The debts of a payment type and document number that are not paid yet. */
    fun debts(type: String?, no: String?): List<Map<String, Any?>> = when (type) {
        "SimplifiedDeclaration" -> s.declarations[no]?.takeIf { it["paymentStatus"] == 0 && it["dutyAzn"].num() > 0 }
            ?.let { listOf(mapOf("xcode" to "20", "paymentDescription" to "Customs duty", "amount" to it["dutyAzn"].num())) }
            ?: debts("PassengerDeclaration", no) // the app pays a passenger declaration under this type too (PaymentViewModel.startPayment)
        "PassengerDeclaration" -> s.passenger.values.firstOrNull { it["registerNo"] == no && it["paid"] == false }
            ?.let { (((it["calculation"] as Map<String, Any?>)["goodsInvoice"] as Map<String, Any?>)["totalPrices"] as Map<String, Any?>)["dutyList"] as List<Map<String, Any?>> }
            ?.map { d -> mapOf("xcode" to d["code"], "paymentDescription" to d["name"], "amount" to d["value"]) }.orEmpty()
        else -> list("customsDebts").filter { it["type"] == type && it["no"] == no && "$type:$no" !in s.paidDocuments }
            .map { mapOf("xcode" to it["code"], "paymentDescription" to it["name"], "amount" to it["amount"]) }
    }
    route("GET", "api/v1/customs-payment") { c ->
        val mine = list("customsDebts").filter { (it["voen"] == c.user!!.data["voen"] || it["pin"] == c.user!!.data["pinCode"]) && "${it["type"]}:${it["no"]}" !in s.paidDocuments }
        ok(mapOf("count" to mine.size, "debts" to mine.drop(c.q("offset")?.toInt() ?: 0).take(c.q("limit")?.toInt() ?: 10)))
    }
    route("POST", "api/v1/customs-payment/by-type") { c ->
        val body = c.json()
        // An advance payment is searched by the taxpayer's VOEN: its company and the items it can pay in advance.
        if (body["paymentType"] == "ADVANCE") return@route ok(mapOf("companyInfo" to list("asanPersons").flatMap { it["certificates"] as List<Map<String, Any?>> }
            .mapNotNull { it["structureData"] as Map<String, Any?>? }.firstOrNull { it["voen"] == body["no"] }
            ?.let { mapOf("voen" to it["voen"], "companyName" to it["structureName"]) } ?: fail(404, "VOEN_NOT_FOUND", "No taxpayer with this VOEN"), "advanceGroups" to list("advanceGroups")))
        val found = list("customsDebts").filter { it["type"] == body["paymentType"] && it["no"] == body["no"] && "${it["type"]}:${it["no"]}" !in s.paidDocuments }
        if (found.isEmpty()) fail(404, "DEBT_NOT_FOUND", "No unpaid debt for this document")
        ok(mapOf("count" to found.size, "debts" to found, "type" to body["paymentType"], "no" to body["no"]))
    }
    route("POST", "api/v1/customs-payment/details") { c ->
        val body = c.json()
        val d = debts(body["paymentType"] as? String, body["no"] as? String)
        if (d.isEmpty()) fail(404, "DEBT_NOT_FOUND", "Nothing to pay")
        ok(mapOf("total" to round2(d.sumOf { it["amount"].num() }), "debts" to d))
    }
    route("POST", "api/v1/customs-payment/start-payment") { c ->
        val body = c.json()
        if (!Regex("\\d{6}").matches(body["card6Digit"] as? String ?: "")) fail(400, "CARD_DIGITS", "Enter the first 6 digits of the card")
        val d = debts(body["paymentType"] as? String, body["no"] as? String)
        if (d.isEmpty()) fail(404, "DEBT_NOT_FOUND", "Nothing to pay")
        val tx = startPayment(body["paymentType"] as String, body["no"] as String, d.sumOf { it["amount"].num() }, c.user!!.userId)
        ok(mapOf("transactionNumber" to tx, "url" to url + "bank/pay?transaction=" + tx))
    }
    route("POST", "api/v1/customs-payment/advance/details") { c ->
        val groups = (c.json()["groups"] as? List<Map<String, Any?>>).orEmpty()
        if (groups.isEmpty()) fail(400, "GROUPS_EMPTY", "Choose at least one item")
        ok(mapOf("total" to round2(groups.sumOf { it["invoice"].num() }), "debts" to groups.map { mapOf("xcode" to it["code"], "paymentDescription" to "Advance payment", "amount" to it["invoice"].num()) }))
    }
    route("POST", "api/v1/customs-payment/advance/start-payment") { c ->
        val body = c.json()
        if (!Regex("\\d{6}").matches(body["card6Digit"] as? String ?: "")) fail(400, "CARD_DIGITS", "Enter the first 6 digits of the card")
        val groups = (body["groups"] as? List<Map<String, Any?>>).orEmpty()
        if (groups.isEmpty()) fail(400, "GROUPS_EMPTY", "Choose at least one item")
        val tx = startPayment("Advance", body["voen"] as? String ?: "", groups.sumOf { it["invoice"].num() }, c.user!!.userId)
        ok(mapOf("transactionNumber" to tx, "url" to url + "bank/pay?transaction=" + tx))
    }
    route("GET", "api/v1/customs-payment/check-payment/{tx}") { c ->
        val p = s.payments[c.v("tx")] ?: fail(404, "404", "Payment not found")
        ok(mapOf("status" to p["status"], "message" to if (p["status"] == "paid") "Payment completed" else "Payment not completed", "payments" to listOf(p - "userId")))
    }
    // The bank's page: shows the amount; nothing is paid here (a test marks a payment paid itself).
    route("GET", "bank/pay", Auth.NONE) { c ->
        val p = s.payments[c.q("transaction") ?: ""] ?: fail(404, "404", "Payment not found")
        StandInServer.Answer(200, "<html><body><h1>Payment ${p["transactionNumber"]}</h1><p>${p["amount"]} AZN</p><p>Status: ${p["status"]}</p></body></html>".toByteArray(), "text/html; charset=utf-8")
    }
}

// ---- appeals ----

@Suppress("UNCHECKED_CAST")
private fun StandInServer.appealRoutes() {
    val s = store
    fun mine(c: Call, id: String) = s.appeals[id.toLong()]?.takeIf { it["userId"] == c.user!!.userId } ?: fail(404, "404", "Appeal not found")
    fun save(c: Call, id: Long?): Answer {
        val typeId = c.field("TypeId")?.toLongOrNull() ?: fail(400, "TYPE_EMPTY", "Choose the appeal type")
        val type = dictionary("AppealTypes").firstOrNull { it["idn"].num().toLong() == typeId } ?: fail(400, "TYPE_EMPTY", "Unknown appeal type")
        val note = c.field("Note")
        if (note.isNullOrBlank()) fail(400, "NOTE_EMPTY", "Write the appeal")
        val old = id?.let { mine(c, it.toString()) }
        if (old != null && old["statusId"] != 1L) fail(400, "APPEAL_ANSWERED", "An answered appeal can't be changed")
        val file = c.parts().firstOrNull { it.filename != null }
        val newId = id ?: ids.incrementAndGet()
        s.appeals[newId] = mutableMapOf(
            "id" to newId, "userId" to c.user!!.userId, "statusId" to 1L, "statusName" to "New", "typeId" to typeId, "typeName" to type["name"],
            "destinationId" to c.field("DestinationId")?.toLongOrNull(), "note" to note, "email" to c.field("Email"), "phoneNumber" to c.field("PhoneNumber"),
            "fullName" to c.field("FullName"), "firmName" to c.field("FirmName"), "positionName" to c.field("PositionName"),
            "insertDate" to (old?.get("insertDate") ?: OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))), "actualNo" to (old?.get("actualNo") ?: "AP$newId"),
            "fileName" to (file?.filename ?: old?.get("fileName")), "additionalFileName" to (file?.filename ?: old?.get("additionalFileName")),
            "file" to (file?.data ?: old?.get("file")), "readOnly" to false
        )
        return ok(newId.toString())
    }
    fun row(a: Map<String, Any?>) = a - "file" - "userId" - "email" - "phoneNumber" - "destinationId"
    route("POST", "api/v1/appeal/{offset}/{limit}") { c ->
        val body = c.json()
        val from = parseDay(body["startDate"] as? String) ?: LocalDate.MIN
        val to = parseDay(body["endDate"] as? String) ?: LocalDate.MAX
        val all = s.appeals.values.filter { a ->
            a["userId"] == c.user!!.userId && parseDay(a["insertDate"] as String)!!.let { !it.isBefore(from) && !it.isAfter(to) } &&
                (body["statusId"] == null || a["statusId"] == body["statusId"].num().toLong()) &&
                (body["typeId"] == null || a["typeId"] == body["typeId"].num().toLong()) &&
                ((body["note"] as? String).isNullOrEmpty() || (a["note"] as String).contains(body["note"] as String, true))
        }.sortedByDescending { it["id"] as Long }
        ok(mapOf("count" to all.size, "appeals" to all.drop(c.v("offset").toInt()).take(c.v("limit").toInt()).map(::row)))
    }
    route("GET", "api/v1/appeal/answer-types") { ok(dictionary("AppealAnswerTypes")) }
    route("GET", "api/v1/appeal/types") { ok(dictionary("AppealTypes")) }
    route("GET", "api/v1/appeal/customs") { c -> ok(dictionary("Customs").filter { c.q("id") == null || (it["type"] as? Number)?.toInt() == c.q("id")?.toInt() }) }
    route("POST", "api/v1/appeal") { c -> save(c, null) }
    route("PUT", "api/v1/appeal/{id}") { c -> save(c, c.v("id").toLong()) }
    route("DELETE", "api/v1/appeal/{id}") { c ->
        if (mine(c, c.v("id"))["statusId"] != 1L) fail(400, "APPEAL_ANSWERED", "An answered appeal can't be deleted")
        s.appeals.remove(c.v("id").toLong()); ok(null)
    }
    route("GET", "api/v1/appeal/{id}") { c ->
        val a = mine(c, c.v("id"))
        ok(mapOf("typeId" to a["typeId"], "destinationId" to a["destinationId"], "note" to a["note"], "email" to a["email"], "phoneNumber" to a["phoneNumber"],
            "fullName" to a["fullName"], "firmName" to a["firmName"], "positionName" to a["positionName"], "id" to a["id"], "remoteFileName" to a["fileName"], "fileName" to a["fileName"]))
    }
    route("GET", "api/v1/appeal/file/{id}/{type}/{fileId}") { c ->
        val a = mine(c, c.v("id"))
        StandInServer.Answer(200, a["file"] as? ByteArray ?: fail(404, "404", "No file"), "application/octet-stream")
    }
}

// ---- notifications, FAQ, news and the tools ----

@Suppress("UNCHECKED_CAST")
private fun StandInServer.contentRoutes() {
    val s = store
    fun notificationsOf(c: Call) = list("notifications").filter { it["phone"] == c.user!!.phone }
        .map { (it - "phone") + mapOf("readed" to if (c.user!!.userId in s.readNotifications) "1" else "0") }
    route("POST", "api/v1/notification/read") { c -> s.readNotifications += c.user!!.userId; ok(null) }  // before {category}, which would take "read"
    route("POST", "api/v1/notification/{category}") { c ->
        val all = notificationsOf(c).filter { c.v("category") == "main" || it["infoType"] == c.v("category") }
        val offset = c.q("offset")?.toInt() ?: 0
        ok(mapOf("count" to all.size, "notify" to all.drop(offset).take(c.q("limit")?.toInt() ?: 50).mapIndexed { i, n -> n + ("countRow" to all.size - offset - i) }))
    }
    route("GET", "api/v1/notification/count") { c -> ok(notificationsOf(c).count { it["readed"] == "0" }) }
    route("GET", "api/v1/notification/unregistered", Auth.NONE) { c ->
        if (c.q("tin").isNullOrBlank() && c.q("regNumber").isNullOrBlank()) fail(400, "FILTER_EMPTY", "Enter a TIN or a registration number")
        ok(list("publicNotifications").filter { (c.q("tin") != null && it["tin"] == c.q("tin")) || (c.q("regNumber") != null && it["objCode"] == c.q("regNumber")) }.map { it - "tin" })
    }
    route("GET", "api/v1/faq", Auth.NONE) { c ->
        val category = c.q("categoryId")?.toInt()
        val rows = list("faq").filter { it["app"] == c.q("app") }
        // Without a category: the categories (id and title); with one: its questions.
        ok(if (category == null) rows.distinctBy { it["categoryId"] }.map { mapOf("id" to it["categoryId"], "title" to it["title"]) }
        else rows.filter { (it["categoryId"] as Number).toInt() == category }.map { it - "app" - "categoryId" })
    }
    route("GET", "api/v1/imei/check", Auth.NONE) { c ->
        val imei = c.q("imei").orEmpty()
        val valid = imei.length == 15 && imei.all { it.isDigit() } && imei.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
        if (!valid) fail(400, "IMEI_INVALID", "IMEI is not valid")
        val registered = (seed["registeredImeis"] as List<String>).contains(imei)
        ok(mapOf("status" to if (registered) "registered" else "not_registered", "message" to if (registered) "The device is registered" else "The device is not registered"))
    }
    route("GET", "api/v1/access/hasAccessPage") { c ->
        val pages = (c.user!!.data["pages"] as? List<String>) ?: (seed["defaultPages"] as List<String>)
        ok(c.q("pageId") in pages)
    }
    route("POST", "api/v1/feedback", Auth.NONE) { c ->
        val body = c.json()
        if ((body["quality"].num()) !in 1.0..3.0) fail(400, "QUALITY", "Rate from 1 to 3")
        synchronized(s.feedback) { s.feedback += body }; ok(null)
    }
    route("GET", "api/v1/smart-bot/goods", Auth.NONE) { c ->
        val id = c.q("id")?.toInt()
        val name = c.q("name").orEmpty()
        ok(list("botGoods").filter { (id == null || (it["id"] as Number).toInt() == id) }
            .map { g -> g + ("subGroups" to (g["subGroups"] as List<Map<String, Any?>>).filter { (it["name"] as String).contains(name, true) }) }
            .filter { name.isEmpty() || (it["subGroups"] as List<*>).isNotEmpty() || (it["name"] as String).contains(name, true) })
    }
    route("POST", "api/v1/smart-bot/goods", Auth.NONE) { c ->
        val body = c.json()
        if ((body["name"] as? String).isNullOrBlank()) fail(400, "NAME_EMPTY", "Name the goods")
        synchronized(s.suggestedGoods) { s.suggestedGoods += body }; ok(null)
    }
    route("POST", "api/v1/smart-bot/ask", Auth.NONE) { c ->
        val body = c.json()
        val goods = (body["goods"] as? List<Map<String, Any?>>).orEmpty()
        if (goods.isEmpty()) fail(400, "GOODS_EMPTY", "Choose the goods")
        val rules = list("botRules")
        ok(goods.map { g ->
            val rule = rules.firstOrNull { (it["goodsId"] as Number?)?.toInt() == g["id"].num().toInt() && it["direction"] == body["direction"] } ?: rules.first { it["goodsId"] == null }
            mapOf("title" to (g["name"] ?: rule["title"]), "color" to rule["color"], "code" to rule["code"], "answers" to rule["answers"], "links" to rule["links"])
        })
    }
    route("POST", "api/v1/dictionaries/calAutoDuty", Auth.NONE) { c ->
        val body = c.json()
        val engine = body["engine"].num()
        val price = body["price"].num()
        // The engine type comes as its dictionary code; an electric engine ("5") has no volume.
        val engineType = dictionary("AutoEngineTypes").firstOrNull { it["abbreviation2"] == body["engineType"] } ?: fail(400, "ENGINE_TYPE", "Unknown engine type")
        val electric = engineType["abbreviation2"] == "5"
        if ((engine <= 0 && !electric) || price <= 0) fail(400, "AUTO_DATA", "Engine volume and price are required")
        val years = LocalDate.now().year - (parseDay(body["issueDate"] as? String)?.year ?: LocalDate.now().year)
        val perCc = when { engine <= 1500 -> 0.4; engine <= 2000 -> 0.7; engine <= 3000 -> 1.2; else -> 2.0 } * if (years > 7) 1.2 else 1.0
        val importDuty = round2(engine * perCc)
        val excise = round2(if (engine > 2000) (engine - 2000) * 15 / 100.0 * 10 else 0.0)
        val vat = round2((price + importDuty + excise) * 0.18)
        fun dutyRow(code: String, name: String, value: Double) = mapOf("code" to code, "name" to name, "value" to value)
        ok(mapOf("usdCourse" to rate("USD").toString(), "autoDuty" to mapOf(
            "duties" to listOf(dutyRow("20", "Import duty", importDuty), dutyRow("30", "Excise", excise), dutyRow("32", "VAT", vat), dutyRow("10", "Customs fee", 60.0)),
            "total" to dutyRow("total", "Total", round2(importDuty + excise + vat + 60)))))
    }
    route("GET", "api/v1/gooen") { c ->
        val g = s.gooen[c.user!!.userId] ?: return@route ok(mapOf("status" to "notFound"))
        ok(mapOf("person" to g["person"], "status" to g["status"], "gooen" to g["gooen"]))
    }
    route("POST", "api/v1/gooen/step-one") { c ->
        val body = c.json()
        val p = list("persons").firstOrNull { it["pin"] == body["pin"] || it["passportNo"] == body["passportNumber"] } ?: fail(404, "PERSON_NOT_FOUND", "No person with these details")
        val old = s.gooen[c.user!!.userId]
        ok(mapOf("person" to mapOf("name" to p["name"], "surname" to p["surname"], "fatherName" to p["fatherName"], "birthDate" to parseDay(p["birthDate"] as? String)?.toString(), "pin" to p["pin"], "serialNumber" to p["passportNo"]), "status" to if (old != null) "old" else "new", "gooen" to old?.get("gooen")))
    }
    route("POST", "api/v1/gooen") { c ->
        val body = c.json()
        for (f in listOf("name", "surname", "pin", "serialNumber")) if ((body[f] as? String).isNullOrBlank()) fail(400, "FIELD_EMPTY", "$f is required")
        val code = "GN" + (100000000 + ids.incrementAndGet())
        val person = mapOf("surname" to body["surname"], "name" to body["name"], "fatherName" to body["fatherName"], "birthDate" to body["birthDate"], "serialNumber" to body["serialNumber"],
            "pin" to body["pin"], "issuiAuthority" to body["issueAuthority"], "issuingDate" to body["issuingDate"], "expiryDate" to body["expiryDate"])
        // Issued now ("new"); from then on the user's code is an issued one ("old"), as the app's statuses go.
        s.gooen[c.user!!.userId] = mutableMapOf("person" to person, "gooen" to code, "status" to "old")
        ok(mapOf("person" to person, "gooen" to code, "status" to "new"))
    }
    route("POST", "api/v1/gooen/{id}/status") { c ->
        val g = s.gooen[c.user!!.userId]?.takeIf { it["gooen"] == c.v("id") } ?: fail(404, "GOOEN_NOT_FOUND", "No such Gooen code")
        g["status"] = c.q("status"); ok(mapOf("person" to g["person"], "gooen" to g["gooen"], "status" to g["status"]))
    }
    fun account(c: Call) = list("personalAccounts").firstOrNull { it["voen"] == c.user!!.data["voen"] } ?: fail(403, "403", "No personal account for this user")
    route("GET", "api/v1/personal-account/info") { c ->
        val a = account(c)
        val from = parseDay(c.q("startDate")) ?: LocalDate.MIN
        val to = parseDay(c.q("endDate")) ?: LocalDate.MAX
        val type = c.q("type")?.toInt()
        // The filter's operation type comes as its dictionary number; operations hold it by name.
        val opType = c.q("operationType")?.let { t -> dictionary("ElectronOperationTypes").firstOrNull { it["type"].num() == t.num() }?.get("name") ?: "" }
        val gbNo = c.q("gbNo")
        val ops = (a["operations"] as List<Map<String, Any?>>).filter { (it["type"] as Number).toInt() == type && parseDay(it["operationDate"] as String)!!.let { d -> !d.isBefore(from) && !d.isAfter(to) }
            && (opType == null || it["operationType"] == opType) && (gbNo == null || it["gbNo"] == gbNo) }
        val info = (a["accounts"] as List<Map<String, Any?>>).firstOrNull { (it["type"] as Number).toInt() == type } ?: return@route ok(null)
        ok(info + mapOf("count" to ops.size, "amount" to round2(ops.sumOf { it["amount"].num() }), "data" to ops.map { it - "type" }))
    }
    route("GET", "api/v1/personal-account/operations") { c ->
        val from = parseDay(c.q("startDate")) ?: LocalDate.MIN
        val to = parseDay(c.q("endDate")) ?: LocalDate.MAX
        ok((account(c)["operations"] as List<Map<String, Any?>>).filter { parseDay(it["operationDate"] as String)!!.let { d -> !d.isBefore(from) && !d.isAfter(to) } }.drop(c.q("offset")?.toInt() ?: 0).map { it - "type" })
    }
    route("GET", "api/v1/personal-account/operation-types") { ok(dictionary("ElectronOperationTypes")) }
    route("POST", "api/v1/personal-account/export-pdf") { c ->
        val a = account(c)
        val body = c.json()
        StandInServer.Answer(200, Pdf.of("Personal account ${a["voen"]}", "From ${body["startDate"]} to ${body["endDate"]}"), "application/pdf")
    }
    // News of the media portal (plain JSON, not the main API's envelope).
    route("GET", "media/api/media/posts", Auth.BASIC) { c ->
        val lang = c.q("lang") ?: "az"
        val page = (c.q("page")?.toInt() ?: 1).coerceAtLeast(1)
        val size = c.q("size")?.toInt() ?: 10
        val posts = list("posts").filter { it["lang"] == lang }
        plain(mapOf("status" to "ok", "count" to posts.size, "posts" to posts.drop((page - 1) * size).take(size).map { it - "text" }))
    }
    route("GET", "media/api/media/posts/{id}", Auth.BASIC) { c ->
        val post = list("posts").firstOrNull { it["id"].toString().removeSuffix(".0") == c.v("id") && it["lang"] == (c.q("lang") ?: "az") } ?: fail(404, "404", "Post not found")
        plain(mapOf("status" to "ok", "post" to post))
    }
}

private typealias Answer = StandInServer.Answer
