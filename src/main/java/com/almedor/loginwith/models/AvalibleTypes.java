package com.almedor.loginwith.models;

/** An entry of a Permission's "avalibleTypes" array; no field of it is read. */
public class AvalibleTypes {
}
