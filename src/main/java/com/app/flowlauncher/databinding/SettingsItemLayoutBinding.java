/*
 * View binding for one settings row. It confirms that five required child views exist under a row
 * root and keeps typed references to them. inflate inflates R.layout.settings_item_layout without
 * attaching it, adds the result to parent only when attachToParent is true, and then calls bind.
 * bind looks up circle_bg, desc_tv, ic_right_icon, icon and title_tv in that order. At the first
 * id that is missing, it throws a NullPointerException carrying that id's resource name, so no
 * partially filled binding is ever returned.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;

public final class SettingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleBg;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView icRightIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleTv;

  private SettingsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleBg, @NonNull TextView descTv, @NonNull ImageView icRightIcon,
      @NonNull ImageView icon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.circleBg = circleBg;
    this.descTv = descTv;
    this.icRightIcon = icRightIcon;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the explicit addView below. If
    // attachToParent is true but parent is null, addView fails.
    View root = inflater.inflate(R.layout.settings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it is the id that was not found. For
    // example, if circle_bg, desc_tv and ic_right_icon exist but icon does not, the message names
    // R.id.icon, and title_tv is never looked up.
    missingId: {
      id = R.id.circle_bg;
      ImageView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ic_right_icon;
      ImageView icRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (icRightIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new SettingsItemLayoutBinding((ConstraintLayout) rootView, circleBg, descTv,
          icRightIcon, icon, titleTv);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
