package com.selvelio.rsapp_android.service;

/**
 * A server answer that is not a success: code is the answer's code, the message the server's.
 */
public class ApiException extends RuntimeException {
    public final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
