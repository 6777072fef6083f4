/*
 * Fetches certificates with a caller-supplied Authorization header; the answer has no
 * BaseResponseData wrapper.
 */
package api

import com.zensazo.smartcustoms.data.asan.AsanCertsResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface AsanApi {

    @GET("sso-oauth-resource/certificates")
    suspend fun getCertificates(@Header("Authorization") token: String?): Response<AsanCertsResponseData?>
}
