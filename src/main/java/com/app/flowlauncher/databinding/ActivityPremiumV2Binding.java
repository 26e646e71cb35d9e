/*
 * Holds typed references to the views of the activity_premium_v2 layout, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or hands an already inflated root to bind directly. bind looks up
 * each required view by id under the root. It stops at the first one that is absent and reports it
 * by resource name; otherwise it passes every view to the private constructor, which stores them
 * in final public fields. The nested leaf_award view is wrapped in its own LeafAwardBinding, and
 * getRoot returns the ConstraintLayout that was bound.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

/**
 * Instances come only from bind, because the constructor is private. Since bind builds one only
 * after every lookup has returned a view, each public field of a constructed binding refers to a
 * view found under the root. The fields are final, so a binding keeps pointing at the views it was
 * bound to, and a newly inflated layout needs a new binding object.
 */
public final class ActivityPremiumV2Binding implements ViewBinding {
  /**
   * The bound root itself, kept private and exposed through getRoot; bind casts the view it was
   * given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TextViewMedium class, so the view under this id must be of that class for
   * bind to succeed; the same holds for every TextViewMedium field below.
   */
  @NonNull
  public final TextViewMedium appCategories;

  @NonNull
  public final TextView choosePlanText;

  @NonNull
  public final TextView choosePlanText2;

  @NonNull
  public final AppCompatTextView crafted;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final TextViewMedium customCategories;

  @NonNull
  public final TextViewMedium customFontsTv;

  @NonNull
  public final TextViewMedium customIcons;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextViewMedium digitalDetox;

  @NonNull
  public final TextViewMedium doubleTapTv;

  /**
   * Typed as plain View, so bind accepts any view class under this id and only the View API is
   * available through this field.
   */
  @NonNull
  public final View featuresContainerView;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final TextViewMedium followMeText;

  @NonNull
  public final TextViewMedium fontsSizeTv;

  @NonNull
  public final ImageView gradientBottom;

  @NonNull
  public final TextViewMedium habitTrackerWidget;

  @NonNull
  public final TextViewMedium hiddenAppsTv;

  @NonNull
  public final TextViewMedium hideIconsTv;

  @NonNull
  public final AppCompatTextView in;

  @NonNull
  public final AppCompatTextView inIndia;

  /**
   * Not a view but a nested binding, built by LeafAwardBinding.bind from the view found under
   * R.id.leaf_award; that layout's own views are reached through this object.
   */
  @NonNull
  public final LeafAwardBinding leafAward;

  @NonNull
  public final ImageView loveImageView;

  /**
   * Two separate RecyclerView fields for two ids; nothing in this binding sets adapters or layout
   * managers, so whoever uses the binding must configure each list.
   */
  @NonNull
  public final RecyclerView plansRecycler;

  @NonNull
  public final RecyclerView plansRecycler2;

  /**
   * Like the other two rating containers, held as plain View; only its presence is checked by
   * bind, not its class.
   */
  @NonNull
  public final View rating1Container;

  @NonNull
  public final TextViewMedium rating1Text;

  @NonNull
  public final TextViewMedium rating1User;

  @NonNull
  public final View rating2Container;

  @NonNull
  public final TextViewMedium rating2Text;

  @NonNull
  public final TextViewMedium rating2User;

  @NonNull
  public final View rating3Container;

  @NonNull
  public final TextViewMedium rating3Text;

  @NonNull
  public final TextViewMedium rating3User;

  @NonNull
  public final TextView ratingsText;

  @NonNull
  public final TextViewMedium rearrangeCategories;

  @NonNull
  public final TextViewMedium renamingApps;

  @NonNull
  public final TextView restorePurchase;

  @NonNull
  public final TextView seeHowTrialWorks;

  @NonNull
  public final TextViewMedium showRecentAppsTv;

  @NonNull
  public final ImageView starRating;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView unlockPremiumNow;

  @NonNull
  public final TextViewMedium upcomingCategorisedApps;

  @NonNull
  public final TextViewMedium upcomingCustomIcons;

  @NonNull
  public final TextViewMedium upcomingText;

  @NonNull
  public final TextViewMedium upcomingTextDoubleTap;

  @NonNull
  public final TextViewMedium upcomingTextFontSize;

  @NonNull
  public final TextViewMedium upcomingTextWidgets;

  @NonNull
  public final TextViewMedium wallFeaturesTv;

  @NonNull
  public final TextView whatAreOurUsersSaying;

  @NonNull
  public final TextView whatYouWillGet;

  @NonNull
  public final TextViewMedium widgetsTv;

  @NonNull
  public final AppCompatTextView withLove;

  @NonNull
  public final TextViewMedium workAppsSupport;

  /**
   * Only stores references; it does no lookups or checks of its own, so the non-null guarantee on
   * the fields rests on bind having checked each argument before calling it. The parameter order
   * matches the single call in bind, and both must change together when a view is added to or
   * removed from the layout.
   */
  private ActivityPremiumV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewMedium appCategories, @NonNull TextView choosePlanText,
      @NonNull TextView choosePlanText2, @NonNull AppCompatTextView crafted,
      @NonNull ImageView crossIv, @NonNull TextViewMedium customCategories,
      @NonNull TextViewMedium customFontsTv, @NonNull TextViewMedium customIcons,
      @NonNull TextView descTv, @NonNull TextViewMedium digitalDetox,
      @NonNull TextViewMedium doubleTapTv, @NonNull View featuresContainerView,
      @NonNull ImageView fiveStar, @NonNull TextViewMedium followMeText,
      @NonNull TextViewMedium fontsSizeTv, @NonNull ImageView gradientBottom,
      @NonNull TextViewMedium habitTrackerWidget, @NonNull TextViewMedium hiddenAppsTv,
      @NonNull TextViewMedium hideIconsTv, @NonNull AppCompatTextView in,
      @NonNull AppCompatTextView inIndia, @NonNull LeafAwardBinding leafAward,
      @NonNull ImageView loveImageView, @NonNull RecyclerView plansRecycler,
      @NonNull RecyclerView plansRecycler2, @NonNull View rating1Container,
      @NonNull TextViewMedium rating1Text, @NonNull TextViewMedium rating1User,
      @NonNull View rating2Container, @NonNull TextViewMedium rating2Text,
      @NonNull TextViewMedium rating2User, @NonNull View rating3Container,
      @NonNull TextViewMedium rating3Text, @NonNull TextViewMedium rating3User,
      @NonNull TextView ratingsText, @NonNull TextViewMedium rearrangeCategories,
      @NonNull TextViewMedium renamingApps, @NonNull TextView restorePurchase,
      @NonNull TextView seeHowTrialWorks, @NonNull TextViewMedium showRecentAppsTv,
      @NonNull ImageView starRating, @NonNull ImageView starRating2,
      @NonNull ImageView starRating3, @NonNull TextView titleTv, @NonNull ImageView topImage,
      @NonNull TextView unlockPremiumNow, @NonNull TextViewMedium upcomingCategorisedApps,
      @NonNull TextViewMedium upcomingCustomIcons, @NonNull TextViewMedium upcomingText,
      @NonNull TextViewMedium upcomingTextDoubleTap, @NonNull TextViewMedium upcomingTextFontSize,
      @NonNull TextViewMedium upcomingTextWidgets, @NonNull TextViewMedium wallFeaturesTv,
      @NonNull TextView whatAreOurUsersSaying, @NonNull TextView whatYouWillGet,
      @NonNull TextViewMedium widgetsTv, @NonNull AppCompatTextView withLove,
      @NonNull TextViewMedium workAppsSupport) {
    this.rootView = rootView;
    this.appCategories = appCategories;
    this.choosePlanText = choosePlanText;
    this.choosePlanText2 = choosePlanText2;
    this.crafted = crafted;
    this.crossIv = crossIv;
    this.customCategories = customCategories;
    this.customFontsTv = customFontsTv;
    this.customIcons = customIcons;
    this.descTv = descTv;
    this.digitalDetox = digitalDetox;
    this.doubleTapTv = doubleTapTv;
    this.featuresContainerView = featuresContainerView;
    this.fiveStar = fiveStar;
    this.followMeText = followMeText;
    this.fontsSizeTv = fontsSizeTv;
    this.gradientBottom = gradientBottom;
    this.habitTrackerWidget = habitTrackerWidget;
    this.hiddenAppsTv = hiddenAppsTv;
    this.hideIconsTv = hideIconsTv;
    this.in = in;
    this.inIndia = inIndia;
    this.leafAward = leafAward;
    this.loveImageView = loveImageView;
    this.plansRecycler = plansRecycler;
    this.plansRecycler2 = plansRecycler2;
    this.rating1Container = rating1Container;
    this.rating1Text = rating1Text;
    this.rating1User = rating1User;
    this.rating2Container = rating2Container;
    this.rating2Text = rating2Text;
    this.rating2User = rating2User;
    this.rating3Container = rating3Container;
    this.rating3Text = rating3Text;
    this.rating3User = rating3User;
    this.ratingsText = ratingsText;
    this.rearrangeCategories = rearrangeCategories;
    this.renamingApps = renamingApps;
    this.restorePurchase = restorePurchase;
    this.seeHowTrialWorks = seeHowTrialWorks;
    this.showRecentAppsTv = showRecentAppsTv;
    this.starRating = starRating;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.titleTv = titleTv;
    this.topImage = topImage;
    this.unlockPremiumNow = unlockPremiumNow;
    this.upcomingCategorisedApps = upcomingCategorisedApps;
    this.upcomingCustomIcons = upcomingCustomIcons;
    this.upcomingText = upcomingText;
    this.upcomingTextDoubleTap = upcomingTextDoubleTap;
    this.upcomingTextFontSize = upcomingTextFontSize;
    this.upcomingTextWidgets = upcomingTextWidgets;
    this.wallFeaturesTv = wallFeaturesTv;
    this.whatAreOurUsersSaying = whatAreOurUsersSaying;
    this.whatYouWillGet = whatYouWillGet;
    this.widgetsTv = widgetsTv;
    this.withLove = withLove;
    this.workAppsSupport = workAppsSupport;
  }

  /**
   * Returns the same ConstraintLayout that was passed into bind; when the binding came from
   * inflate, this is the layout's own top view, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. With a null parent the inflater cannot
   * build layout params from the root's layout_ attributes, so those attributes have no effect
   * until the view is given params some other way, for example when it is added to a container.
   */
  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_premium_v2, optionally adds it to parent, then binds it. Because
   * the add happens before bind, a missing view makes bind throw after the root may already sit
   * inside parent.
   */
  @NonNull
  public static ActivityPremiumV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Passing parent still lets
    // the inflater create layout params of the parent's type from the root's layout_ attributes,
    // and inflate then returns the layout's own top view rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_premium_v2, parent, false);
    // Adding is done by hand so the returned root stays the inflated view. parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that is already inflated. The given view must be the
   * layout's top-level ConstraintLayout, and every id below must be found under it. It either
   * returns a complete binding or throws; it never returns null or a binding with missing views.
   */
  @NonNull
  public static ActivityPremiumV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress and is assigned before each lookup, so when the block
    // is left early it still names the view that was missing.
    int id;
    // A labeled block used as a forward jump: any break skips the constructor call and lands at
    // the error code after the block. The label shares its name with a local declared later, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.app_categories;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the variable's type on assignment, so a view of an
      // unexpected class under this id throws ClassCastException here rather than reaching the
      // null check.
      TextViewMedium appCategories = ViewBindings.findChildViewById(rootView, id);
      // Every lookup follows this same check. The lookups run in the same order as the fields and
      // constructor parameters, so when several views are absent, the first one in that order is
      // the one reported.
      if (appCategories == null) {
        break missingId;
      }

      id = R.id.choose_plan_text;
      TextView choosePlanText = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText == null) {
        break missingId;
      }

      id = R.id.choose_plan_text_2;
      TextView choosePlanText2 = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanText2 == null) {
        break missingId;
      }

      id = R.id.crafted;
      AppCompatTextView crafted = ViewBindings.findChildViewById(rootView, id);
      if (crafted == null) {
        break missingId;
      }

      id = R.id.cross_iv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.custom_categories;
      TextViewMedium customCategories = ViewBindings.findChildViewById(rootView, id);
      if (customCategories == null) {
        break missingId;
      }

      id = R.id.custom_fonts_tv;
      TextViewMedium customFontsTv = ViewBindings.findChildViewById(rootView, id);
      if (customFontsTv == null) {
        break missingId;
      }

      id = R.id.custom_icons;
      TextViewMedium customIcons = ViewBindings.findChildViewById(rootView, id);
      if (customIcons == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.digital_detox;
      TextViewMedium digitalDetox = ViewBindings.findChildViewById(rootView, id);
      if (digitalDetox == null) {
        break missingId;
      }

      id = R.id.double_tap_tv;
      TextViewMedium doubleTapTv = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapTv == null) {
        break missingId;
      }

      id = R.id.features_container_view;
      View featuresContainerView = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainerView == null) {
        break missingId;
      }

      id = R.id.five_star;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.follow_me_text;
      TextViewMedium followMeText = ViewBindings.findChildViewById(rootView, id);
      if (followMeText == null) {
        break missingId;
      }

      id = R.id.fonts_size_tv;
      TextViewMedium fontsSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontsSizeTv == null) {
        break missingId;
      }

      id = R.id.gradient_bottom;
      ImageView gradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (gradientBottom == null) {
        break missingId;
      }

      id = R.id.habit_tracker_widget;
      TextViewMedium habitTrackerWidget = ViewBindings.findChildViewById(rootView, id);
      if (habitTrackerWidget == null) {
        break missingId;
      }

      id = R.id.hidden_apps_tv;
      TextViewMedium hiddenAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (hiddenAppsTv == null) {
        break missingId;
      }

      id = R.id.hide_icons_tv;
      TextViewMedium hideIconsTv = ViewBindings.findChildViewById(rootView, id);
      if (hideIconsTv == null) {
        break missingId;
      }

      id = R.id.in;
      AppCompatTextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_india;
      AppCompatTextView inIndia = ViewBindings.findChildViewById(rootView, id);
      if (inIndia == null) {
        break missingId;
      }

      id = R.id.leaf_award;
      // Looked up as plain View, because what gets stored is not this view but the binding built
      // from it on the next step.
      View leafAward = ViewBindings.findChildViewById(rootView, id);
      if (leafAward == null) {
        break missingId;
      }
      // Built only after the null check, so LeafAwardBinding.bind always receives an existing
      // view. It is outside the missingId handling, so any exception it raises is not turned into
      // the message below and leaves this method as is.
      LeafAwardBinding binding_leafAward = LeafAwardBinding.bind(leafAward);

      id = R.id.love_image_view;
      ImageView loveImageView = ViewBindings.findChildViewById(rootView, id);
      if (loveImageView == null) {
        break missingId;
      }

      id = R.id.plans_recycler;
      RecyclerView plansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler == null) {
        break missingId;
      }

      id = R.id.plans_recycler_2;
      RecyclerView plansRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (plansRecycler2 == null) {
        break missingId;
      }

      // Container ids are looked up as View, so any view type satisfies them and only presence is
      // checked.
      id = R.id.rating_1_container;
      View rating1Container = ViewBindings.findChildViewById(rootView, id);
      if (rating1Container == null) {
        break missingId;
      }

      id = R.id.rating_1_text;
      TextViewMedium rating1Text = ViewBindings.findChildViewById(rootView, id);
      if (rating1Text == null) {
        break missingId;
      }

      id = R.id.rating_1_user;
      TextViewMedium rating1User = ViewBindings.findChildViewById(rootView, id);
      if (rating1User == null) {
        break missingId;
      }

      id = R.id.rating_2_container;
      View rating2Container = ViewBindings.findChildViewById(rootView, id);
      if (rating2Container == null) {
        break missingId;
      }

      id = R.id.rating_2_text;
      TextViewMedium rating2Text = ViewBindings.findChildViewById(rootView, id);
      if (rating2Text == null) {
        break missingId;
      }

      id = R.id.rating_2_user;
      TextViewMedium rating2User = ViewBindings.findChildViewById(rootView, id);
      if (rating2User == null) {
        break missingId;
      }

      id = R.id.rating_3_container;
      View rating3Container = ViewBindings.findChildViewById(rootView, id);
      if (rating3Container == null) {
        break missingId;
      }

      id = R.id.rating_3_text;
      TextViewMedium rating3Text = ViewBindings.findChildViewById(rootView, id);
      if (rating3Text == null) {
        break missingId;
      }

      id = R.id.rating_3_user;
      TextViewMedium rating3User = ViewBindings.findChildViewById(rootView, id);
      if (rating3User == null) {
        break missingId;
      }

      id = R.id.ratings_text;
      TextView ratingsText = ViewBindings.findChildViewById(rootView, id);
      if (ratingsText == null) {
        break missingId;
      }

      id = R.id.rearrange_categories;
      TextViewMedium rearrangeCategories = ViewBindings.findChildViewById(rootView, id);
      if (rearrangeCategories == null) {
        break missingId;
      }

      id = R.id.renaming_apps;
      TextViewMedium renamingApps = ViewBindings.findChildViewById(rootView, id);
      if (renamingApps == null) {
        break missingId;
      }

      id = R.id.restore_purchase;
      TextView restorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchase == null) {
        break missingId;
      }

      id = R.id.see_how_trial_works;
      TextView seeHowTrialWorks = ViewBindings.findChildViewById(rootView, id);
      if (seeHowTrialWorks == null) {
        break missingId;
      }

      id = R.id.show_recent_apps_tv;
      TextViewMedium showRecentAppsTv = ViewBindings.findChildViewById(rootView, id);
      if (showRecentAppsTv == null) {
        break missingId;
      }

      id = R.id.star_rating;
      ImageView starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.star_rating_2;
      ImageView starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.star_rating_3;
      ImageView starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unlock_premium_now;
      TextView unlockPremiumNow = ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumNow == null) {
        break missingId;
      }

      id = R.id.upcoming_categorised_apps;
      TextViewMedium upcomingCategorisedApps = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCategorisedApps == null) {
        break missingId;
      }

      id = R.id.upcoming_custom_icons;
      TextViewMedium upcomingCustomIcons = ViewBindings.findChildViewById(rootView, id);
      if (upcomingCustomIcons == null) {
        break missingId;
      }

      id = R.id.upcoming_text;
      TextViewMedium upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.upcoming_text_double_tap;
      TextViewMedium upcomingTextDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextDoubleTap == null) {
        break missingId;
      }

      id = R.id.upcoming_text_font_size;
      TextViewMedium upcomingTextFontSize = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextFontSize == null) {
        break missingId;
      }

      id = R.id.upcoming_text_widgets;
      TextViewMedium upcomingTextWidgets = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextWidgets == null) {
        break missingId;
      }

      id = R.id.wall_features_tv;
      TextViewMedium wallFeaturesTv = ViewBindings.findChildViewById(rootView, id);
      if (wallFeaturesTv == null) {
        break missingId;
      }

      id = R.id.what_are_our_users_saying;
      TextView whatAreOurUsersSaying = ViewBindings.findChildViewById(rootView, id);
      if (whatAreOurUsersSaying == null) {
        break missingId;
      }

      id = R.id.what_you_will_get;
      TextView whatYouWillGet = ViewBindings.findChildViewById(rootView, id);
      if (whatYouWillGet == null) {
        break missingId;
      }

      id = R.id.widgets_tv;
      TextViewMedium widgetsTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetsTv == null) {
        break missingId;
      }

      id = R.id.with_love;
      AppCompatTextView withLove = ViewBindings.findChildViewById(rootView, id);
      if (withLove == null) {
        break missingId;
      }

      // Last of the required lookups; reaching the return below means every lookup in the block
      // found its view.
      id = R.id.work_apps_support;
      TextViewMedium workAppsSupport = ViewBindings.findChildViewById(rootView, id);
      if (workAppsSupport == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-id message.
      // leafAward is passed as its nested binding, not as the raw view.
      return new ActivityPremiumV2Binding((ConstraintLayout) rootView, appCategories,
          choosePlanText, choosePlanText2, crafted, crossIv, customCategories, customFontsTv,
          customIcons, descTv, digitalDetox, doubleTapTv, featuresContainerView, fiveStar,
          followMeText, fontsSizeTv, gradientBottom, habitTrackerWidget, hiddenAppsTv, hideIconsTv,
          in, inIndia, binding_leafAward, loveImageView, plansRecycler, plansRecycler2,
          rating1Container, rating1Text, rating1User, rating2Container, rating2Text, rating2User,
          rating3Container, rating3Text, rating3User, ratingsText, rearrangeCategories, renamingApps,
          restorePurchase, seeHowTrialWorks, showRecentAppsTv, starRating, starRating2, starRating3,
          titleTv, topImage, unlockPremiumNow, upcomingCategorisedApps, upcomingCustomIcons,
          upcomingText, upcomingTextDoubleTap, upcomingTextFontSize, upcomingTextWidgets,
          wallFeaturesTv, whatAreOurUsersSaying, whatYouWillGet, widgetsTv, withLove,
          workAppsSupport);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name in the package:type/entry form. For example, if every lookup up to crafted succeeds and
    // cross_iv is absent, id holds R.id.cross_iv and the name ends in id/cross_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix. A layout
    // missing cross_iv, as in the example above, fails right away with a message ending in
    // id/cross_iv, instead of failing later on a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
