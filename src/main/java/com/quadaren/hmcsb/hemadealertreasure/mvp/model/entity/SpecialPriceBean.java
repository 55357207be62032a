/*
 * Serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 特殊品牌价格。
 */
public class SpecialPriceBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
