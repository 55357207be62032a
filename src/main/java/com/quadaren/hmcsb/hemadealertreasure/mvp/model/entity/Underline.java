/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class Underline {
}
