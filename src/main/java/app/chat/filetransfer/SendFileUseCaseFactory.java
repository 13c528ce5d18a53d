/*
 * Supplies SendFileUseCase to Dagger from five providers: subscribe and observe schedulers, the
 * chat session cache, a key-value storage and a message processor. Each get() call resolves every
 * provider again and builds a new use case, while newInstance builds one from values already in
 * hand.
 */
package app.chat.filetransfer;

import io.reactivex.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.chat.ChatSessionCache;
import app.chat.KeyValueStorage;
import app.chat.MessageProcessor;

public final class SendFileUseCaseFactory implements Factory<SendFileUseCase> {
  private final Provider<Scheduler> subscribeOnProvider;

  private final Provider<Scheduler> observeOnProvider;

  private final Provider<ChatSessionCache> chatManagerProvider;

  private final Provider<KeyValueStorage> fileUtilsProvider;

  private final Provider<MessageProcessor> eventBusProvider;

  public SendFileUseCaseFactory(Provider<Scheduler> subscribeOnProvider,
      Provider<Scheduler> observeOnProvider, Provider<ChatSessionCache> chatManagerProvider,
      Provider<KeyValueStorage> fileUtilsProvider, Provider<MessageProcessor> eventBusProvider) {
    this.subscribeOnProvider = subscribeOnProvider;
    this.observeOnProvider = observeOnProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SendFileUseCase get() {
    // Order must match the constructor: both schedulers first, then cache, storage and processor;
    // swapping the two schedulers would still compile since they share a type.
    return newInstance(subscribeOnProvider.get(), observeOnProvider.get(), chatManagerProvider.get(), fileUtilsProvider.get(), eventBusProvider.get());
  }

  public static SendFileUseCase newInstance(Scheduler subscribeOn, Scheduler observeOn,
      ChatSessionCache chatManager, KeyValueStorage fileUtils, MessageProcessor eventBus) {
    return new SendFileUseCase(subscribeOn, observeOn, chatManager, fileUtils, eventBus);
  }
}
