/*
 * Single shared error emitted when registering for location updates is refused by a
 * SecurityException.
 */
package com.dorrovel.feature.main.workout.metrics.location

object NoLocationPermissionException:Exception("Location metric provider has no ACCESS_LOCATION permission")
