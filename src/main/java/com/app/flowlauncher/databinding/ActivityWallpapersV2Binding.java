/*
 * Wraps the activity_wallpapers_v2 layout as a view binding with four required children: a custom
 * ImageView, a cyclic ProgressBar and two RecyclerViews. inflate builds the tree without a parent
 * and delegates to bind. bind looks each child up by id in a fixed order, then either returns a
 * binding holding all four or throws naming the first one not found. getRoot returns the
 * LinearLayout root.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityWallpapersV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final RecyclerView wallCategoriesRecycler;

  @NonNull
  public final RecyclerView wallpapersRecycler;

  private ActivityWallpapersV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView customImage, @NonNull ProgressBar progressBarCyclic,
      @NonNull RecyclerView wallCategoriesRecycler, @NonNull RecyclerView wallpapersRecycler) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.progressBarCyclic = progressBarCyclic;
    this.wallCategoriesRecycler = wallCategoriesRecycler;
    this.wallpapersRecycler = wallpapersRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpapersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_wallpapers_v2, null, false));
  }

  @NonNull
  public static ActivityWallpapersV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.custom_image;
      ImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.wall_categories_recycler;
      RecyclerView wallCategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wallCategoriesRecycler == null) {
        break missingId;
      }

      id = R.id.wallpapers_recycler;
      RecyclerView wallpapersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWallpapersV2Binding((LinearLayout) rootView, customImage,
          progressBarCyclic, wallCategoriesRecycler, wallpapersRecycler);
    }
    // For example, if wall_categories_recycler is absent, the first two lookups pass, id holds
    // that view's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
