// Stand-in for the Novate library's exception helper: turns a request failure into a readable message.
package com.tamic.novate.Exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import retrofit2.HttpException;

/**
 * Maps failures to NovateException messages, carrying the HTTP status as its code, or -1
 * otherwise.
 */
public class NovateException extends Exception {
    public final int code;

    public NovateException(String message, int code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public static Throwable handleException(Throwable e) {
        if (e instanceof ConnectException || e instanceof UnknownHostException) return new NovateException("Connection failed: " + e.getMessage(), -1, e);
        if (e instanceof SocketTimeoutException) return new NovateException("Timeout", -1, e);
        if (e instanceof HttpException) return new NovateException("HTTP " + ((HttpException) e).code(), ((HttpException) e).code(), e);
        return new NovateException("Unknown error: " + e.getMessage(), -1, e);
    }
}
