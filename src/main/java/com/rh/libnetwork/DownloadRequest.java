/*
 * Makes a one-off client from the shared ApiService client, whose network interceptor wraps each
 * response body in ProgressBody. The callback then reads the body itself. Each read through the
 * wrapped source updates a running byte count and reports it to the listener, on whatever thread
 * does the reading.
 */
package com.rh.libnetwork;

import com.rh.libnetwork.download.ProgressListener;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** A file download: the callback reads the body itself, the listener hears how far it got. */
public class DownloadRequest {
    private final String url;

    DownloadRequest(String url) {
        this.url = url;
    }

    /** Runs in the background; callback gets OkHttp's own onFailure / onResponse. */
    public void downloadFile(ProgressListener listener, Callback callback) {
        // newBuilder keeps the shared client's settings and pools, including its 10s connect and
        // 30s read timeouts.
        OkHttpClient client = ApiService.client().newBuilder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
                })
                .build();
        // resolve can throw IllegalArgumentException here, on the caller's thread; the callback is
        // then not called.
        client.newCall(new okhttp3.Request.Builder().url(ApiService.resolve(url)).build()).enqueue(callback);
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one buffer and one running count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long count = super.read(sink, byteCount);
                        // A count of -1 marks the end and adds nothing. Example: reads of 8192,
                        // 1000, then -1 report 8192, 9192 and 9192, the last with done true.
                        read += count == -1 ? 0 : count;
                        // contentLength is -1 when the server sent no length.
                        listener.onProgress(read, body.contentLength(), count == -1);
                        return count;
                    }
                });
            }
            return source;
        }
    }
}
