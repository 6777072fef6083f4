/*
 * Holds three integer charge amounts, each starting at zero and publicly mutable.
 */
package app.rentato.model;

public final class ChargeBreakdown {

    public int duty = 0;
    public int tax = 0;
    public int fee = 0;

    public ChargeBreakdown() {
    }

    public ChargeBreakdown(int i) {
    }
}
