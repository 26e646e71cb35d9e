/*
 * Binds AppInfoModel items to icon-and-label rows through the bindApp extension. A tap calls
 * onAppClick. A long press calls appInfoDialogListener with the label and package name and
 * consumes the press. isSelected sets each row's activated state and is false unless a check is
 * given. setData copies the list and redraws every row, while setHideAppIcons only stores the
 * flag, so rows change at their next bind.
 */
package com.app.flowlauncher.homeScreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.AppInfoModel
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBinding

/** App rows (icon and label): the home favourites, and the search and favourites pickers' lists. */
class HomeScreenAppsAdapter(
    private var favsList: MutableList<AppInfoModel>,
    private var hideAppIcons: Boolean,
    private val onAppClick: (AppInfoModel) -> Unit,
    private val appInfoDialogListener: (appName: String, packageName: String) -> Unit,
    private val isSelected: (AppInfoModel) -> Boolean = { false }
) : RecyclerView.Adapter<HomeScreenAppsAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutFavsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getFavsList(): List<AppInfoModel> = favsList

    fun setHideAppIcons(hideAppIcons: Boolean) {
        this.hideAppIcons = hideAppIcons
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(apps: List<AppInfoModel>) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        favsList = apps.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutFavsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = favsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val app = favsList[position]
        holder.binding.bindApp(app.applicationInfoPackageName, app.labelName, hideAppIcons)
        holder.binding.root.isActivated = isSelected(app)
        holder.binding.root.setOnClickListener { onAppClick(app) }
        holder.binding.root.setOnLongClickListener {
            appInfoDialogListener(app.labelName, app.applicationInfoPackageName)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}

fun LayoutFavsRecyclerItemBinding.bindApp(packageName: String?, label: String?, hideIcon: Boolean) {
    appName.text = label
    appIcon.visibility = if (hideIcon) View.GONE else View.VISIBLE
    // With icons hidden the image is cleared too, so a recycled row keeps no previous icon.
    appIcon.setImageDrawable(if (hideIcon) null else iconOf(root.context, packageName))
}

/**
 * Any failure, such as a null package name hitting !! or an app that is not installed, gives no
 * icon instead of a crash.
 */
private fun iconOf(context: Context, packageName: String?): Drawable? = try {
    context.packageManager.getApplicationIcon(packageName!!)
} catch (e: Exception) {
    null
}
