package com.almedor.loginwith.models;

/** An entry of a Permission's "selectedRoles" array; no field of it is read. */
public class SelectedRoles {
}
