package app.util

import java.security.cert.X509Certificate
import pa.a_2
import td.m_2

fun sha256Pin(certificate: X509Certificate): String {
    val hash = certificate.sha256Hash()
    return "sha256/" + hash.a()
}

fun X509Certificate.sha256Hash(): m_2 {
    // Hashes only the encoded public key, so a reissued certificate with the same key keeps its
    // pin.
    return a_2.g(publicKey.encoded).c("SHA-256")
}
