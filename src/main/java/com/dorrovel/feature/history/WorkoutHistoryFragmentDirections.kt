/*
 * Lets the history list navigate to a completed day: the companion factory wraps a record id in a
 * private NavDirections that supplies the action id and argument bundle.
 */
package com.dorrovel.feature.history

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrovel.R

class WorkoutHistoryFragmentDirections private constructor() {
  private data class ActionHistoryFragmentToCompletedDayFragment2(
    val workoutRecordId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_historyFragment_to_completedDayFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The completed-day destination reads the id back under this exact key.
      result.putLong("workoutRecordId", this.workoutRecordId)
      return result
    }
  }

  companion object {
    fun actionHistoryFragmentToCompletedDayFragment2(workoutRecordId: Long): NavDirections =
        ActionHistoryFragmentToCompletedDayFragment2(workoutRecordId)
  }
}
