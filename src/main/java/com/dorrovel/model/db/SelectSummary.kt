/*
 * Carries one row of aggregate workout totals, where distance, calories and average heart rate are
 * Double and duration is Long. Impl is a data class with value equality whose toString prints each
 * field on its own line.
 */
package com.dorrovel.model.db

public interface SelectSummary {
  public val totalDistance: Double

  public val totalDuration: Long

  public val totalCalories: Double

  public val avgBpm: Double

  public data class Impl(
    public override val totalDistance: Double,
    public override val totalDuration: Long,
    public override val totalCalories: Double,
    public override val avgBpm: Double,
  ) : SelectSummary {
    public override fun toString(): String = """
        |SelectSummary.Impl [
        |  totalDistance: $totalDistance
        |  totalDuration: $totalDuration
        |  totalCalories: $totalCalories
        |  avgBpm: $avgBpm
        |]
        """.trimMargin()
  }
}
