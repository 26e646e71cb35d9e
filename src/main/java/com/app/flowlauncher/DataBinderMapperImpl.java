/*
 * Turns Android layout resource ids into data binding objects for the app's 72 layouts, and tag
 * strings back into layout ids. getDataBinder looks up a layout id in a static table that yields a
 * small internal id from 1 to 72. It then checks the root view's tag and routes to one of two
 * private factory methods by blocks of 50 ids. Each factory compares the tag with a single
 * expected string and either builds the matching binding class or throws. getLayoutId runs the
 * reverse path through a lazily filled map. Unknown layouts yield null or 0 rather than an error.
 */
package com.app.flowlauncher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.databinding.ActivityAllAppsBindingImpl;
import com.app.flowlauncher.databinding.ActivityChoosePrivacyPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityConfirmYourPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityCustomizationBindingImpl;
import com.app.flowlauncher.databinding.ActivityEnterPrivacyPasscodeBindingImpl;
import com.app.flowlauncher.databinding.ActivityFavoritesBindingImpl;
import com.app.flowlauncher.databinding.ActivityHideAppsMainBindingImpl;
import com.app.flowlauncher.databinding.ActivityHomeBindingImpl;
import com.app.flowlauncher.databinding.ActivityHomeScreenBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingAppsBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingFeedsBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingHomescreenBindingImpl;
import com.app.flowlauncher.databinding.ActivityOnBoardingPomodoroBindingImpl;
import com.app.flowlauncher.databinding.ActivityPermissionsBindingImpl;
import com.app.flowlauncher.databinding.ActivityPomodoroBindingImpl;
import com.app.flowlauncher.databinding.ActivityPomodoroTimerBindingImpl;
import com.app.flowlauncher.databinding.ActivityPremiumBindingImpl;
import com.app.flowlauncher.databinding.ActivitySecurityQuestionBindingImpl;
import com.app.flowlauncher.databinding.ActivitySelectHiddenAppsBindingImpl;
import com.app.flowlauncher.databinding.ActivitySettingsBindingImpl;
import com.app.flowlauncher.databinding.ActivityTakeBreakBindingImpl;
import com.app.flowlauncher.databinding.ActivityWallpaperBindingImpl;
import com.app.flowlauncher.databinding.AllAppsSearchBarLayoutBindingImpl;
import com.app.flowlauncher.databinding.AnswerSecurityDialogBindingImpl;
import com.app.flowlauncher.databinding.AppIconLayoutBindingImpl;
import com.app.flowlauncher.databinding.AppInfoDialogFragmentBindingImpl;
import com.app.flowlauncher.databinding.AppNameLayoutBindingImpl;
import com.app.flowlauncher.databinding.AppOptionsDialogBindingImpl;
import com.app.flowlauncher.databinding.AppsCategoriesChipsBindingImpl;
import com.app.flowlauncher.databinding.BadgeItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.CategoriesRecyclerLayoutBindingImpl;
import com.app.flowlauncher.databinding.CategorisedAllAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.CategorisedAppsRecyclerLayoutBindingImpl;
import com.app.flowlauncher.databinding.DetoxDaysDialogBindingImpl;
import com.app.flowlauncher.databinding.DoubleTapPermissionDialogBindingImpl;
import com.app.flowlauncher.databinding.FragHomeVerticalSlidingBindingImpl;
import com.app.flowlauncher.databinding.FragmentHomeBindingImpl;
import com.app.flowlauncher.databinding.FragmentMyFeedsBindingImpl;
import com.app.flowlauncher.databinding.HabitCardSettingsDialogBindingImpl;
import com.app.flowlauncher.databinding.HeaderDescriptionTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.HeaderTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingOrangeArrowBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWhiteArrowBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetDarkRedBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedDarkBindingImpl;
import com.app.flowlauncher.databinding.HomeEventWellbeingWidgetRoundedLightBindingImpl;
import com.app.flowlauncher.databinding.IconPackListingDialogBindingImpl;
import com.app.flowlauncher.databinding.LayoutFavsRecyclerItemBindingImpl;
import com.app.flowlauncher.databinding.MeetingsItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.PomodoroBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBindingImpl;
import com.app.flowlauncher.databinding.PomodoroStopBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.PromoEntryDialogBindingImpl;
import com.app.flowlauncher.databinding.RecentlyOpenedLayoutBindingImpl;
import com.app.flowlauncher.databinding.SearchAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectDigitalDetoxAppsBindingImpl;
import com.app.flowlauncher.databinding.SelectableAppNameLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsLayoutBindingImpl;
import com.app.flowlauncher.databinding.SelectedAppsTextLayoutBindingImpl;
import com.app.flowlauncher.databinding.SupportDialogBindingImpl;
import com.app.flowlauncher.databinding.TodoDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.TodoHeaderLayoutBindingImpl;
import com.app.flowlauncher.databinding.TodoItemLayoutBindingImpl;
import com.app.flowlauncher.databinding.WallConfirmationBottomSheetBindingImpl;
import com.app.flowlauncher.databinding.WallLayoutItemBindingImpl;
import com.app.flowlauncher.databinding.WidgetDetailsDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.WidgetEditDialogLayoutBindingImpl;
import com.app.flowlauncher.databinding.WidgetFtuxDialogBindingImpl;
import com.app.flowlauncher.databinding.WidgetListItemBindingImpl;
import com.app.flowlauncher.databinding.WidgetPremiumNudgeDialogBindingImpl;
import com.app.flowlauncher.databinding.WidgetsListingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so one instance can serve any
 * number of lookups. Its dense internal numbering lets a layout id be turned into a
 * switch-friendly value and a factory method index without depending on the actual values of the
 * R.layout constants, which are arbitrary resource integers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 72 with no gaps. Zero is deliberately unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder treats any value not greater
   * than 0 as "layout not handled here". A new id must be positive and unique, or the lookup and
   * switch routing below breaks.
   */
  private static final int LAYOUT_ACTIVITYALLAPPS = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMYOURPASSCODE = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMIZATION = 4;

  private static final int LAYOUT_ACTIVITYENTERPRIVACYPASSCODE = 5;

  private static final int LAYOUT_ACTIVITYFAVORITES = 6;

  private static final int LAYOUT_ACTIVITYHIDEAPPSMAIN = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 9;

  private static final int LAYOUT_ACTIVITYONBOARDINGAPPS = 10;

  private static final int LAYOUT_ACTIVITYONBOARDINGFEEDS = 11;

  private static final int LAYOUT_ACTIVITYONBOARDINGHOMESCREEN = 12;

  private static final int LAYOUT_ACTIVITYONBOARDINGPOMODORO = 13;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 14;

  private static final int LAYOUT_ACTIVITYPOMODORO = 15;

  private static final int LAYOUT_ACTIVITYPOMODOROTIMER = 16;

  private static final int LAYOUT_ACTIVITYPREMIUM = 17;

  private static final int LAYOUT_ACTIVITYSECURITYQUESTION = 18;

  private static final int LAYOUT_ACTIVITYSELECTHIDDENAPPS = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYTAKEBREAK = 21;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 22;

  private static final int LAYOUT_ALLAPPSSEARCHBARLAYOUT = 23;

  private static final int LAYOUT_ANSWERSECURITYDIALOG = 24;

  private static final int LAYOUT_APPICONLAYOUT = 25;

  private static final int LAYOUT_APPINFODIALOGFRAGMENT = 26;

  private static final int LAYOUT_APPNAMELAYOUT = 27;

  private static final int LAYOUT_APPOPTIONSDIALOG = 28;

  private static final int LAYOUT_APPSCATEGORIESCHIPS = 29;

  private static final int LAYOUT_BADGEITEMLAYOUT = 30;

  private static final int LAYOUT_CATEGORIESRECYCLERLAYOUT = 31;

  private static final int LAYOUT_CATEGORISEDALLAPPSLAYOUT = 32;

  private static final int LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT = 33;

  private static final int LAYOUT_DETOXDAYSDIALOG = 34;

  private static final int LAYOUT_DOUBLETAPPERMISSIONDIALOG = 35;

  private static final int LAYOUT_FRAGHOMEVERTICALSLIDING = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTMYFEEDS = 38;

  private static final int LAYOUT_HABITCARDSETTINGSDIALOG = 39;

  private static final int LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT = 40;

  private static final int LAYOUT_HEADERTEXTLAYOUT = 41;

  private static final int LAYOUT_HOMEEVENTWELLBEINGORANGEARROW = 42;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWHITEARROW = 43;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED = 44;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK = 45;

  private static final int LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT = 46;

  private static final int LAYOUT_ICONPACKLISTINGDIALOG = 47;

  private static final int LAYOUT_LAYOUTFAVSRECYCLERITEM = 48;

  private static final int LAYOUT_MEETINGSITEMLAYOUT = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Moving a
   * layout across this boundary means moving its case to the other factory method as well.
   */
  private static final int LAYOUT_POMODOROBOTTOMSHEET = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1, so its case
   * must live in that method, not the first one.
   */
  private static final int LAYOUT_POMODOROCALLMESSAGESLAYOUT = 51;

  private static final int LAYOUT_POMODOROSTOPBOTTOMSHEET = 52;

  private static final int LAYOUT_PROMOENTRYDIALOG = 53;

  private static final int LAYOUT_RECENTLYOPENEDLAYOUT = 54;

  /**
   * Ids 55, 56 and 57 follow the alphabetical order of the layout file names (search_apps,
   * select_digital_detox_apps, selectable_app_name), not the order in which the constants are
   * declared here.
   */
  private static final int LAYOUT_SEARCHAPPSLAYOUT = 55;

  /**
   * Declared before id 56 but numbered 57. Only the value matters for lookup and routing, so the
   * declaration order has no effect; the value still places it in the second factory method.
   */
  private static final int LAYOUT_SELECTABLEAPPNAMELAYOUT = 57;

  /**
   * Numbered 56 although declared after id 57. Both values lie in 51 to 100, so both cases are
   * handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_SELECTDIGITALDETOXAPPS = 56;

  private static final int LAYOUT_SELECTEDAPPSBOTTOMSHEET = 58;

  private static final int LAYOUT_SELECTEDAPPSLAYOUT = 59;

  private static final int LAYOUT_SELECTEDAPPSTEXTLAYOUT = 60;

  private static final int LAYOUT_SUPPORTDIALOG = 61;

  private static final int LAYOUT_TODODIALOGLAYOUT = 62;

  private static final int LAYOUT_TODOHEADERLAYOUT = 63;

  private static final int LAYOUT_TODOITEMLAYOUT = 64;

  private static final int LAYOUT_WALLCONFIRMATIONBOTTOMSHEET = 65;

  private static final int LAYOUT_WALLLAYOUTITEM = 66;

  private static final int LAYOUT_WIDGETDETAILSDIALOGLAYOUT = 67;

  private static final int LAYOUT_WIDGETEDITDIALOGLAYOUT = 68;

  private static final int LAYOUT_WIDGETFTUXDIALOG = 69;

  private static final int LAYOUT_WIDGETLISTITEM = 70;

  private static final int LAYOUT_WIDGETPREMIUMNUDGEDIALOG = 71;

  /**
   * Highest internal id. It equals the table sizes used below (72), and (72 - 1) / 50 = 1 keeps it
   * in the second factory method. Ids up to 100 would still route there, while id 101 would
   * compute index 2, match no case in getDataBinder and return null.
   */
  private static final int LAYOUT_WIDGETSLISTINGDIALOG = 72;

  /**
   * Forward table from R.layout resource id to internal id, sized for its 72 entries. Keys are the
   * sparse resource integers, values the dense 1 to 72 numbering. It is filled by the static block
   * below before any method of this class can run, because class initialization completes first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each layout gets exactly one entry. A layout missing here makes getDataBinder return null
    // for it even if a factory case exists, because the lookup then yields 0. Putting the same
    // resource id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_apps, LAYOUT_ACTIVITYALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_privacy_passcode, LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_your_passcode, LAYOUT_ACTIVITYCONFIRMYOURPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customization, LAYOUT_ACTIVITYCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_privacy_passcode, LAYOUT_ACTIVITYENTERPRIVACYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hide_apps_main, LAYOUT_ACTIVITYHIDEAPPSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_apps, LAYOUT_ACTIVITYONBOARDINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_feeds, LAYOUT_ACTIVITYONBOARDINGFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_homescreen, LAYOUT_ACTIVITYONBOARDINGHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_pomodoro, LAYOUT_ACTIVITYONBOARDINGPOMODORO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pomodoro, LAYOUT_ACTIVITYPOMODORO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pomodoro_timer, LAYOUT_ACTIVITYPOMODOROTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium, LAYOUT_ACTIVITYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_question, LAYOUT_ACTIVITYSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_hidden_apps, LAYOUT_ACTIVITYSELECTHIDDENAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_break, LAYOUT_ACTIVITYTAKEBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_apps_search_bar_layout, LAYOUT_ALLAPPSSEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_security_dialog, LAYOUT_ANSWERSECURITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_icon_layout, LAYOUT_APPICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_info_dialog_fragment, LAYOUT_APPINFODIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_name_layout, LAYOUT_APPNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_options_dialog, LAYOUT_APPOPTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_categories_chips, LAYOUT_APPSCATEGORIESCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_item_layout, LAYOUT_BADGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_recycler_layout, LAYOUT_CATEGORIESRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorised_all_apps_layout, LAYOUT_CATEGORISEDALLAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categorised_apps_recycler_layout, LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detox_days_dialog, LAYOUT_DETOXDAYSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_tap_permission_dialog, LAYOUT_DOUBLETAPPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_vertical_sliding, LAYOUT_FRAGHOMEVERTICALSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_feeds, LAYOUT_FRAGMENTMYFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.habit_card_settings_dialog, LAYOUT_HABITCARDSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_description_text_layout, LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_text_layout, LAYOUT_HEADERTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_orange_arrow, LAYOUT_HOMEEVENTWELLBEINGORANGEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_white_arrow, LAYOUT_HOMEEVENTWELLBEINGWHITEARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_dark_red, LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_rounded_dark, LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_event_wellbeing_widget_rounded_light, LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_pack_listing_dialog, LAYOUT_ICONPACKLISTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favs_recycler_item, LAYOUT_LAYOUTFAVSRECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetings_item_layout, LAYOUT_MEETINGSITEMLAYOUT);
    // Last entry whose internal id (50) goes to the first factory method. Entries from here on go
    // to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_bottom_sheet, LAYOUT_POMODOROBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_call_messages_layout, LAYOUT_POMODOROCALLMESSAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pomodoro_stop_bottom_sheet, LAYOUT_POMODOROSTOPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_entry_dialog, LAYOUT_PROMOENTRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_opened_layout, LAYOUT_RECENTLYOPENEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_apps_layout, LAYOUT_SEARCHAPPSLAYOUT);
    // The internal ids of this line and the next are 56 and 57, in the same order as the file
    // names. Swapping the values would be harmless only if the cases stayed consistent, since each
    // case tests its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_digital_detox_apps, LAYOUT_SELECTDIGITALDETOXAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_app_name_layout, LAYOUT_SELECTABLEAPPNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_bottom_sheet, LAYOUT_SELECTEDAPPSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_layout, LAYOUT_SELECTEDAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_apps_text_layout, LAYOUT_SELECTEDAPPSTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_dialog, LAYOUT_SUPPORTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_dialog_layout, LAYOUT_TODODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_header_layout, LAYOUT_TODOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_item_layout, LAYOUT_TODOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wall_confirmation_bottom_sheet, LAYOUT_WALLCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wall_layout_item, LAYOUT_WALLLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_details_dialog_layout, LAYOUT_WIDGETDETAILSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_edit_dialog_layout, LAYOUT_WIDGETEDITDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ftux_dialog, LAYOUT_WIDGETFTUXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_list_item, LAYOUT_WIDGETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_premium_nudge_dialog, LAYOUT_WIDGETPREMIUMNUDGEDIALOG);
    // Final entry; the table now holds 72 keys, matching the capacity given at construction, so no
    // growth happens during initialization.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widgets_listing_dialog, LAYOUT_WIDGETSLISTINGDIALOG);
  }

  /**
   * Names the other mappers to be consulted alongside this one. Layouts and variables this class
   * does not know, such as those of the androidx base adapters, are resolved by them instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, sized for its single element, so callers may keep or
    // change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new instance of the base-adapters mapper each time; this class keeps no reference
    // to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view entry point. The result is a binding for a known layout whose root view carries
   * the expected tag, null for a layout this mapper does not know, or an exception for a known
   * layout with a missing or wrong tag. The order is lookup first, tag check second, so unknown
   * layouts never have their views inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry comes back as 0 from SparseIntArray.get. Example: a layout from
    // another module yields 0 and the method skips to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are real internal ids, because numbering starts at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the factory methods compare the same object
      // that was null-checked.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its binding class. Failing
      // here gives a plain message before any tag comparison runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 across the internal lookup methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal id 50 gives (50 - 1) / 50 = 0 and goes to the first method; id 51 gives
      // 1 and goes to the second; id 72 gives (71) / 50 = 1. The subtraction of 1 is what keeps id
      // 50 in the first group. Without it 50 / 50 = 1 would send it to a method that has no case
      // for it.
      switch(methodIndex) {
        case 0: {
          // Handles internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles internal ids 51 to 72.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, or if a factory method falls through because an id has no case.
    // A null result tells the caller this mapper did not produce a binding.
    return null;
  }

  /**
   * Multi-view entry point, for layouts whose root inflates to several views. The first view's tag
   * is checked, and its absence throws just as in the single-view method. The switch below lists
   * no layouts, so every call that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array cannot carry a tag, so it is answered with null before any lookup or
    // array access. This also keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward table as the single-view path; an unknown resource id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control always leaves this switch and reaches the final return.
      switch(localizedLayoutId) {
      }
    }
    // Result for empty input, unknown layouts, and known layouts alike on this path.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. Both a null tag and a tag not
   * in the table return 0, so callers cannot tell those two cases apart by the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map access so a null tag returns 0 directly instead of being looked up as
    // a key.
    if (tag == null) {
      return 0;
    }
    // First use triggers class initialization of InnerLayoutIdLookup, which fills its 72-entry
    // map. Apps that never call this method never build that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; a missing tag maps to 0, which is not a valid
    // resource id. Example: "layout/fragment_home_0" returns R.layout.fragment_home, while
    // "layout/fragment_home_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name. It returns null for every id except 0, because the
   * table it reads has only that entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed through unchanged.
    // First use also initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Factory for internal ids 1 to 50. Each case accepts exactly one tag string and builds one
   * binding class from the component and root view. Any other tag throws IllegalArgumentException
   * naming both the layout and the received tag. It is called only from getDataBinder, after the
   * tag was null-checked, so the equals calls below never see a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Internal ids 51 and up have no case here and fall through to return null. getDataBinder's
    // routing is what prevents that for valid ids.
    switch(internalId) {
      // Pattern used by every case: the literal is on the left of equals, so a non-String tag
      // simply fails the comparison and reaches the throw rather than causing a cast error.
      case  LAYOUT_ACTIVITYALLAPPS: {
        // The expected tag must match this exact string. It is the same string that
        // InnerLayoutIdLookup maps back to R.layout.activity_all_apps, so changing one without the
        // other breaks the round trip.
        if ("layout/activity_all_apps_0".equals(tag)) {
          return new ActivityAllAppsBindingImpl(component, view);
        }
        // A tag of the wrong layout, or any other object, lands here. String concatenation uses
        // the tag's toString, so the message shows what was actually set on the view.
        throw new IllegalArgumentException("The tag for activity_all_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEPRIVACYPASSCODE: {
        if ("layout/activity_choose_privacy_passcode_0".equals(tag)) {
          return new ActivityChoosePrivacyPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_privacy_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMYOURPASSCODE: {
        if ("layout/activity_confirm_your_passcode_0".equals(tag)) {
          return new ActivityConfirmYourPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_your_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMIZATION: {
        if ("layout/activity_customization_0".equals(tag)) {
          return new ActivityCustomizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPRIVACYPASSCODE: {
        if ("layout/activity_enter_privacy_passcode_0".equals(tag)) {
          return new ActivityEnterPrivacyPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_privacy_passcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITES: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEAPPSMAIN: {
        if ("layout/activity_hide_apps_main_0".equals(tag)) {
          return new ActivityHideAppsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_apps_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESCREEN: {
        if ("layout/activity_home_screen_0".equals(tag)) {
          return new ActivityHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGAPPS: {
        if ("layout/activity_on_boarding_apps_0".equals(tag)) {
          return new ActivityOnBoardingAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGFEEDS: {
        if ("layout/activity_on_boarding_feeds_0".equals(tag)) {
          return new ActivityOnBoardingFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGHOMESCREEN: {
        if ("layout/activity_on_boarding_homescreen_0".equals(tag)) {
          return new ActivityOnBoardingHomescreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_homescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGPOMODORO: {
        if ("layout/activity_on_boarding_pomodoro_0".equals(tag)) {
          return new ActivityOnBoardingPomodoroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_pomodoro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONS: {
        if ("layout/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOMODORO: {
        if ("layout/activity_pomodoro_0".equals(tag)) {
          return new ActivityPomodoroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pomodoro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOMODOROTIMER: {
        if ("layout/activity_pomodoro_timer_0".equals(tag)) {
          return new ActivityPomodoroTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pomodoro_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUM: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYQUESTION: {
        if ("layout/activity_security_question_0".equals(tag)) {
          return new ActivitySecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTHIDDENAPPS: {
        if ("layout/activity_select_hidden_apps_0".equals(tag)) {
          return new ActivitySelectHiddenAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_hidden_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEBREAK: {
        if ("layout/activity_take_break_0".equals(tag)) {
          return new ActivityTakeBreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_break is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLAPPSSEARCHBARLAYOUT: {
        if ("layout/all_apps_search_bar_layout_0".equals(tag)) {
          return new AllAppsSearchBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_apps_search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERSECURITYDIALOG: {
        if ("layout/answer_security_dialog_0".equals(tag)) {
          return new AnswerSecurityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_security_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPICONLAYOUT: {
        if ("layout/app_icon_layout_0".equals(tag)) {
          return new AppIconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_icon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPINFODIALOGFRAGMENT: {
        if ("layout/app_info_dialog_fragment_0".equals(tag)) {
          return new AppInfoDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_info_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_APPNAMELAYOUT: {
        if ("layout/app_name_layout_0".equals(tag)) {
          return new AppNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_APPOPTIONSDIALOG: {
        if ("layout/app_options_dialog_0".equals(tag)) {
          return new AppOptionsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_options_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSCATEGORIESCHIPS: {
        if ("layout/apps_categories_chips_0".equals(tag)) {
          return new AppsCategoriesChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apps_categories_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEITEMLAYOUT: {
        if ("layout/badge_item_layout_0".equals(tag)) {
          return new BadgeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORIESRECYCLERLAYOUT: {
        if ("layout/categories_recycler_layout_0".equals(tag)) {
          return new CategoriesRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORISEDALLAPPSLAYOUT: {
        if ("layout/categorised_all_apps_layout_0".equals(tag)) {
          return new CategorisedAllAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorised_all_apps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORISEDAPPSRECYCLERLAYOUT: {
        if ("layout/categorised_apps_recycler_layout_0".equals(tag)) {
          return new CategorisedAppsRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categorised_apps_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DETOXDAYSDIALOG: {
        if ("layout/detox_days_dialog_0".equals(tag)) {
          return new DetoxDaysDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detox_days_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DOUBLETAPPERMISSIONDIALOG: {
        if ("layout/double_tap_permission_dialog_0".equals(tag)) {
          return new DoubleTapPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_tap_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEVERTICALSLIDING: {
        if ("layout/frag_home_vertical_sliding_0".equals(tag)) {
          return new FragHomeVerticalSlidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_vertical_sliding is invalid. Received: " + tag);
      }
      // A view tagged for any other layout, even a similar-looking one such as
      // frag_home_vertical_sliding, is rejected here. Matching is by full string equality, not by
      // prefix.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFEEDS: {
        if ("layout/fragment_my_feeds_0".equals(tag)) {
          return new FragmentMyFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_HABITCARDSETTINGSDIALOG: {
        if ("layout/habit_card_settings_dialog_0".equals(tag)) {
          return new HabitCardSettingsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for habit_card_settings_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDESCRIPTIONTEXTLAYOUT: {
        if ("layout/header_description_text_layout_0".equals(tag)) {
          return new HeaderDescriptionTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_description_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTEXTLAYOUT: {
        if ("layout/header_text_layout_0".equals(tag)) {
          return new HeaderTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGORANGEARROW: {
        if ("layout/home_event_wellbeing_orange_arrow_0".equals(tag)) {
          return new HomeEventWellbeingOrangeArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_orange_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWHITEARROW: {
        if ("layout/home_event_wellbeing_white_arrow_0".equals(tag)) {
          return new HomeEventWellbeingWhiteArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_white_arrow is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETDARKRED: {
        if ("layout/home_event_wellbeing_widget_dark_red_0".equals(tag)) {
          return new HomeEventWellbeingWidgetDarkRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_dark_red is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDDARK: {
        if ("layout/home_event_wellbeing_widget_rounded_dark_0".equals(tag)) {
          return new HomeEventWellbeingWidgetRoundedDarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_rounded_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEVENTWELLBEINGWIDGETROUNDEDLIGHT: {
        if ("layout/home_event_wellbeing_widget_rounded_light_0".equals(tag)) {
          return new HomeEventWellbeingWidgetRoundedLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_event_wellbeing_widget_rounded_light is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONPACKLISTINGDIALOG: {
        if ("layout/icon_pack_listing_dialog_0".equals(tag)) {
          return new IconPackListingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_pack_listing_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAVSRECYCLERITEM: {
        if ("layout/layout_favs_recycler_item_0".equals(tag)) {
          return new LayoutFavsRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favs_recycler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGSITEMLAYOUT: {
        if ("layout/meetings_item_layout_0".equals(tag)) {
          return new MeetingsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meetings_item_layout is invalid. Received: " + tag);
      }
      // Internal id 50, the last one this method handles, as (50 - 1) / 50 = 0.
      case  LAYOUT_POMODOROBOTTOMSHEET: {
        if ("layout/pomodoro_bottom_sheet_0".equals(tag)) {
          return new PomodoroBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Only reached if an id without a case gets here; every listed case either returns or throws.
    return null;
  }

  /**
   * Factory for internal ids 51 to 72, with the same accept-one-tag-or-throw rule as the first
   * factory method. Ids outside that range fall through to null. New layouts numbered 73 to 100
   * would belong here, because getDataBinder's division sends them to index 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases are matched by value, so the switch order does not have to follow numeric order; 56
    // and 57 appear in file-name order below.
    switch(internalId) {
      // Internal id 51, the lowest one routed to this method.
      case  LAYOUT_POMODOROCALLMESSAGESLAYOUT: {
        if ("layout/pomodoro_call_messages_layout_0".equals(tag)) {
          return new PomodoroCallMessagesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_call_messages_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POMODOROSTOPBOTTOMSHEET: {
        if ("layout/pomodoro_stop_bottom_sheet_0".equals(tag)) {
          return new PomodoroStopBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pomodoro_stop_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOENTRYDIALOG: {
        if ("layout/promo_entry_dialog_0".equals(tag)) {
          return new PromoEntryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_entry_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTLYOPENEDLAYOUT: {
        if ("layout/recently_opened_layout_0".equals(tag)) {
          return new RecentlyOpenedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recently_opened_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHAPPSLAYOUT: {
        if ("layout/search_apps_layout_0".equals(tag)) {
          return new SearchAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_apps_layout is invalid. Received: " + tag);
      }
      // Internal id 56. The case is selected by the constant's value, not by its declaration
      // position among the fields.
      case  LAYOUT_SELECTDIGITALDETOXAPPS: {
        if ("layout/select_digital_detox_apps_0".equals(tag)) {
          return new SelectDigitalDetoxAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_digital_detox_apps is invalid. Received: " + tag);
      }
      // Internal id 57.
      case  LAYOUT_SELECTABLEAPPNAMELAYOUT: {
        if ("layout/selectable_app_name_layout_0".equals(tag)) {
          return new SelectableAppNameLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_app_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSBOTTOMSHEET: {
        if ("layout/selected_apps_bottom_sheet_0".equals(tag)) {
          return new SelectedAppsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSLAYOUT: {
        if ("layout/selected_apps_layout_0".equals(tag)) {
          return new SelectedAppsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDAPPSTEXTLAYOUT: {
        if ("layout/selected_apps_text_layout_0".equals(tag)) {
          return new SelectedAppsTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_apps_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTDIALOG: {
        if ("layout/support_dialog_0".equals(tag)) {
          return new SupportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TODODIALOGLAYOUT: {
        if ("layout/todo_dialog_layout_0".equals(tag)) {
          return new TodoDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOHEADERLAYOUT: {
        if ("layout/todo_header_layout_0".equals(tag)) {
          return new TodoHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOITEMLAYOUT: {
        if ("layout/todo_item_layout_0".equals(tag)) {
          return new TodoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLCONFIRMATIONBOTTOMSHEET: {
        if ("layout/wall_confirmation_bottom_sheet_0".equals(tag)) {
          return new WallConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wall_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLLAYOUTITEM: {
        if ("layout/wall_layout_item_0".equals(tag)) {
          return new WallLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wall_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETDETAILSDIALOGLAYOUT: {
        if ("layout/widget_details_dialog_layout_0".equals(tag)) {
          return new WidgetDetailsDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_details_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETEDITDIALOGLAYOUT: {
        if ("layout/widget_edit_dialog_layout_0".equals(tag)) {
          return new WidgetEditDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_edit_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETFTUXDIALOG: {
        if ("layout/widget_ftux_dialog_0".equals(tag)) {
          return new WidgetFtuxDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_ftux_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETLISTITEM: {
        if ("layout/widget_list_item_0".equals(tag)) {
          return new WidgetListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETPREMIUMNUDGEDIALOG: {
        if ("layout/widget_premium_nudge_dialog_0".equals(tag)) {
          return new WidgetPremiumNudgeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_premium_nudge_dialog is invalid. Received: " + tag);
      }
      // Internal id 72, the highest in use; its tag is the last key added to InnerLayoutIdLookup.
      case  LAYOUT_WIDGETSLISTINGDIALOG: {
        if ("layout/widgets_listing_dialog_0".equals(tag)) {
          return new WidgetsListingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widgets_listing_dialog is invalid. Received: " + tag);
      }
    }
    // Same fall-through result as the first factory method for ids without a case.
    return null;
  }

  /**
   * Nested holder whose static table is built only when convertBrIdToString first reads it, since
   * a Java class is initialized on first access to its static field.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry. Keys are variable ids, values their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, so every other id resolves to null in convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested holder for the tag-to-layout map. Like InnerBrLookup, it is initialized lazily, on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 72 in total, the reverse of the tag checks in the two factory methods.
     * Each key must equal the string its factory case compares against, or a tag would resolve to
     * a layout whose binding then rejects it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Keys are full tag strings, so lookups are exact and case-sensitive; values are the
      // R.layout resource ids, not the internal 1 to 72 ids.
      sKeys.put("layout/activity_all_apps_0", R.layout.activity_all_apps);
      sKeys.put("layout/activity_choose_privacy_passcode_0", R.layout.activity_choose_privacy_passcode);
      sKeys.put("layout/activity_confirm_your_passcode_0", R.layout.activity_confirm_your_passcode);
      sKeys.put("layout/activity_customization_0", R.layout.activity_customization);
      sKeys.put("layout/activity_enter_privacy_passcode_0", R.layout.activity_enter_privacy_passcode);
      sKeys.put("layout/activity_favorites_0", R.layout.activity_favorites);
      sKeys.put("layout/activity_hide_apps_main_0", R.layout.activity_hide_apps_main);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout/activity_on_boarding_apps_0", R.layout.activity_on_boarding_apps);
      sKeys.put("layout/activity_on_boarding_feeds_0", R.layout.activity_on_boarding_feeds);
      sKeys.put("layout/activity_on_boarding_homescreen_0", R.layout.activity_on_boarding_homescreen);
      sKeys.put("layout/activity_on_boarding_pomodoro_0", R.layout.activity_on_boarding_pomodoro);
      sKeys.put("layout/activity_permissions_0", R.layout.activity_permissions);
      sKeys.put("layout/activity_pomodoro_0", R.layout.activity_pomodoro);
      sKeys.put("layout/activity_pomodoro_timer_0", R.layout.activity_pomodoro_timer);
      sKeys.put("layout/activity_premium_0", R.layout.activity_premium);
      sKeys.put("layout/activity_security_question_0", R.layout.activity_security_question);
      sKeys.put("layout/activity_select_hidden_apps_0", R.layout.activity_select_hidden_apps);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      // A tag that is not among these keys makes getLayoutId return 0 rather than throwing.
      sKeys.put("layout/activity_take_break_0", R.layout.activity_take_break);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/all_apps_search_bar_layout_0", R.layout.all_apps_search_bar_layout);
      sKeys.put("layout/answer_security_dialog_0", R.layout.answer_security_dialog);
      sKeys.put("layout/app_icon_layout_0", R.layout.app_icon_layout);
      sKeys.put("layout/app_info_dialog_fragment_0", R.layout.app_info_dialog_fragment);
      sKeys.put("layout/app_name_layout_0", R.layout.app_name_layout);
      sKeys.put("layout/app_options_dialog_0", R.layout.app_options_dialog);
      sKeys.put("layout/apps_categories_chips_0", R.layout.apps_categories_chips);
      sKeys.put("layout/badge_item_layout_0", R.layout.badge_item_layout);
      sKeys.put("layout/categories_recycler_layout_0", R.layout.categories_recycler_layout);
      sKeys.put("layout/categorised_all_apps_layout_0", R.layout.categorised_all_apps_layout);
      sKeys.put("layout/categorised_apps_recycler_layout_0", R.layout.categorised_apps_recycler_layout);
      sKeys.put("layout/detox_days_dialog_0", R.layout.detox_days_dialog);
      sKeys.put("layout/double_tap_permission_dialog_0", R.layout.double_tap_permission_dialog);
      sKeys.put("layout/frag_home_vertical_sliding_0", R.layout.frag_home_vertical_sliding);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_feeds_0", R.layout.fragment_my_feeds);
      sKeys.put("layout/habit_card_settings_dialog_0", R.layout.habit_card_settings_dialog);
      sKeys.put("layout/header_description_text_layout_0", R.layout.header_description_text_layout);
      sKeys.put("layout/header_text_layout_0", R.layout.header_text_layout);
      sKeys.put("layout/home_event_wellbeing_orange_arrow_0", R.layout.home_event_wellbeing_orange_arrow);
      sKeys.put("layout/home_event_wellbeing_white_arrow_0", R.layout.home_event_wellbeing_white_arrow);
      sKeys.put("layout/home_event_wellbeing_widget_dark_red_0", R.layout.home_event_wellbeing_widget_dark_red);
      sKeys.put("layout/home_event_wellbeing_widget_rounded_dark_0", R.layout.home_event_wellbeing_widget_rounded_dark);
      sKeys.put("layout/home_event_wellbeing_widget_rounded_light_0", R.layout.home_event_wellbeing_widget_rounded_light);
      sKeys.put("layout/icon_pack_listing_dialog_0", R.layout.icon_pack_listing_dialog);
      sKeys.put("layout/layout_favs_recycler_item_0", R.layout.layout_favs_recycler_item);
      sKeys.put("layout/meetings_item_layout_0", R.layout.meetings_item_layout);
      // Last key of the group whose internal ids are 1 to 50. This map does not use internal ids
      // at all, so the split has no effect here.
      sKeys.put("layout/pomodoro_bottom_sheet_0", R.layout.pomodoro_bottom_sheet);
      // From here on the keys belong to layouts served by the second factory method; only the
      // resource ids are stored, so routing is decided later by getDataBinder.
      sKeys.put("layout/pomodoro_call_messages_layout_0", R.layout.pomodoro_call_messages_layout);
      sKeys.put("layout/pomodoro_stop_bottom_sheet_0", R.layout.pomodoro_stop_bottom_sheet);
      sKeys.put("layout/promo_entry_dialog_0", R.layout.promo_entry_dialog);
      sKeys.put("layout/recently_opened_layout_0", R.layout.recently_opened_layout);
      sKeys.put("layout/search_apps_layout_0", R.layout.search_apps_layout);
      sKeys.put("layout/select_digital_detox_apps_0", R.layout.select_digital_detox_apps);
      sKeys.put("layout/selectable_app_name_layout_0", R.layout.selectable_app_name_layout);
      sKeys.put("layout/selected_apps_bottom_sheet_0", R.layout.selected_apps_bottom_sheet);
      sKeys.put("layout/selected_apps_layout_0", R.layout.selected_apps_layout);
      sKeys.put("layout/selected_apps_text_layout_0", R.layout.selected_apps_text_layout);
      sKeys.put("layout/support_dialog_0", R.layout.support_dialog);
      sKeys.put("layout/todo_dialog_layout_0", R.layout.todo_dialog_layout);
      sKeys.put("layout/todo_header_layout_0", R.layout.todo_header_layout);
      sKeys.put("layout/todo_item_layout_0", R.layout.todo_item_layout);
      sKeys.put("layout/wall_confirmation_bottom_sheet_0", R.layout.wall_confirmation_bottom_sheet);
      sKeys.put("layout/wall_layout_item_0", R.layout.wall_layout_item);
      sKeys.put("layout/widget_details_dialog_layout_0", R.layout.widget_details_dialog_layout);
      sKeys.put("layout/widget_edit_dialog_layout_0", R.layout.widget_edit_dialog_layout);
      sKeys.put("layout/widget_ftux_dialog_0", R.layout.widget_ftux_dialog);
      sKeys.put("layout/widget_list_item_0", R.layout.widget_list_item);
      sKeys.put("layout/widget_premium_nudge_dialog_0", R.layout.widget_premium_nudge_dialog);
      // Final key. The map now holds 72 entries, one for each entry of INTERNAL_LAYOUT_ID_LOOKUP,
      // and each tag string is unique, so no put overwrites another.
      sKeys.put("layout/widgets_listing_dialog_0", R.layout.widgets_listing_dialog);
    }
  }
}
