/*
 * Shows wallpaper categories as plain TextView chips and reports a tapped one through onCategory.
 * The selection lives in top-level file variables, so every adapter instance shares it and it
 * survives a new adapter. setSelectedItem and setSelectedCategory change it from outside.
 */
package com.app.flowlauncher.wallpaper

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.R

private var selectedItem = 0
/**
 * The highlight is decided by this name. selectedItem only picks which rows to redraw.
 */
private var selectedCategory = "All"

fun setSelectedItem(position: Int) {
    selectedItem = position
}

fun setSelectedCategory(category: String) {
    selectedCategory = category
}

/** Category chips; the selection outlives the adapter so it is reset where the screen ends. */
class WallCategoriesAdapter(
    private var categories: MutableList<String>,
    private val onCategory: (String) -> Unit
) : RecyclerView.Adapter<WallCategoriesAdapter.ViewHolder>() {

    class ViewHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    /**
     * Swaps the list without any notify call.
     */
    fun setCategories(categories: MutableList<String>) {
        this.categories = categories
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // One dimension serves as the padding on all four sides and as the end margin between
        // chips.
        val padding = parent.resources.getDimensionPixelSize(R.dimen.wall_chip_padding)
        return ViewHolder(TextView(parent.context).apply {
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginEnd = padding }
        })
    }

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.chip.text = category
        val selected = category == selectedCategory
        val context = holder.chip.context
        holder.chip.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.accent else R.color.surface))
        holder.chip.setTextColor(ContextCompat.getColor(context, if (selected) R.color.background else R.color.text))
        holder.chip.setOnClickListener {
            // The old position is refreshed before the selection moves and the new one after, and
            // both rebinds read the new selectedCategory. For example, tapping position 2 while 0
            // is selected redraws 0 as plain and 2 as highlighted.
            notifyItemChanged(selectedItem)
            setSelectedItem(holder.bindingAdapterPosition)
            setSelectedCategory(category)
            notifyItemChanged(selectedItem)
            onCategory(category)
        }
    }
}
