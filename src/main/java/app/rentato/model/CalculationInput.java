package app.rentato.model;

/** What a ChargeCalculator computes the charges of; implementations read what they need from it. */
public class CalculationInput {
}
