package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

public class DefaultPoint {
}
