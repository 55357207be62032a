package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import java.io.Serializable;

public class FunnyTextBanner implements Serializable {
    private static final long serialVersionUID = 1L;
}
