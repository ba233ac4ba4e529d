/*
 * Onboarding steps, made Parcelable by writing each constant's name and reading it back with
 * valueOf; initialState returns SetGoal.
 */
package com.dorrovel.feature.onboarding

import android.os.Parcel
import android.os.Parcelable

enum class State : Parcelable {
    SetGoal, ChooseActivityLevel, PersonalizeProgram;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            // valueOf throws on a name it does not know, so renaming a constant breaks reading
            // parcels written before the rename.
            override fun createFromParcel(source: Parcel): State = State.valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun initialState() = SetGoal
    }

}
