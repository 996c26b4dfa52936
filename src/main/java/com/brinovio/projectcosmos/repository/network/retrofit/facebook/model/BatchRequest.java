/*
 * Mutable holder for a batch request: an include-headers setting kept as a string, an access
 * token, and the list of Batch entries. All three start empty rather than null.
 */
package com.brinovio.projectcosmos.repository.network.retrofit.facebook.model;

import java.util.ArrayList;

public class BatchRequest {
    private String include_headers = "";
    private String access_token = "";
    /**
     * Initialised so getBatch returns a usable list until setBatch replaces the reference.
     */
    private ArrayList<Batch> batch = new ArrayList<>();

    public String getIncludeHeaders() {
        return include_headers;
    }

    public void setIncludeHeaders(String include_headers) {
        this.include_headers = include_headers;
    }

    public String getAccessToken() {
        return access_token;
    }

    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    public ArrayList<Batch> getBatch() {
        return batch;
    }

    public void setBatch(ArrayList<Batch> batch) {
        this.batch = batch;
    }
}
