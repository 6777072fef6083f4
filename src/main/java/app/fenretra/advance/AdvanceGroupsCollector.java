/*
 * Collects each customs-payments response from a flow and turns it into the sectioned list shown
 * by the fragment's advance adapter. When the binding exists, the company VOEN and name go into
 * the header text views. The advance groups are then bucketed by the fragment's localized form of
 * each short name, and each bucket becomes one FenreTraAdvanceData section whose item rows are
 * built from the groups in it. A null response or null group list leaves the list null.
 */
package app.fenretra.advance;

import android.widget.TextView;

import app.binding.FenreTraAdvanceBinding;

import com.zensazo.smartcustoms.data.customs_payment.CustomsPaymentsResponseData;
import com.zensazo.smartcustoms.data.customs_payment.customs_payment_recycler.FenreTraAdvanceData;
import com.zensazo.smartcustoms.ui.fragments.customs_payment_advance.FenreTraAdvanceFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdvanceGroupsCollector implements FlowCollector {
    public final FenreTraAdvanceFragment fragment;

    public AdvanceGroupsCollector(FenreTraAdvanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CustomsPaymentsResponseData data = (CustomsPaymentsResponseData) value;
        FenreTraAdvanceFragment fragment = this.fragment;
        FenreTraAdvanceBinding binding = fragment.binding;
        ArrayList<FenreTraAdvanceData> list = null;
        // Header text is skipped when the binding is null, but the grouping below still runs and
        // the adapter is still updated.
        if (binding != null && data != null) {
            TextView voenText = binding.voenText;
            CustomsPaymentsResponseData.CompanyInfo companyInfo = data.getCompanyInfo();
            voenText.setText(companyInfo != null ? companyInfo.getVoen() : null);
            TextView companyNameText = binding.companyNameText;
            CustomsPaymentsResponseData.CompanyInfo companyInfo1 = data.getCompanyInfo();
            companyNameText.setText(companyInfo1 != null ? companyInfo1.getCompanyName() : null);
        }
        if (data != null) {
            Iterable<CustomsPaymentsResponseData.AdvanceCustomsGroup> advanceGroups = data.getAdvanceGroups();
            if (advanceGroups != null) {
                // Groups keep their first-seen order under the fragment's key for each short name.
                LinkedHashMap<String, List<CustomsPaymentsResponseData.AdvanceCustomsGroup>> map = new LinkedHashMap<>();
                for (CustomsPaymentsResponseData.AdvanceCustomsGroup group : advanceGroups) {
                    // Short names that localize to the same text merge into one section; e.g.
                    // short names A, B, A with A→X and B→Y give sections X[A, A] and Y[B].
                    String key = fragment.localizeStatusText(group.getShortName());
                    List<CustomsPaymentsResponseData.AdvanceCustomsGroup> groups = map.get(key);
                    if (groups == null) {
                        groups = new ArrayList<>();
                        map.put(key, groups);
                    }
                    groups.add(group);
                }
                list = new ArrayList<>(map.size());
                for (Map.Entry<String, List<CustomsPaymentsResponseData.AdvanceCustomsGroup>> entry : map.entrySet()) {
                    String key = entry.getKey();
                    List<CustomsPaymentsResponseData.AdvanceCustomsGroup> groups = entry.getValue();
                    ArrayList<FenreTraAdvanceData.FenreTraAdvanceItemData> items =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (CustomsPaymentsResponseData.AdvanceCustomsGroup group : groups) {
                        // Items keep the raw short name rather than the localized section key; the
                        // last constructor argument is left null.
                        items.add(new FenreTraAdvanceData.FenreTraAdvanceItemData(group.getShortName(),
                                group.getCode(), group.getName(), null));
                    }
                    list.add(new FenreTraAdvanceData(key, items));
                }
            }
        }
        // This runs even when list stayed null, so a null response or missing group list still
        // reaches the adapter, as null.
        FenreTraAdvanceFragment.getAdvanceAdapter(fragment).submitList((List) list);
        return Unit.INSTANCE;
    }
}
