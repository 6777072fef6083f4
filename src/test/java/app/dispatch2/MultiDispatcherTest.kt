/*
 * Tests how MultiDispatcher maps Retrofit responses and thrown exceptions to result kinds, using
 * an anonymous subclass and no server. A success envelope unwraps to ApiSuccess of its data. A 400
 * body with an exception object becomes BadRequest carrying that object's fields. A 401 yields the
 * RetryHolder singleton, and a call that throws becomes a NetworkError holding the exception
 * message.
 */
package app.dispatch2

import api.BadRequest
import api.NetworkError
import api.RetryHolder
import app.network.ApiSuccess
import com.zensazo.smartcustoms.data.BaseResponseData
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class MultiDispatcherTest {

    /**
     * An empty anonymous subclass is enough to reach the mapping methods.
     */
    private val repository = object : MultiDispatcher(10) {}

    @Test
    fun aSuccessfulEnvelopeHandsTheViewModelItsData() {
        val result = repository.toResponseResult(Response.success(BaseResponseData(0L, "354678091234565", null)))
        // The equality shows that only the envelope's data part is handed on.
        assertEquals(ApiSuccess("354678091234565"), result)
    }

    @Test
    fun serverRefusalsBecomeTheirResultKinds() {
        val json = "application/json".toMediaType()
        val refused = repository.toResponseResult(
            Response.error<Any>(400, """{"code":400,"data":null,"exception":{"status":"warn","code":"E12","errorMessage":"Wrong IMEI"}}""".toResponseBody(json))
        )
        assertTrue(refused is BadRequest)
        refused as BadRequest
        assertEquals("Wrong IMEI", refused.exception?.errorMessage)
        assertEquals("warn", refused.exception?.status)

        val expired = repository.toResponseResult(Response.error<Any>(401, "".toResponseBody(json)))
        assertSame(RetryHolder.INSTANCE, expired)
    }

    @Test
    fun aCallThatThrowsBecomesANetworkError() = runBlocking {
        val result = repository.safeApiCall<Any> { throw IOException("timeout") }
        assertTrue(result is NetworkError)
        assertEquals("timeout", (result as NetworkError).error)
    }
}
