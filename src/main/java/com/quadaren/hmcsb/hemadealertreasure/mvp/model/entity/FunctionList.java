/*
 * Pairs the list of menu entries with the FunOpenStatus switches that travel alongside it. Both
 * are stored and handed back as the same references with no copying or null checks, so an unset
 * field reads as null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

import java.util.List;

/**
 * 菜单列表
 */

public class FunctionList {
    /**
     * 菜单配置
     */
    private List<FunctionMenu> functionList;
    /**
     * 功能开关
     */
    private FunOpenStatus funOpenStatus;

    public List<FunctionMenu> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(List<FunctionMenu> functionList) {
        this.functionList = functionList;
    }

    public FunOpenStatus getFunOpenStatus() {
        return funOpenStatus;
    }

    public void setFunOpenStatus(FunOpenStatus funOpenStatus) {
        this.funOpenStatus = funOpenStatus;
    }

    @Override
    public String toString() {
        return "FunctionList{" +
                "functionList=" + functionList +
                ", funOpenStatus=" + funOpenStatus +
                '}';
    }
}
