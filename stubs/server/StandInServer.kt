/*
 * Stand-in for the servers the app talks to, which can't be reached here: the main API, the legacy
 * portal API (e-queue, registration), the media portal and the ASAN certificates API, plus plain
 * stand-ins of the ASAN login page and the bank payment page. One HTTP server on loopback (the JDK's
 * HttpServer), in memory, doing the work from each request: users and passwords, session and refresh
 * tokens, the confirmation codes it issues and checks, profiles, declarations with goods and files,
 * passenger declarations, queue bookings, payments (unpaid until a test's own call marks one paid),
 * appeals, notifications, FAQ, news. Dictionaries, the known users and the other seed data come from
 * the files in stubs/server/data.
 *
 * Addresses (see useAsAppServers): the main API at the root, the legacy portal under /legacy/, the
 * media portal under /media/, the ASAN API under /asan/; the login page at /asan-login and the bank
 * page at /bank/pay.
 */
package stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class StandInServer private constructor(private val dataDir: File) {

    companion object {
        private var shared: StandInServer? = null

        /** The one server of this process, started on first use. */
        @JvmStatic
        @Synchronized
        fun start(): StandInServer = shared ?: StandInServer(findDataDir()).also { it.open(); shared = it }

        private fun findDataDir(): File {
            System.getProperty("smartcustoms.stubData")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/server/data")
                if (candidate.isDirectory) return candidate
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/server/data not found")
        }
    }

    private val moshi = Moshi.Builder().build()
    private val jsonAdapter = moshi.adapter(Any::class.java)
    private lateinit var http: HttpServer
    private val routes = ArrayList<Route>()

    /** "http://127.0.0.1:PORT/" */
    lateinit var url: String
        private set

    // ---- state ----
    class User(val data: MutableMap<String, Any?>) {
        val phone get() = data["phoneNumber"] as String
        var password: String
            get() = data["password"] as String
            set(v) { data["password"] = v }
        val userId get() = data["userId"] as String
    }

    class Code(val guid: String, val address: String, val code: String, val purpose: String, val payload: Any?)

    val users = ConcurrentHashMap<String, User>()                 // by phone number
    private val sessions = ConcurrentHashMap<String, User>()      // access token -> user
    private val refreshTokens = ConcurrentHashMap<String, User>() // refresh token -> user
    private val asanTokens = ConcurrentHashMap<String, String>()  // ASAN id token -> PIN of the person
    private val codes = ConcurrentHashMap<String, Code>()         // guid -> code
    private val sentCodes = ConcurrentHashMap<String, String>()   // address -> last code sent there
    private val random = java.security.SecureRandom()
    val seed: Map<String, Any?> by lazy { readJson("seed.json") as Map<String, Any?> }
    val dictionaries: Map<String, Any?> by lazy { readJson("dictionaries.json") as Map<String, Any?> }

    // ---- test and start hooks ----

    /** Points the app's Retrofit builders (api.ApiServices) at this server. */
    fun useAsAppServers(): StandInServer {
        System.setProperty("smartcustoms.main", url)
        System.setProperty("smartcustoms.legacy", url + "legacy/")
        System.setProperty("smartcustoms.media", url + "media/")
        System.setProperty("smartcustoms.asan", url + "asan/")
        System.setProperty("smartcustoms.appeals", url)
        return this
    }

    /** The last confirmation code this server sent to a phone number or e-mail address. */
    fun lastCode(address: String): String? = sentCodes[address]

    /** Ends every session: the next call with an old access token gets 401 (the refresh token stays). */
    fun expireSessions() = sessions.clear()

    /** Marks a payment paid, as the bank would after a real payment. */
    fun markPaid(transactionNumber: String) = markPaymentPaid(transactionNumber)

    /** An ASAN login for a person of the seed data: the id token the login page would hand back. */
    fun asanLogin(pin: String): String = UUID.randomUUID().toString().also { asanTokens[it] = pin }

    private fun open() {
        (readJson("users.json") as List<Map<String, Any?>>).forEach { users[it["phoneNumber"] as String] = User(it.toMutableMap()) }
        userRoutes()
        serviceRoutes()
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        url = "http://127.0.0.1:${http.address.port}/"
    }

    // ---- requests and answers ----

    class Call(
        val method: String,
        val path: String,
        val query: Map<String, List<String>>,
        val headers: Map<String, String>,
        val body: ByteArray,
        val vars: Map<String, String>,
        private val parse: (String) -> Any?,
    ) {
        var user: User? = null
        fun q(name: String): String? = query[name]?.firstOrNull()
        fun v(name: String): String = vars.getValue(name)
        fun text() = String(body, Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        fun json(): Map<String, Any?> = (if (body.isEmpty()) null else parse(text())) as? Map<String, Any?> ?: emptyMap()
        fun jsonAny(): Any? = if (body.isEmpty()) null else parse(text())
        fun parts(): List<Part> = Multipart.parse(headers["content-type"].orEmpty(), body)
        fun part(name: String): Part? = parts().firstOrNull { it.name == name }
        /** A multipart text field; Retrofit's JSON converter sends strings quoted. */
        fun field(name: String): String? = part(name)?.let { String(it.data, Charsets.UTF_8).trim().removeSurrounding("\"") }
    }

    class Answer(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

    class Failure(val status: Int, val code: String, message: String) : Exception(message)

    private class Route(val method: String, val pattern: List<String>, val auth: Auth, val handler: (Call) -> Answer)

    enum class Auth { NONE, BEARER, BASIC }

    fun route(method: String, path: String, auth: Auth = Auth.BEARER, handler: (Call) -> Answer) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    fun toJson(value: Any?): String = jsonAdapter.toJson(value)

    fun parseJson(text: String): Any? = jsonAdapter.fromJson(text)

    /** The main API's envelope: {"code":200,"data":...,"exception":null}. */
    fun ok(data: Any?): Answer = Answer(200, toJson(mapOf("code" to 200, "data" to data, "exception" to null)).toByteArray())

    /** Legacy portal and media portal answers: the object itself. */
    fun plain(data: Any?): Answer = Answer(200, toJson(data).toByteArray())

    fun fail(status: Int, code: String, message: String): Nothing = throw Failure(status, code, message)

    private fun failure(f: Failure): Answer = Answer(
        f.status,
        toJson(
            mapOf(
                "code" to f.status, "data" to null,
                "exception" to mapOf("status" to "error", "code" to f.code, "errorMessage" to f.message, "validationError" to null, "errorParams" to null)
            )
        ).toByteArray()
    )

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val uri = exchange.requestURI
            val segments = uri.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = LinkedHashMap<String, MutableList<String>>()
            uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").let { p -> p[0] to p[1] }
                query.getOrPut(URLDecoder.decode(k, "UTF-8")) { ArrayList() } += URLDecoder.decode(v, "UTF-8")
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val body = exchange.requestBody.readBytes()
            var vars: Map<String, String>? = null
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && match(r.pattern, segments)?.also { vars = it } != null
            } ?: fail(404, "404", "No such endpoint: ${exchange.requestMethod} ${uri.rawPath}")
            val call = Call(exchange.requestMethod, uri.rawPath, query, headers, body, vars!!, ::parseJson)
            when (route.auth) {
                Auth.BEARER -> call.user = sessions[headers["authorization"]?.removePrefix("Bearer ")]
                    ?: fail(401, "401", "Session has expired")
                Auth.BASIC -> if (headers["authorization"]?.startsWith("Basic ") != true) fail(401, "401", "Unauthorized")
                Auth.NONE -> headers["authorization"]?.removePrefix("Bearer ")?.let { call.user = sessions[it] }
            }
            route.handler(call)
        } catch (f: Failure) {
            failure(f)
        } catch (e: Exception) {
            failure(Failure(500, "500", e.toString()))
        }
        answer.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        if (answer.body.isNotEmpty()) exchange.responseBody.use { it.write(answer.body) }
        exchange.close()
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val vars = HashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) vars[p.substring(1, p.length - 1)] = segments[i]
            else if (p != segments[i]) return null
        }
        return vars
    }

    fun readJson(name: String): Any? = parseJson(File(dataDir, name).readText())

    // ---- users, tokens and codes ----

    fun newId(): String = UUID.randomUUID().toString()

    private val personIds = ConcurrentHashMap<String, Int>()          // user id -> person number in the tokens

    /** The access token is a JWT (unsigned here) whose payload names the person: the app reads userId and birthDate. */
    private fun issueTokens(user: User): Map<String, Any?> {
        val person = mapOf("userId" to personIds.computeIfAbsent(user.userId) { personIds.size + 1 }, "birthDate" to user.data["birthDate"])
        val payload = mapOf("person" to person, "jti" to newId())
        val token = "eyJhbGciOiJub25lIn0." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(toJson(payload).toByteArray()) + "."
        val refresh = "rt-" + newId()
        sessions[token] = user
        refreshTokens[refresh] = user
        return mapOf("token" to token, "refreshToken" to refresh)
    }

    /** Sends a 4-digit code to a phone number or e-mail (kept for lastCode) and returns its guid. */
    fun sendCode(address: String, purpose: String, payload: Any? = null): String {
        // The code is not delivered by SMS or e-mail. It is only recorded in codes and sentCodes,
        // and a test reads it back through lastCode, whereas a real user can only confirm once the
        // server has delivered the code.
        val code = String.format("%04d", random.nextInt(10000))
        val guid = newId()
        codes[guid] = Code(guid, address, code, purpose, payload)
        sentCodes[address] = code
        return guid
    }

    /** The code record when guid and code match one issued for that purpose; used up by a success. */
    fun checkCode(guid: String?, code: String?, purpose: String): Code {
        val sent = codes[guid ?: ""] ?: fail(400, "OTP_NOT_FOUND", "Confirmation request not found")
        if (sent.purpose != purpose || sent.code != code) fail(400, "OTP_WRONG", "Confirmation code is wrong")
        codes.remove(sent.guid)
        return sent
    }

    private fun profileOf(user: User): Map<String, Any?> =
        user.data.filterKeys { it != "password" && it != "phoneNumber" && it != "confirmPassword" } +
            mapOf("phone" to user.data["phoneNumber"])

    private fun passwordRules(password: String?, confirm: String?) {
        if (password.isNullOrEmpty() || password.length < 8) fail(400, "PASSWORD_SHORT", "Password must have at least 8 characters")
        if (password != confirm) fail(400, "PASSWORD_MISMATCH", "Passwords do not match")
    }

    private fun userRoutes() {
        route("GET", "api/v2/user/checkAppVersion", Auth.NONE) { c ->
            val version = c.q("version")?.toIntOrNull() ?: 0
            val app = seed["app"] as Map<String, Any?>
            val minimum = (app["minimumVersion"] as Double).toInt()
            ok(mapOf("active" to (version >= minimum), "mandatory" to (app["updateMandatory"] as Boolean)))
        }
        route("GET", "api/v2/user/systemNotifications", Auth.NONE) { ok(seed["systemNotifications"]) }
        route("POST", "api/v2/user/foreignLogin", Auth.NONE) { c ->
            val body = c.json()
            val user = users[body["phoneNumber"] as? String ?: ""]
            if (user == null || user.password != body["password"]) fail(400, "LOGIN_FAILED", "Phone number or password is wrong")
            ok(issueTokens(user))
        }
        route("POST", "api/v2/user/foreignLoginOtp", Auth.NONE) { c ->
            val body = c.json()
            val user = users[body["phoneNumber"] as? String ?: ""]
            if (user == null || user.password != body["password"]) fail(400, "LOGIN_FAILED", "Phone number or password is wrong")
            if (sentCodes[user.phone] == null || sentCodes[user.phone] != body["otpCode"]) fail(400, "OTP_WRONG", "Confirmation code is wrong")
            sentCodes.remove(user.phone)
            ok(issueTokens(user))
        }
        route("POST", "api/v2/user/refresh", Auth.NONE) { c ->
            val user = refreshTokens.remove(c.json()["refreshToken"] as? String ?: "") ?: fail(401, "401", "Refresh token is not valid")
            ok(issueTokens(user))
        }
        route("GET", "api/v2/user/profile") { c -> ok(profileOf(c.user!!)) }
        route("PUT", "api/v2/user/profile") { c ->
            val user = c.user!!
            c.json().forEach { (k, v) -> if (k !in setOf("password", "confirmPassword", "phoneNumber", "passportNumber") && v != null) user.data[k] = v }
            ok(profileOf(user))
        }
        route("POST", "api/v2/user/photo") { c ->
            val part = c.parts().firstOrNull { it.filename != null } ?: fail(400, "NO_FILE", "No photo")
            c.user!!.data["image"] = java.util.Base64.getEncoder().encodeToString(part.data)
            ok(null)
        }
        route("POST", "api/v2/user/updateFirebaseId") { c ->
            c.user!!.data["firebaseToken"] = c.headers["firebasetoken"]
            ok(null)
        }
        route("POST", "api/v2/user/changePassword") { c ->
            val body = c.json()
            val user = c.user!!
            if (user.password != body["oldPassword"]) fail(400, "PASSWORD_WRONG", "Current password is wrong")
            passwordRules(body["password"] as? String, body["confirmPassword"] as? String)
            user.password = body["password"] as String
            ok(user.data.filterKeys { it in setOf("name", "surname", "citizenship", "passportNumber", "birthDate", "email", "phoneNumber", "image") })
        }
        // Registration of a foreign user: details -> code to the phone -> check -> register.
        route("POST", "api/v2/user/checkDetails", Auth.NONE) { c ->
            val body = c.json()
            val phone = body["phoneNumber"] as? String ?: ""
            if (users.containsKey(phone)) fail(400, "USER_EXISTS", "A user with this phone number exists")
            if ((body["passportNumber"] as? String).isNullOrBlank()) fail(400, "PASSPORT_EMPTY", "Passport number is required")
            passwordRules(body["password"] as? String, body["confirmPassword"] as? String)
            val guid = sendCode(phone, "register", body)
            ok(mapOf("verificationAddress" to phone, "verificationType" to "phone", "guid" to guid, "passportNumber" to body["passportNumber"]))
        }
        route("POST", "api/v2/user/checkDetails2Step", Auth.NONE) { c ->
            val confirmation = c.json()["confirmation"] as? Map<String, Any?> ?: emptyMap()
            val sent = checkCode(confirmation["guid"] as? String, confirmation["confirmCode"] as? String, "register")
            // The checked details stay usable for register under a new guid.
            val guid = newId()
            codes[guid] = Code(guid, sent.address, "", "registered", sent.payload)
            val details = sent.payload as Map<String, Any?>
            ok(
                mapOf(
                    "confirmResponse" to mapOf("verificationAddress" to sent.address, "verificationType" to "phone", "guid" to guid, "passportNumber" to details["passportNumber"]),
                    "personInfo" to mapOf("name" to null, "surname" to null, "patronymic" to null, "sex" to null, "birthDate" to details["birthDate"])
                )
            )
        }
        route("POST", "api/v2/user/register", Auth.NONE) { c ->
            val body = c.json()
            val ready = codes.remove(body["guid"] as? String ?: "")?.takeIf { it.purpose == "registered" }
                ?: fail(400, "OTP_NOT_FOUND", "Phone number is not confirmed")
            val details = ready.payload as Map<String, Any?>
            val form = body["registrationData"] as? Map<String, Any?> ?: emptyMap()
            if ((form["name"] as? String).isNullOrBlank() || (form["surname"] as? String).isNullOrBlank()) fail(400, "NAME_EMPTY", "Name and surname are required")
            val data = LinkedHashMap<String, Any?>(details)
            form.forEach { (k, v) -> if (v != null && k !in setOf("password", "confirmPassword", "phoneNumber")) data[k] = v }
            data["userId"] = newId()
            data["fullName"] = "${form["name"]} ${form["surname"]}"
            data["status"] = "active"
            data.remove("confirmPassword")
            val user = User(data)
            users[user.phone] = user
            ok(profileOf(user) - "userId")
        }
        // Change of phone or e-mail: code to the new address, then check.
        route("POST", "api/v2/user/sendConfirmationCode") { c ->
            val body = c.json()
            val address = body["verificationAddress"] as? String ?: fail(400, "ADDRESS_EMPTY", "Address is required")
            val guid = sendCode(address, "change", mapOf("user" to c.user!!.userId, "type" to body["verificationType"]))
            ok(mapOf("verificationAddress" to address, "verificationType" to body["verificationType"], "guid" to guid, "passportNumber" to c.user!!.data["passportNumber"]))
        }
        route("POST", "api/v2/user/changePhoneEmail") { c ->
            val confirmation = c.json()["confirmation"] as? Map<String, Any?> ?: emptyMap()
            val sent = checkCode(confirmation["guid"] as? String, confirmation["confirmCode"] as? String, "change")
            val user = c.user!!
            val type = (sent.payload as Map<String, Any?>)["type"]
            if (type == "email") user.data["email"] = sent.address
            else {
                users.remove(user.phone)
                user.data["phoneNumber"] = sent.address
                users[sent.address] = user
            }
            ok(mapOf("confirmResponse" to mapOf("verificationAddress" to sent.address, "verificationType" to type, "guid" to sent.guid, "passportNumber" to user.data["passportNumber"]), "personInfo" to null))
        }
        // Forgotten password: code to the phone or e-mail of the passport's user, check, new password.
        route("POST", "api/v2/user/forgotPassword", Auth.NONE) { c ->
            val body = c.json()
            val address = body["verificationAddress"] as? String
            val user = users.values.firstOrNull {
                it.data["passportNumber"] == body["passportNumber"] && (it.phone == address || it.data["email"] == address)
            } ?: fail(400, "USER_NOT_FOUND", "No user with these details")
            val guid = sendCode(address!!, "forgot", user.phone)
            ok(mapOf("verificationAddress" to address, "verificationType" to if (address.contains('@')) "email" else "phone", "guid" to guid, "passportNumber" to body["passportNumber"]))
        }
        route("POST", "api/v2/user/forgotPasswordCheck", Auth.NONE) { c ->
            val confirmation = c.json()["confirmation"] as? Map<String, Any?> ?: emptyMap()
            val sent = checkCode(confirmation["guid"] as? String, confirmation["confirmCode"] as? String, "forgot")
            val guid = newId()
            codes[guid] = Code(guid, sent.address, "", "reset", sent.payload)
            ok(mapOf("verificationAddress" to sent.address, "verificationType" to null, "guid" to guid, "passportNumber" to users[sent.payload as String]?.data?.get("passportNumber")))
        }
        route("POST", "api/v2/user/resetPassword", Auth.NONE) { c ->
            val body = c.json()
            val ready = codes.remove(body["guid"] as? String ?: "")?.takeIf { it.purpose == "reset" } ?: fail(400, "OTP_NOT_FOUND", "Code is not confirmed")
            val user = users[ready.payload as String]!!
            if (user.data["passportNumber"] != body["passportNumber"]) fail(400, "USER_NOT_FOUND", "No user with these details")
            passwordRules(body["password"] as? String, body["confirmPassword"] as? String)
            user.password = body["password"] as String
            ok(mapOf("verificationAddress" to ready.address, "verificationType" to null, "guid" to null, "passportNumber" to body["passportNumber"]))
        }
        // ASAN: the login page hands the app an id token; the API turns it into a session.
        route("GET", "asan-login", Auth.NONE) { c ->
            val pin = c.q("pin") ?: fail(400, "PIN_EMPTY", "Person not given")
            if (asanPerson(pin) == null) fail(400, "PERSON_NOT_FOUND", "Unknown person")
            // Any PIN found in the seed data is logged in at once, with no step from the person.
            // The real ASAN Login page redirects back only after the person has proved their
            // identity there.
            val token = asanLogin(pin)
            Answer(302, ByteArray(0), headers = mapOf("Location" to (c.q("redirect_uri") ?: "smartcustoms://asanlogin") + "?code=" + token))
        }
        route("POST", "api/v2/user/loginAsan", Auth.NONE) { c ->
            val code = c.json()["code"] as? String ?: ""
            val pin = asanTokens[code] ?: fail(400, "ASAN_FAILED", "ASAN login is not valid")
            val person = asanPerson(pin)!!
            ok(mapOf("token" to mapOf("idToken" to code, "accessToken" to "asan-access-$code"), "certificate" to mapOf("certificates" to person["certificates"], "loginDetail" to null)))
        }
        route("GET", "api/v2/user/login", Auth.NONE) { c ->
            val pin = asanTokens[c.headers["asantoken"] ?: ""] ?: fail(401, "401", "ASAN token is not valid")
            val person = asanPerson(pin)!!
            val voen = c.q("voen").orEmpty()
            val certificates = person["certificates"] as List<Map<String, Any?>>
            if (voen.isNotEmpty() && certificates.none { (it["structureData"] as Map<String, Any?>)["voen"] == voen }) fail(400, "VOEN_NOT_FOUND", "No certificate for this VOEN")
            val key = "asan:$pin"
            val user = users.getOrPut(key) { User((person["profile"] as Map<String, Any?>).toMutableMap().apply { put("phoneNumber", key); put("password", newId()) }) }
            user.data["voen"] = voen.ifEmpty { null }
            ok(issueTokens(user))
        }
        route("GET", "asan/sso-oauth-resource/certificates", Auth.NONE) { c ->
            val token = c.headers["authorization"]?.removePrefix("Bearer ") ?: ""
            val pin = asanTokens[token] ?: fail(401, "401", "ASAN token is not valid")
            plain(mapOf("status" to 200, "description" to "OK", "data" to mapOf("id" to pin, "availableCertificates" to asanPerson(pin)!!["certificates"])))
        }
        route("GET", "api/v1/dictionaries", Auth.NONE) { c ->
            val types = c.query["types"].orEmpty().flatMap { it.split(',') }
            ok(types.associateWith { dictionaries[it] ?: fail(400, "NO_DICTIONARY", "Unknown dictionary $it") })
        }
    }

    private fun asanPerson(pin: String): Map<String, Any?>? =
        (seed["asanPersons"] as List<Map<String, Any?>>).firstOrNull { it["pin"] == pin }
}

/** One part of a multipart/form-data body. */
class Part(val name: String?, val filename: String?, val data: ByteArray)

object Multipart {
    fun parse(contentType: String, body: ByteArray): List<Part> {
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1) ?: return emptyList()
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        val parts = ArrayList<Part>()
        var start = text.indexOf(delimiter)
        while (start >= 0) {
            val headerStart = start + delimiter.length
            if (text.startsWith("--", headerStart)) break
            val headerEnd = text.indexOf("\r\n\r\n", headerStart)
            val next = text.indexOf("\r\n$delimiter", headerEnd)
            if (headerEnd < 0 || next < 0) break
            val headers = text.substring(headerStart, headerEnd)
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            parts += Part(name, filename, body.copyOfRange(headerEnd + 4, next))
            start = next + 2
        }
        return parts
    }
}

/** A one-page PDF with a few lines of text (reports and exports). */
object Pdf {
    fun of(vararg lines: String): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 12 Tf 50 ${780 - i * 20} Td (${l.replace("(", "\\(").replace(")", "\\)")}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = ArrayList<Int>()
        objects.forEachIndexed { i, o -> offsets += out.length; out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
