/*
 * Reacts to a loaded list of goods groups by making the matching text field on the add-goods
 * screen open a dictionary picker built from that list. Kind 0 handles main groups and any other
 * kind handles subgroups. Both branches do nothing when the binding or the field's EditText is
 * null. Each call replaces the field's click listener, so the picker shows the list from the
 * latest call.
 */
package app.ui.listeners3;

import app.customs.DeclarationViewModel;

import android.widget.EditText;

import com.zensazo.smartcustoms.ui.fragments.add_goods.AddGoodsFragment;

import java.util.List;
import app.util.AppUtils;
import app.lifecycle.DictionaryUtils;
import com.zensazo.smartcustoms.data.dictionary.DictionaryData;

import app.binding.GoodsArgs;

import kotlin.Unit;

public final class SubgroupsCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which list this callback handles.
    public final int kind;
    public final AddGoodsFragment fragment;
    /**
     * Shared with the fragment. It holds the selected subgroup and the auto-open flag that this
     * class reads and clears.
     */
    public final DeclarationViewModel viewModel;

    public SubgroupsCallback(AddGoodsFragment addGoodsFragment, DeclarationViewModel declarationViewModel, int i) {
        this.kind = i;
        this.fragment = addGoodsFragment;
        this.viewModel = declarationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        GoodsArgs goodsArgs;
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0:
                // A null list leaves any earlier listener in place. The subgroup branch, by
                // contrast, still installs one.
                if (list != null && (goodsArgs = this.fragment.binding) != null) {
                    EditText editText = goodsArgs.mainGroupLayout.getEditText();
                    if (editText != null) {
                        // The main groups open in the picker; an earlier subgroup choice is dropped first.
                        final List groups = list;
                        editText.setOnClickListener(v -> {
                            // Clears the subgroup before navigating, so an old subgroup choice
                            // does not survive a new main group pick.
                            this.viewModel.setSelectedSubgroupData(null);
                            AppUtils.navigateSafely(this.fragment, DictionaryUtils.dictionaryAction(
                                ((java.util.List<DictionaryData>) AppUtils.mapGoodsGroupsToDictionary(groups)).toArray(new DictionaryData[0]), 502), null);
                        });
                    }
                }
                return Unit.INSTANCE;
            default:
                AddGoodsFragment addGoodsFragment = this.fragment;
                GoodsArgs goodsArgs2 = addGoodsFragment.binding;
                if (goodsArgs2 != null) {
                    EditText editText2 = goodsArgs2.subgroupLayout.getEditText();
                    if (editText2 != null) {
                        // The subgroups open in the picker (an empty one when none were loaded).
                        final List subgroups = list;
                        editText2.setOnClickListener(v -> AppUtils.navigateSafely(addGoodsFragment, DictionaryUtils.dictionaryAction(
                            subgroups != null ? ((java.util.List<DictionaryData>) AppUtils.mapGoodsGroupsToDictionary(subgroups)).toArray(new DictionaryData[0]) : new DictionaryData[0], 506), null));
                        DeclarationViewModel declarationViewModel = this.viewModel;
                        // performClick runs the listener set just above, so it must come after
                        // setOnClickListener. Clearing the flag afterwards means later list
                        // deliveries only rewire the field and do not reopen the picker.
                        if (declarationViewModel.getShouldAutoOpenSubgroupsPicker()) {
                            editText2.performClick();
                            declarationViewModel.setShouldAutoOpenSubgroupsPicker(false);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
