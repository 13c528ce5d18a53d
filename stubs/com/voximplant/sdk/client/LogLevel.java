/*
 * Stand-in for the calls SDK's log level (com.voximplant.sdk.client);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.client;

public enum LogLevel {
    ERROR,
    INFO
}
