/*
 * Enum of running plans, parcelled by writing the constant's name and restored through valueOf, so
 * the writer and reader must share the same constant names.
 */
package com.dorrovel.model.workout.data

import android.os.Parcel
import android.os.Parcelable

enum class WorkoutPlan : Parcelable {
	Plan5K,
	Plan10K;

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
	}

	class Creator : Parcelable.Creator<WorkoutPlan> {
		override fun createFromParcel(inParcel: Parcel): WorkoutPlan?
			= WorkoutPlan.valueOf(inParcel.readString()!!)

		override fun newArray(size: Int): Array<WorkoutPlan?>
			= arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
