/*
 * Holder for the fields of an OCR response: a request identifier, a direction, a result count and
 * the result itself, all plain strings with getters and setters.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity;

public class OCRResponse {
    //请求标识码
    private String log_id;
    //方向
    private String direction;
    /**
     * Both the count and the result are strings, so callers must parse words_result_num themselves
     * and receive words_result as unparsed text.
     */
    private String words_result_num;
    private String words_result;


    public String getLog_id() {
        return log_id;
    }

    public String getDirection() {
        return direction;
    }

    public String getWords_result_num() {
        return words_result_num;
    }

    public String getWords_result() {
        return words_result;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setWords_result_num(String words_result_num) {
        this.words_result_num = words_result_num;
    }

    public void setWords_result(String words_result) {
        this.words_result = words_result;
    }

    @Override
    public String toString() {
        return "OCRResponse{" +
                "log_id='" + log_id + '\'' +
                ", direction='" + direction + '\'' +
                ", words_result_num='" + words_result_num + '\'' +
                ", words_result='" + words_result + '\'' +
                '}';
    }
}
