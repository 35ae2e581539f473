/*
 * Declares typed write and read pairs for key-value settings; every read takes a default to return
 * when the key has no stored value.
 */
package work.waybill.app.data.prefs;

/**
 * Contains the Shared Preference methods
 */

public interface PreferencesHelper {



    void writeSharedString(String key, String value);

    String readSharedString(String key, String defaultValue);

    void writeSharedLong(String key, Long value);

    long readSharedLong(String key, Long defaultValue);


    void writeSharedBoolean(String key, boolean value);

    boolean readSharedBoolean(String key, boolean defaultValue);

    void writeSharedInt(String key, int value);

    int readSharedInt(String key, int defaultValue);


}
