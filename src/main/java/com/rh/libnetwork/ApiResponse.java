package com.rh.libnetwork;

/**
 * What one request gave back. body is the server's answer converted to the request's response
 * type (the raw text for String, a fastjson object otherwise), or null when no answer arrived.
 * message is never null: "" on success, else the server's error message, the HTTP reason or the
 * failure's own message.
 */
public class ApiResponse<T> {
    public T body;
    public String message = "";
}
