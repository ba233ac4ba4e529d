/*
 * Defines the data each dashboard page is built from: a sealed set of four page states, each
 * carrying preformatted display strings and parcelable so it can cross a Parcel, for example in a
 * Bundle. Every subtype gets a fixed internalId default from the companion constants and a
 * caller-supplied generationId. pageId adds the two and is what the pager adapter uses as the item
 * id. Each subtype writes its ids first and its strings after, and its CREATOR reads them back in
 * the same order, so pageId is recomputed from restored fields rather than stored.
 */
package com.dorrovel.feature.main.day_dashboard

import android.os.Parcel
import android.os.Parcelable

sealed class DashboardViewModel : Parcelable {

    /**
     * One fixed id per subtype, used as the default internalId so pages of different kinds differ
     * in pageId within the same generation.
     */
    companion object {
        private const val RUNNING_DAY_ID = 0L
        private const val REST_DAY_ID = 1L
        private const val UPCOMING_RUNNING_DAY_ID = 2L
        private const val WORKOUT_RESULT_ID = 3L
    }

    abstract val screenTitle: String

    /**
     * Defaults to the subtype's constant but is a constructor parameter, and is written to and
     * read from the parcel, so a caller's own value survives a round trip.
     */
    abstract val internalId: Long

    /**
     * Taken from the caller for every instance, with no default; it is the part of pageId the
     * caller controls beyond the subtype.
     */
    abstract val generationId: Long

    /**
     * Lazy so the sum is taken on first access, after the subclass constructor has set both
     * overridden fields; a plain initializer here would run during base-class construction and
     * read them as 0. With generationId 100 a RestDayViewModel gets 100 + 1 = 101. It is not
     * parceled and is recomputed after unparceling.
     */
    val pageId: Long by lazy {
        generationId + internalId
    }

    /**
     * A plain class, so equality is by identity, unlike RunningDayViewModel.
     */
    class WorkoutResultViewModel(
        override val internalId: Long = WORKOUT_RESULT_ID,
        override val generationId: Long,
        override val screenTitle: String,
        val primaryText: String,
        val dateText: String,
        val distanceText: String,
        val durationText: String,
        val avgPaceText: String,
        val avgBpmText: String,
        val caloriesText: String
    ) : DashboardViewModel(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Two longs then eight strings; createFromParcel must read exactly this order and count.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(internalId)
                writeLong(generationId)
                writeString(screenTitle)
                writeString(primaryText)
                writeString(dateText)
                writeString(distanceText)
                writeString(durationText)
                writeString(avgPaceText)
                writeString(avgBpmText)
                writeString(caloriesText)
            }
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<WorkoutResultViewModel> {
            /**
             * Each !! throws NullPointerException if the parcel yields a null where a string field
             * is expected.
             */
            override fun createFromParcel(src: Parcel) =
                WorkoutResultViewModel(
                    internalId = src.readLong(),
                    generationId = src.readLong(),
                    screenTitle = src.readString()!!,
                    primaryText = src.readString()!!,
                    dateText = src.readString()!!,
                    distanceText = src.readString()!!,
                    durationText = src.readString()!!,
                    avgPaceText = src.readString()!!,
                    avgBpmText = src.readString()!!,
                    caloriesText = src.readString()!!
                )

            override fun newArray(size: Int) =
                arrayOfNulls<WorkoutResultViewModel>(size)
        }
    }

    /**
     * A data class, so equals, hashCode and copy cover all six constructor fields, ids included.
     */
    data class RunningDayViewModel(
        override val internalId: Long = RUNNING_DAY_ID,
        override val generationId: Long,
        override val screenTitle: String,
        val primaryText: String,
        val secondaryText: String,
        val dateText: String
    ) : DashboardViewModel(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Same layout as RestDayViewModel: two longs, then four strings.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(internalId)
                writeLong(generationId)
                writeString(screenTitle)
                writeString(primaryText)
                writeString(secondaryText)
                writeString(dateText)
            }
        }

        companion object CREATOR : Parcelable.Creator<RunningDayViewModel> {
            override fun createFromParcel(src: Parcel) =
                RunningDayViewModel(
                    internalId = src.readLong(),
                    generationId = src.readLong(),
                    screenTitle = src.readString()!!,
                    primaryText = src.readString()!!,
                    secondaryText = src.readString()!!,
                    dateText = src.readString()!!,
                )

            override fun newArray(size: Int) =
                arrayOfNulls<RunningDayViewModel>(size)
        }
    }

    class RestDayViewModel(
        override val internalId: Long = REST_DAY_ID,
        override val generationId: Long,
        override val screenTitle: String,
        val primaryText: String,
        val secondaryText: String,
        val dateText: String
    ) : DashboardViewModel(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(internalId)
                writeLong(generationId)
                writeString(screenTitle)
                writeString(primaryText)
                writeString(secondaryText)
                writeString(dateText)
            }
        }

        companion object CREATOR : Parcelable.Creator<RestDayViewModel> {
            override fun createFromParcel(src: Parcel) =
                RestDayViewModel(
                    internalId = src.readLong(),
                    generationId = src.readLong(),
                    screenTitle = src.readString()!!,
                    primaryText = src.readString()!!,
                    secondaryText = src.readString()!!,
                    dateText = src.readString()!!,
                )

            override fun newArray(size: Int) =
                arrayOfNulls<RestDayViewModel>(size)
        }
    }

    class UpcomingRunningDayViewModel(
        override val internalId: Long = UPCOMING_RUNNING_DAY_ID,
        override val generationId: Long,
        override val screenTitle: String,
        val primaryText: String,
        val dateText: String,
        val warmUpDurationText: String,
        val runDurationText: String,
        val walkDurationText: String,
        val coolDownDurationText: String
    ) : DashboardViewModel(), Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Here dateText is written before the four duration strings, and createFromParcel mirrors
         * that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeLong(internalId)
                writeLong(generationId)
                writeString(screenTitle)
                writeString(primaryText)
                writeString(dateText)
                writeString(warmUpDurationText)
                writeString(runDurationText)
                writeString(walkDurationText)
                writeString(coolDownDurationText)
            }
        }

        companion object CREATOR : Parcelable.Creator<UpcomingRunningDayViewModel> {
            override fun createFromParcel(src: Parcel) =
                UpcomingRunningDayViewModel(
                    internalId = src.readLong(),
                    generationId = src.readLong(),
                    screenTitle = src.readString()!!,
                    primaryText = src.readString()!!,
                    dateText = src.readString()!!,
                    warmUpDurationText = src.readString()!!,
                    runDurationText = src.readString()!!,
                    walkDurationText = src.readString()!!,
                    coolDownDurationText = src.readString()!!
                )

            /**
             * Gives an array of the given size filled with nulls, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int) =
                arrayOfNulls<UpcomingRunningDayViewModel>(size)
        }
    }
}
