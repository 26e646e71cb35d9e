/*
 * Typed holder for the apps_categories_chips layout that exposes its Material ChipGroup. inflate
 * forwards the caller's parent and attach flag to DataBindingUtil, which returns the concrete
 * binding for that layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.google.android.material.chip.ChipGroup;

public abstract class AppsCategoriesChipsBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  protected AppsCategoriesChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup) {
    // Passes the observed-field count up before storing the chip group; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  @NonNull
  public static AppsCategoriesChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AppsCategoriesChipsBinding>inflateInternal(inflater, R.layout.apps_categories_chips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
