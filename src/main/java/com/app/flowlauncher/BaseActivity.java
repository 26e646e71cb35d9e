package com.app.flowlauncher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.flowlauncher.homeScreen.WallpaperHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import dagger.android.AndroidInjection;

/**
 * Base of the launcher's screens: injects the subclass's fields (each needs an injector in a
 * dagger module) and gives analytics and the premium status.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so fragments restored there already find the
        // injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        // Created on first use and kept for the life of this activity.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    /** True while the billing service reports the "premium" entitlement active (it answers at once). */
    public boolean isPremiumUser() {
        // A one-element array lets the anonymous callback write the result; onError leaves it
        // false.
        final boolean[] premium = {false};
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                EntitlementInfo entitlement = customerInfo.getEntitlements().get("premium");
                premium[0] = entitlement != null && entitlement.isActive();
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
            }
        });
        return premium[0];
    }

    private WallpaperHelper wallpaperHelper;

    /** The wallpaper cache of this screen; it reports to the screen if it is a WallpaperHelperListener. */
    public WallpaperHelper getWallpaperHelper() {
        // One helper per activity, created on first use, so its cache and listener stay the same.
        if (wallpaperHelper == null) {
            wallpaperHelper = new WallpaperHelper(this);
        }
        return wallpaperHelper;
    }

    /** Shows the wallpapers already in the app's files. */
    public void fetchAllFiles() {
        getWallpaperHelper().retrieveImageFilesFromCache();
    }
}
