package com.rh.libnetwork;

import okhttp3.HttpUrl;

/** A GET: the params go into the query string. */
public class GetRequest<T> extends Request<T, GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    // Overridden so that a chain on the raw type (after a cast) keeps returning GetRequest.
    @Override
    public GetRequest addHeader(String name, String value) {
        return super.addHeader(name, value);
    }

    @Override
    public GetRequest addParam(String key, Object value) {
        return super.addParam(key, value);
    }

    @Override
    public GetRequest cacheStrategy(int cacheStrategy) {
        return super.cacheStrategy(cacheStrategy);
    }

    @Override
    public GetRequest responseType(java.lang.reflect.Type type) {
        return super.responseType(type);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).get();
    }
}
