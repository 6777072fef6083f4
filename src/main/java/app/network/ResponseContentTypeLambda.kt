@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.network

import app.util.parseContentType
import app.util.parseHeaders
import coil.network.CacheResponse as NetworkResponse

// File: app/network/ResponseContentTypeLambda.kt
// kind 0 parses the whole response headers, any other kind parses the Content-Type header.
class ResponseContentTypeLambda(val response: NetworkResponse, val kind: Int) : () -> Any? {
    /**
     * Kind 0 returns the parsed header set; every other kind looks up the single Content-Type
     * header.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> parseHeaders(response.responseHeaders)
            else -> {
                val contentType = response.responseHeaders.get("Content-Type")
                // A response without a Content-Type header yields null instead of a parsed value.
                if (contentType != null) parseContentType(contentType) else null
            }
        }
    }
}
