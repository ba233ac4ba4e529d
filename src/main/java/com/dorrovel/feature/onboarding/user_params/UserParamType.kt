/*
 * Keys for the user parameter map that onboarding reads and updates.
 */
package com.dorrovel.feature.onboarding.user_params

enum class UserParamType {
  CurrentWeight,
  TargetWeight,
  Height,
  BirthYear;
}
