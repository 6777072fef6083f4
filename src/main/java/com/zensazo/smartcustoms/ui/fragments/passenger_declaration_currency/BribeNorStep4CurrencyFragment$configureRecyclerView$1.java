/*
 * Creates a LinearLayoutManager of the requested orientation whose override of the inherited o()
 * unconditionally returns false, adding no other behavior.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_declaration_currency;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class BribeNorStep4CurrencyFragment$configureRecyclerView$1 extends LinearLayoutManager {
    public BribeNorStep4CurrencyFragment$configureRecyclerView$1(int orientation) {
        super(orientation);
    }

    @Override
    public final boolean o() {
        return false;
    }
}
