/*
 * Binds wallpaper thumbnails offset by one: position 0 is the black row, and position p shows
 * wallpapers[p − 1]. A tap reports the file path and whether the wallpaper is free. The current
 * tag marks the row whose path equals backgroundImageFile.
 */
package com.app.flowlauncher.wallpaper

import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.flowlauncher.databinding.WallLayoutItemBinding
import java.io.File

/** The plain black wallpaper (an empty image file) comes first, then the wallpapers. */
class WallpaperRecyclerAdapter(
    private var wallpapers: MutableList<Pair<WallpaperModel, File>>,
    private var backgroundImageFile: String,
    private val onClick: (imageFile: String, isFreeWall: Boolean) -> Unit
) : RecyclerView.Adapter<WallpaperRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: WallLayoutItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setWallpaperData(wallpapers: List<Pair<WallpaperModel, File>>) {
        /**
         * Takes a mutable copy and sends no notify call.
         */
        this.wallpapers = wallpapers.toMutableList()
    }

    fun setBackgroundImageFile(backgroundImageFile: String) {
        this.backgroundImageFile = backgroundImageFile
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(WallLayoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * One extra item for the black row, so an empty list still has one item.
     */
    override fun getItemCount() = wallpapers.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 asks for index −1, which getOrNull turns into null. That null selects the
        // black row, counts it as free and so hides the pro tag.
        val wallpaper = wallpapers.getOrNull(position - 1)
        val imageFile = wallpaper?.second?.absolutePath ?: ""
        val isFree = wallpaper?.first?.isFree ?: true
        with(holder.binding) {
            if (wallpaper == null) {
                wallImage.setImageDrawable(null)
                wallImage.setBackgroundColor(Color.BLACK)
            } else {
                // Each bind decodes the whole file on the calling thread, and use closes the
                // stream.
                wallImage.setImageBitmap(wallpaper.second.inputStream().use { BitmapFactory.decodeStream(it) })
            }
            currentTag.visibility = if (imageFile == backgroundImageFile) View.VISIBLE else View.GONE
            proTag.visibility = if (isFree) View.GONE else View.VISIBLE
            root.setOnClickListener { onClick(imageFile, isFree) }
        }
    }
}
