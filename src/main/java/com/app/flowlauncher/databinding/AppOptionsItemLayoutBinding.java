/*
 * View binding for a single option row. It confirms that four required child views exist under a
 * row root and keeps typed references to them. inflate inflates R.layout.app_options_item_layout
 * without attaching it, adds it to the parent only if asked, and then calls bind. bind looks up
 * each id in turn and stops at the first one that is missing, throwing a NullPointerException that
 * names that id's resource.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public final class AppOptionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final TextViewLight desc;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextViewMedium title;

  private AppOptionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIv, @NonNull TextViewLight desc, @NonNull ImageView iconIv,
      @NonNull TextViewMedium title) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.desc = desc;
    this.iconIv = iconIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps attaching to the
    // single addView call below. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.app_options_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppOptionsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that is missing. For
    // example, if circle_iv and desc are found but icon_iv is not, id equals R.id.icon_iv when
    // control leaves the block.
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewLight desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new AppOptionsItemLayoutBinding((ConstraintLayout) rootView, circleIv, desc, iconIv,
          title);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
