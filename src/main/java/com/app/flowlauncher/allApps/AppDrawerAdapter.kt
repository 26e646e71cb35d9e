/*
 * Inflates one binding layout per row kind and sends every tap to callbacks given by its owner.
 * The row list is the caller's own mutable list, which setData clears and refills in place. The
 * category list and the icon setting are plain fields that are read only when a row binds. Chip
 * taps write to the file-level selected-category state, and the chips' checked marks are rebuilt
 * from that state each time the chip row binds.
 */
package com.app.flowlauncher.allApps

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBinding
import com.app.flowlauncher.databinding.AppsCategoriesChipsBinding
import com.app.flowlauncher.databinding.HeaderTextLayoutBinding
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBinding
import com.app.flowlauncher.homeScreen.bindApp
import com.google.android.material.chip.Chip

/** The drawer's rows: header (with settings), search bar, category chips, then the apps. */
class AppDrawerAdapter(
    private val items: MutableList<AllAppsSealedModel>,
    categoriesList: List<AppCategoryModel>,
    hideIcons: Boolean,
    private val launchApp: (AllAppsSealedModel.AppInfoModel) -> Unit,
    private val openDialog: (appName: String, packageName: String) -> Unit,
    private val redirectToSettings: () -> Unit,
    private val openSearch: () -> Unit,
    private val updateCategories: () -> Unit,
    private val triggerHaptics: () -> Unit
) : RecyclerView.Adapter<AppDrawerAdapter.ViewHolder>() {

    /**
     * Assign this through updateCategoriesData so that the chip row is redrawn. Setting it
     * directly changes nothing on screen until that row next binds.
     */
    var categories: List<AppCategoryModel> = categoriesList
    /**
     * Read at each app row's bind, so rows already on screen keep their old icon setting until
     * they rebind.
     */
    var hideAppIcons: Boolean = hideIcons

    /**
     * One holder type serves every row. onBindViewHolder tells rows apart by the class of their
     * binding.
     */
    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<AllAppsSealedModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun updateCategoriesData(categoriesList: List<AppCategoryModel>) {
        categories = categoriesList
        // Categories is a single object, so this finds the first chip row. A list without one
        // gives -1, and then nothing is notified.
        val position = items.indexOf(AllAppsSealedModel.Categories)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount() = items.size

    /**
     * The exhaustive when over the sealed rows keeps every row kind mapped. The returned code
     * picks the layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        AllAppsSealedModel.Header -> HEADER
        AllAppsSealedModel.Search -> SEARCH
        AllAppsSealedModel.Categories -> CATEGORIES
        is AllAppsSealedModel.AppInfoModel -> APP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                // APP and any unknown code both fall through to the app-row layout.
                HEADER -> HeaderTextLayoutBinding.inflate(inflater, parent, false)
                SEARCH -> AllAppsSearchBarLayoutBinding.inflate(inflater, parent, false)
                CATEGORIES -> AppsCategoriesChipsBinding.inflate(inflater, parent, false)
                else -> LayoutFavsRecyclerItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header and search rows carry no data. Their click listeners are simply set again on
        // each bind.
        when (val binding = holder.binding) {
            is HeaderTextLayoutBinding -> binding.settingsBtn.setOnClickListener { redirectToSettings() }
            is AllAppsSearchBarLayoutBinding -> binding.searchBar.setOnClickListener { openSearch() }
            is AppsCategoriesChipsBinding -> bindCategories(binding)
            is LayoutFavsRecyclerItemBinding -> {
                // The cast holds because only AppInfoModel rows map to APP and therefore get this
                // binding.
                val app = items[position] as AllAppsSealedModel.AppInfoModel
                binding.bindApp(app.applicationInfoPackageName, app.labelName, hideAppIcons)
                binding.root.setOnClickListener { launchApp(app) }
                binding.root.setOnLongClickListener {
                    // A null label or package reaches the dialog as an empty string. Returning
                    // true consumes the long press, so no click follows it.
                    openDialog(app.labelName ?: "", app.applicationInfoPackageName ?: "")
                    true
                }
            }
        }
    }

    private fun bindCategories(binding: AppsCategoriesChipsBinding) {
        // Clearing first stops chips from piling up when a recycled chip row binds again.
        binding.chipGroup.removeAllViews()
        categories.forEachIndexed { index, category ->
            binding.chipGroup.addView(Chip(binding.root.context).apply {
                text = category.name
                isCheckable = true
                // The check is matched by name, so categories that share a name would all show as
                // checked.
                isChecked = category.name == getSelectedCategory()
                if (category.icon != -1) setChipIconResource(category.icon)
                // A tap stores the chip's name and its index within categories (not within items)
                // as the shared selection. It then fires haptics and leaves reloading the list to
                // the owner's updateCategories.
                setOnClickListener {
                    setSelectedCategory(category.name)
                    setSelectedItem(index)
                    triggerHaptics()
                    updateCategories()
                }
            })
        }
    }

    /**
     * The view-type codes shared by getItemViewType and onCreateViewHolder.
     */
    private companion object {
        const val HEADER = 0
        const val SEARCH = 1
        const val CATEGORIES = 2
        const val APP = 3
    }
}
