/*
 * Receives Firebase push messages, turns each one into a notification and stores refreshed
 * registration tokens. onMessageReceived parses the "request" data entry as JSON into a
 * RequestStatus and picks the text by its state and the title by the app language. It then
 * increments a stored notification counter and posts a high-priority notification that reopens
 * MapsActivity. onNewToken saves the new token and marks it as not yet set in AppPreferences.
 */
package nav.hnf.mr.sehdini;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.ride.model.RequestStatus;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.google.gson.Gson;

@Keep
public class FMS extends FirebaseMessagingService {

    String TAG = "tagfsm";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // On Android O and later a notification is only shown if its channel id, here
        // "ForegroundServiceChannel", already exists, so the channel is created before building.
        createNotificationChannel();
        String request = remoteMessage.getData().get("request");
        RequestStatus requestStatus = new Gson().fromJson(request,RequestStatus.class);

        String title,message;

        message = requestStatus.getMessage();
        // State 1 keeps the sender's message and falls back to the DISPO string only when that
        // message is empty; every other state shows INDISPO and ignores the sender's text.
        if(requestStatus.getState()==1) {
            if(message.length()==0)
            message = getString(R.string.DISPO);
        }else{
            message = getString(R.string.INDISPO);
        }
        title = requestStatus.getPlace().getFrName();
        // The idioma string resource reports the active language, and "ar" switches the title from
        // the French place name to the Arabic one.
        if (getString(R.string.idioma).equals("ar"))
            title = requestStatus.getPlace().getArName();

        AppPreferences preferences = new AppPreferences(this);
        // Read then write back plus one, e.g. a stored 3 becomes 4 for each message received.
        int numRefresh = preferences.getNotifCount();
        preferences.setNotifCount(numRefresh+1);


        Intent intent = new Intent(this, MapsActivity.class);
        // Clearing the task means tapping the notification starts MapsActivity fresh instead of
        // stacking on screens already open.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("request","changes");
        // FLAG_IMMUTABLE is applied from API 23, where it exists, and later Android versions
        // require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,intent,Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,"ForegroundServiceChannel")
                .setSmallIcon(R.drawable.notif)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Using the fixed id 0 means each new message replaces the notification still showing from
        // the previous one.
        notificationManagerCompat.notify(0,builder.build());

    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        AppPreferences preferences=new AppPreferences(this);
        preferences.setToken(token);
        // Clearing the flag records that this new token has not yet been marked as set.
        preferences.setTokenSet(false);
    }
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
           // On Android O and later the channel's importance, not the builder's priority, governs
           // how notifications on it are shown.
           NotificationChannel serviceChannel = new NotificationChannel("ForegroundServiceChannel", "firebasenotficationchannel", NotificationManager.IMPORTANCE_DEFAULT);
            serviceChannel.setDescription("This is the channel to receive firebase not");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

    }
}
