/*
 * View binding for the habit tracker home layout: it wraps a FrameLayout root and looks up the
 * habits RecyclerView inside it. inflate creates the layout and delegates to bind, where the only
 * lookup happens, and a missing view ends in an exception that names its resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class ActivityHabitTrackerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView habitsListRecyclerView;

  private ActivityHabitTrackerHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView habitsListRecyclerView) {
    this.rootView = rootView;
    this.habitsListRecyclerView = habitsListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitTrackerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied and the caller attaches
    // the root.
    return bind(inflater.inflate(R.layout.activity_habit_tracker_home_layout, null, false));
  }

  @NonNull
  public static ActivityHabitTrackerHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path that still knows
    // which id was missing.
    missingId: {
      id = R.id.habits_list_recycler_view;
      RecyclerView habitsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (habitsListRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding any other kind of view throws
      // ClassCastException.
      return new ActivityHabitTrackerHomeLayoutBinding((FrameLayout) rootView,
          habitsListRecyclerView);
    }
    // Turns the numeric id into its resource name for the message; the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
