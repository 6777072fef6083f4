package app.ui.listeners3;

import H7.P4_2;

import android.view.View;

import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment;

/**
 * One listener class serves two buttons of the add-goods screen, chosen by kind.
 */
public final class AddGoodsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final AddGoodsFragment fragment;

    public AddGoodsClickListener(AddGoodsFragment addGoodsFragment, int i) {
        this.kind = i;
        this.fragment = addGoodsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 takes the P4_2 path. Any other value, not just 1, calls onActionClick.
        switch (this.kind) {
            case 0:
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return;
            default:
                this.fragment.openCurrencyDictionary();
                return;
        }
    }
}
