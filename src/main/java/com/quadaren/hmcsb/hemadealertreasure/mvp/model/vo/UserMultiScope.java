package com.quadaren.hmcsb.hemadealertreasure.mvp.model.vo;

import java.io.Serializable;

public class UserMultiScope implements Serializable {
    private static final long serialVersionUID = 1L;
}
