/*
 * Steps the quantity shown on the add-goods screen up or down by one and reschedules itself on the
 * fragment's handler every 150 ms. Each run reads quantityText, parses it as an int, caps it at
 * fragment.delayMillis and writes it back. Kind 0 keeps repeating while getMHandler returns a
 * handler. Any other kind stops once the value would drop below 1.
 */
package app.ui.listeners3;

import android.os.Handler;
import android.widget.TextView;

import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment;

import app.binding.GoodsArgs;

public final class CounterRunnable implements Runnable {
    // 0 increments the quantity, any other value decrements it.
    public final int kind;
    public final AddGoodsFragment fragment;

    public CounterRunnable(AddGoodsFragment addGoodsFragment, int i) {
        this.kind = i;
        this.fragment = addGoodsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Integer num;
        CharSequence text;
        String obj;
        switch (this.kind) {
            case 0:
                AddGoodsFragment fragment = this.fragment;
                GoodsArgs goodsArgs = fragment.binding;
                if (goodsArgs != null) {
                    TextView textView = goodsArgs.quantityText;
                    CharSequence text2 = textView.getText();
                    // A null text gives null. Text that is not a whole number makes parseInt throw
                    // NumberFormatException. Example: "7" becomes "8".
                    String valueOf = (text2 == null || (obj = text2.toString()) == null) ? null : String.valueOf(Integer.parseInt(obj) + 1);
                    // Caps the value: with delayMillis 5, "8" is shown as 5, while values at or
                    // below 5 pass through unchanged.
                    if (valueOf == null || Integer.parseInt(valueOf) <= fragment.delayMillis) {
                        num = valueOf != null ? Integer.valueOf(Integer.parseInt(valueOf)) : null;
                    } else {
                        num = Integer.valueOf(fragment.delayMillis);
                    }
                    textView.setText(String.valueOf(num));
                }
                // Reposts even when binding is null. Nothing in this branch ends the loop.
                Handler mHandler = fragment.getMHandler();
                if (mHandler != null) {
                    mHandler.postDelayed(this, 150L);
                    return;
                }
                return;
            default:
                AddGoodsFragment fragment2 = this.fragment;
                GoodsArgs goodsArgs2 = fragment2.binding;
                Integer num2 = null;
                String valueOf2 = (goodsArgs2 == null || (text = goodsArgs2.quantityText.getText()) == null) ? null : text.toString();
                if (valueOf2 != null) {
                    int parseInt = Integer.parseInt(valueOf2) - 1;
                    // The decremented value is also capped, so a value above delayMillis snaps
                    // down to it.
                    valueOf2 = parseInt > fragment2.delayMillis ? String.valueOf(Integer.valueOf(fragment2.delayMillis)) : String.valueOf(parseInt);
                }
                if (valueOf2 != null) {
                    num2 = Integer.valueOf(Integer.parseInt(valueOf2));
                }
                // Stops without reposting when the result is below 1: "1" gives 0 and returns
                // here, so this runnable never writes a quantity under 1.
                if (num2 == null || num2.intValue() < 1) {
                    return;
                }
                GoodsArgs goodsArgs3 = fragment2.binding;
                if (goodsArgs3 != null) {
                    goodsArgs3.quantityText.setText(valueOf2);
                }
                Handler mHandler2 = fragment2.getMHandler();
                if (mHandler2 != null) {
                    mHandler2.postDelayed(this, 150L);
                    return;
                }
                return;
        }
    }
}
