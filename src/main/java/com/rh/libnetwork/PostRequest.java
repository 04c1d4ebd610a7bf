package com.rh.libnetwork;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/** A POST: the params go into a form-urlencoded body. */
public class PostRequest<T> extends Request<T, PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    // Overridden so that a chain on the raw type (after a cast) keeps returning PostRequest.
    @Override
    public PostRequest addHeader(String name, String value) {
        return super.addHeader(name, value);
    }

    @Override
    public PostRequest addParam(String key, Object value) {
        return super.addParam(key, value);
    }

    @Override
    public PostRequest cacheStrategy(int cacheStrategy) {
        return super.cacheStrategy(cacheStrategy);
    }

    @Override
    public PostRequest responseType(java.lang.reflect.Type type) {
        return super.responseType(type);
    }

    @Override
    protected okhttp3.Request.Builder build(HttpUrl url) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return new okhttp3.Request.Builder().url(url).post(form.build());
    }
}
