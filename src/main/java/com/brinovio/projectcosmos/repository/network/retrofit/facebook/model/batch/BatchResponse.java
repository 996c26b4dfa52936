/*
 * Holds one entry of a batch reply: Gson fills the status code and the body as a raw string. A
 * parsed BatchBody is kept separately and is set only through setBody.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model.batch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatchResponse {
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("body")
    @Expose
    private String stringBody;

    /**
     * transient makes Gson skip this field both ways, so it stays null until some code parses
     * stringBody and calls setBody.
     */
    private transient BatchBody body;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStringBody() {
        return stringBody;
    }

    public void setStringBody(String stringBody) {
        this.stringBody = stringBody;
    }

    public void setBody(BatchBody body) {
        this.body = body;
    }

    public BatchBody getBody() {
        return body;
    }

}
