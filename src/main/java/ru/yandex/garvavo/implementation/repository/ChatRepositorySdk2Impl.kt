/*
 * Implements the chat repository over a Matrix session. Opening a chat initializes the Matrix
 * layer, creates a session from the chat user's credentials, starts sync and joins the room, then
 * hands each incoming timeline item to the incoming processor. Outgoing text, greeting and file
 * messages go into the local bundle store first, marked as sent and registered with the
 * deduplication manager, and only then are sent; a failure updates the stored copy. sessionId and
 * roomId are shared state set by openChat and cleared by close(), and every post method returns
 * false while either is unset. Processor events flow through a replay subject that observeEvents
 * filters per chat.
 */
package ru.yandex.garvavo.implementation.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import app.chat.event.ChatEvent
import app.chat.event.TypingEvent
import chat.filter.ChatFilterChain
import app.incoming.ChatEventSink
import app.incoming.IncomingMsgProcessor
import io.reactivex.BackpressureStrategy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import io.sentry.android.core.SentryLogcatAdapter
import message.ChatEventMessage
import message.ChatMessage
import message.FileMessage
import message.GreetingsChatMessage
import message.SystemChatMessage
import message.TextChatMessage
import garvavo.repository.ChatRepository
import ru.yandex.garvavo.core.entity.Chat
import ru.yandex.garvavo.core.entity.messages.FileChatMessage
import ru.yandex.garvavo.implementation.repository.dedup.MessageDeduplicationManager
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade
import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService
import ru.yandex.garvavo.matrix.adapter.model.MatrixCredentials
import ru.yandex.garvavo.matrix.adapter.model.MatrixSessionId
import ru.yandex.garvavo.matrix.adapter.model.TimelineConfig
import ru.yandex.garvavo.matrix.adapter.model.UploadStatus
import app.chat.store.MessageBundle
import app.chat.store.MessageBundleStore

/**
 * Реализация ChatRepository через MatrixSDK2
 */
internal class ChatRepositorySdk2Impl(
    private val matrixFacade: MatrixFacade,
    private val roomFacade: MatrixRoomFacade,
    private val messagingFacade: MatrixMessagingFacade,
    private val mediaFacade: MatrixMediaFacade,
    private val eventMapperService: EventMapperService,
    private val messageStore: MessageBundleStore,
    private val chatMessageFilterChain: ChatFilterChain<ChatMessage>,
    private val chatEventFilterChain: ChatFilterChain<ChatEvent>,
    private val incomingMessageProcessor: IncomingMsgProcessor,
    private val deduplicationManager: MessageDeduplicationManager
) : ChatRepository {

    /**
     * Set inside the init chain as soon as a session exists, before sync and join finish, so it
     * can be non-null while roomId is still null.
     */
    private var sessionId: MatrixSessionId? = null
    /**
     * Set at the start of openChat even if later steps fail, and attached to every message and
     * event this class hands out.
     */
    private var chat: Chat? = null
    /**
     * Holds the room id returned by joinRoom, not the one requested from the session.
     */
    private var roomId: String? = null
    /**
     * Filled by eventListener whenever the incoming processor reports an event.
     */
    private val messageEvents: ReplaySubject<ChatEvent> = ReplaySubject.create()
    /**
     * Holds the init chain and the timeline subscription; close() clears it, disposing both.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    // The media facade's upload id of each file message sent, by message id, for cancelFileUpload.
    private val uploadIds = java.util.concurrent.ConcurrentHashMap<String, String>()

    /**
     * Passed to the incoming processor with every timeline item so it can push events into
     * messageEvents.
     */
    private val eventListener = object : ChatEventSink {
        override fun onEvent(chatEvent: ChatEvent) {
            if (!messageEvents.hasComplete())
                messageEvents.onNext(chatEvent)
        }

        override fun isActive(): Boolean {
            return messageEvents.hasComplete()
        }
    }

    /**
     * Emits true once and completes after the join finishes and observation starts; errors if the
     * chat has no session or user, or if any Matrix step fails. The chain runs on the io
     * scheduler, so the emitter is signalled from that thread.
     */
    override fun openChat(chat: Chat) = Observable.create<Boolean> { emitter ->
        this.chat = chat
        // Each early error returns from create, so nothing below runs, but this.chat has already
        // been replaced.
        val session = chat.session ?: return@create emitter.onError(IllegalStateException("Chat session is null"))

        val chatUser = session.chatUser ?: return@create emitter.onError(IllegalStateException("ChatUser is null"))
        // The chat user's server, id and token become the session credentials.
        val credentials = MatrixCredentials(
            homeServerUrl = chatUser.chatServer,
            userId = chatUser.userId,
            accessToken = chatUser.userToken
        )

        // Each step starts only after the previous one succeeds; a failure skips the rest and
        // reaches the error handler below, leaving sessionId set if the session was already
        // created.
        val initDisposable = matrixFacade.initialize()
            .andThen(matrixFacade.createSessionFromCredentials(credentials))
            .flatMap { sessId ->
                sessionId = sessId
                matrixFacade.startSync(sessId)
                    .andThen(Single.just(sessId))
            }
            .flatMap { sessId ->
                val roomId = session.roomId
                // A null session.roomId makes !! throw inside flatMap, which RxJava turns into an
                // error of the chain.
                roomFacade.joinRoom(sessId, roomId!!).map {
                    // Stored before the success handler, which reads it with !! when it starts
                    // observing.
                    this.roomId = it.roomId
                    sessId
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { sessId ->
                    // Start observing messages
                    startObservingMessages(sessId, this.roomId!!)

                    // A caller that has already unsubscribed gets no signal, though observation
                    // still starts.
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                },
                { error ->
                    SentryLogcatAdapter.e("ChatRepoSdk2", "Failed to initialize chat", error)
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }
            )

        // The chain is held in two places: in disposables so close() can stop it, and as the
        // emitter's cancellable so unsubscribing from init stops it.
        disposables.add(initDisposable)
        emitter.setCancellable { initDisposable.dispose() }
    }

    /**
     * Re-emits the store's whole list on every change, with each bundle unwrapped to its message
     * and the current chat attached; BUFFER keeps every list when downstream is slow.
     */
    override fun observeMessages(): Flowable<List<ChatMessage>> {
        return messageStore.observeBundles()
                .toFlowable(BackpressureStrategy.BUFFER)
                .flatMap { list ->
                    Observable.fromIterable(list)
                        .map { it.message }
                        .doOnNext { it.chat = this@ChatRepositorySdk2Impl.chat }
                        .toList().toFlowable()
                }
    }

    /**
     * Reads the store once per subscription; an empty store gives an empty list.
     */
    override fun getMessages(): Single<List<ChatMessage>> {
        return Observable.fromCallable { messageStore.getAll() }
            .flatMap { list -> Observable.fromIterable(list) }
            .map { it.message }
            .doOnNext { it.chat = chat }
            .toList()
    }

    override fun sendMessage(localChatMessage: SystemChatMessage): Observable<Boolean> {
        return Observable.fromCallable {
            // System messages are only stored locally and never sent. The result is always true.
            // Stamped now, as the messages sent from here are, so the store places it after what came before.
            localChatMessage.serverTime = System.currentTimeMillis()
            messageStore.add(MessageBundle(localChatMessage, null))
            true
        }
    }

    /**
     * Unwraps each bundle from the store's new-bundle stream and attaches the chat current at that
     * moment.
     */
    override fun observeNewMessages(): Flowable<ChatMessage> {
        return messageStore.observeNew()
            .toFlowable(BackpressureStrategy.BUFFER)
            .map { it.message }
            .doOnNext { it.chat = this.chat }
    }

    override fun uploadMessage(statusMessage: ChatEventMessage): Completable {
        if(statusMessage.isEnabled)
            return Completable.complete()
        else
            return Completable.complete()
    }

    /**
     * Disposing first stops the init chain and the timeline feed so the processor gets no more
     * items; the stop and close calls then run asynchronously, with errors only logged. chat is
     * kept, so getActiveChat still returns it, and the result is always true.
     */
    override fun close(): Boolean {
        disposables.clear()
        deduplicationManager.clearAll()
        uploadIds.clear()

        // Stop observing and close session
        sessionId?.let { sessId ->
            roomId?.let { rId ->
                messagingFacade.stopObservingMessages(sessId, rId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { },
                        { e -> SentryLogcatAdapter.w("ChatRepoSdk2", "Error stopping observation", e) }
                    )
            }

            matrixFacade.closeSession(sessId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e -> SentryLogcatAdapter.w("ChatRepoSdk2", "Error closing session", e) }
                )
        }
        // Cleared at once, before the asynchronous calls finish, so posts made right after close()
        // return false.
        sessionId = null
        roomId = null
        return true
    }

    /**
     * defer makes sendChatMessage read sessionId and roomId at subscription time, on the io
     * scheduler, rather than when postMessage is called.
     */
    override fun postMessage(message: ChatMessage) = Observable.defer { sendChatMessage(message) }.subscribeOn(Schedulers.io())

    override fun postFileMessage(message: FileChatMessage) = Observable.defer { uploadFileMessage(message) }.subscribeOn(Schedulers.io())

    override fun postEvent(chatEvent: ChatEvent) = Observable.defer { sendTypingEvent(chatEvent) }.subscribeOn(Schedulers.io())

    /**
     * Unlike the post methods, this runs on the subscriber's thread with no subscribeOn.
     */
    override fun cancelFileMessage(message: FileChatMessage) = Observable.fromCallable { cancelFileUpload(message) }

    /**
     * True only after the room join has finished and until close().
     */
    override fun isSubscribed(): Boolean = sessionId != null && roomId != null

    /**
     * Each event is tested by the event filter chain against the chat current at emission time,
     * and events that pass get that chat attached.
     */
    override fun observeEvents(): Flowable<ChatEvent> {
        // The subject replays every past event to each new subscriber. It is never recreated, so
        // events from before close() are still replayed after a later init.
        return messageEvents.hide()
            .toFlowable(BackpressureStrategy.BUFFER)
            .filter { chatEventFilterChain.matches(chat, it) }
            .doOnNext { it.chat = chat }
    }

    override fun getActiveChat(): Chat? {
        return chat
    }

    /**
     * Запускает наблюдение за сообщениями в комнате
     */
    private fun startObservingMessages(sessId: MatrixSessionId, rid: String) {
        // Asks for an initial timeline of 500 events; every item, initial or live, goes to the
        // incoming processor with the current chat.
        val config = TimelineConfig(
            initialSize = 500
        )

        // An error is only logged; the subscription ends and is not restarted.
        val messageDisposable = messagingFacade.observeMessages(sessId, rid, config)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { matrixMessage ->
                    incomingMessageProcessor.process(matrixMessage, chat, eventListener)
                },
                { e -> SentryLogcatAdapter.e("ChatRepoSdk2", "Error observing messages", e) }
            )

        // Registered so close() can stop it.
        disposables.add(messageDisposable)
    }

    /**
     * Optimistic UI helper
     */
    private fun sendWithOptimisticUI(
        message: ChatMessage,
        content: String,
        function: () -> Single<*>
    ): Observable<Boolean> {
        // Step 1: Immediate UI update
        message.isSuccess = true
        // Stamped with the local clock so the store can order it before any server time exists.
        message.serverTime = System.currentTimeMillis()
        // The same bundle instance is updated in doOnError, so the failure lands on the stored
        // entry.
        val bundle = MessageBundle(message, null)
        messageStore.add(bundle)

        // Track deduplication
        val messageId = message.id
        // Registered under the message id with the content hash; this helper removes the entry
        // only on failure.
        deduplicationManager.addPending(messageId, message, content.hashCode())

        // The supplied Single runs only when the returned Observable is subscribed and its value
        // is ignored: success gives true, an error updates the stored bundle and gives false, so
        // the result never errors.
        return function.invoke()
            .doOnError { e ->
                SentryLogcatAdapter.e("ChatRepoSdk2", "Failed to send message", e)
                // A Throwable that is not an Exception leaves error null while still marking
                // failure.
                message.error = if (e is Exception) e else null
                message.isSuccess = false
                messageStore.update(bundle)
                deduplicationManager.removePending(message.id)
            }
            .map { true }
            .onErrorReturn { false }
            .toObservable()
    }

    /**
     * Отмена загрузки файла
     */
    private fun cancelFileUpload(message: FileChatMessage) : Boolean {
        // An upload id is known only once a progress event arrived for this message; removing it
        // first means a second cancel sends no request. The cancel request itself is not awaited.
        uploadIds.remove(message.id)?.let { uploadId ->
            mediaFacade.cancelUpload(uploadId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e -> SentryLogcatAdapter.w("ChatRepoSdk2", "Error cancelling upload", e) }
                )
        }

        // The message is marked CANCELED even when no upload id is known or it is not found in the
        // store. The method always returns true.
        message.status = FileChatMessage.Status.CANCELED
        messageStore.find(message)?.let { bundle -> messageStore.update(bundle) }
        deduplicationManager.removePending(message.id)
        return true
    }

    /**
     * Добавляет сообщение в чат
     */
    private fun sendChatMessage(message: ChatMessage): Observable<Boolean> {
        // Both ids exist only between a completed init and close(). Outside that window nothing
        // is stored and the result is false.
        val sessId = sessionId ?: return Observable.just(false)
        val rid = roomId ?: return Observable.just(false)

        // Only text and greetings messages are sent; any other type is logged and gives false
        // without touching the store.
        return when (message) {
            is TextChatMessage -> {
                val content = message.text
                sendWithOptimisticUI(message, content) {
                    messagingFacade.sendTextMessage(sessId, rid, message.text)
                }
            }

            is GreetingsChatMessage -> {
                val text = message.text
                sendWithOptimisticUI(message, text) {
                    // Sent as the custom type m.greetings, with the text as the body fallback and
                    // content built by the event mapper from the text and the waiting-time flag.
                    messagingFacade.sendCustomMessage(
                        sessId, rid,
                        type = "m.greetings",
                        bodyFallback = message.text,
                        customContent = eventMapperService.createGreetingsContent(
                            message.text,
                            isWaitingTimeMessage = message.isWaitingTimeMessage
                        )
                    )
                }
            }

            else -> {
                SentryLogcatAdapter.i("ChatRepoSdk2", "Unsupported message type: ${message.javaClass.simpleName}")
                Observable.just(false)
            }
        }
    }

    /**
     * Загружает файл и отправляет сообщение с ним
     */
    private fun uploadFileMessage(message: FileChatMessage): Observable<Boolean> {
        val sessId = sessionId ?: return Observable.just(false)
        val rid = roomId ?: return Observable.just(false)

        // Without a local path nothing is stored or registered and the result is false.
        val localPath = message.localFilepath ?: return Observable.just(false)

        // A missing name becomes file for the upload and the MIME type, while the deduplication
        // hash below uses an empty string.
        val fileName: String = message.name ?: "file"
        val mimeType = MimeTypeResolver.getMimeType(fileName)

        // Optimistic UI
        message.status = FileChatMessage.Status.UPLOADING
        message.serverTime = System.currentTimeMillis()
        messageStore.add(MessageBundle(message, null))
        // Registered before the upload starts. The FAILED and CANCELLED branches and
        // cancelFileUpload unregister it, but a completed upload keeps the entry until close()
        // clears the manager.
        deduplicationManager.addPending(message.id, message, (message.name ?: "").hashCode())

        // FileMessage takes the image path, every other FileChatMessage the generic file path;
        // both pass the raw session value.
        val upload = when (message) {
            is FileMessage -> {
                // Изображение
                mediaFacade.uploadAndSendImage(
                    sessId.value,
                    rid,
                    localPath,
                    fileName,
                    mimeType
                )
            }
            else -> {
                // Прочий файл
                mediaFacade.uploadAndSendFile(
                    sessId.value,
                    rid,
                    localPath,
                    fileName,
                    mimeType
                )
            }
        }

        // Each progress event records the upload id, updates the percentage and status, and
        // refreshes the stored bundle. The result is whether the last event was COMPLETED; an
        // upload that emits nothing gives false, and an upload error is not caught, so it reaches
        // the subscriber.
        return upload
            .doOnNext { progress ->
                uploadIds[message.id] = progress.uploadId
                // Обновляем прогресс
                message.uploadProgress = (progress.bytesUploaded * 100 / progress.totalBytes.coerceAtLeast(1)).toInt()

                // Any other status leaves the message UPLOADING and only the percentage changes.
                when (progress.status) {
                    UploadStatus.COMPLETED -> {
                        message.status = FileChatMessage.Status.UPLOADED
                        message.url = progress.contentUri
                        message.isSuccess = true
                    }

                    // A failed upload is shown as ABORTED and its deduplication entry removed.
                    UploadStatus.FAILED -> {
                        message.status = FileChatMessage.Status.ABORTED
                        message.isSuccess = false
                        deduplicationManager.removePending(message.id)
                    }

                    UploadStatus.CANCELLED -> {
                        message.status = FileChatMessage.Status.CANCELED
                        deduplicationManager.removePending(message.id)
                    }

                    else -> {}
                }

                // Обновляем UI
                messageStore.find(message)?.let { bundle -> messageStore.update(bundle) }
            }
            .map { it.status == UploadStatus.COMPLETED }
            .last(false)
            .toObservable()
    }

    /**
     * Отправляет typing event
     */
    private fun sendTypingEvent(chatEvent: ChatEvent): Observable<Boolean> {
        // Outside an open session the event is not sent and the result is false.
        val sessId = sessionId ?: return Observable.just(false)
        val rid = roomId ?: return Observable.just(false)
        // The chat is attached before the type check, so unsupported events get it as well.
        chatEvent.chat = chat

        return when (chatEvent) {
            is TypingEvent -> {
                // Sends typing as active with a 2000 ms timeout; completion gives true and any
                // error false.
                messagingFacade.sendTyping(sessId, rid, true, 2000L)
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .toObservable()
            }

            else -> {
                // Every event other than TypingEvent is logged and gives false without a network
                // call.
                SentryLogcatAdapter.i("ChatRepoSdk2", "Unsupported event type: ${chatEvent.javaClass.simpleName}")
                Observable.just(false)
            }
        }
    }

    companion object
}
