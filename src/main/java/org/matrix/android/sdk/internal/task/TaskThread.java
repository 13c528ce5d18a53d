/*
 * Lists six thread kinds a task can name; getEntries returns them as an immutable list in
 * declaration order.
 */
package org.matrix.android.sdk.internal.task;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskThread {
  MAIN, COMPUTATION, IO, CALLER, CRYPTO, DM_VERIF;

  private static final EnumEntries<TaskThread> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TaskThread> getEntries() {
    return $ENTRIES;
  }
}
