/*
 * Has no fields of its own; only serialVersionUID is declared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 违章订单详情里的一条违章。
 */
public class ViolationInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
