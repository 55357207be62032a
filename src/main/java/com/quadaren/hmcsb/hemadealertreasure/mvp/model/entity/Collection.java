/*
 * Serializable type with no fields, so an instance carries no data beyond its class.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 收藏结果。
 */
public class Collection implements Serializable {
    private static final long serialVersionUID = 1L;
}
