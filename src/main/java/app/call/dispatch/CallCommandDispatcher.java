/*
 * Fans out call commands and start commands to a set of processors, and is itself a processor, so
 * it can sit wherever one is expected. Each process method only schedules work on the given
 * scheduler and returns. The matching notify method then runs on that scheduler and calls every
 * processor in the set in turn. Processors are iterated over a copy of the set, so a processor
 * that adds or removes entries while being called does not break the loop.
 */
package app.call.dispatch;

import io.reactivex.Scheduler;

import app.log.Logger2;

import java.util.HashSet;
import java.util.Set;

import ru.yandex.med.call.core.entity.LoginCredentials;
import ru.yandex.med.call.implementation.repository.commands.CallCommand;

public final class CallCommandDispatcher implements CallCommandProcessor {

    public final Scheduler executor;
    public final Set<CallCommandProcessor> processors;
    public final Logger2 logger;

    public CallCommandDispatcher(Scheduler executor,
                                 Set<CallCommandProcessor> processors,
                                 Logger2 logger) {
        this.executor = executor;
        this.processors = processors;
        this.logger = logger;
    }

    @Override
    public void processCallCommand(final CallCommand callCommand) {
        this.executor.scheduleDirect(new Runnable() {
            @Override
            public final void run() {
                notifyCallCommand(callCommand);
            }
        });
    }

    public final void notifyCallCommand(CallCommand callCommand) {
        // An empty set is only logged, and the command then reaches no one.
        if (this.processors.isEmpty()) {
            this.logger.warnValue("onCallCommandReceived(%s), but no active processors", callCommand);
        }
        for (CallCommandProcessor next : new HashSet<>(this.processors)) {
            next.processCallCommand(callCommand);
        }
    }

    @Override
    public void processStartCommand(final LoginCredentials loginCredentials) {
        this.executor.scheduleDirect(new Runnable() {
            @Override
            public final void run() {
                notifyStartCommand(loginCredentials);
            }
        });
    }

    public final void notifyStartCommand(LoginCredentials loginCredentials) {
        // As with call commands, having no processors is only warned about, and the credentials
        // are dropped.
        if (this.processors.isEmpty()) {
            this.logger.warn("executeStartCommand(%s), but no active processors");
        }
        for (CallCommandProcessor next : new HashSet<>(this.processors)) {
            next.processStartCommand(loginCredentials);
        }
    }
}
