/*
 * Runs the paywall screen. On attach it sets up the view from app config and launch source,
 * watches access so it can route into the app once access is granted, and loads offers for
 * display. The offers load is shared so the view's selected-index stream can combine with the
 * latest list, and each combination becomes a view model. The view first gets a loading model, and
 * an error model if the load fails. Starting a purchase zips the selected index with a fresh
 * offers load, launches the billing flow for that offer and logs a checkout event, and every
 * subscription is disposed when the view detaches.
 */
package com.dorrovel.feature.paywall

import com.dorrovel.common.analytics.core.Analytics
import com.dorrovel.common.analytics.core.AppEvent
import com.dorrovel.common.base.BaseMvpPresenter
import com.dorrovel.common.billing.CheckAccessUseCase
import com.dorrovel.common.billing.EffectivePriceCalculator
import com.dorrovel.common.billing.Offer
import com.dorrovel.common.billing.ProductsUseCase
import com.dorrovel.common.billing.PurchaseScreen
import com.dorrovel.common.config.AppConfigUseCase
import com.dorrovel.common.dagger.PreferenceFirstVisit
import com.dorrovel.common.dagger.PreferencePaywallPassed
import com.dorrovel.common.settings.Preference
import com.dorrovel.common.util.DateFormat
import com.dorrovel.common.util.DateUtil
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

class PaywallPresenter @Inject constructor(
        private val paywallPhotoUseCase: PaywallPhotoUseCase,
        private val productsUseCase: ProductsUseCase,
        private val productViewModelFactory: PaywallViewModelFactory,
        private val checkAccessUseCase: CheckAccessUseCase,
        private val analytics: Analytics,
        private val dateUtil: DateUtil,
        private val effectivePriceCalculator: EffectivePriceCalculator,
        private val paywallRouter: PaywallRouter,
        @PreferencePaywallPassed private val preferencePaywallPassed: Preference<Boolean>,
        private val launchSource: PaywallActivity.PaywallLaunchSource,
        @PreferenceFirstVisit private val preferenceFirstVisit: Preference<Long>,
        private val appConfigUseCase: AppConfigUseCase
) : BaseMvpPresenter<PaywallView>() {

    /**
     * Shared by every loadProducts call, so a retry or a reattached view does not log the shown
     * event a second time.
     */
    private val analyticsReported = AtomicBoolean(false)

    override fun attachView(view: PaywallView) {
        super.attachView(view)

        // Skip is offered only when config allows it and the paywall came from onboarding. Back
        // (below) uses the opposite launch-source test.
        view.setSkipButtonEnabled(appConfigUseCase.canSkipPaywallOnOnboarding() && launchSource == PaywallActivity.PaywallLaunchSource.Onboarding)
        view.setupProductsLayout(appConfigUseCase.useGridLayoutForProducts())
        view.setBackButtonEnabled(launchSource != PaywallActivity.PaywallLaunchSource.Onboarding)
        view.setPromoPhoto(paywallPhotoUseCase.getPhotoResource())

        // Reacts only to the first emission that allows access: it marks the paywall passed, then
        // routes once, because firstOrError ends the subscription after that value.
        checkAccessUseCase.observe()
                .map { it.accessAllowed }
                .filter { it }
                .firstOrError()
                .subscribe { _ ->
                    preferencePaywallPassed.set(true)
                    paywallRouter.routeToAppContent()
                }
                .disposeOnViewDetach()

        // Runs after super.attachView because loadProducts dereferences view!!.
        loadProducts()
    }

    /**
     * Builds a new offers stream and subscription. The analytics flag stops the shown event from
     * repeating.
     */
    fun onTryAgainWithBillingConnectionAction() {
        loadProducts()
    }

    /**
     * Has the same effect as the access-granted path: the passed flag is set before leaving for
     * app content.
     */
    fun skipPaywall() {
        preferencePaywallPassed.set(true)
        paywallRouter.routeToAppContent()
    }

    fun navigateBack() {
        paywallRouter.routeBack()
    }

    private fun loadProducts() {
        // share plus replay(1).refCount lets one upstream load feed both delaySubscription and
        // withLatestFrom, and replays the last list so withLatestFrom has a value to combine.
        val productsObservable = productsUseCase.loadOffers(PurchaseScreen.ONBOARDING_PAYWALL)
                .share()
                .replay(1)
                .refCount()

        // Selections are not listened to until offers emit, so every index that is combined has an
        // offers list beside it.
        val buttonStateObservable = view!!.getSelectedProductIndexObservable()
                .delaySubscription(productsObservable)
                .withLatestFrom(productsObservable, { productIndex, offers ->
                    // paywall analytics is reported only once per presenter instance
                    if (analyticsReported.compareAndSet(false, true)) {
                        // Trial length comes from the first offer with a trial. It is 0 when no
                        // offer has one.
                        val trialDaysNumber: Int = offers.firstOrNull { it.isTrialAvailable }?.let {
                            dateUtil.getDaysInPeriod(it.skuDetails.freeTrialPeriod)
                        } ?: 0

                        val onboardingLaunch = launchSource == PaywallActivity.PaywallLaunchSource.Onboarding
                        if (onboardingLaunch) {
                            analytics.logEvent(AppEvent.Onboarding.OnboardingPaywallShown(trialDaysNumber))
                        } else {
                            // Inside this branch the launch source is never Onboarding, so this
                            // always resolves to IN_APP_PAYWALL.
                            val purchaseScreen =
                                    if (launchSource == PaywallActivity.PaywallLaunchSource.Onboarding)
                                        PurchaseScreen.ONBOARDING_PAYWALL else PurchaseScreen.IN_APP_PAYWALL
                            // Holds the first-visit timestamp formatted with FORMAT_DATE_FULL, not
                            // a difference between two dates.
                            val dateDiff =
                                    dateUtil.formatDayMonth(preferenceFirstVisit.get(), DateFormat.FORMAT_DATE_FULL)
                            analytics.logEvent(AppEvent.Paywall.PaywallAppeared(dateDiff, purchaseScreen))
                        }
                    }

                    // Each selected index produces a complete model from the current offers.
                    productViewModelFactory.createViewModel(offers, productIndex)
                })

        // startWith shows loading before offers arrive. onErrorReturn turns a failed load into an
        // error model and completes the stream, so the view stays on it until a retry reloads.
        buttonStateObservable
                .startWith(productViewModelFactory.createLoadingViewModel())
                .onErrorReturn { exception -> productViewModelFactory.createErrorViewModel(exception) }
                .subscribe({ model -> ifViewAttached { update(model) } }, { e -> Timber.e(e) })
                .disposeOnViewDetach()
    }

    fun onStartWithProductAction() {
        ifViewAttached {
            // Zip pairs the next selected index with a new offers load. An index outside the list
            // throws in the BiFunction and lands in the error callback, which shows the billing
            // connection message.
            Observable.zip<Int, List<Offer>, Offer>(getSelectedProductIndexObservable(), productsUseCase.loadOffers(PurchaseScreen.ONBOARDING_PAYWALL),
                    BiFunction { index, offers -> offers[index] })
                    .subscribe({ offer ->
                        val skuDetails = offer.skuDetails
                        val configuredProduct = offer.configuredProduct
                        // The billing flow starts before the event is built, so the logging does
                        // not delay the purchase.
                        startPurchaseFlow(offer.skuDetails)
                        val purchaseScreen = if (launchSource == PaywallActivity.PaywallLaunchSource.Onboarding)
                            PurchaseScreen.ONBOARDING_PAYWALL else PurchaseScreen.IN_APP_PAYWALL

                        // Only the trial flag picks the event type. Both branches pass the same
                        // price, SKU, screen and effective-price fields.
                        val event = if (configuredProduct.hasTrial()) {
                            AppEvent.Purchase.InitiatedCheckoutHasTrial(
                                    configuredProduct.priceUsd, skuDetails.sku,
                                    purchaseScreen.readableName, purchaseScreen.id,
                                    effectivePriceCalculator.calculateEffectivePrice(configuredProduct.priceUsd, configuredProduct.hasTrial()),
                                    "Nobody-knows-what-to-put-here. Maybe you?"
                            )
                        } else {
                            AppEvent.Purchase.InitiatedCheckoutNoTrial(
                                    configuredProduct.priceUsd, skuDetails.sku,
                                    purchaseScreen.readableName, purchaseScreen.id,
                                    effectivePriceCalculator.calculateEffectivePrice(configuredProduct.priceUsd, configuredProduct.hasTrial()),
                                    "Nobody-knows-what-to-put-here. Maybe you?"
                            )
                        }
                        analytics.logEvent(event)

                    }, { showPurchaseFlowError(productViewModelFactory.createBillingConnectionErrorMessage()) })
                    .disposeOnViewDetach()
        }
    }
}
