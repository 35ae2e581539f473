/*
 * Receives Firebase instance ID token refreshes, reads the current token and passes it to
 * sendRegistrationToServer, which only logs it under the debug tag.
 */
package work.waybill.app.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "test";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Only writes the token to the debug log; nothing is sent anywhere from here.
     */
    private void sendRegistrationToServer(String token) {
        Log.d(TAG, "token "+token);
    }

}
