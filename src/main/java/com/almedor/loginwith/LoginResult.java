package com.almedor.loginwith;

/** Receives the token of a login or token change; empty or null when it failed or was cancelled. */
public interface LoginResult {
    void sendResult(String token);
}
