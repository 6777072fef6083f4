/*
 * Hashes a certificate's encoded public key with SHA-256. The pin string is "sha256/" followed by
 * that hash in Base64.
 */
package app.util

import java.security.cert.X509Certificate
import okio.ByteString
import okio.ByteString.Companion.toByteString

fun sha256Pin(certificate: X509Certificate): String {
    val hash = certificate.sha256Hash()
    return "sha256/" + hash.base64()
}

fun X509Certificate.sha256Hash(): ByteString {
    return publicKey.encoded.toByteString().sha256()
}
