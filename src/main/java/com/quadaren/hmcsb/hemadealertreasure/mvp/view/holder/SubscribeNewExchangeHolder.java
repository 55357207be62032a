/*
 * Declares a holder type that has no fields, methods or base class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.view.holder;

public class SubscribeNewExchangeHolder {
}
