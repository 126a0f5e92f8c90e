// Stands in for com.auth0.android.jwt.DecodeException (the Android JWT decoder): a token that
// cannot be decoded.
package com.auth0.android.jwt;

public class DecodeException extends RuntimeException {
    DecodeException(String message) {
        super(message);
    }

    DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
