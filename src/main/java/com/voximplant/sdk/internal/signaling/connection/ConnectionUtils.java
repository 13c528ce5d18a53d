/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.voximplant.sdk.internal.signaling.connection;

public final class ConnectionUtils {}
