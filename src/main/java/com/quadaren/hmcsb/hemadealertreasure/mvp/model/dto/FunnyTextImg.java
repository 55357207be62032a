/*
 * Declares no fields of its own, only a fixed serialization version id.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import java.io.Serializable;

/**
 * 资讯正文里的图片行。
 */
public class FunnyTextImg implements Serializable {
    private static final long serialVersionUID = 1L;
}
