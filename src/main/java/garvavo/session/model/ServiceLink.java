/*
 * Gson wrapper that puts a service reference under the "data" key.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public final class ServiceLink {

    @SerializedName("data")
    private ServiceData data;

    public void setData(ServiceData data) {
        this.data = data;
    }
}
