package com.rh.libnetwork;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * The part that GET, POST and DELETE share. The chaining methods return the raw type R, as the
 * app's call sites need (they assign the chain to raw and to parameterised variables alike).
 * Every answer of the server is read: a 401 first posts UserChangeLogoutEvent; a 2xx answer is a
 * success, any other status an error whose message comes from the envelope's error.message (or
 * message). body is the answer converted to the response type: the one set with responseType,
 * else the type argument of the callback, else the raw text.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Type responseType;

    protected Request(String url) {
        this.url = url;
    }

    public R addHeader(String name, String value) {
        headers.put(name, value == null ? "" : value);
        return (R) this;
    }

    /** The value is sent as its String.valueOf text; null is sent as "". */
    public R addParam(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
        return (R) this;
    }

    /** Every strategy reads the network: no answer is cached, so onCacheSuccess never runs. */
    public R cacheStrategy(int cacheStrategy) {
        return (R) this;
    }

    public R responseType(Type type) {
        responseType = type;
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build(HttpUrl url);

    protected HttpUrl withQuery(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    private Call newCall() {
        okhttp3.Request.Builder builder = build(ApiService.resolve(url));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return ApiService.client().newCall(builder.build());
    }

    /** Blocks until the answer is read; on failure body is null and message says why. */
    public ApiResponse<T> execute() {
        ApiResponse<T> result = new ApiResponse<>();
        try (Response response = newCall().execute()) {
            read(response, result, responseType);
        } catch (IOException | RuntimeException e) {
            result.message = messageOf(e);
        }
        return result;
    }

    /** Sends the request in the background and calls back on the main thread. */
    public void execute(JsonCallback<T> callback) {
        Type type = responseType != null ? responseType : typeOf(callback);
        Call call;
        try {
            call = newCall();
        } catch (RuntimeException e) {
            ApiResponse<T> result = new ApiResponse<>();
            result.message = messageOf(e);
            deliver(callback, result, false);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ApiResponse<T> result = new ApiResponse<>();
                result.message = messageOf(e);
                deliver(callback, result, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiResponse<T> result = new ApiResponse<>();
                boolean success;
                try (Response answer = response) {
                    success = read(answer, result, type);
                } catch (IOException | RuntimeException e) {
                    if (result.message.isEmpty()) {
                        result.message = messageOf(e);
                    }
                    success = false;
                }
                deliver(callback, result, success);
            }
        });
    }

    /** Fills result from the answer and tells whether it is a success. */
    private boolean read(Response response, ApiResponse<T> result, Type type) throws IOException {
        String text = response.body() == null ? "" : response.body().string();
        if (response.code() == 401) {
            EventBus.getDefault().post(new UserChangeLogoutEvent());
        }
        if (!response.isSuccessful()) {
            result.message = errorMessage(text, response);
        }
        result.body = type == null || type == String.class ? (T) text : (T) JSON.parseObject(text, type);
        return response.isSuccessful();
    }

    private static String errorMessage(String text, Response response) {
        try {
            JSONObject envelope = JSON.parseObject(text);
            JSONObject error = envelope == null ? null : envelope.getJSONObject("error");
            String message = error != null ? error.getString("message") : null;
            if (message == null || message.isEmpty()) {
                message = envelope == null ? null : envelope.getString("message");
            }
            if (message != null && !message.isEmpty()) {
                return message;
            }
        } catch (RuntimeException notAnEnvelope) {
            // fall back to the HTTP status line
        }
        return response.message().isEmpty() ? "HTTP " + response.code() : response.message();
    }

    private static String messageOf(Exception e) {
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }

    private static Type typeOf(JsonCallback<?> callback) {
        Type superclass = callback.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (argument instanceof Class || argument instanceof ParameterizedType) {
                return argument;
            }
        }
        return null;
    }

    private void deliver(JsonCallback<T> callback, ApiResponse<T> result, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onError(result);
            }
        });
    }
}
