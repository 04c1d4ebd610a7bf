package com.rh.libnetwork;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Entry points of the app's HTTP client. A relative path ("api/...") is resolved against the base
 * URL that the Application sets with init; an absolute http(s) URL is used as it is.
 */
public class ApiService {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static volatile String baseUrl = "";

    /** Sets the base URL of relative paths; a missing trailing slash is added. */
    public static void init(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    static OkHttpClient client() {
        return CLIENT;
    }

    /** Throws IllegalArgumentException when the result is no valid http(s) URL. */
    static HttpUrl resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return HttpUrl.get(url);
        }
        return HttpUrl.get(baseUrl + (url.startsWith("/") ? url.substring(1) : url));
    }
}
