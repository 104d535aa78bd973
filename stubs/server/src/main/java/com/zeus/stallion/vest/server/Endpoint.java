package com.zeus.stallion.vest.server;

/** One API endpoint: returns the envelope's Data, or throws ApiException for a failure Code. */
public interface Endpoint {
    Object handle(ApiRequest request) throws ApiException;
}
