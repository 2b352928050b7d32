/*
 * Builds the message once, at construction, from a map of each queried api to its
 * ConnectionResult, so one exception describes the whole batch.
 */
package api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;

import app.connection.ApiKey;

/**
 * Fails a batch of api calls; the message names each api with its result, successful ones
 * included.
 */
public class ApiFailureException extends Exception {
    public ApiFailureException(Map<ApiKey, ConnectionResult> results) {
        super(describe(results));
    }

    private static String describe(Map<ApiKey, ConnectionResult> results) {
        StringBuilder message = new StringBuilder("Some of the queried APIs are unavailable.");
        for (Map.Entry<ApiKey, ConnectionResult> entry : results.entrySet()) {
            // Each entry appends " name: result;", such as " a:
            // ConnectionResult{statusCode=SERVICE_MISSING...};", in the map's iteration order.
            message.append(' ').append(entry.getKey().getApiName()).append(": ").append(entry.getValue()).append(';');
        }
        return message.toString();
    }
}
