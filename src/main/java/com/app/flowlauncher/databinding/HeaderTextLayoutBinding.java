/*
 * Exposes the settings button of the header text layout as a typed field, set once by a subclass
 * constructor. inflate lets the caller choose a parent and whether to attach, and the library
 * builds the matching concrete binding.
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
import com.app.flowlauncher.TextViewMedium;

public abstract class HeaderTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium settingsBtn;

  protected HeaderTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium settingsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsBtn = settingsBtn;
  }

  @NonNull
  public static HeaderTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view and the view is not added to it.
    return ViewDataBinding.<HeaderTextLayoutBinding>inflateInternal(inflater, R.layout.header_text_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
