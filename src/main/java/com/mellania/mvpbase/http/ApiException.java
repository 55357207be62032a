/*
 * Unchecked exception for a server reply that carries an error code; its message is the text meant
 * for the user.
 */
package com.mellania.mvpbase.http;

/**
 * A reply of the server that carries an error code; the message is the text to show.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
