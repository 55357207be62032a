/*
 * Unchecked exception type with an optional message, adding nothing to RuntimeException.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.exception;

public class BugFIxPatchFailedException extends RuntimeException {

    public BugFIxPatchFailedException() {
    }

    public BugFIxPatchFailedException(String message) {
        super(message);
    }

}
