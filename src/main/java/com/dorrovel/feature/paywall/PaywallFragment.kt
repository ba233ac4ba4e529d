/*
 * Renders the paywall for PaywallPresenter: a product list, a purchase button, optional skip and
 * back buttons, and a promo photo. The presenter drives it through the view methods. Clicks on the
 * purchase button, skip, back and the adapter's retry go back as presenter calls, and product
 * clicks go back through the selected-index observable. setupProductsLayout sets a vertical list
 * first, and update later swaps in a grid when grid mode is on and products exist. Purchases run
 * through the injected Billing, and each update decrements a shared counting idling resource.
 */
package com.dorrovel.feature.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.idling.CountingIdlingResource
import com.android.billingclient.api.SkuDetails
import com.dorrovel.R
import com.dorrovel.common.base.BaseMvpFragment
import com.dorrovel.common.billing.Billing
import com.dorrovel.common.extensions.visibleOrNot
import com.dorrovel.common.ui.PaddingItemDecoration
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider

class PaywallFragment : BaseMvpFragment<PaywallView, PaywallPresenter>(), PaywallView {

    @Inject lateinit var billing: Billing
    @Inject lateinit var presenterProvider: Provider<PaywallPresenter>

    /**
     * Set by setupProductsLayout and read by update to decide whether to replace the list layout
     * with a grid.
     */
    private var useGridLayout = false

    private val productsAdapter = ProductsAdapter(onTryAgainClicked = {
        presenter.onTryAgainWithBillingConnectionAction()
    })

    override fun getSelectedProductIndexObservable(): Observable<Int> =
        productsAdapter.clickedIndexObservable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.paywall_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerProducts).apply {
            adapter = productsAdapter
        }

        requireView().findViewById<Button>(R.id.buttonStartTrial).setOnClickListener {
            presenter.onStartWithProductAction()
        }
    }

    override fun update(viewModel: PaywallViewModel) {
        productsAdapter.viewModels = viewModel.productViewModels
        requireView().findViewById<Button>(R.id.buttonStartTrial).isEnabled = viewModel.buttonPurchaseEnabled

        // The span count equals the product count, so three products lay out as three columns on
        // one row. The empty check matters because a grid needs a span count of at least one.
        if (viewModel.productViewModels.isNotEmpty() && useGridLayout) {
            requireView().findViewById<RecyclerView>(R.id.recyclerProducts).layoutManager =
                GridLayoutManager(requireContext(), viewModel.productViewModels.size)
        }

        requireView().findViewById<TextView>(R.id.textBillingComment).text = viewModel.billingTocText
        // Marks a page load on pageLoadedResource so Espresso tests can wait for data.
        decrementIdlingResource(pageLoadedResource)
    }

    override fun setPromoPhoto(photoResId: Int) {
        requireView().findViewById<ImageView>(R.id.imagePromoPhoto).setImageResource(photoResId)
    }

    override fun createPresenter(): PaywallPresenter = presenterProvider.get()

    override fun startPurchaseFlow(skuDetails: SkuDetails) {
        val activity = requireActivity()

        // The purchase subscription is disposed when the fragment detaches, and its result is not
        // handled here.
        disposeOnDetach(billing.purchaseItem(skuDetails, activity).subscribe())
    }

    override fun showPurchaseFlowError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun setSkipButtonEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(R.id.buttonSkip).visibleOrNot(enabled)

        // The listener is attached only when enabling, so hiding the button leaves any earlier
        // listener in place.
        if (enabled) {
            requireView().findViewById<TextView>(R.id.buttonSkip).setOnClickListener {
                presenter.skipPaywall()
            }
        }
    }

    override fun setupProductsLayout(useGrid: Boolean) {
        useGridLayout = useGrid

        productsAdapter.useGridItems = useGrid
        requireView().findViewById<RecyclerView>(R.id.recyclerProducts).apply {
            // Each call adds another padding decoration to the same RecyclerView.
            addItemDecoration(
                PaddingItemDecoration(resources.getDimensionPixelSize(R.dimen.paywall_cell_padding))
            )

            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun setBackButtonEnabled(enabled: Boolean) {
        requireView().findViewById<ImageButton>(R.id.buttonBack).visibleOrNot(enabled)

        if (enabled) {
            requireView().findViewById<ImageButton>(R.id.buttonBack).setOnClickListener {
                presenter.navigateBack()
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so tests can reach one instance shared by every fragment.
         */
        val pageLoadedResource = CountingIdlingResource("paywall-fragment-page-loaded")
    }
}
