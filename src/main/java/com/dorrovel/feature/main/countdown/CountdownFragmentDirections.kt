/*
 * Supplies a typed NavDirections for the countdown-to-workout action, which carries no arguments;
 * the private constructor leaves only the companion factory usable.
 */
package com.dorrovel.feature.main.countdown

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R

class CountdownFragmentDirections private constructor() {
  companion object {
    public fun actionCountdownFragmentToWorkoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_countdownFragment_to_workoutFragment)
  }
}
