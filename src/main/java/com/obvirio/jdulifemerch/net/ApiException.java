/*
 * Unchecked, so mapping functions such as ErrorTransformer can throw it through an Rx chain.
 */
package com.obvirio.jdulifemerch.net;

/**
 * A failed call: the server's message (or the app's own) for the user.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
