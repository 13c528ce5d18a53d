/*
 * Handles one push given as a string-to-string map and reports a boolean result.
 */
package push;

import java.util.Map;

public interface PushHandler {

    boolean handle(Map<String, String> pushData);

}
