/*
 * Stand-in for ApiClient of the Chirp SDK (io.chirp:chirp-connect), the one part of io.chirp.api
 * that the vendored sources lack; the SDK is not served by Maven Central. The Chirp web API it
 * talks to cannot be reached from here, so this plain stand-in answers every token request with a
 * failed response (no network). Only the SDK's online mode asks for a token; an offline config
 * never does.
 */
package io.chirp.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ApiClient {

    private static final int NETWORK_NO_NETWORK = 201;

    private final String appKey;
    private final String appSecret;
    private final String product;

    public ApiClient(String appKey, String appSecret, String product) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.product = product;
    }

    public void createSendToken(Function1<? super ChirpResponse, Unit> callback) {
        callback.invoke(new ChirpResponse(NETWORK_NO_NETWORK, "the Chirp API is not reachable (stand-in ApiClient)"));
    }
}
