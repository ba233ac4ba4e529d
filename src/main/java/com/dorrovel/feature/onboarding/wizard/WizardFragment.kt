/*
 * Hosts the onboarding wizard in a ViewPager whose pages are set by the presenter. Once the pager
 * and adapter are set up, onViewCreated emits on viewCreatedObservable. The presenter waits for
 * that signal before pushing page lists through updatePages and target states through
 * navigateToState. Both calls are queued with post on the UI thread instead of running inline, and
 * they do nothing once the view is gone. When a swipe settles, the State of the visible page goes
 * into a BehaviorSubject that starts at State.initialState(), so a late subscriber still receives
 * the latest State.
 */
package com.dorrovel.feature.onboarding.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.feature.onboarding.State
import com.dorrovel.feature.onboarding.activity_level.ActivityLevelFragment
import com.dorrovel.feature.onboarding.goal.GoalFragment
import com.dorrovel.feature.onboarding.user_params.UserParamsFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider

class WizardFragment : BaseMvpFragment<WizardView, WizardPresenter>(),
    WizardView,
    HasSupportFragmentInjector,
    WizardRouter {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var presenterProvider: Provider<WizardPresenter>

    private lateinit var wizardAdapter: WizardPagerAdapter

    // Emits once the pager and its adapter are set up
    private val onViewCreatedSubject: PublishSubject<Unit> = PublishSubject.create()
    override val viewCreatedObservable: Observable<Unit>
        get() = onViewCreatedSubject

    private val onStateChangedSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(State.initialState())
    val onStateChangedObservable: Observable<State>
        get() = onStateChangedSubject

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboarding_wizard_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wizardAdapter = WizardPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.pagerWizard).run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // no-op
                }

                override fun onPageSelected(position: Int) {
                    // no-op
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Reporting only at idle means a swipe across several pages emits once, for
                    // the page where it stops.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        val page = requireView()
                            .findViewById<ViewPager>(R.id.pagerWizard)
                            .currentItem
                        // getItem calls the page factory, so this builds a new fragment instead of
                        // fetching the one on screen, and only its onboardingState is read. The
                        // cast fails if a factory returns a fragment that is not an
                        // OnboardingStateFragment.
                        val fragment = wizardAdapter.getItem(page) as OnboardingStateFragment
                        onStateChangedSubject.onNext(fragment.onboardingState)
                    }
                }
            })
        }
        requireView().findViewById<ViewPager>(R.id.pagerWizard).adapter = wizardAdapter
        // Emitted after the adapter is attached, so updates the presenter sends afterwards find
        // wizardAdapter initialised.
        onViewCreatedSubject.onNext(Unit)
    }

    override fun navigateToState(state: State) {
        getView()?.post {
            // getStatePosition throws if no page holds this State. Because the post runs later,
            // any updatePages posted earlier has already replaced the page list.
            val page = wizardAdapter.getStatePosition(state)
            requireView().findViewById<ViewPager>(R.id.pagerWizard).run {
                // Skipping the current page avoids a needless smooth scroll.
                if (page != currentItem)
                    setCurrentItem(page, true)
            }
        }
    }

    override fun updatePages(states: List<State>) {
        getView()?.post {
            wizardAdapter.pages = states.map { state ->
                Pair(state, getPageFactory(state))
            }
        }
    }

    override fun createPresenter(): WizardPresenter = presenterProvider.get()

    /**
     * Returns a factory instead of a fragment, so the adapter builds a page only when it asks for
     * one. The when has no else branch, so every State value needs a branch here.
     */
    private fun getPageFactory(state: State): () -> Fragment = when (state) {
        State.SetGoal -> { { GoalFragment.newInstance(state) } }
        State.ChooseActivityLevel -> { { ActivityLevelFragment.newInstance(state) } }
        State.PersonalizeProgram -> { { UserParamsFragment.newInstance(state) } }
    }

    override fun navigateToProgramCreation() {
        navigate(WizardFragmentDirections.actionWizardFragmentToCreatingProgramFragment())
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }
}
