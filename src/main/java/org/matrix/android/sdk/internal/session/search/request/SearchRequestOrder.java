/*
 * Defines the two orderings a search request can ask for, written to JSON by Moshi as rank or
 * recent.
 */
package org.matrix.android.sdk.internal.session.search.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
public enum SearchRequestOrder {
  @Json(name = "rank")
  RANK,
  @Json(name = "recent")
  RECENT;

  public static EnumEntries<SearchRequestOrder> getEntries() {
    return $ENTRIES;
  }

  /**
   * Built once from values(), so getEntries returns the same list on each call.
   */
  private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
