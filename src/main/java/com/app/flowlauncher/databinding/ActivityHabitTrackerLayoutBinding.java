/*
 * View binding for the habit tracker layout, keeping its FrameLayout root and play ImageView.
 * inflate builds the view tree without a parent and hands it to bind, which finds the image by id
 * or throws, naming the missing resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityHabitTrackerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playButton;

  private ActivityHabitTrackerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must be added to a container by the caller.
    return bind(inflater.inflate(R.layout.activity_habit_tracker_layout, null, false));
  }

  @NonNull
  public static ActivityHabitTrackerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the shared throw below, with id still set.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new ActivityHabitTrackerLayoutBinding((FrameLayout) rootView, playButton);
    }
    // Looks up the resource name for the missing id to build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
