/*
 * Loads the launcher's data and shares it through LiveData: installed apps from the package
 * manager, per-app foreground time from usage events, and calendar instances. The app list is
 * written to SharedPreferencesHelper. After observeCategoriesData, a preference listener turns
 * those writes, and other setting changes, into LiveData signals. Today's and yesterday's usage
 * are totalled into two fields, and a percentage is posted once both exist. Every update uses
 * postValue, so the loaders can run off the main thread.
 */
package com.app.flowlauncher;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Process;
import android.os.UserManager;
import android.provider.CalendarContract.Instances;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.flowlauncher.Utils.UserHandle;
import com.app.flowlauncher.allApps.AppCategoryModel;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The launcher's data: installed apps (saved in SharedPreferencesHelper, so every page sees the
 * same list), their usage, categories and list tags, calendar events and screen time.
 */
public class RetrieveViewModel extends AndroidViewModel {
    /**
     * One day in milliseconds, 86,400,000; the next-event search looks this far ahead of now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final SharedPreferencesHelper prefs;
    /**
     * Signal streams that carry true (or the new hide flag) when a matching preference key is
     * written; observers only learn that the key changed.
     */
    private final MutableLiveData<Boolean> hideIconsLiveData = new MutableLiveData<>(), iconShapeLiveData = new MutableLiveData<>(),
            homeWidgetChangedLiveData = new MutableLiveData<>(), refreshLiveDate = new MutableLiveData<>(),
            hiddenAppsChangedLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AppCategoryModel>> appCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<MeetingModel> nextEventLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MeetingModel>> meetingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AppUsageModel>> repeatableDisplayEventsLiveData = new MutableLiveData<>(),
            displayUsageEventsList = new MutableLiveData<>();
    private final MutableLiveData<Map<String, Long>> topThreeUsedAppsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> percentageImp = new MutableLiveData<>();
    /**
     * Null until triggerEvents and triggerEventsForYesterday have each run; the percentage waits
     * for both, in either order.
     */
    private Long todayTotal, yesterdayTotal;

    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; a listener with
     * no other reference could be collected and stop receiving changes.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = this::onPreferenceChanged;

    public RetrieveViewModel(@NonNull Application application) {
        super(application);
        prefs = new SharedPreferencesHelper(application);
    }

    /**
     * Maps each written key to its stream. Keys not listed, such as to-dos or widgets, are
     * ignored, and a null key has no name to match.
     */
    private void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) return;
        switch (key) {
            case SharedPreferencesHelper.APP_CATEGORIES:
                appCategoryLiveData.postValue(prefs.getAppCategories());
                break;
            case SharedPreferencesHelper.HIDE_APP_ICONS:
                hideIconsLiveData.postValue(prefs.getHideAppIconsStatus());
                break;
            case SharedPreferencesHelper.ICON_SHAPE:
                iconShapeLiveData.postValue(true);
                break;
            case SharedPreferencesHelper.HOME_WIDGET:
                homeWidgetChangedLiveData.postValue(true);
                break;
            case SharedPreferencesHelper.HIDDEN_APPS:
                hiddenAppsChangedLiveData.postValue(true);
                break;
            // Both the full list and the favourites ask the pages to reload. syncApps,
            // updateListTag and fetchAndUpdateUsageTime all write ALL_APPS, so while the listener
            // is registered they fire this.
            case SharedPreferencesHelper.ALL_APPS:
            case SharedPreferencesHelper.FAVORITE_APPS:
                refreshLiveDate.postValue(true);
                break;
        }
    }

    public LiveData<Boolean> getGetHideIconsLiveData() { return hideIconsLiveData; }
    public LiveData<Boolean> getGetIconShapeLiveData() { return iconShapeLiveData; }
    public LiveData<Boolean> getHomeWidgetChangedLiveData() { return homeWidgetChangedLiveData; }
    public LiveData<Boolean> getRefreshLiveDate() { return refreshLiveDate; }
    public LiveData<Boolean> getHiddenAppsChangedLiveData() { return hiddenAppsChangedLiveData; }
    public LiveData<List<AppCategoryModel>> getGetAppCategoryLiveData() { return appCategoryLiveData; }
    public LiveData<MeetingModel> getNextEventLiveData() { return nextEventLiveData; }
    public LiveData<List<MeetingModel>> getGetMeetingsLiveData() { return meetingsLiveData; }
    public LiveData<List<AppUsageModel>> getRepeatableDisplayEventsLiveData() { return repeatableDisplayEventsLiveData; }
    public LiveData<List<AppUsageModel>> getDisplayUsageEventsList() { return displayUsageEventsList; }

    /** Package name to today's usage (ms) of the three most used apps. */
    public LiveData<Map<String, Long>> topThreeUsedAppsLiveData() { return topThreeUsedAppsLiveData; }

    /** Today's usage so far against all of yesterday's, in percent (+ = more today). */
    public LiveData<Integer> getPercentageImp() { return percentageImp; }

    /** Follows the preferences that change what the pages show (categories, icons, apps). */
    public void observeCategoriesData() {
        // No key change reaches the streams until this runs; onCleared removes the registration.
        prefs.getPrefs().registerOnSharedPreferenceChangeListener(prefsListener);
    }

    @Override
    protected void onCleared() {
        prefs.getPrefs().unregisterOnSharedPreferenceChangeListener(prefsListener);
    }

    public void triggerEvents(UsageStatsManager usageStatsManager, List<String> excludePackages) {
        triggerEvents(usageStatsManager, excludePackages, false);
    }

    /** Today's usage per app; refreshed (the home screen's polling) posts to the repeatable list. */
    public void triggerEvents(UsageStatsManager usageStatsManager, List<String> excludePackages, boolean refreshed) {
        // The window runs from local midnight today to now, and the list comes back sorted longest
        // first.
        List<AppUsageModel> usage = usageModels(usagePerPackage(usageStatsManager, excludePackages, startOfDay(0), System.currentTimeMillis()));
        (refreshed ? repeatableDisplayEventsLiveData : displayUsageEventsList).postValue(usage);
        // The total sums only the apps that usageModels kept, those with positive time.
        todayTotal = Constants.findTotalUsage(usage);
        postPercentage();
    }

    public void triggerEventsForYesterday(UsageStatsManager usageStatsManager, List<String> excludePackages) {
        long total = 0;
        // The window runs from yesterday's midnight to today's, so a session still open at today's
        // midnight counts only up to that midnight.
        for (long time : usagePerPackage(usageStatsManager, excludePackages, startOfDay(1), startOfDay(0)).values()) {
            total += time;
        }
        yesterdayTotal = total;
        postPercentage();
    }

    private void postPercentage() {
        // Nothing is posted while either total is missing or yesterday was zero, which would
        // divide by zero.
        if (todayTotal != null && yesterdayTotal != null && yesterdayTotal > 0) {
            // Integer math truncates toward zero: today 90 min against yesterday 60 min gives
            // (90-60)*100/60 = 50, and 40 min against 60 gives -33.
            percentageImp.postValue((int) ((todayTotal - yesterdayTotal) * 100 / yesterdayTotal));
        }
    }

    /** Posts the three most used apps, or all of them when fewer were used. */
    public void getTop3UsedApps(List<AppUsageModel> usage) {
        List<AppUsageModel> sorted = new ArrayList<>(usage);
        // Longest first; the sort is stable, so equal times keep their input order.
        sorted.sort((a, b) -> Long.compare(b.getUsageTime(), a.getUsageTime()));
        // LinkedHashMap keeps that order, so the map iterates from most to least used.
        Map<String, Long> topThree = new LinkedHashMap<>();
        // Takes at most three. With fewer apps every one is taken, and an empty list posts an
        // empty map.
        for (AppUsageModel app : sorted.subList(0, Math.min(3, sorted.size()))) {
            topThree.put(app.getPackageName(), app.getUsageTime());
        }
        topThreeUsedAppsLiveData.postValue(topThree);
    }

    public void fetchAndUpdateUsageTime(UsageStatsManager usageStatsManager, List<String> excludePackages) {
        Map<String, Long> usage = usagePerPackage(usageStatsManager, excludePackages, startOfDay(0), System.currentTimeMillis());
        List<AppInfoModel> apps = prefs.getAllApps();
        for (AppInfoModel app : apps) {
            // Looks up by the application's package. Apps with no usage today are reset to 0
            // rather than keeping older values.
            Long time = usage.get(app.getApplicationInfoPackageName());
            app.setUsageTimeInMS(time == null ? 0L : time);
        }
        prefs.setAllApps(apps);
    }

    public void updateListTag() {
        List<AppInfoModel> apps = prefs.getAllApps();
        for (AppInfoModel app : apps) {
            // Recomputes every tag from the label, e.g. "maps" gives "M" and "2048" gives "#".
            app.setListTag(listTag(app.getLabelName()));
        }
        prefs.setAllApps(apps);
    }

    /** The favourites list shows none although some are saved: make the pages reload them. */
    public void handleEmptyAppsState(int favoritesCount) {
        if (favoritesCount == 0 && !prefs.getFavoritesApps().isEmpty()) {
            refreshLiveDate.postValue(true);
        }
    }

    /** Brings the saved app list in line with the installed apps (installs/removals while away). */
    public void checkDataInconsistency() {
        syncApps();
    }

    public void updateNewlyInstalledAppData(String packageName) {
        syncApps();
    }

    /** Saves a category per ApplicationInfo.category of the installed apps, by name, after the two fixed ones. */
    public void retreiveCategories() {
        TreeSet<String> names = new TreeSet<>();
        // syncApps refreshes and saves the app list first. It always sets a category, "Others" as
        // fallback, so no null reaches the TreeSet.
        for (AppInfoModel app : syncApps()) {
            names.add(app.getCategory());
        }
        List<AppCategoryModel> categories = new ArrayList<>();
        // Numbering starts at 2 and rises in name order, e.g. Games, Others, Social get 2, 3 and
        // 4. TreeSet sorts case-sensitively, so uppercase names come first.
        int priority = 2;
        for (String name : names) {
            categories.add(new AppCategoryModel(name, priority++, -1));
        }
        prefs.setAppCategories(categories);
        // Also posted directly, since the write above reaches appCategoryLiveData through the
        // listener only after observeCategoriesData.
        appCategoryLiveData.postValue(categories);
    }

    public void getNextUpcomingEvent() {
        long now = System.currentTimeMillis();
        MeetingModel next = null;
        // Events overlapping the next 24 hours come sorted by start. The first one not yet ended
        // wins, so a meeting in progress counts as next.
        for (MeetingModel meeting : events(now, now + DAY)) {
            if (meeting.getEndTime() > now) {
                next = meeting;
                break;
            }
        }
        // Posts null when nothing is left in the window.
        nextEventLiveData.postValue(next);
    }

    public void getCalenderEvents() {
        // From today's midnight to tomorrow's, since startOfDay(-1) gives tomorrow.
        meetingsLiveData.postValue(events(startOfDay(0), startOfDay(-1)));
    }

    private List<MeetingModel> events(long begin, long end) {
        List<MeetingModel> meetings = new ArrayList<>();
        String[] projection = {Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN, Instances.END};
        // Instances.query returns the instances that overlap begin..end, one row per occurrence of
        // a repeating event; try-with-resources closes the cursor.
        try (Cursor cursor = Instances.query(getApplication().getContentResolver(), projection, begin, end)) {
            while (cursor != null && cursor.moveToNext()) {
                String title = cursor.getString(1);
                meetings.add(new MeetingModel(cursor.getString(0), title == null ? "" : title, cursor.getLong(2), cursor.getLong(3)));
            }
        } catch (SecurityException ignored) {
        }
        // Without calendar permission the SecurityException above is caught and this sorts an
        // empty list.
        meetings.sort(Comparator.comparingLong(MeetingModel::getStartTime));
        return meetings;
    }

    /** Foreground time per package from the activity resume/pause events between begin and end. */
    private Map<String, Long> usagePerPackage(UsageStatsManager usageStatsManager, List<String> excludePackages, long begin, long end) {
        Map<String, Long> usage = new HashMap<>();
        // Holds the start of each package's open session; a package is in it only between a resume
        // and the matching pause.
        Map<String, Long> resumedAt = new HashMap<>();
        UsageEvents events = usageStatsManager.queryEvents(begin, end);
        // One Event object is reused and refilled by each getNextEvent call.
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            String packageName = event.getPackageName();
            if (excludePackages.contains(packageName)) continue;
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                // putIfAbsent keeps the first resume, so a second activity of the same package
                // resuming does not restart the session.
                resumedAt.putIfAbsent(packageName, event.getTimeStamp());
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED && resumedAt.containsKey(packageName)) {
                // remove closes the session and returns its start: resumed at 1,000 and paused at
                // 4,000 adds 3,000 ms.
                usage.merge(packageName, event.getTimeStamp() - resumedAt.remove(packageName), Long::sum);
            }
        }
        // Sessions still open are counted up to end, e.g. one resumed 60,000 ms before end adds
        // 60,000 ms.
        for (Map.Entry<String, Long> running : resumedAt.entrySet()) {
            usage.merge(running.getKey(), end - running.getValue(), Long::sum);
        }
        return usage;
    }

    private List<AppUsageModel> usageModels(Map<String, Long> usage) {
        PackageManager pm = getApplication().getPackageManager();
        List<AppUsageModel> models = new ArrayList<>();
        for (Map.Entry<String, Long> app : usage.entrySet()) {
            if (app.getValue() <= 0) continue;
            String name;
            try {
                // An uninstalled package throws NameNotFoundException and is shown by its package
                // name.
                name = pm.getApplicationLabel(pm.getApplicationInfo(app.getKey(), 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                name = app.getKey();
            }
            models.add(new AppUsageModel(app.getKey(), name, app.getValue()));
        }
        models.sort((a, b) -> Long.compare(b.getUsageTime(), a.getUsageTime()));
        return models;
    }

    /** Saves the installed launchable apps, keeping each one's usage from the saved list. */
    private List<AppInfoModel> syncApps() {
        Application app = getApplication();
        PackageManager pm = app.getPackageManager();
        Map<String, AppInfoModel> saved = new HashMap<>();
        for (AppInfoModel model : prefs.getAllApps()) {
            // Saved apps are keyed by activity package and activity class name, the same key used
            // below, so each launcher entry finds its own old usage.
            saved.put(model.getActivityInfoPackageName() + "/" + model.getName(), model);
        }
        // Every entry gets the serial of the current profile, the only one whose launcher
        // activities are queried here.
        UserHandle user = new UserHandle(app.getSystemService(UserManager.class).getSerialNumberForUser(Process.myUserHandle()));
        List<AppInfoModel> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            ActivityInfo activity = info.activityInfo;
            if (activity.packageName.equals(app.getPackageName())) continue;
            AppInfoModel model = new AppInfoModel(activity.applicationInfo.packageName, activity.packageName,
                    info.loadLabel(pm).toString(), activity.name, user);
            AppInfoModel old = saved.get(activity.packageName + "/" + activity.name);
            // Keeps the saved usage; apps not seen before start at 0.
            model.setUsageTimeInMS(old == null ? 0L : old.getUsageTimeInMS());
            // getCategoryTitle returns null for an undefined category, which becomes "Others".
            CharSequence category = ApplicationInfo.getCategoryTitle(app, activity.applicationInfo.category);
            model.setCategory(category == null ? "Others" : category.toString());
            model.setListTag(listTag(model.getLabelName()));
            apps.add(model);
        }
        // Sorted by label ignoring case, so "camera" comes before "Clock".
        apps.sort(Comparator.comparing(AppInfoModel::getLabelName, String.CASE_INSENSITIVE_ORDER));
        // Overwrites the saved list, so removed apps drop out and, while the listener is
        // registered, pages get a refresh.
        prefs.setAllApps(apps);
        return apps;
    }

    private static String listTag(String label) {
        // An empty label or one starting with a digit or symbol gives "#".
        return label.isEmpty() || !Character.isLetter(label.charAt(0)) ? "#" : label.substring(0, 1).toUpperCase();
    }

    /** Local midnight daysAgo days back (-1 = tomorrow). */
    private static long startOfDay(int daysAgo) {
        // Built from the local date in the device time zone, so the result is always a local
        // midnight, even across a clock change.
        return LocalDate.now().minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
