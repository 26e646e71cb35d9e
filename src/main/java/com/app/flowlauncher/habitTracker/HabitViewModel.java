/*
 * Reads and writes the habit list through SharedPreferencesHelper, and each change reads, edits
 * and saves the whole list. A preferences listener reloads habits whenever the habits key changes,
 * so writes from here or elsewhere reach observers of getHabits. habitInserted and habitDeleted
 * additionally report the one habit added or the id removed. The listener is registered in the
 * constructor and unregistered in onCleared.
 */
package com.app.flowlauncher.habitTracker;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.flowlauncher.SharedPreferencesHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * The habits kept in preferences. habits follows every write to them, from any instance; a day's
 * completion is toggled by its ISO date.
 */
public class HabitViewModel extends ViewModel {

    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final MutableLiveData<List<Habit>> habits = new MutableLiveData<>();
    private final MutableLiveData<Habit> habitInserted = new MutableLiveData<>();
    private final MutableLiveData<Long> habitDeleted = new MutableLiveData<>();

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly, and onCleared must
     * unregister this same instance.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        if (SharedPreferencesHelper.HABITS.equals(key)) loadHabits();
    };

    @Inject
    public HabitViewModel(SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        loadHabits();
        sharedPreferencesHelper.getPrefs().registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * setValue has to run on the main thread, which is where preference change callbacks arrive.
     */
    private void loadHabits() {
        habits.setValue(sharedPreferencesHelper.getHabits());
    }

    public LiveData<List<Habit>> getHabits() {
        return habits;
    }

    public LiveData<Habit> getHabitInserted() {
        return habitInserted;
    }

    public LiveData<Long> getHabitDeleted() {
        return habitDeleted;
    }

    public void addHabit(Habit habit) {
        List<Habit> list = sharedPreferencesHelper.getHabits();
        list.add(habit);
        sharedPreferencesHelper.setHabits(list);
        habitInserted.setValue(habit);
    }

    /** Removes the habit and its feed widget. */
    public void deleteHabit(long habitId) {
        List<Habit> list = sharedPreferencesHelper.getHabits();
        list.removeIf(habit -> habit.getId() == habitId);
        sharedPreferencesHelper.setHabits(list);
        sharedPreferencesHelper.removeHabitWidget(habitId);
        habitDeleted.setValue(habitId);
    }

    public void toggleDateCompletion(long habitId, String date) {
        List<Habit> list = sharedPreferencesHelper.getHabits();
        for (Habit habit : list) {
            // If the date is present it is removed, and only when remove finds nothing is it
            // added, so calling twice with the same date undoes the first call.
            if (habit.getId() == habitId && !habit.getCompletedDates().remove(date)) {
                habit.getCompletedDates().add(date);
            }
        }
        sharedPreferencesHelper.setHabits(list);
    }

    @Override
    protected void onCleared() {
        sharedPreferencesHelper.getPrefs().unregisterOnSharedPreferenceChangeListener(listener);
    }
}
