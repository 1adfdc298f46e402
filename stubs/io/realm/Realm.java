/* Stand-in for Realm (no native library on a desktop JVM): an in-memory store per app. */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Objects live in one static list that every instance shares and that init clears when it sees a
 * new application, where real Realm persists to disk; async transactions are posted to the calling
 * thread's looper instead of running on a background thread.
 */
public final class Realm {
    static final List<RealmObject> store = new ArrayList<>();
    private static Context application;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static void init(Context context) {
        if (application != context.getApplicationContext()) store.clear();
        application = context.getApplicationContext();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        new Handler(Looper.myLooper()).post(() -> {
            transaction.execute(this);
            onSuccess.onSuccess();
        });
    }

    public <E extends RealmObject> void createAllFromJson(Class<E> clazz, InputStream in) {
        try {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                E object = clazz.getDeclaredConstructor().newInstance();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    field(clazz, key).set(object, json.get(key));
                }
                store.add(object);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Field field(Class<?> clazz, String name) throws NoSuchFieldException {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
