package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.io.Serializable;

public class QueryViolationParamsBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
