/*
 * Supplies the dashboard ViewPager with one fragment per DashboardViewModel, choosing the fragment
 * class by subtype; replacing viewModels notifies the pager, which discards every page and
 * rebuilds them.
 */
package com.dorrovel.feature.main.day_dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dorrovel.feature.main.day_dashboard.pages.day_results.DayResultsFragment
import com.dorrovel.feature.main.day_dashboard.pages.rest_day.RestDayFragment
import com.dorrovel.feature.main.day_dashboard.pages.running_day.RunningDayFragment
import com.dorrovel.feature.main.day_dashboard.pages.upcoming_running_day.UpcomingRunningDayFragment

class DashboardPagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    var viewModels: List<DashboardViewModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = viewModels.size

    override fun getItem(position: Int): Fragment {
        // The when is exhaustive over the sealed subtypes, so adding one breaks compilation here
        // until it maps to a fragment.
        return when (val vm = viewModels[position]) {

            is DashboardViewModel.RunningDayViewModel -> {
                RunningDayFragment.newInstance(vm)
            }
            is DashboardViewModel.RestDayViewModel -> {
                RestDayFragment.newInstance(vm)
            }
            is DashboardViewModel.WorkoutResultViewModel -> {
                DayResultsFragment.newInstance(vm)
            }
            is DashboardViewModel.UpcomingRunningDayViewModel -> {
                UpcomingRunningDayFragment.newInstance(vm)
            }
        }
    }

    /**
     * FragmentPagerAdapter tags fragments by this id and reattaches a stored fragment with a
     * matching tag instead of calling getItem, so a page only gets a new fragment when its pageId
     * changes.
     */
    override fun getItemId(position: Int): Long = viewModels[position].pageId

    // Pages are always rebuilt when the data set changes.
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
