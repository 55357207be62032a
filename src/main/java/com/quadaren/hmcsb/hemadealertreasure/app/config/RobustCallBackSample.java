/*
 * Declares an empty public class with no fields or methods.
 */
package com.quadaren.hmcsb.hemadealertreasure.app.config;

public class RobustCallBackSample {
}
