package com.rh.libnetwork;

import okhttp3.HttpUrl;

/** A DELETE: the params go into the query string. */
public class DeleteRequest<T> extends Request<T, DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        return new okhttp3.Request.Builder().url(withQuery(url)).delete();
    }
}
