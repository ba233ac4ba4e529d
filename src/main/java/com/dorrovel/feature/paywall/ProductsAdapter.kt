/*
 * Renders the paywall's list of ProductViewModel rows as offers, a loading row or a billing error
 * with a retry button. Assigning viewModels or useGridItems rebinds every row. onCreateViewHolder
 * picks the layout from the view type and, for offers, from useGridItems. Product holders push the
 * tapped position into clickedIndexSubject, and the error holder forwards retries to the
 * constructor callback. The adapter never changes selection itself: highlighting comes from each
 * OfferItem's isSelected, so the caller must watch clickedIndexObservable and assign a new list.
 */
package com.dorrovel.feature.paywall

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrovel.R
import com.dorrovel.common.billing.BillingPeriod
import com.dorrovel.common.extensions.visibleOrNot
import com.dorrovel.feature.paywall.ProductViewModel.BillingError
import com.dorrovel.feature.paywall.ProductViewModel.Loading
import com.dorrovel.feature.paywall.ProductViewModel.OfferItem

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.math.BigDecimal

class ProductsAdapter(
    private val onTryAgainClicked: () -> Unit
) : RecyclerView.Adapter<ProductsAdapter.BaseHolder>() {
    /**
     * Seeded with 0, so a new subscriber gets position 0 before any tap and otherwise the last
     * tapped position. Tapping the same row twice emits the same index again.
     */
    private val clickedIndexSubject = BehaviorSubject.createDefault<Int>(0)
    /**
     * Exposed only as Observable so code outside the adapter can read clicks but cannot emit
     * indexes.
     */
    val clickedIndexObservable: Observable<Int> = clickedIndexSubject

    /**
     * notifyDataSetChanged has no diffing, so every visible row rebinds on each assignment,
     * including a list that differs only in which item is selected.
     */
    var viewModels = listOf<ProductViewModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only onCreateViewHolder reads this flag, so it decides the layout of product holders created
     * after the change.
     */
    var useGridItems = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Both product layouts share TYPE_PRODUCT and differ only by useGridItems. attachToRoot is
     * false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PRODUCT -> {
                if (useGridItems) {
                    val view = inflater.inflate(R.layout.paywall_item_square, parent, false)
                    ProductHolderGrid(view) { clickedIndexSubject.onNext(it) }
                } else {
                    val view = inflater.inflate(R.layout.paywall_product_item, parent, false)
                    ProductHolderList(view) { clickedIndexSubject.onNext(it) }
                }
            }

            TYPE_LOADING -> {
                val view = inflater.inflate(R.layout.paywall_item_loading, parent, false)
                LoadingHolder(view)
            }

            TYPE_ERROR -> {
                val view = inflater.inflate(R.layout.paywall_item_error, parent, false)
                ErrorHolder(view) { onTryAgainClicked.invoke() }
            }

            else -> throw RuntimeException("Unexpected view type $viewType")
        }
    }

    override fun getItemCount() = viewModels.size

    /**
     * This when has no else, so ProductViewModel must be sealed with exactly these three subtypes.
     * Adding a subtype fails to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewModels[position]) {
            is OfferItem -> TYPE_PRODUCT
            is BillingError -> TYPE_ERROR
            is Loading -> TYPE_LOADING
        }
    }

    /**
     * The casts rely on getItemViewType having routed each model type to the matching holder.
     * Loading rows have nothing to bind.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when (val viewModel = viewModels[position]) {
            is BillingError -> (holder as ErrorHolder).bind(viewModel)
            is OfferItem -> (holder as ProductHolder).bind(viewModel, position)
            is Loading -> {}
        }
    }

    open class BaseHolder(view: View) : RecyclerView.ViewHolder(view)

    open class ProductHolder(
        view: View,
        private val onClick: (Int) -> Unit
    ) : BaseHolder(view) {

        /**
         * The listener captures the index at bind time. Every list change rebinds all rows, so the
         * captured index matches the current position. Subclasses call this first and then fill in
         * their views.
         */
        open fun bind(viewModel: OfferItem, index: Int) {
            itemView.setOnClickListener { onClick(index) }
        }

        /**
         * Selected and unselected rows use different stroke drawables, which the callers tint. The
         * !! throws if a resource cannot be loaded.
         */
        protected fun getItemBackground(isSelected: Boolean): Drawable {
            return if (isSelected) {
                ContextCompat.getDrawable(itemView.context, R.drawable.stroke_w4_r8)!!
            } else {
                ContextCompat.getDrawable(itemView.context, R.drawable.stroke_w2_r8)!!
            }
        }
    }

    class ProductHolderGrid(
        view: View,
        onClick: (Int) -> Unit
    ) : ProductHolder(view, onClick) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val textDiscount: TextView = view.findViewById(R.id.textDiscount)
        private val textProductTitle: TextView = view.findViewById(R.id.textProductTitle)
        private val textProductPrice: TextView = view.findViewById(R.id.textProductPrice)
        private val textProductDescription: TextView = view.findViewById(R.id.textProductDescription)
        private val layoutProductDetails: ViewGroup = view.findViewById(R.id.layoutProductDetails)

        override fun bind(viewModel: OfferItem, index: Int) {
            super.bind(viewModel, index)
            val context = itemView.context

            val offer = viewModel.offer
            val discount = offer.configuredOffer.discount
            val configuredProduct = offer.configuredProduct

            // INVISIBLE rather than GONE keeps the badge's space, so cards with and without a
            // discount keep the same layout.
            if (discount != null) {
                textDiscount.visibility = View.VISIBLE
                textDiscount.text = context.getString(
                    R.string.paywall_template_sale,
                    discount
                )
            } else {
                textDiscount.visibility = View.INVISIBLE
            }

            // A selected card uses the accent for its border, badge and text. An unselected card
            // gets a light gray border and badge with white text.
            val mainColor =
                if (viewModel.isSelected) ContextCompat.getColor(context, R.color.colorAccent) else ContextCompat.getColor(context, R.color.lightGray)

            val textColor =
                if (viewModel.isSelected) ContextCompat.getColor(context, R.color.colorAccent) else ContextCompat.getColor(context, R.color.white)

            textDiscount.backgroundTintList = ColorStateList.valueOf(mainColor)

            val itemBackground = getItemBackground(viewModel.isSelected)
            // SRC_ATOP replaces the drawable's colour with mainColor but keeps its alpha, so only
            // the stroke shape is tinted.
            itemBackground.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
            layoutProductDetails.background = itemBackground
            textProductTitle.setTextColor(textColor)
            textProductPrice.setTextColor(textColor)

            textProductTitle.text = when (configuredProduct.billingPeriod) {
                BillingPeriod.Month -> context.getString(R.string.paywall_title_plan_monthly)
                BillingPeriod.HalfYear -> context.getString(R.string.paywall_title_plan_half_year)
                BillingPeriod.Year -> context.getString(R.string.paywall_title_plan_yearly)
            }

            // Yearly plans show the price per month
            val price = if (configuredProduct.billingPeriod == BillingPeriod.Year) {
                // Dividing to two decimals with ROUND_CEILING rounds the monthly figure up. For
                // example, 50 / 12 = 4.1666… shows as 4.17, and 60 / 12 shows as 5.00.
                BigDecimal(configuredProduct.priceUsd)
                    .divide(BigDecimal(12), 2, BigDecimal.ROUND_CEILING)
                    .toDouble()
            } else {
                configuredProduct.priceUsd
            }
            textProductPrice.text = context.getString(R.string.paywall_template_price_usd, price)

            if (configuredProduct.billingPeriod == BillingPeriod.Year) {
                textProductDescription.text = context.getString(R.string.paywall_description_per_month)
                textProductDescription.setTextColor(ContextCompat.getColor(context, R.color.white_opacity_70))
            } else {
                textProductDescription.text = context.getString(R.string.paywall_description_after_7_days_trial)
                textProductDescription.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // The description is hidden only for monthly or half-year plans without a trial.
            // Yearly plans always show the per-month note.
            if (configuredProduct.billingPeriod != BillingPeriod.Year && !offer.isTrialAvailable) {
                textProductDescription.visibility = View.INVISIBLE
            }
        }
    }

    class ProductHolderList(
        view: View,
        onClick: (Int) -> Unit
    ) : ProductHolder(view, onClick) {
        private val textProductTitle: TextView = view.findViewById(R.id.textProductTitle)
        private val textProductDescription: TextView = view.findViewById(R.id.textProductDescription)
        private val imageItemSelected: ImageView = view.findViewById(R.id.imageTick)

        override fun bind(viewModel: OfferItem, index: Int) {
            super.bind(viewModel, index)
            val context = itemView.context

            // With a trial available, the title advertises the free trial and the billing period
            // is not shown.
            val isTrialAvailable = viewModel.offer.isTrialAvailable
            textProductTitle.text = if (isTrialAvailable) {
                context.getString(R.string.paywall_title_7_days_free)
            } else {
                when (viewModel.offer.configuredProduct.billingPeriod) {
                    BillingPeriod.Month -> context.getString(R.string.paywall_title_product_1_month)
                    BillingPeriod.HalfYear -> context.getString(R.string.paywall_title_product_6_months)
                    BillingPeriod.Year -> context.getString(R.string.paywall_title_product_1_year)
                }
            }

            // The description text is built only for offers without a trial. It fills the template
            // with the plain price, not a per-month price, plus the period's duration string.
            textProductDescription.text = if (isTrialAvailable) {
                textProductDescription.visibility = View.GONE
                ""
            } else {
                val product = viewModel.offer.configuredProduct
                val duration = when (product.billingPeriod) {
                    BillingPeriod.Month -> context.getString(R.string.product_duration_1_month)
                    BillingPeriod.HalfYear -> context.getString(R.string.product_duration_6_month)
                    BillingPeriod.Year -> context.getString(R.string.product_duration_1_year)
                }
                context.getString(
                    R.string.paywall_product_template_description,
                    product.priceUsd,
                    duration
                )
            }
            imageItemSelected.visibleOrNot(viewModel.isSelected)

            val mainColor = if (viewModel.isSelected) {
                ContextCompat.getColor(context, R.color.colorAccent)
            } else {
                ContextCompat.getColor(context, R.color.lightGray)
            }

            // Unlike the grid card, which tints only the details block, the list row puts the
            // tinted stroke on the whole item view.
            val itemBackground = getItemBackground(viewModel.isSelected)
            itemBackground.setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
            itemView.background = itemBackground
        }
    }

    class LoadingHolder(view: View) : BaseHolder(view)

    class ErrorHolder(
        view: View,
        private val onTryAgainClicked: () -> Unit
    ) : BaseHolder(view) {
        /**
         * Error rows show the model's message and a retry button.
         */
        private val textMessage: TextView =
            view.findViewById(R.id.textMessage)
        private val buttonTryAgain: Button =
            view.findViewById(R.id.buttonTryAgain)

        fun bind(viewModel: BillingError) {
            textMessage.text = viewModel.message
            // The listener is set again on every bind. It calls the adapter's onTryAgainClicked
            // through the lambda passed in onCreateViewHolder.
            buttonTryAgain.setOnClickListener { onTryAgainClicked() }
        }
    }

    /**
     * The values only need to be distinct. Grid and list product rows share TYPE_PRODUCT.
     */
    companion object {
        private const val TYPE_PRODUCT = 0
        private const val TYPE_LOADING = 1
        private const val TYPE_ERROR = 2
    }
}
