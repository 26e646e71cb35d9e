/*
 * Typed holder for the fragment_my_feeds layout exposing a feeds RecyclerView and the FrameLayout
 * rootLayout; inflate builds it through DataBindingUtil with no parent view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;

public abstract class FragmentMyFeedsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedsRecyclerView;

  /**
   * The subclass supplies this from slot 0 of its binding array, so rootLayout is the layout root
   * itself.
   */
  @NonNull
  public final FrameLayout rootLayout;

  protected FragmentMyFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedsRecyclerView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedsRecyclerView = feedsRecyclerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentMyFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMyFeedsBinding>inflateInternal(inflater, R.layout.fragment_my_feeds, null, false, DataBindingUtil.getDefaultComponent());
  }
}
