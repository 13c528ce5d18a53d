/*
 * Declares post, a suspend function seen from Java: the block and the caller's continuation go in,
 * and an Object comes out.
 */
package org.matrix.android.sdk.internal.task;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CoroutineSequencer {
  <T> Object post(Function1<? super Continuation<? super T>, ? extends Object> block,
      Continuation<? super T> continuation);
}
