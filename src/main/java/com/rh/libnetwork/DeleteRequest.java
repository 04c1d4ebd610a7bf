package com.rh.libnetwork;

import okhttp3.HttpUrl;

/** A DELETE: the params go into the query string. */
public class DeleteRequest<T> extends Request<T, DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    // Overridden so that a chain on the raw type (after a cast) keeps returning DeleteRequest.
    @Override
    public DeleteRequest addHeader(String name, String value) {
        return super.addHeader(name, value);
    }

    @Override
    public DeleteRequest addParam(String key, Object value) {
        return super.addParam(key, value);
    }

    @Override
    public DeleteRequest cacheStrategy(int cacheStrategy) {
        return super.cacheStrategy(cacheStrategy);
    }

    @Override
    public DeleteRequest responseType(java.lang.reflect.Type type) {
        return super.responseType(type);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).delete();
    }
}
