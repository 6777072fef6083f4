/*
 * Forwards a picked dictionary entry to the add-goods fragment. Kind 0 goes to the main group
 * handler, 1 to the subgroup handler, and any other value to the currency handler.
 */
package app.ui.listeners3;

import com.zensazo.smartcustoms.data.dictionary.DictionaryData;
import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment;

import kotlin.Unit;

public final class DictionaryCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which dictionary selection this callback forwards.
    public final int kind;
    public final AddGoodsFragment fragment;

    public DictionaryCallback(AddGoodsFragment addGoodsFragment, int i) {
        this.kind = i;
        this.fragment = addGoodsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Throws ClassCastException for any non-null argument that is not a DictionaryData.
        DictionaryData dictionaryData = (DictionaryData) obj;
        switch (i) {
            case 0:
                this.fragment.onMainGroupSelected(dictionaryData);
                break;
            case 1:
                this.fragment.onSubGroupGoodsFetchingSuccess(dictionaryData);
                break;
            default:
                this.fragment.onCurrencySelected(dictionaryData);
                break;
        }
        // Returns Unit so the object fits Kotlin's Function1 shape.
        return Unit.INSTANCE;
    }
}
