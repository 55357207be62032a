package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import java.io.Serializable;

public class NewCarListDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
