/*
 * Sends the sheet's buttons to whichever wallpaper activity hosts it. WallpaperActivityV2 gets
 * setWallpaper and downloadImage, and WallpaperActivity gets changeWallpaper. Both buttons close
 * the sheet after acting.
 */
package com.app.flowlauncher.wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Sets the chosen wallpaper or saves it to the gallery, through the host wallpaper screen. */
class WallpaperConfBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WallConfirmationBottomSheetBinding.inflate(inflater, container, false)
        val host = activity
        binding.setWallpaperBtn.setOnClickListener {
            // Under any other host, the button only closes the sheet.
            when (host) {
                is WallpaperActivityV2 -> host.setWallpaper()
                is WallpaperActivity -> host.changeWallpaper()
            }
            dismiss()
        }
        // The gallery button shows only under WallpaperActivityV2, the one host with a download
        // method.
        binding.saveGalleryBtn.visibility = if (host is WallpaperActivityV2) View.VISIBLE else View.GONE
        binding.saveGalleryBtn.setOnClickListener {
            (host as? WallpaperActivityV2)?.downloadImage()
            dismiss()
        }
        return binding.root
    }
}
