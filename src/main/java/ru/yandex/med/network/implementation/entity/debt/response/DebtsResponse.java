/*
 * Top-level wrapper Gson fills from the debts response; getData returns null when the data key is
 * absent.
 */
package ru.yandex.med.network.implementation.entity.debt.response;

import com.google.gson.annotations.SerializedName;

public final class DebtsResponse {

    @SerializedName("data")
    private DebtsResponseData data;

    public DebtsResponseData getData() {
        return data;
    }
}
