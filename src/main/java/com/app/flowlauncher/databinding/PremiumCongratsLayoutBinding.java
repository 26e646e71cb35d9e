/*
 * Binds the premium congratulations layout through plain view binding: inflate builds the tree
 * with no parent, and bind checks for the rate-us child before wrapping the FrameLayout root. A
 * missing child is reported as an exception naming the absent id, never as a null field.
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

public final class PremiumCongratsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewMedium rateUs;

  private PremiumCongratsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewMedium rateUs) {
    this.rootView = rootView;
    this.rateUs = rateUs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumCongratsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.premium_congrats_layout, null, false));
  }

  @NonNull
  public static PremiumCongratsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path, with id still holding
    // the resource id that was searched.
    missingId: {
      id = R.id.rate_us;
      TextViewMedium rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      // Reached only when the child was found; the root must also be a FrameLayout or this cast
      // throws.
      return new PremiumCongratsLayoutBinding((FrameLayout) rootView, rateUs);
    }
    // Turns the numeric id into its resource name so the message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
