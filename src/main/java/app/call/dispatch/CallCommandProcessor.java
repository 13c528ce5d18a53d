/*
 * Receiver of call commands and of start commands that carry login credentials.
 */
package app.call.dispatch;

import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public interface CallCommandProcessor {
    void processCallCommand(CallCommand callCommand);

    void processStartCommand(LoginCredentials loginCredentials);
}
