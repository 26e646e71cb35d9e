/*
 * Typed holder for the fragment_home layout with eighteen fields. Three of them are themselves
 * bindings for included layouts, so nested views are reached through fields such as
 * calendarViewLayout. A subclass passes every view to the constructor in one positional list, and
 * inflate obtains that subclass from DataBindingUtil with no parent view.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium addFavoritesBtn;

  @NonNull
  public final ImageView appsCollectionIv;

  /**
   * Same binding type as screenTimeViewLayout: the one included layout appears twice, and each
   * copy has its own binding object.
   */
  @NonNull
  public final HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout;

  @NonNull
  public final TextViewMedium dateText;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group favoritesGroup;

  @NonNull
  public final RecyclerView favoritesRecycler;

  @NonNull
  public final Group focusFtuxGroup;

  @NonNull
  public final CardView ftuxCardView;

  @NonNull
  public final ImageView ftuxMarker;

  @NonNull
  public final TextViewMedium ftuxText;

  /**
   * Nested binding for an included layout; its views are reached through this object rather than
   * as direct fields here.
   */
  @NonNull
  public final PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout;

  @NonNull
  public final LottieAnimationView longClickAnim;

  @NonNull
  public final TextViewMedium mostUsedAppsDesc;

  @NonNull
  public final TextViewMedium mostUsedAppsHeader;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout;

  /**
   * TextClock formats and refreshes the current time by itself.
   */
  @NonNull
  public final TextClock timeText;

  @NonNull
  public final TextViewMedium updateBadge;

  /**
   * Parameters follow the fields in alphabetical order. Several share the type TextViewMedium, so
   * swapping two of those positions still compiles but wires the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium addFavoritesBtn, ImageView appsCollectionIv,
      HomeEventWellbeingWidgetRoundedOutlineBinding calendarViewLayout, TextViewMedium dateText,
      Group favoritesGroup, RecyclerView favoritesRecycler, Group focusFtuxGroup,
      CardView ftuxCardView, ImageView ftuxMarker, TextViewMedium ftuxText,
      PomodoroCallMessagesLayoutBinding homeScreenPomodoroCallMessagesLayout,
      LottieAnimationView longClickAnim, TextViewMedium mostUsedAppsDesc,
      TextViewMedium mostUsedAppsHeader, ConstraintLayout rootLayout,
      HomeEventWellbeingWidgetRoundedOutlineBinding screenTimeViewLayout, TextClock timeText,
      TextViewMedium updateBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoritesBtn = addFavoritesBtn;
    this.appsCollectionIv = appsCollectionIv;
    this.calendarViewLayout = calendarViewLayout;
    this.dateText = dateText;
    this.favoritesGroup = favoritesGroup;
    this.favoritesRecycler = favoritesRecycler;
    this.focusFtuxGroup = focusFtuxGroup;
    this.ftuxCardView = ftuxCardView;
    this.ftuxMarker = ftuxMarker;
    this.ftuxText = ftuxText;
    this.homeScreenPomodoroCallMessagesLayout = homeScreenPomodoroCallMessagesLayout;
    this.longClickAnim = longClickAnim;
    this.mostUsedAppsDesc = mostUsedAppsDesc;
    this.mostUsedAppsHeader = mostUsedAppsHeader;
    this.rootLayout = rootLayout;
    this.screenTimeViewLayout = screenTimeViewLayout;
    this.timeText = timeText;
    this.updateBadge = updateBadge;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
