/*
 * An IOException with a message, so OkHttp interceptors and calls can throw it.
 */
package com.quadaren.hmcsb.hemadealertreasure.http2;

import java.io.IOException;

public class TokenException extends IOException {
    public TokenException(String message) {
        super(message);
    }
}
