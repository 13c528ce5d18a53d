/*
 * Stand-in for the calls SDK's call statistics (com.melbevex.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.melbevex.sdk.call;

public class CallStats {
}
