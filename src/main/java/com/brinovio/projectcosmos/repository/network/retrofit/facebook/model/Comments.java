/*
 * Gson-mapped block of comments holding a "data" list of Datum_ entries, a "summary" object and a
 * "paging" object. Each field is filled from the JSON key of the same name.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Comments implements Serializable {
    @SerializedName("data")
    @Expose
    private List<Datum_> data = null;
    @SerializedName("summary")
    @Expose
    private Summary_ summary;
    @SerializedName("paging")
    @Expose
    private Paging_ paging;

    public List<Datum_> getData() {
        return data;
    }

    public void setData(List<Datum_> data) {
        this.data = data;
    }

    public Summary_ getSummary() {
        return summary;
    }

    public void setSummary(Summary_ summary) {
        this.summary = summary;
    }

    public Paging_ getPaging() {
        return paging;
    }

    public void setPaging(Paging_ paging) {
        this.paging = paging;
    }
}
