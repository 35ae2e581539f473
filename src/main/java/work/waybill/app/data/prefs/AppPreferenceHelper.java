/*
 * Stores key-value settings in one private SharedPreferences file whose name is injected. The file
 * is opened once in the constructor and shared as a singleton. Each write opens a new editor and
 * ends with apply(), which updates memory at once and saves to disk in the background. Each read
 * returns the stored value, or the given default when the key is absent.
 */
package work.waybill.app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.app.di.ApplicationContext;
import work.waybill.app.di.PreferenceInfo;

@Singleton
public class AppPreferenceHelper implements PreferencesHelper {


    private static final String PREF_KEY_USER_LOGGED_IN_MODE
            = "PREF_KEY_USER_LOGGED_IN_MODE";

    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";


    private final SharedPreferences mPrefs;


    @Inject
    public AppPreferenceHelper(@ApplicationContext Context context,
                               @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }


    @Override
    public void writeSharedString(String key, String value) {
            mPrefs.edit().putString(key,value).apply();
    }

    /**
     * Reading a key that was saved under another type, such as an int read as a String, throws
     * ClassCastException.
     */
    @Override
    public String readSharedString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    /**
     * The Long is unboxed for putLong, so a null value throws NullPointerException; the same holds
     * for the default passed to readSharedLong.
     */
    @Override
    public void writeSharedLong(String key, Long value) {
        mPrefs.edit().putLong(key,value).apply();
    }

    @Override
    public long readSharedLong(String key, Long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    @Override
    public void writeSharedBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key,value).apply();
    }

    @Override
    public boolean readSharedBoolean(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    @Override
    public void writeSharedInt(String key, int value) {
        mPrefs.edit().putInt(key,value).apply();
    }

    @Override
    public int readSharedInt(String key, int defaultValue){
        return mPrefs.getInt(key, defaultValue);
    }

}
