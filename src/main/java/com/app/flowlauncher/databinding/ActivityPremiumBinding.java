/*
 * Exposes the premium layout's two TextViewMedium views and the binding of its included promo
 * entry layout, and inflates R.layout.activity_premium through inflateInternal with the default
 * component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium continueBtn;

  @NonNull
  public final TextViewMedium followMeText;

  /**
   * A nested binding rather than a view, so the promo entry's own views are reached through it.
   */
  @NonNull
  public final PromoEntryDialogBinding promoEntry;

  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium continueBtn, TextViewMedium followMeText, PromoEntryDialogBinding promoEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.followMeText = followMeText;
    this.promoEntry = promoEntry;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, DataBindingUtil.getDefaultComponent());
  }
}
