/*
 * Supplies the argument-free navigation action from this screen to the congratulations screen,
 * reached only through the companion function.
 */
package com.dorrovel.feature.onboarding.creating_program

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R

class CreatingProgramFragmentDirections private constructor() {
  companion object {
    fun actionCreatingProgramFragmentToCongratulationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_creatingProgramFragment_to_congratulationsFragment)
  }
}
