package com.melbevex.sdk.internal.signaling.connection;

/**
 * Has no members and is final, so it cannot be subclassed.
 */
public final class ConnectionUtils {}
