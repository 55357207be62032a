/*
 * Mirrors CarListDto, except that the single id field is named id rather than carId; nothing
 * checks which of id and idList is filled.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 修改新车车源状态的请求参数：单辆车 id 或多辆车 id 列表，以及目标状态。
 */
public class NewCarListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String id;
    private List<Integer> idList;

    public NewCarListDto() {
    }

    /**
     * Arguments run id, status, idList; the first two are both strings, so a call that swaps them
     * still compiles.
     */
    public NewCarListDto(String id, String status, List<Integer> idList) {
        this.id = id;
        this.status = status;
        this.idList = idList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }

}
