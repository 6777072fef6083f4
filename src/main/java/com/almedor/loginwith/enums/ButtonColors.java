package com.almedor.loginwith.enums;

/** Background colours of the login button; CUSTOM takes a colour resource of the caller. */
public enum ButtonColors {
    DEFAULT,
    RED,
    GREEN,
    CUSTOM
}
