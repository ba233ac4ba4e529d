/*
 * Computes an effective price from a full price using fixed multipliers, rounded to two decimals.
 */
package com.dorrovel.common.billing

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class EffectivePriceCalculator @Inject constructor() {

    private val effectiveMultiplier = BigDecimal(0.7)
    private val trialMultiplier = BigDecimal(0.4)

    /**
     * Scales by 0.7, and by a further 0.4 when there is a trial, then rounds half-even to two
     * decimals; for example, 10.0 gives 7.0, or 2.8 with a trial.
     */
    fun calculateEffectivePrice(
        fullPrice: Double,
        hasTrial: Boolean,
    ): Double {
        return BigDecimal(fullPrice)
            .multiply(effectiveMultiplier)
            .multiply(
                if (hasTrial) {
                    trialMultiplier
                } else {
                    BigDecimal.ONE
                }
            )
            .setScale(2, RoundingMode.HALF_EVEN)
            .toDouble()
    }
}
