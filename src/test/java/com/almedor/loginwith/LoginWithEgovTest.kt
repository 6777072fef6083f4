/*
 * Checks three parts of LoginWithEgov. It reads the person from a JWT's payload segment, answers
 * null for the certificates of a token without a person, and passes an activity result on to the
 * login callback. The tokens are assembled from segments encoded in the test.
 */
package com.almedor.loginwith

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.almedor.loginwith.models.JwtModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginWithEgovTest {
    private val button = LoginWithEgov(RuntimeEnvironment.getApplication())

    /**
     * Encodes as Base64url without padding or line breaks, the way JWT segments are written.
     */
    private fun segment(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun personDataIsDecodedFromTheTokenPayload() {
        val token = segment("""{"alg":"none"}""") + "." +
            segment("""{"iat":"1700000000","main":{"loginType":"asan","person":{"name":"Aysel","surname":"Mammadova","pin":"5ABC123"}}}""") +
            ".sig"

        val model = button.getPersonData(token) as JwtModel

        assertEquals("1700000000", model.iat)
        assertEquals("5ABC123", model.main.person.pin)
        assertEquals("Mammadova", model.main.person.surname)
    }

    @Test
    fun certificatesOfATokenWithoutPersonAreNullWithoutRequest() {
        // "unset" stays if the callback never runs. The null check therefore also shows that the
        // callback ran before getCertificates returned.
        var result: Any? = "unset"
        button.getCertificates("http://127.0.0.1:1/", "key", "not-a-jwt") { result = it }
        assertNull(result)
    }

    @Test
    fun loginResultCarriesTheTokenAndEmptyOnCancel() {
        val received = mutableListOf<String?>()
        button.setOnLoginButtonClick { received.add(it) }

        LoginWithEgov.activityResult(100, Activity.RESULT_OK, Intent().putExtra("token", "t1"))
        // A cancel that comes with no intent reaches the callback as an empty string.
        LoginWithEgov.activityResult(100, Activity.RESULT_CANCELED, null)

        assertEquals(listOf("t1", ""), received)
    }
}
