/*
 * View contract: the presenter pushes setup and models, and reads product selection back.
 */
package com.dorrovel.feature.paywall

import com.android.billingclient.api.SkuDetails
import com.dorrovel.common.base.LifecycleMvpView
import io.reactivex.Observable

interface PaywallView : LifecycleMvpView {

    fun setPromoPhoto(imageRes: Int)
    
    fun setupProductsLayout(useGridLayout: Boolean)
    
    fun startPurchaseFlow(skuDetails: SkuDetails)

    fun setSkipButtonEnabled(enabled: Boolean)
    
    fun showPurchaseFlowError(error: String)
    
    fun setBackButtonEnabled(enabled: Boolean)
    
    fun update(paywallViewModel: PaywallViewModel)

    /**
     * The presenter subscribes to this stream both when loading products and when starting a
     * purchase, and uses its values as indexes into the offers list.
     */
    fun getSelectedProductIndexObservable(): Observable<Int>
}
