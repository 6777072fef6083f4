/*
 * Function0 whose invoke result depends on the index fixed at construction. Indexes 0 to 7 return
 * what the static ApiServices methods return, and indexes 8 to 15 return the service objects from
 * the getters of the ApiServices INSTANCE. Indexes 16 and 17, and any other index, build a new
 * CurrencyAdapter on every call. These adapters differ only in their first argument and in the
 * number passed to DutyItemBinder.
 */
package api;

import kotlin.jvm.functions.Function0;

import app.adapter.ItemDiffCallback;
import app.ui.declaration.ItemColoredDotTextInflater;
import app.ui3.ColoredDotTextBindingInflater;

import app.binders.DutyItemBinder;
import currency.CurrencyAdapter;
import calculation.CalculationInput;

public final class ServiceProvider implements Function0 {

    public final int index;

    public ServiceProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return ApiServices.appealApi();
            case 1: return ApiServices.faqApi();
            case 2: return ApiServices.fenreTraApi();
            case 3: return ApiServices.cyneRioApi();
            case 4: return ApiServices.pageAccessApi();
            case 5: return ApiServices.imeiApi();
            case 6: return ApiServices.rentaToApi();
            case 7: return ApiServices.feedbackApi();
            case 8: return ApiServices.INSTANCE.getAppealServices();
            case 9: return ApiServices.INSTANCE.getFenreTraServices();
            case 10: return ApiServices.INSTANCE.getCyneRioServices();
            case 11: return ApiServices.INSTANCE.getFaqServices();
            case 12: return ApiServices.INSTANCE.getImeiServices();
            case 13: return ApiServices.INSTANCE.getPageAccessServices();
            case 14: return ApiServices.INSTANCE.getRentaToServices();
            case 15: return ApiServices.INSTANCE.getFeedbackServices();
            // All three adapter variants pass 10 to ItemDiffCallback and pair a different first
            // argument with DutyItemBinder 5, 6 or 8.
            case 16: return new CurrencyAdapter(ColoredDotTextBindingInflater.INSTANCE, new DutyItemBinder(5), new ItemDiffCallback(10));
            case 17: return new CurrencyAdapter(CalculationInput.INSTANCE, new DutyItemBinder(6), new ItemDiffCallback(10));
            // Every index outside 0 to 17, negative ones included, falls through to this adapter.
            default: return new CurrencyAdapter(ItemColoredDotTextInflater.INSTANCE, new DutyItemBinder(8), new ItemDiffCallback(10));
        }
    }
}
