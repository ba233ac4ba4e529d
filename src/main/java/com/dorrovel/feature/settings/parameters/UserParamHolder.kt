/*
 * Holds one settings row. bind writes a row model's title and value into the row's two text views,
 * and makes a tap anywhere on the row call the given callback.
 */
package com.dorrovel.feature.settings.parameters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrovel.R

class UserParamHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val textParamTitle: TextView = view.findViewById(R.id.textParamTitle)
    private val textParamValue: TextView = view.findViewById(R.id.textParamValue)

    fun bind(viewModel: UserParameterViewModel, onClick: () -> Unit) {
        textParamTitle.text = viewModel.title
        textParamValue.text = viewModel.value
        itemView.setOnClickListener { onClick() }
    }

}
