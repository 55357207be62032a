package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

/**
 * 默认埋点内容。
 */
public class DefaultPoint {
}
