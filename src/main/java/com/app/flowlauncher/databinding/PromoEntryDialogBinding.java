/*
 * Holds the ConstraintLayout, the get-now text view and the root FrameLayout of the promo entry
 * dialog layout, each set once by a subclass constructor. inflate always uses no parent and no
 * attachment, returning the library's concrete binding for that layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class PromoEntryDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewMedium getNowButton;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * rootLayout receives slot 0 from the subclass, so it is the same view object the base class
   * holds as its root.
   */
  protected PromoEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextViewMedium getNowButton, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.getNowButton = getNowButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PromoEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PromoEntryDialogBinding>inflateInternal(inflater, R.layout.promo_entry_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
