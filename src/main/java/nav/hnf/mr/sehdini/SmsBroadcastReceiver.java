/*
 * Ignores every broadcast but the SMS retriever action, then reads its Status extra. On success it
 * passes the first six-digit run of the message to the SmsCallback given to setListener; on
 * timeout it calls onTimeout; any other status code is ignored.
 */
package nav.hnf.mr.sehdini;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Takes the SMS_RETRIEVED broadcast of the SMS retriever and hands the six-digit code of the
 * message, or the timeout, to its listener.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Must be set before a code or a timeout arrives, since onReceive calls it with no null check.
     */
    private SmsCallback listener;

    public void setListener(SmsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // A missing message text becomes "", which matches nothing, so no callback runs.
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
                // The pattern has no boundaries, so the first six digits in a row win: "code
                // 4821937" yields "482193", and a message whose longest digit run is five calls
                // nothing.
                Matcher matcher = Pattern.compile("\\d{6}").matcher(message);
                if (matcher.find()) {
                    listener.onSmsReceived(matcher.group());
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                listener.onTimeout();
                break;
        }
    }
}
