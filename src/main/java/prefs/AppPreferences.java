/* The app's settings: the picked image and the ad consent. */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

public final class AppPreferences {
    /**
     * Set only by init; getInstance returns null until MainActivity.onCreate has called init.
     */
    private static AppPreferences instance;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept rather than the activity, so the singleton does not hold
        // on to a destroyed screen.
        instance = new AppPreferences(context.getApplicationContext());
    }

    public static AppPreferences getInstance() {
        return instance;
    }

    public int getSelectedImageIndex() {
        return preferences.getInt("selectedImageIndex", 0);
    }

    public void setSelectedImageIndex(int index) {
        // apply changes the in-memory values at once and writes to disk in the background, so the
        // next getter already sees the new value.
        preferences.edit().putInt("selectedImageIndex", index).apply();
    }

    public ConsentStatus getConsentStatus() {
        // The status is stored as the enum name. When nothing is stored, the default is UNKNOWN.
        return ConsentStatus.valueOf(preferences.getString("consentStatus", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("consentStatus", status.name()).apply();
    }
}
