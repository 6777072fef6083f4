/*
 * Integer counting helpers with int arithmetic throughout. binomial computes C(n, k).
 * countLimitedCompositions goes through the positions of an array except the last and each value
 * from 1 to that position's limit minus one, adding binomial counts of ways to spread the
 * remaining total and subtracting corrections driven by scoreOffset and hitLimit; every term it
 * uses comes from binomial.
 */
package app.util;

public abstract class Combinatorics {
    public static int binomial(int n, int k) {
        // Makes max_k the smaller of k and n - k and k the larger, since C(n, k) equals C(n, n -
        // k); this keeps both the multiplications and the divisions to the smaller count.
        int max_k = n - k;
        if (max_k > k) {
            int temp = max_k;
            max_k = k;
            k = temp;
        }
        int result = 1;
        int i = 1;
        // Example binomial(5, 2): max_k 2, k 3; n=5 gives 5/1=5, n=4 gives 20/2=10, loop stops at
        // n=3, result 10. Each division is exact because after j steps result equals C(n, j);
        // products still wrap once they pass Integer.MAX_VALUE.
        while (n > k) {
            result *= n;
            if (i <= max_k) {
                result /= i;
                i++;
            }
            n--;
        }
        // Finishes any divisions the first loop did not reach.
        while (i <= max_k) {
            int result2 = result / i;
            i++;
            result = result2;
        }
        return result;
    }

    /**
     * maxScore starts as the sum of all limits and shrinks as positions are consumed; count
     * accumulates the adjusted term for each position and tried value.
     */
    public static int countLimitedCompositions(int[] maxValues, int scoreOffset, boolean hitLimit) {
        int maxScore = 0;
        for (int i : maxValues) {
            maxScore += i;
        }
        int count = 0;
        int nonzeroDigits = 0;
        for (int index = 0; index < maxValues.length - 1; index++) {
            int digitBit = 1 << index;
            // The bit is set per position and cleared after its first tried value, so the hitLimit
            // correction applies from value 2 up, and not at all once an earlier position had a
            // limit of 1 or less, whose bit stays set.
            nonzeroDigits |= digitBit;
            int digitLimit = maxValues[index];
            int value;
            for (value = 1; value < digitLimit; value++) {
                int inBounds = maxScore - value;
                int irregularJump = (maxValues.length - index) - 2;
                int permutations = binomial(inBounds - 1, irregularJump);
                if (hitLimit && nonzeroDigits == 0) {
                    int notBidgits = (maxValues.length - index) - 1;
                    if (inBounds - notBidgits >= notBidgits) {
                        permutations -= binomial(inBounds - (maxValues.length - index), irregularJump);
                    }
                }
                int nonLimitingDigits = (maxValues.length - index) - 1;
                int entireBidgits = maxValues.length - 1;
                if (nonLimitingDigits > 1) {
                    int permutationsWithOffset = 0;
                    // Sums binomial counts for every offset from inBounds - irregularJump down to
                    // just above scoreOffset, then weights the sum by the positions left after
                    // this one.
                    for (int offset = inBounds - irregularJump; offset > scoreOffset; offset--) {
                        permutationsWithOffset += binomial((inBounds - offset) - 1, nonLimitingDigits - 2);
                    }
                    permutations -= permutationsWithOffset * (entireBidgits - index);
                } else if (inBounds > scoreOffset) {
                    permutations--;
                }
                count += permutations;
                nonzeroDigits &= ~digitBit;
            }
            // After the inner loop value equals the limit, or 1 when the limit is below 1, so
            // maxScore keeps the total still to be placed at later positions.
            maxScore -= value;
        }
        return count;
    }
}
