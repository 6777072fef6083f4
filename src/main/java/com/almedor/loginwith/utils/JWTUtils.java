package com.almedor.loginwith.utils;

import android.util.Base64;
import android.util.Log;

import com.almedor.loginwith.JwtResult;

import java.io.UnsupportedEncodingException;

/**
 * Decoded JWT's utils.
 */
public class JWTUtils {

    /**
     * Decoded jwt and return jwt's header and body json string
     *
     * @param token {@link String} jwt's token.
     * @return {@link JwtResult} holding the header and body json strings.
     */
    public static JwtResult decoded(String token) throws Exception {
         JwtResult strings = new JwtResult();
        try {
            // The dot is escaped because split takes a regex. Only the first two segments are
            // decoded, and the signature is never checked.
            String[] parts = token.split("\\.");
            // Logs the decoded header at debug level on every call.
            Log.d("JWT_DECODED", "Header: " + getJson(parts[0]));

            strings.setHeader( getJson(parts[0]));
            strings.setBody(getJson(parts[1]));
            return strings;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return strings;
        }
    }

    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);

        return new String(decodedBytes, "UTF-8");
    }
}
