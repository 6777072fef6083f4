package com.almedor.loginwith.enums;

/** Which login servers the button talks to. */
public enum URLEnvironment {
    TEST,
    PRODUCTION
}
