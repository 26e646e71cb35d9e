/*
 * Wraps the apps_drawer_fragment layout as a view binding over a FrameLayout root with three
 * required children: a FastScroller, a RecyclerView and a plain scroller-line View. bind resolves
 * them by id in that order and throws naming the first one absent. inflate builds the tree with no
 * parent and then calls bind.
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
import com.app.flowlauncher.allApps.FastScroller;

public final class AppsDrawerFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View scrollerLine;

  private AppsDrawerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FastScroller fastScroller, @NonNull RecyclerView recyclerView,
      @NonNull View scrollerLine) {
    this.rootView = rootView;
    this.fastScroller = fastScroller;
    this.recyclerView = recyclerView;
    this.scrollerLine = scrollerLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.apps_drawer_fragment, null, false));
  }

  @NonNull
  public static AppsDrawerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the view that was sought,
    // and falls through to the error below.
    missingId: {
      id = R.id.fast_scroller;
      FastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroller_line;
      View scrollerLine = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLine == null) {
        break missingId;
      }

      return new AppsDrawerFragmentBinding((FrameLayout) rootView, fastScroller, recyclerView,
          scrollerLine);
    }
    // getResourceName gives the full name, such as one ending in id/recycler_view when that child
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
