/*
 * Shows a list of parameter row models, each using the one item layout passed in. Assigning
 * viewModels redraws every row. A tap on a row emits that row's type on clickItemObservable.
 */
package com.dorrovel.feature.settings.parameters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.feature.onboarding.user_params.UserParamType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UserParametersAdapter(
    private val itemLayoutResourceId: Int
) : RecyclerView.Adapter<UserParamHolder>() {

    /**
     * A PublishSubject is hot: a subscriber only gets clicks made after it subscribes, never
     * earlier ones.
     */
    private val clickItemSubject = PublishSubject.create<UserParamType>()
    val clickItemObservable: Observable<UserParamType> = clickItemSubject

    var viewModels: List<UserParameterViewModel> = listOf()
        set(value) {
            field = value
            // There is no diffing, so any assignment rebinds every row, even one with an equal
            // list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserParamHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(itemLayoutResourceId, parent, false)
        return UserParamHolder(view)
    }

    override fun getItemCount() = viewModels.size

    override fun onBindViewHolder(holder: UserParamHolder, position: Int) {
        val model = viewModels[position]
        holder.bind(model) {
            // Captures the model for this bind, so a recycled holder reports the type of the row
            // it shows now.
            clickItemSubject.onNext(model.type)
        }
    }

}
