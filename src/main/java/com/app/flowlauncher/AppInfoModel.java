/*
 * Holds one launcher entry as RetrieveViewModel builds it from the package manager and as
 * SharedPreferencesHelper saves it in the JSON app lists. The identity fields are fixed at
 * construction. Category, list tag and usage are filled in afterwards, and the usage setter keeps
 * the text form in step with the milliseconds.
 */
package com.app.flowlauncher;

import androidx.annotation.Nullable;

import com.app.flowlauncher.Utils.UserHandle;

/**
 * One launchable app: its package, launcher activity (name), label, category, list tag and today's
 * usage, for the user profile in userHandle.
 */
public class AppInfoModel {
    private final String applicationInfoPackageName;
    private final String activityInfoPackageName;
    private final String labelName;
    private final String name;
    @Nullable
    private final UserHandle userHandle;
    /**
     * Null until setCategory runs; syncApps falls back to "Others" when the platform gives no
     * category title.
     */
    private String category;
    private String listTag;
    /**
     * Text form of usageTimeInMS, written only by its setter.
     */
    private String usageTime;
    private long usageTimeInMS;

    public AppInfoModel(String applicationInfoPackageName, String activityInfoPackageName,
            String labelName, String name, @Nullable UserHandle userHandle) {
        this.applicationInfoPackageName = applicationInfoPackageName;
        this.activityInfoPackageName = activityInfoPackageName;
        this.labelName = labelName;
        this.name = name;
        this.userHandle = userHandle;
    }

    public String getApplicationInfoPackageName() {
        return applicationInfoPackageName;
    }

    public String getActivityInfoPackageName() {
        return activityInfoPackageName;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public UserHandle getUserHandle() {
        return userHandle;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getListTag() {
        return listTag;
    }

    public void setListTag(String listTag) {
        this.listTag = listTag;
    }

    public String getUsageTime() {
        return usageTime;
    }

    public long getUsageTimeInMS() {
        return usageTimeInMS;
    }

    public void setUsageTimeInMS(long usageTimeInMS) {
        this.usageTimeInMS = usageTimeInMS;
        // Formats the span from zero: 7,500,000 ms is 7500 s, which is 2 h with 300 s left, so it
        // shows "2h 5m". A negative value shows "0m".
        this.usageTime = Constants.formatTotalTime(0L, usageTimeInMS, false);
    }
}
