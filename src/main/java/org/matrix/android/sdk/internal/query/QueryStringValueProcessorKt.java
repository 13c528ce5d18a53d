/*
 * Maps the SDK's string-match case option onto Realm's Case enum for query building.
 */
package org.matrix.android.sdk.internal.query;

import io.realm.Case;

import kotlin.NoWhenBranchMatchedException;

import org.matrix.android.sdk.api.query.QueryStringValue;

public final class QueryStringValueProcessorKt {

  static final Case toRealmCase(QueryStringValue.Case stringCase) {
    switch (stringCase) {
      case INSENSITIVE:
        return Case.INSENSITIVE;
      case SENSITIVE:
      // NORMALIZED shares the SENSITIVE branch, so Realm compares case-sensitively for it.
      case NORMALIZED:
        return Case.SENSITIVE;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
