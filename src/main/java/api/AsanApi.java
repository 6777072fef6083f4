package api;

import com.zensazo.smartcustoms.data.asan.AsanCertsResponseData;

import annotation.GET;
import app.annotation.RuntimeLabel;

import continuation.Continuation;
import response.ApiResponse;

public interface AsanApi {

    /**
     * The caller supplies the Authorization value on each call. This path has no api/v1 prefix.
     */
    @GET("sso-oauth-resource/certificates")
    Object getCertificates(
            @RuntimeLabel("Authorization") String token,
            Continuation<? super ApiResponse<AsanCertsResponseData>> continuation
    );
}
