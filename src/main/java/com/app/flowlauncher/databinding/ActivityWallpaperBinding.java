/*
 * Typed holder for the activity_wallpaper layout's header text, cyclic progress bar and wallpapers
 * RecyclerView. Subclasses supply the views through the constructor, and inflate obtains the
 * concrete binding from DataBindingUtil with no parent view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

public abstract class ActivityWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBold header;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final RecyclerView wallpapersRecycler;

  protected ActivityWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBold header, ProgressBar progressBarCyclic, RecyclerView wallpapersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBarCyclic = progressBarCyclic;
    this.wallpapersRecycler = wallpapersRecycler;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ parameters from XML are not
    // applied until the caller adds it to a parent.
    return ViewDataBinding.<ActivityWallpaperBinding>inflateInternal(inflater, R.layout.activity_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
  }
}
