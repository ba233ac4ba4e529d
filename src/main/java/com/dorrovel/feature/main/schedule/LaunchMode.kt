/*
 * Enum of two launch modes that implements Parcelable by hand so it can travel in a Bundle: it
 * writes the constant's name and reads it back with valueOf.
 */
package com.dorrovel.feature.main.schedule

import android.os.Parcel
import android.os.Parcelable

enum class LaunchMode : Parcelable {
    Settings,
    AfterFirstWorkout;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchMode> = object : Parcelable.Creator<LaunchMode> {
            // Reading mirrors writeToParcel, so a null string fails at !! and an unknown or
            // renamed name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): LaunchMode = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<LaunchMode?> = arrayOfNulls(size)
        }
    }
}
