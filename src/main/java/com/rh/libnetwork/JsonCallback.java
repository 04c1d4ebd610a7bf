package com.rh.libnetwork;

/**
 * Receives the result of Request.execute(JsonCallback) on the main thread. onSuccess gets every
 * answer with a 2xx HTTP status, whatever its envelope says; onError gets the rest (another HTTP
 * status, no answer, or an answer that does not convert to the callback's type).
 * onCacheSuccess is never called: every request reads the network.
 */
public abstract class JsonCallback<T> {
    public void onSuccess(ApiResponse<T> response) {
    }

    public void onError(ApiResponse<T> response) {
    }

    public void onCacheSuccess(ApiResponse<T> response) {
    }
}
