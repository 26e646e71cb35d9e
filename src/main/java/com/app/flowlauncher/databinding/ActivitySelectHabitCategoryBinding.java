/*
 * Wraps an inflated activity_select_habit_category layout as a view binding. inflate builds the
 * view tree, and bind looks up the one required RecyclerView under the root, throwing if it is
 * absent. getRoot hands the FrameLayout root back to the caller.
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

public final class ActivitySelectHabitCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  private ActivitySelectHabitCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHabitCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the root's layout_ attributes
    // unresolved until the caller attaches the returned root.
    return bind(inflater.inflate(R.layout.activity_select_habit_category, null, false));
  }

  @NonNull
  public static ActivitySelectHabitCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      return new ActivitySelectHabitCategoryBinding((FrameLayout) rootView, categoryRecyclerView);
    }
    // id still holds the lookup that failed, so getResourceName names that view, e.g. ending in
    // id/category_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
