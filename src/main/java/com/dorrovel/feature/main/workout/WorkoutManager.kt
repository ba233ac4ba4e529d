/*
 * Drives one workout session. startWorkout loads the next day's config and the current plan, hands
 * the config to WorkoutScheduler, and routes each emitted action list to voice playback, the
 * progress and step-type subjects, or completion. While Running, a one-second timer ticks both the
 * scheduler and the elapsed-seconds counter; pause disposes that timer and resume creates a new
 * one. Transitions are guarded: pause needs Running, resume and stop need Paused, and start needs
 * either no state yet or StoppedByUser. When a distance provider exists, its deltas are combined
 * with the current step type into accumulated distance and calorie metrics.
 */
package com.dorrovel.feature.main.workout

import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.feature.main.workout.metrics.CaloriesCalculator
import com.dorrovel.feature.main.workout.metrics.DistanceDelta
import com.dorrovel.feature.main.workout.metrics.DistanceProvider
import com.dorrovel.feature.main.workout.metrics.DistanceProviderFactory
import com.dorrovel.feature.main.workout.metrics.MetricAccumulator
import com.dorrovel.feature.main.workout.metrics.WorkoutMetric
import com.dorrovel.feature.main.workout.schedule.WorkoutProgress
import com.dorrovel.feature.main.workout.schedule.WorkoutScheduler
import com.dorrovel.feature.main.workout.voice.ServiceMessage
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase
import com.dorrovel.model.workout.data.WorkoutDay
import com.dorrovel.model.workout.data.WorkoutPlan
import com.dorrovel.model.workout.data.WorkoutStepType
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton

@Singleton
class WorkoutManager(private val workoutPlanUseCase: WorkoutPlanUseCase,
                     private val workoutScheduler: WorkoutScheduler,
                     private val voiceAssistantUseCase: VoiceAssistantUseCase,
                     private val caloriesCalculator: CaloriesCalculator,
                     private val distanceProviderFactory: DistanceProviderFactory) {
    /**
     * Both fields are assigned only when getConfigForNextWorkout succeeds; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var workoutDayConfig: WorkoutDay
    lateinit var workoutPlan: WorkoutPlan
    private lateinit var actionsDisposable: Disposable
    private lateinit var timerDisposable: Disposable
    private var distanceTrackingDisposable: Disposable? = null
    /**
     * These BehaviorSubjects replay their latest value, so an observer that attaches mid-workout
     * sees the current progress, state and step at once.
     */
    private var workoutProgressSubject: BehaviorSubject<WorkoutProgress> = BehaviorSubject.create()
    val workoutProgressObservable: Observable<WorkoutProgress> = workoutProgressSubject
    private var managerStateSubject: BehaviorSubject<State> = BehaviorSubject.create()
    val stateObservable: Observable<State> = managerStateSubject
    private var workoutStepTypeSubject: BehaviorSubject<WorkoutStepType> = BehaviorSubject.create()
    /**
     * Fires only when the step actually changes.
     */
    val workoutStepTypeObservable: Observable<WorkoutStepType> = workoutStepTypeSubject.distinctUntilChanged()
    /**
     * Counts seconds spent Running. It is atomic because Observable.interval ticks on RxJava's
     * computation scheduler, not on the caller's thread.
     */
    private val workoutDuration = AtomicInteger(0)
    private val workoutDurationSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * Every subscriber receives 0 first and then the replayed latest value; for example, after 42
     * ticks a new subscriber gets 0 and then 42.
     */
    val workoutDurationObservable: Observable<Int> = workoutDurationSubject.startWith(0)

    private val workoutMetricSubject: BehaviorSubject<Optional<WorkoutMetric>> = BehaviorSubject.create()
    val workoutMetricObservable: Observable<Optional<WorkoutMetric>> = workoutMetricSubject

    /**
     * Read once for each PlayVoiceAssistant action, so setting it from any thread silences later
     * prompts without touching the scheduler.
     */
    val suppressVoiceAssistantExternally = AtomicBoolean(false)

    @Synchronized
    fun startWorkout() {
        // No state yet, or StoppedByUser, lets the start proceed. Running, Paused and Finished
        // throw.
        if (managerStateSubject.hasValue() && managerStateSubject.value != State.StoppedByUser) {
            throw IllegalArgumentException("Cannot start workout after manager was initialized once, state is ${managerStateSubject.value}")
        }

        workoutDuration.set(0)

        // doOnSuccess runs before flatMapObservable reaches the scheduler, so workoutDayConfig and
        // workoutPlan are set before the first action is handled.
        actionsDisposable = workoutPlanUseCase.getConfigForNextWorkout()
            .doOnSuccess {
                workoutDayConfig = it
                workoutPlan = workoutPlanUseCase.getCurrentPlan()
            }
            .flatMapObservable { workoutScheduler.initWorkoutConfig(it) }
            .subscribe {
                // Actions within one list are handled in order; WorkoutCompleted ends the run
                // through stopSelf.
                it.forEach {action ->
                    when (action) {
                        is WorkoutExecutionAction.PlayVoiceAssistant -> if (!suppressVoiceAssistantExternally.get()) {
                            voiceAssistantUseCase.playVoiceAssistant(action.filename)
                        }

                        is WorkoutExecutionAction.UpdateWorkoutProgress -> {
                            // The step type is pushed before the progress, so code that reacts to
                            // progress already sees the new step in workoutStepTypeSubject.
                            workoutStepTypeSubject.onNext(action.workoutProgress.stepType)
                            workoutProgressSubject.onNext(action.workoutProgress)
                        }

                        WorkoutExecutionAction.WorkoutCompleted -> stopSelf(State.Finished)
                    }
                }
            }

        refreshMetricProvider()

        // Called synchronously, so state is Running when startWorkout returns, whenever the config
        // arrives.
        runWorkout()
    }

    @Synchronized
    fun resumeWorkout(voiceNotification: Boolean) {
        if (managerStateSubject.value != State.Paused) {
            throw IllegalArgumentException("Cannot resume workout when state is ${managerStateSubject.value}")
        }

        if (voiceNotification) voiceAssistantUseCase.playServiceMessage(ServiceMessage.WorkoutResumed)
        runWorkout()
    }

    private fun runWorkout() {
        // Each call makes a fresh interval, so the first tick comes one second after start or
        // resume and a partial second before a pause is dropped. For example, pausing at 2.7 s
        // leaves the count at 2, and after resuming the count reaches 3 one full second later.
        timerDisposable = startWorkoutTimer()
        managerStateSubject.onNext(State.Running)
    }

    @Synchronized
    fun pauseWorkout(voiceNotification: Boolean) {
        if (managerStateSubject.value != State.Running) {
            throw IllegalArgumentException("Cannot pause workout when state is ${managerStateSubject.value}")
        }

        if (voiceNotification) voiceAssistantUseCase.playServiceMessage(ServiceMessage.WorkoutPaused)

        // Disposing stops both the counter and scheduler.nextSecond, so step time freezes while
        // paused.
        timerDisposable.dispose()
        managerStateSubject.onNext(State.Paused)
    }

    @Synchronized
    fun stopWorkout() {
        if (managerStateSubject.value != State.Paused) {
            throw IllegalArgumentException("Cannot stop workout from this state, value=${managerStateSubject.value}")
        }

        stopSelf(State.StoppedByUser)
    }

    @Synchronized
    fun skipStep() {
        // The step type is read before skipping, so the start-running prompt plays only when
        // leaving the warm-up.
        if (workoutStepTypeSubject.value == WorkoutStepType.WARM_UP) {
            voiceAssistantUseCase.playStartRunning()
        }

        timerDisposable.dispose()

        // A new timer starts only when skipCurrentStep returns false. Otherwise no timer runs
        // after this call, and the state is not changed here.
        if (!workoutScheduler.skipCurrentStep()) {
            timerDisposable = startWorkoutTimer()
        }
    }

    fun getStepsTimeRanges(): Observable<List<IntRange>> {
        return workoutScheduler.getWorkoutTimeRanges()
    }

    fun getCurrentState(): State? {
        return managerStateSubject.value
    }

    /**
     * Either subscribes to a new provider or publishes Optional.absent(), which tells observers
     * that no distance source exists.
     */
    fun refreshMetricProvider() {
        distanceProviderFactory.createDistanceProvider()
            ?.let { subscribeMetrics(it) }
            ?: workoutMetricSubject.onNext(Optional.absent())
    }

    private fun subscribeMetrics(distanceProvider: DistanceProvider) {
        // withLatestFrom drops deltas that arrive before any step type has been emitted. Each
        // later delta is paired with calories computed for the step current at that moment.
        distanceTrackingDisposable = distanceProvider.getSubscription().withLatestFrom(workoutStepTypeObservable,
            BiFunction<DistanceDelta, WorkoutStepType, Pair<DistanceDelta, Float>> { distanceDelta, stepType ->
                Pair(distanceDelta, caloriesCalculator.calculateCalories(distanceDelta, stepType))
            })
            .scan(MetricAccumulator(), { acc, t ->
                acc.plus(t.first.distanceDeltaMeters, t.first.timeDeltaMillis, t.second)
                acc
            })
            .map { it.snapshot() }
            .startWith(WorkoutMetric(0f, 0, 0f))
            .subscribe { workoutMetricSubject.onNext(Optional.of(it)) }
    }

    private fun startWorkoutTimer() =
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribe {
                // The counter advances before the scheduler tick, so duration observers see second
                // n as the scheduler moves to it.
                workoutDurationSubject.onNext(workoutDuration.incrementAndGet())
                workoutScheduler.nextSecond()
            }

    /**
     * Subscriptions are disposed before the final state is emitted, so no tick or scheduler action
     * arrives after it. Only progress and duration complete, and only once Finished, since a
     * workout StoppedByUser may be started again; state, step type and metric stay open.
     */
    private fun stopSelf(stopState: State) {
        timerDisposable.dispose()
        actionsDisposable.dispose()
        distanceTrackingDisposable?.dispose()

        managerStateSubject.onNext(stopState)
        if (stopState == State.Finished) {
            workoutProgressSubject.onComplete()
            workoutDurationSubject.onComplete()
        }
    }

    /**
     * Finished is terminal because progress and duration have completed. StoppedByUser lets
     * startWorkout run again.
     */
    enum class State {
        Running, Paused, Finished, StoppedByUser
    }
}
