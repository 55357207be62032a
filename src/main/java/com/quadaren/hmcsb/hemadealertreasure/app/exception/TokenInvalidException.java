/*
 * Checked exception whose message is always the fixed login-expired text.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.exception;

/**
 * @Description:token失效
 */

public class TokenInvalidException extends Exception {

    @Override
    public String getMessage() {
        return "用户登录过期";
    }
}
