package com.rh.libnetwork.download;

/** Told how far a download has come each time a chunk of its body is read. */
public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
