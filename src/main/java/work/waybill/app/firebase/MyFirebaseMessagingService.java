/*
 * Turns incoming Firebase messages that carry a notification payload into either a system
 * notification or a direct screen launch. onMessageReceived takes the title, body and the link_id
 * and link_type data fields and hands them to sendNotification. sendNotification drops
 * conversation messages while a stored preference flag says the chat screen is visible. The link
 * type picks the target activity and its integer extra: request messages open the waiting-runsheet
 * details screen at once, and other types post a notification whose tap opens the chosen screen.
 * Messages with no notification payload are ignored.
 */
package work.waybill.app.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import work.waybill.app.R;
import work.waybill.app.ui.conversation.chat.ChatActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.list.RunsheetListActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;
import work.waybill.app.ui.splash.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    public static final String NOTIFICATION_CHANNEL_ID = "waybill_notification_channel";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message whose data lacks the link keys still takes this branch with a null type, and
        // the null type then leads to the splash screen below.
        if (remoteMessage.getData() != null && remoteMessage.getNotification() != null) {
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData().get("link_id"), remoteMessage.getData().get("link_type"));
        } else if (remoteMessage.getNotification() != null) {
            // Type "0" matches none of the link types below, so a tap opens the splash screen.
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), "0","0");
        }
    }

    private void sendNotification(String title, String messageBody, String id, String type) {
        SharedPreferences preferences = getSharedPreferences("Waybill_driver", Context.MODE_PRIVATE);
        // When the key is absent it defaults to false, so conversation messages are notified as
        // usual.
        boolean isChatPage = preferences.getBoolean("is_user_screen_visible", false);

        // Only conversation messages are dropped; other types are still handled while the chat
        // screen is visible.
        if(isChatPage && type != null && type.equalsIgnoreCase("conversation")) {
            // The chat screen is visible, so no notification is shown
        } else {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(title)
                    .setContentText("" + messageBody)
                    .setAutoCancel(true);
            notificationBuilder.setVibrate(new long[]{100, 100, 100, 100, 100});

            Intent intent = null;
            boolean isNotify = true;

            if (type != null && type.equalsIgnoreCase("runsheet")) {
                intent = new Intent(getApplicationContext(), RunsheetDetailsActivity.class);
                // For the runsheet, route, conversation and request types the id must parse as an
                // int; a missing or non-numeric id throws NumberFormatException here.
                intent.putExtra("runsheetId", Integer.parseInt(id));
            } else if(type != null && type.equalsIgnoreCase("route")) {
                intent = new Intent(getApplicationContext(), RunsheetListActivity.class);
                intent.putExtra("routeId", Integer.parseInt(id));
            } else if(type != null && type.equalsIgnoreCase("conversation")) {
                intent = new Intent(getApplicationContext(), ChatActivity.class);
                intent.putExtra("conversation_id", Integer.parseInt(id));
            } else if(type != null && type.equalsIgnoreCase("request")) {
                // Request messages skip the notification and start the screen straight from the
                // service.
                isNotify = false;
                intent = new Intent(getApplicationContext(), WaitingRunsheetDetailsActivity.class);
                intent.putExtra("waiting_shipment_id", Integer.parseInt(id));
            } else {
                intent = new Intent(getApplicationContext(), SplashActivity.class);
            }

            if(isNotify) {
                // Extras don't make PendingIntents distinct, so messages for the same target
                // screen share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with
                // the newest message's.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(this, 0 /* Request code */, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist from Android O on. Creating a channel whose ID already exists
                // adds no second channel, so this can run for each notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "New Message", importance);
                    notificationChannel.setDescription("New Message");
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setVibrationPattern(new long[]{100, 100, 100, 100});
                    notificationChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                // The fixed id 0 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(0, notificationBuilder.build());
            } else {
                // An activity started from a Service context needs FLAG_ACTIVITY_NEW_TASK, since
                // there is no calling task to join.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }

    }

}
