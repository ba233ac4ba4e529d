/*
 * Builds the navigation action from the wizard to program creation as NavDirections without
 * arguments; the private constructor leaves the companion function as the only way in.
 */
package com.dorrovel.feature.onboarding.wizard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrovel.R

class WizardFragmentDirections private constructor() {
    companion object {
        fun actionWizardFragmentToCreatingProgramFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_wizardFragment_to_creatingProgramFragment)
    }
}
