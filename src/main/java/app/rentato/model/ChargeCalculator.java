/*
 * Computes a ChargeBreakdown from an HS code and calculation input.
 */
package app.rentato.model;

import android.content.Context;

public interface ChargeCalculator {

    ChargeBreakdown calculate(Context context, String hsCode, CalculationInput input);
}
