package com.rh.libnetwork;

import okhttp3.HttpUrl;

/** A GET: the params go into the query string. */
public class GetRequest<T> extends Request<T, GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).get();
    }
}
