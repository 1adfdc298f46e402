/* Writes to Android's log under one tag. */
package logging;

import android.util.Log;

public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    public void log(String message) {
        Log.d("LearnArabic", message);
    }
}
