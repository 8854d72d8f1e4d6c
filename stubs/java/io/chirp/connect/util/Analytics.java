/*
 * Stand-in for Analytics of the Chirp SDK (io.chirp:chirp-connect), which the vendored sources
 * lack; the SDK is not served by Maven Central. Usage analytics go to an outside service: this
 * plain stand-in keeps the shared event data the SDK reads and writes, and sends nothing.
 */
package io.chirp.connect.util;

import android.content.Context;
import io.chirp.api.ApiClient;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class Analytics {

    private final String protocolName;
    private final int protocolVersion;
    private final JSONObject genericPostData = new JSONObject();

    public Analytics(Context context, String sdkVersion, ApiClient apiClient, String protocolName, int protocolVersion)
            throws JSONException {
        this.protocolName = protocolName;
        this.protocolVersion = protocolVersion;
        genericPostData.put("sdk_version", sdkVersion);
        genericPostData.put("platform", "android");
    }

    /** The current time in UTC, ISO 8601. */
    public static String currentTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    public JSONObject getGenericPostData() {
        return genericPostData;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    /** Would report that the SDK reached the named event; the stand-in sends nothing. */
    public void addReached(String event, String data) {
    }

    /** Would report a received payload of the given length; the stand-in sends nothing. */
    public void addReceived(int payloadLength) {
    }
}
