/*
 * Checked exception that carries only a message, passed through its one constructor.
 */
package com.quadaren.hmcsb.hemadealertreasure.app;

public class ServerException extends Exception {
    public ServerException(String msg){
        super(msg);
    }
}
