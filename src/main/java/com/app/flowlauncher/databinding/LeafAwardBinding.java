/*
 * Wraps a layout whose root is itself an ImageView, so bind is a single cast and getRoot hands
 * back that image.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeafAwardBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LeafAwardBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeafAwardBinding bind(@NonNull View rootView) {
    // A root of any other view type makes this cast throw ClassCastException.
    return new LeafAwardBinding((ImageView) rootView);
  }
}
