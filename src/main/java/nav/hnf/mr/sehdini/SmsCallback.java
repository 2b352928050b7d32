/*
 * Gets the extracted six-digit code, not the whole SMS text, or the timeout.
 */
package nav.hnf.mr.sehdini;

/**
 * Receives what SmsBroadcastReceiver reads from the SMS retriever: the six-digit code, or the
 * end of the wait.
 */
public interface SmsCallback {
    void onSmsReceived(String message);

    void onTimeout();
}
