/*
 * View binding for the habit widgets layout, keeping its FrameLayout root and the next
 * TextViewMedium. inflate builds the tree without a parent and passes it to bind, which finds the
 * button by id or throws, naming the missing resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public final class ActivityHabitWidgetsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewMedium nextBtn;

  private ActivityHabitWidgetsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewMedium nextBtn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitWidgetsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, so the caller must attach the root and no parent layout params apply.
    return bind(inflater.inflate(R.layout.activity_habit_widgets_layout, null, false));
  }

  @NonNull
  public static ActivityHabitWidgetsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null lookup reaches the throw below with the failing id.
    missingId: {
      id = R.id.next_btn;
      TextViewMedium nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityHabitWidgetsLayoutBinding((FrameLayout) rootView, nextBtn);
    }
    // Converts the id to its resource name so the NullPointerException message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
