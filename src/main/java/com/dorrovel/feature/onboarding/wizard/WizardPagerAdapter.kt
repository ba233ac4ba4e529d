/*
 * Pager adapter whose pages are pairs of State and fragment factory. Setting pages refreshes the
 * pager, getItem builds a fragment from the factory, and positions are found by matching States.
 */
package com.dorrovel.feature.onboarding.wizard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorrovel.feature.onboarding.State

class WizardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var pages: List<Pair<State, () -> Fragment>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int): Fragment = pages[position].second.invoke()

    override fun getCount(): Int = pages.size

    /**
     * Throws instead of returning -1 when no page holds the State.
     */
    fun getStatePosition(state: State) = pages.indexOfFirst { it.first == state }
        .let {
            if (it < 0)
                throw RuntimeException("Fail fast: cannot find page for state $state")
            else
                return@let it
        }

    /**
     * Tells the pager where an existing fragment belongs after pages change: at the new index of
     * its State, or POSITION_NONE so it is removed when that State has left the list.
     */
    override fun getItemPosition(`object`: Any): Int {
        val fragment = `object` as OnboardingStateFragment
        val index = pages.indexOfFirst { it.first == fragment.onboardingState }
        return if (index < 0)
            POSITION_NONE
        else
            index
    }
}
