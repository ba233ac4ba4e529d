/*
 * Navigation out of the wizard, implemented by WizardFragment to open program creation.
 */
package com.dorrovel.feature.onboarding.wizard

interface WizardRouter {

    fun navigateToProgramCreation()
}
