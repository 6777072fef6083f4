package com.almedor.loginwith;

/** Receives whether the logout request succeeded. */
public interface LogoutResult {
    void sendResult(Boolean isLogout);
}
