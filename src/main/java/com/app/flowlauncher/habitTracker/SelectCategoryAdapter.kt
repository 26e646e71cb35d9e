/*
 * Shows one row per category, with the row's root used as a TextView holding the name. A tap
 * passes that name to onCategory. The list is fixed when the adapter is built.
 */
package com.app.flowlauncher.habitTracker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R

class SelectCategoryAdapter(
    private val habitCategories: List<String>,
    private val onCategory: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = habitCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.habit_category_item, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = habitCategories[position]
        (holder.itemView as TextView).text = category
        // The category is captured at each bind, so a recycled row reports the name it now shows.
        holder.itemView.setOnClickListener { onCategory(category) }
    }
}
