/*
 * One error entry from an error response, with title, status and detail, all read as strings.
 */
package ru.yandex.med.network.implementation.error;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private String status;

    @SerializedName("detail")
    private String detail;
}
