/*
 * Keeps the launcher's flags, counters, texts and lists in one private SharedPreferences file,
 * with lists turned into JSON by Gson. Every list goes through readList and writeList, so a
 * missing or empty entry reads as a new empty list and an empty list is saved as an empty string.
 * A change to a list reads the whole list, edits it and writes it back; apply updates memory at
 * once and writes to disk later. The public key constants let RetrieveViewModel match keys in its
 * change listener, and two LiveData factories follow the to-do and widget keys themselves.
 */
package com.app.flowlauncher;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.app.flowlauncher.allApps.AppCategoryModel;
import com.app.flowlauncher.feeds.Todo;
import com.app.flowlauncher.habitTracker.Habit;
import com.app.flowlauncher.wallpaper.WallpaperModel;
import com.app.flowlauncher.widgets.WidgetModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The launcher's settings and saved lists, all in one SharedPreferences file; lists are kept as
 * JSON. Every instance reads and writes the same file.
 */
public class SharedPreferencesHelper {
    /**
     * RetrieveViewModel switches on these exact strings, so renaming one stops its change signal.
     */
    public static final String HIDE_APP_ICONS = "hide_app_icons";
    public static final String ICON_SHAPE = "icon_shape";
    public static final String HOME_WIDGET = "home_widget";
    public static final String FAVORITE_APPS = "favorite_apps";
    public static final String ALL_APPS = "all_apps";
    public static final String HIDDEN_APPS = "hidden_apps";
    public static final String APP_CATEGORIES = "app_categories";
    public static final String SELECTED_APP_WIDGETS = "selected_app_widgets";
    public static final String TODAY_TODO = "today_todo";
    public static final String WALLPAPER_LIST = "wallpaper_list";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SharedPreferencesHelper(Context context) {
        // The application context and one fixed file name give every instance the same
        // SharedPreferences object within the process.
        prefs = context.getApplicationContext().getSharedPreferences("flow_launcher_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Raw access, used for registering change listeners.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public boolean getOnboardingCompleted() {
        return prefs.getBoolean("onboarding_completed", false);
    }

    public void setOnboardingCompleted() {
        // Flags are only ever set to true; nothing in this class clears them.
        setFlag("onboarding_completed");
    }

    public boolean isOnBoardingPaywallShown() {
        return prefs.getBoolean("onboarding_paywall_shown", false);
    }

    public void setOnboardingPaywall() {
        setFlag("onboarding_paywall_shown");
    }

    public List<WidgetModel> getSelectedAppWidgetsSync() {
        return readList(SELECTED_APP_WIDGETS, new TypeToken<List<WidgetModel>>() {}.getType());
    }

    public void setSelectedAppWidgets(WidgetModel widgetModel) {
        // Read, append, write: the whole JSON list is rewritten for one added widget, and nothing
        // stops the same widget being added twice.
        List<WidgetModel> widgets = getSelectedAppWidgetsSync();
        widgets.add(widgetModel);
        writeList(SELECTED_APP_WIDGETS, widgets);
    }

    public void removeHabitWidget(long habitId) {
        List<WidgetModel> widgets = getSelectedAppWidgetsSync();
        // Removes every widget with this habit id, not only the first.
        widgets.removeIf(widget -> widget.getHabitId() == habitId);
        writeList(SELECTED_APP_WIDGETS, widgets);
    }

    public void removeSelectedAppWidget(int widgetId) {
        List<WidgetModel> widgets = getSelectedAppWidgetsSync();
        widgets.removeIf(widget -> widget.getWidgetId() == widgetId);
        writeList(SELECTED_APP_WIDGETS, widgets);
    }

    /** The index of the icon pack of the message and call shortcuts. */
    public int getHomeNavIcon() {
        return prefs.getInt("home_nav_icon", 0);
    }

    public boolean getHideAppIconsStatus() {
        return prefs.getBoolean(HIDE_APP_ICONS, false);
    }

    public String getPomodoroStatus() {
        return prefs.getString("pomodoro_status", "POMODORO_STOPPED");
    }

    public void setPomodoroStatusStatus(String status) {
        prefs.edit().putString("pomodoro_status", status).apply();
    }

    public List<AppInfoModel> getFavoritesApps() {
        return readList(FAVORITE_APPS, new TypeToken<List<AppInfoModel>>() {}.getType());
    }

    /** Every launchable app as RetrieveViewModel last saved it. */
    public List<AppInfoModel> getAllApps() {
        // Each call parses a fresh list, so changing it saves nothing until setAllApps is called.
        return readList(ALL_APPS, new TypeToken<List<AppInfoModel>>() {}.getType());
    }

    public void setAllApps(List<AppInfoModel> apps) {
        writeList(ALL_APPS, apps);
    }

    public Set<String> getHiddenApps() {
        return prefs.getStringSet(HIDDEN_APPS, Collections.emptySet());
    }

    public List<AppCategoryModel> getAppCategories() {
        return readList(APP_CATEGORIES, new TypeToken<List<AppCategoryModel>>() {}.getType());
    }

    public void setAppCategories(List<AppCategoryModel> categories) {
        writeList(APP_CATEGORIES, categories);
    }

    public boolean getIsDoubleTapEnabled() {
        return prefs.getBoolean("double_tap_enabled", false);
    }

    public boolean isFeedbackDialogShown() {
        return prefs.getBoolean("feedback_dialog_shown", false);
    }

    public void setFeedbackDialogShown() {
        setFlag("feedback_dialog_shown");
    }

    public int getFeedsCounter() {
        return prefs.getInt("feeds_counter", 0);
    }

    public void incrementFeedsCounter() {
        // apply updates memory at once, so back-to-back calls each add one.
        prefs.edit().putInt("feeds_counter", getFeedsCounter() + 1).apply();
    }

    /** The JSON of today's to-dos ("" when there are none); it follows every write to the file. */
    public LiveData<String> getTodayTodoLive() {
        // Each call makes a new LiveData that listens only while it has active observers and
        // resends the current text when it becomes active again.
        return new LiveData<String>() {
            private final SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
                // setValue is allowed here because SharedPreferences delivers change callbacks on
                // the main thread.
                if (TODAY_TODO.equals(key)) setValue(prefs.getString(TODAY_TODO, ""));
            };

            @Override
            protected void onActive() {
                // Emits the saved JSON before listening, so an observer starts with the current
                // value; an empty to-do list shows as "" because writeList saves it that way.
                setValue(prefs.getString(TODAY_TODO, ""));
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }

            @Override
            protected void onInactive() {
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        };
    }

    public List<Todo> getTodayTodoList() {
        return readList(TODAY_TODO, new TypeToken<List<Todo>>() {}.getType());
    }

    /** Replaces the to-do at position; a position outside the list adds it at the end. */
    public void setTodayTodoList(Todo todo, int position) {
        List<Todo> todos = getTodayTodoList();
        // With 3 to-dos, position 1 replaces the second one, while 3 or -1 appends a fourth.
        if (position >= 0 && position < todos.size()) {
            todos.set(position, todo);
        } else {
            todos.add(todo);
        }
        writeList(TODAY_TODO, todos);
    }

    public void deleteTodoList(int position) {
        List<Todo> todos = getTodayTodoList();
        // An out-of-range position leaves the list and the file untouched.
        if (position >= 0 && position < todos.size()) {
            todos.remove(position);
            writeList(TODAY_TODO, todos);
        }
    }

    public boolean getHabitTrackerFtuxStatus() {
        return prefs.getBoolean("habit_tracker_ftux", false);
    }

    public void setHabitTrackerFtuxStatus() {
        setFlag("habit_tracker_ftux");
    }

    public String getBackgroundImageFile() {
        return prefs.getString("background_image_file", "");
    }

    public void setBackgrouundImageFile(String file) {
        prefs.edit().putString("background_image_file", file).apply();
    }

    public List<WallpaperModel> getWallpaperList() {
        return readList(WALLPAPER_LIST, new TypeToken<List<WallpaperModel>>() {}.getType());
    }

    private void setFlag(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }

    /**
     * A missing key and "" both skip Gson, and JSON that parses to null also becomes a new empty
     * ArrayList, so callers never get null.
     */
    private <T> List<T> readList(String key, Type type) {
        String json = prefs.getString(key, "");
        List<T> list = json.isEmpty() ? null : gson.fromJson(json, type);
        return list == null ? new ArrayList<>() : list;
    }

    private void writeList(String key, List<?> list) {
        // An empty list is stored as "" rather than "[]", and readList turns that back into an
        // empty list.
        prefs.edit().putString(key, list.isEmpty() ? "" : gson.toJson(list)).apply();
    }

    private static final String WALLPAPER_SERVER_URL = "wallpaper_server_url";

    public void setWallpaperList(List<WallpaperModel> wallpapers) {
        writeList(WALLPAPER_LIST, wallpapers);
    }

    public String getWallpaperServerUrl() {
        return prefs.getString(WALLPAPER_SERVER_URL, "http://localhost:8080/");
    }

    public void setWallpaperServerUrl(String url) {
        prefs.edit().putString(WALLPAPER_SERVER_URL, url).apply();
    }

    public static final String HABITS = "habits";

    public List<Habit> getHabits() {
        return readList(HABITS, new TypeToken<List<Habit>>() {}.getType());
    }

    public void setHabits(List<Habit> habits) {
        writeList(HABITS, habits);
    }

    /** The saved widgets, following every write to them. */
    public LiveData<List<WidgetModel>> getSelectedAppWidgetsLive() {
        return new LiveData<List<WidgetModel>>() {
            // Parses the whole widget list again on each write of its key; other keys are ignored.
            private final SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
                if (SELECTED_APP_WIDGETS.equals(key)) setValue(getSelectedAppWidgetsSync());
            };

            @Override
            protected void onActive() {
                // Observers start with the saved list, then follow later writes.
                setValue(getSelectedAppWidgetsSync());
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }

            @Override
            protected void onInactive() {
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        };
    }

    public void setSelectedAppWidgetsList(List<WidgetModel> widgets) {
        writeList(SELECTED_APP_WIDGETS, widgets);
    }

    // home
    public void setFavoritesApps(List<AppInfoModel> apps) {
        // Overwrites the favourites; the write fires the refresh stream of a registered
        // RetrieveViewModel.
        writeList(FAVORITE_APPS, apps);
    }

    public void setHideAppIconsStatus(boolean hide) {
        prefs.edit().putBoolean(HIDE_APP_ICONS, hide).apply();
    }

    public void setIsDoubleTapEnabled(boolean enabled) {
        prefs.edit().putBoolean("double_tap_enabled", enabled).apply();
    }
}
