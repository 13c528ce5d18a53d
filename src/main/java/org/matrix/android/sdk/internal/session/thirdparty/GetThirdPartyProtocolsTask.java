package org.matrix.android.sdk.internal.session.thirdparty;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.matrix.android.sdk.api.session.room.model.thirdparty.ThirdPartyProtocol;
import org.matrix.android.sdk.internal.task.Task;

/**
 * This class is in charge to retrieve all third party bridged network accessible from the user homeserver.
 */
public interface GetThirdPartyProtocolsTask extends Task<Unit, Map<String, ? extends ThirdPartyProtocol>> {

  /**
   * Static bridge that lets Java callers use the interface's default executeRetry. It forwards
   * params, retry count and continuation unchanged to Task.DefaultImpls.
   */
  final class DefaultImpls {
    @SuppressWarnings("unchecked")
    public static Object executeRetry(GetThirdPartyProtocolsTask obj, Unit params, int times,
        Continuation<? super Map<String, ThirdPartyProtocol>> continuation) {
      return Task.DefaultImpls.executeRetry(obj, params, times,
          (Continuation<? super Map<String, ? extends ThirdPartyProtocol>>) (Continuation<?>) continuation);
    }
  }
}
