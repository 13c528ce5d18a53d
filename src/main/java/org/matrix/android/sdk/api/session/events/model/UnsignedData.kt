package org.matrix.android.sdk.api.session.events.model

/**
 * The server's unsigned data of an event ("unsigned"); the app reads none of its fields.
 */
class UnsignedData
