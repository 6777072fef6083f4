/*
 * Subclasses LinearLayoutManager, passing the orientation to its constructor, and overrides the
 * inherited o() so it always returns false.
 */
package com.zensazo.smartcustoms.ui.fragments.passenger_customs_operations;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class BribeNorDetailsFragment$configureRecyclerViews$1$2 extends LinearLayoutManager {
    public BribeNorDetailsFragment$configureRecyclerViews$1$2(int orientation) {
        super(orientation);
    }

    @Override
    public final boolean o() {
        return false;
    }
}
