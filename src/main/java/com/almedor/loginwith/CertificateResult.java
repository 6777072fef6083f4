package com.almedor.loginwith;

import com.almedor.loginwith.models.LoginCertificate;

import java.util.List;

/** Receives the user's certificates; null when the request failed. */
public interface CertificateResult {
    void sendResult(List<LoginCertificate> certificates);
}
