package app.ui.listeners3;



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
        // Only kind 0 goes back. Any other value, not just 1, opens the currency picker.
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
