/*
 * Serializable class with no fields; only its version identifier is declared.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

/**
 * 签到日历的一天。
 */
public class SignDay implements Serializable {
    private static final long serialVersionUID = 1L;
}
