/*
 * Runs a workout as an Android service that keeps the CPU awake, starts the workout through
 * WorkoutManager, and shows a foreground notification only while the app's process is in the
 * background. A process-lifecycle observer switches foreground mode on and off, and the shared
 * isForeground flag tells the state subscription whether to re-post the notification with Pause,
 * Resume or Stop buttons. Those buttons send broadcasts that actionReceiver turns back into
 * WorkoutManager calls. When the state first becomes Finished or StoppedByUser, one reactive chain
 * saves the finished workout and updates the schedule, plan and analytics, then the service stops
 * itself.
 */
package com.dorrovel.feature.main.workout.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.PowerManager

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.NavDeepLinkBuilder

import com.crashlytics.android.Crashlytics
import com.dorrovel.R
import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AnalyticsUserProperty
import com.dorrovel.common.analytics.core.UserPropertyRecord
import com.dorrovel.common.extensions.plusAssign
import com.dorrovel.common.usecase.WorkoutPlanUseCase
import com.dorrovel.common.util.DateUtil
import com.dorrovel.feature.main.MainActivity
import com.dorrovel.feature.main.workout.WorkoutManager
import com.dorrovel.feature.main.workout.WorkoutManager.State
import com.dorrovel.feature.main.workout.metrics.WorkoutMetric
import com.dorrovel.feature.main.workout.voice.VoiceAssistantUseCase
import com.dorrovel.model.db.WorkoutRecord
import com.dorrovel.model.db.WorkoutRecordRepository
import com.dorrovel.model.schedule.ScheduleManager

import com.google.common.base.Optional

import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import timber.log.Timber

class WorkoutService : Service() {

    @Inject
    lateinit var workoutManager: WorkoutManager

    @Inject
    lateinit var scheduleManager: ScheduleManager

    @Inject
    lateinit var voiceAssistantUseCase: VoiceAssistantUseCase

    @Inject
    lateinit var workoutRecordsRepository: WorkoutRecordRepository

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var workoutPlanUseCase: WorkoutPlanUseCase

    @Inject
    lateinit var dateUtil: DateUtil

    /**
     * True only between a startForeground call and the matching stopForeground; the notification
     * subscription and the final cleanup read it from different callbacks, hence the atomic.
     */
    private val isForeground = AtomicBoolean(false)
    /**
     * Created in onCreate before any subscription is added and disposed in onDestroy, which also
     * cancels the conclusion chain if it is still pending.
     */
    private lateinit var onDestroyDisposable: CompositeDisposable

    /**
     * Stays null when no PowerManager is available, and then acquire and release do nothing.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Observes the whole process rather than one screen, so foreground mode follows whether any
     * part of the app is visible.
     */
    private val processLifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(ON_STOP)
        fun onStop() {
            startForeground()
        }

        @OnLifecycleEvent(ON_START)
        fun onStart() {
            // The true argument removes the notification as well, so none stays behind while the
            // app is visible.
            stopForeground(true)
            isForeground.compareAndSet(true, false)
        }
    }

    /**
     * Broadcasts with any other action are ignored, as are intents with no action.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.also { action ->
                when (action) {
                    INTENT_ACTION_RESUME -> {
                        workoutManager.resumeWorkout(true)
                    }
                    INTENT_ACTION_PAUSE -> {
                        workoutManager.pauseWorkout(true)
                    }
                    INTENT_ACTION_STOP -> {
                        workoutManager.stopWorkout()
                    }
                }
            }
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so that every injected field is set before the rest
        // of onCreate uses it.
        AndroidInjection.inject(this)
        super.onCreate()
        acquireWakeLock()
        Timber.d("[WORKOUT SERVICE] onCreate")
        // Static flag read through the companion; onDestroy clears it again.
        isRunning.set(true)

        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(STARTED)) {
            // go into foreground immediately if the app is not visible
            startForeground()
        }
        // addObserver only replays events up to the current state, so ON_START runs at once if the
        // app is already started, but a background process never gets an ON_STOP, which is why the
        // check above calls startForeground directly.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)

        val filter = IntentFilter()
        filter.addAction(INTENT_ACTION_RESUME)
        filter.addAction(INTENT_ACTION_STOP)
        filter.addAction(INTENT_ACTION_PAUSE)
        // The same three action strings are set on the notification buttons' intents; this
        // receiver is unregistered in onDestroy.
        registerReceiver(actionReceiver, filter)

        onDestroyDisposable = CompositeDisposable()

        // update notification when workout state has changed
        onDestroyDisposable += workoutManager.stateObservable
                .filter { isForeground.get() && it != State.Finished }
                .subscribe { state ->
                    ContextCompat.getSystemService(this, NotificationManager::class.java)
                            ?.notify(FOREGROUND_NOTIFICATION_ID, buildNotification(getActionsForState(state)))
                }

        // conclude workout when it is finished, or it was stopped by user
        onDestroyDisposable += workoutManager.stateObservable
                .filter { it == State.Finished || it == State.StoppedByUser }
                .firstOrError()
                .flatMapCompletable { state ->
                    when (state) {
                        // Zips the plan's latest record with the first metric, inserts a new
                        // record, then updates the schedule, switches the plan on its last day,
                        // and refreshes the analytics totals, each step starting only after the
                        // previous one completes.
                        State.Finished -> {
                            // Read once here so the insert, the schedule update and the last-day
                            // check all use the same day config.
                            val workoutDayConfig = workoutManager.workoutDayConfig
                            val workoutPlan = workoutPlanUseCase.getCurrentPlan()
                            Single.zip(
                                    workoutRecordsRepository.selectLatestWorkoutRecordOfPlan(workoutPlan)
                                            .firstOrError()
                                            .map { if (it.isPresent) it.get().workoutDayDuringPlan else 0 },
                                    workoutManager.workoutMetricObservable
                                            .firstOrError()
                                            .onErrorReturn { Optional.absent() },
                                    BiFunction<Int, Optional<WorkoutMetric>, Pair<Int, Optional<WorkoutMetric>>> { a, b -> a to b })
                                    .flatMapCompletable { (lastWorkoutDayInPlan, optionalMetric) ->
                                        val metric = optionalMetric.orNull()
                                        // fromCallable defers the insert until the zip has
                                        // emitted, and any exception it throws ends up at the
                                        // error handling below.
                                        Completable.fromCallable {
                                            workoutRecordsRepository.insert(
                                                    WorkoutRecord.Impl(
                                                            0L,
                                                            workoutPlanUseCase.getCurrentPlan(),
                                                            workoutDayConfig.day,
                                                            lastWorkoutDayInPlan + 1,
                                                            dateUtil.getCurrentDayStartMillis(),
                                                            metric?.distanceMeters?.toInt(),
                                                            0,
                                                            workoutDayConfig.totalDuration,
                                                            metric?.calories?.toInt()
                                                    )
                                            )
                                        }
                                    }
                                    .andThen(scheduleManager.onWorkoutCompleted(workoutDayConfig.day))
                                    .andThen(workoutPlanUseCase.isLastDayOfCurrentPlan(workoutDayConfig.day)
                                            .flatMapCompletable { isLastDay ->
                                                if (isLastDay) {
                                                    // Runs only when the completed day is the plan's
                                                    // last one; the chain waits for the returned
                                                    // Completable of changeWorkoutPlan.
                                                    val nextPlan = workoutPlanUseCase.getNextSuggestedPlan()
                                                    workoutPlanUseCase.changeWorkoutPlan(nextPlan)
                                                } else {
                                                    Completable.complete()
                                                }
                                            })
                                    .andThen(workoutRecordsRepository.selectAllWorkoutsSummary()
                                            .firstOrError()
                                            .flatMapCompletable { summary ->
                                                Completable.fromAction {
                                                    // A null total counts as 0; integer division
                                                    // truncates, so 12345 meters reports as 12 km.
                                                    val totalMeters = summary.totalDistanceMeters?.toInt() ?: 0
                                                    val totalDistanceKm = totalMeters / 1000
                                                    val totalDurationHours = summary.totalDuration.let {
                                                        // The total is treated as seconds and truncated, so
                                                        // 5400 seconds reports as 1 hour.
                                                        TimeUnit.SECONDS.toHours(it.toLong())
                                                    }
                                                    analytics.updateUserProperties(
                                                            UserPropertyRecord.LongPropertyRecord(
                                                                    property = AnalyticsUserProperty.TotalTrainingTime,
                                                                    value = totalDurationHours
                                                            ),
                                                            UserPropertyRecord.IntPropertyRecord(
                                                                    property = AnalyticsUserProperty.TotalDistance,
                                                                    value = totalDistanceKm
                                                            )
                                                    )
                                                }
                                            })
                        }
                        // A workout the user stops saves nothing, but the chain still completes,
                        // so the service stops in the same way.
                        State.StoppedByUser -> {
                            Completable.complete()
                        }
                        else -> throw RuntimeException("Fail fast: unexpected state $state")
                    }
                }
                .doOnError { Crashlytics.logException(it) }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Because of doOnError and onErrorComplete, this also runs after any failure
                    // in the chain, once the exception has been logged.
                    if (isForeground.get()) {
                        stopForeground(true)
                    }
                    // The service ends once the workout is concluded; onDestroy then releases what
                    // onCreate set up.
                    stopSelf()
                }

        // Called last, after both state subscriptions exist.
        workoutManager.startWorkout()
    }

    /**
     * The channel must exist before the foreground notification is posted on O and newer. With no
     * current state the notification has no buttons.
     */
    private fun startForeground() {
        createNotificationChannel()
        // initialize notification with actions for current workout state
        startForeground(
                FOREGROUND_NOTIFICATION_ID,
                buildNotification(workoutManager.getCurrentState()?.let { getActionsForState(it) }
                        ?: emptyList())
        )
        isForeground.compareAndSet(false, true)
    }

    /**
     * Undoes each step of onCreate: wake lock, running flag, receiver, lifecycle observer and
     * subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseWakeLock()
        Timber.d("[WORKOUT SERVICE] onDestroy")
        isRunning.set(false)

        unregisterReceiver(actionReceiver)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        onDestroyDisposable.dispose()
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.d("[WORKOUT SERVICE] onBind")
        // Every bind returns a new binder that wraps the same injected manager and voice
        // assistant.
        return WorkoutServiceBinder(workoutManager, voiceAssistantUseCase)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Timber.d("[WORKOUT SERVICE] onUnbind")
        return super.onUnbind(intent)
    }

    /**
     * Running offers only Pause, and Paused offers Resume and Stop, so a workout can only be
     * stopped from the notification while it is paused.
     */
    private fun getActionsForState(state: WorkoutManager.State): List<ForegroundAction> {
        return when (state) {
            State.Running -> {
                listOf(ForegroundAction.Pause)
            }
            State.Paused -> {
                listOf(ForegroundAction.Resume, ForegroundAction.Stop)
            }
            State.StoppedByUser, State.Finished -> {
                Timber.wtf("Shouldn't request for available actions when stopped")
                emptyList()
            }
        }
    }

    /**
     * Button types on the notification; createNotificationAction maps each one to its broadcast
     * action string.
     */
    enum class ForegroundAction() {
        Resume(), Pause(), Stop();
    }

    private fun buildNotification(actions: List<ForegroundAction>): Notification {
        // Builders on O and newer need the channel id; older versions have no channels.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        } else {
            NotificationCompat.Builder(this)
        }
        builder.setContentTitle(getString(R.string.workout_notification_title))
        builder.setContentText(getString(R.string.workout_notification_text))
        builder.setSmallIcon(R.drawable.ic_notification_small_icon)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
        builder.setContentIntent(createDeepLinkIntent())

        // Buttons appear in list order, so a paused workout shows Resume before Stop.
        for (action in actions) {
            builder.addAction(createNotificationAction(action))
        }
        return builder.build()
    }

    /**
     * Each action becomes a broadcast PendingIntent carrying one of the action strings that
     * actionReceiver listens for; FLAG_UPDATE_CURRENT reuses a matching pending intent and
     * replaces its extras.
     */
    private fun createNotificationAction(action: ForegroundAction): NotificationCompat.Action {
        val intent = Intent()
        return when (action) {
            ForegroundAction.Resume -> {
                intent.action = INTENT_ACTION_RESUME
                val pendingIntent = PendingIntent.getBroadcast(this, 999, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                NotificationCompat.Action.Builder(R.drawable.ic_play, getString(R.string.label_resume), pendingIntent).build()
            }
            ForegroundAction.Pause -> {
                intent.action = INTENT_ACTION_PAUSE
                val pendingIntent = PendingIntent.getBroadcast(this, 888, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                NotificationCompat.Action.Builder(R.drawable.ic_pause, getString(R.string.label_pause), pendingIntent).build()
            }
            ForegroundAction.Stop -> {
                intent.action = INTENT_ACTION_STOP
                val pendingIntent = PendingIntent.getBroadcast(this, 777, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                NotificationCompat.Action.Builder(R.drawable.ic_stop, getString(R.string.label_stop), pendingIntent).build()
            }
        }
    }

    /**
     * Calling createNotificationChannel again with an existing id does not make a second channel,
     * so this can run on every switch into the foreground. The channel is set to high importance
     * and to bypass Do Not Disturb.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val descriptionText = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance)
            channel.description = descriptionText
            channel.setBypassDnd(true)
            val notificationManager: NotificationManager =
                    getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Tapping the notification opens MainActivity at the workout destination of the main
     * navigation graph.
     */
    private fun createDeepLinkIntent(): PendingIntent {
        return NavDeepLinkBuilder(this)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.xml.main)
                .setDestination(R.id.workoutFragment)
                .createPendingIntent()
    }

    /**
     * Keeps the CPU running while the workout service is alive.
     * */
    private fun acquireWakeLock() {
        // A partial wake lock keeps only the CPU on; acquire is called without a timeout, so the
        // lock is held until releaseWakeLock runs.
        val pm = ContextCompat.getSystemService(this, PowerManager::class.java)
        // PowerManager.PARTIAL_WAKE_LOCK - ensures, that the CPU will run, without screen or keyboard
        wakeLock = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DorroVel::WorkoutServiceWakeLock")
        try {
            // failing to acquire the wake lock is logged, but not fatal
            wakeLock?.acquire()
        } catch (t: Throwable) {
            Crashlytics.logException(t)
        }
    }

    /**
     * Releasing a lock that is not held throws; that is caught and logged, so onDestroy goes on
     * with its remaining cleanup.
     */
    private fun releaseWakeLock() {
        try {
            wakeLock?.release()
        } catch (t: Throwable) {
            Crashlytics.logException(t)
        }
    }

    /**
     * Constants shared by the notification, its channel and the broadcast actions; isRunning lets
     * other code check whether the service is alive without binding to it.
     */
    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 900
        const val NOTIFICATION_CHANNEL_ID = "com.dorrovel.FOREGROUND_NOTIFICATION"
        @JvmStatic
        val isRunning = AtomicBoolean(false)
        const val INTENT_ACTION_RESUME = "com.dorrovel.ACTION_RESUME"
        const val INTENT_ACTION_PAUSE = "com.dorrovel.ACTION_PAUSE"
        const val INTENT_ACTION_STOP = "com.dorrovel.ACTION_STOP"

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, WorkoutService::class.java)
        }
    }
}
