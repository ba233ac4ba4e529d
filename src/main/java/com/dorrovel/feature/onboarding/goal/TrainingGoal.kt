/*
 * Four training goals; their declaration order gives the selection indices used for goals.
 */
package com.dorrovel.feature.onboarding.goal

enum class TrainingGoal {
  LoseWeight,
  StartRunning,
  ReduceStress,
  SleepBetter
}
