package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto.point;

import java.io.Serializable;

public class SubscribePoint implements Serializable {
    private static final long serialVersionUID = 1L;
}
