package work.waybill.app.data;

import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.prefs.PreferencesHelper;

/**
 * The single entry point of the presenters to stored preferences and server calls.
 */
public interface DataManager extends PreferencesHelper, APIHelper {

    void setUserAsLoggedOut();

    /**
     * Values stored under "loggedInMode": 0 after logout or on a fresh install, 3 once the
     * dashboard has cached the signed-in driver's profile (TrackerService tracks only then).
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(3);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
