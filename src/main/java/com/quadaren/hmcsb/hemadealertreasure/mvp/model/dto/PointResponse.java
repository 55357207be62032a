/*
 * Generic over the content type, so each page can send its own point object; unlike the request
 * holders beside it, it is not Serializable, and the no-argument constructor leaves all three
 * fields null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

/**
 * 埋点事件：模块、事件类型和事件内容（各页面的 *Point 对象）。通过 EventBus 的 "newEvent" 标签发给
 * PointEventService，模块和类型放进请求头，内容序列化成请求体。
 */
public class PointResponse<T> {
    /**
     * 模块
     */
    private String module;
    /**
     * 事件类型
     */
    private String type;
    /**
     * 事件内容
     */
    private T content;

    public PointResponse() {
    }

    public PointResponse(String module, String type, T content) {
        this.module = module;
        this.type = type;
        this.content = content;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * Quotes module and type and renders content through its own toString; a null field prints as
     * null, for example PointResponse{module='a', type='b', content=null}.
     */
    @Override
    public String toString() {
        return "PointResponse{" +
                "module='" + module + '\'' +
                ", type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
