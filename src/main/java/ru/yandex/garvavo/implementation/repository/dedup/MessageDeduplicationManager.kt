package ru.yandex.garvavo.implementation.repository.dedup

import app.chat.store.MessageBundleStore

import java.util.concurrent.ConcurrentHashMap

import message.ChatMessage
import message.GreetingsChatMessage
import message.TextChatMessage

import ru.yandex.garvavo.core.entity.messages.FileChatMessage
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService

/**
 * Manages deduplication of chat messages received from Matrix.
 *
 * Responsibilities:
 * - Event ID deduplication
 * - Optimistic confirmation (matches Matrix echoes of locally-sent messages)
 * - Recent hash tracking (prevents re-adding messages that were already confirmed)
 * - Content-based dedup by text or file name and sender
 */
class MessageDeduplicationManager(
    private val messageStore: MessageBundleStore,
) {

    /** Result of confirming a Matrix event against pending local messages. */
    enum class ConfirmResult {
        /** Event matched a pending optimistic message and was updated in-place. */
        CONFIRMED,
        /** Event is a known duplicate (already confirmed or recently seen). */
        DUPLICATE,
        /** Event did not match any pending message - caller should add normally. */
        NEW,
    }

    /** Data needed to match a Matrix event to a pending optimistic message. */
    data class PendingMessage(
        val localMessage: ChatMessage,
        val textHash: Int,
        val timestamp: Long,
    )

    /** Thread-safe set of already-processed Matrix event IDs. */
    private val processedEventIds = ConcurrentHashMap.newKeySet<String>()

    /** Pending optimistic messages waiting for Matrix confirmation, keyed by internal key. */
    private val pendingMessages = ConcurrentHashMap<String, PendingMessage>()

    /** Recently confirmed text hashes to prevent re-adding after confirmation. */
    private val confirmedHashTimes = ConcurrentHashMap<Int, Long>()

    /** Returns true if this event ID was not previously processed. */
    fun tryRegisterEvent(eventId: String): Boolean = processedEventIds.add(eventId)

    /** Registers a pending optimistic message for later confirmation. */
    fun addPending(key: String, localMessage: ChatMessage, textHash: Int) {
        /**
         * A second add with the same key replaces the earlier pending entry.
         */
        pendingMessages[key] = PendingMessage(
            localMessage = localMessage,
            textHash = textHash,
            timestamp = localMessage.serverTime,
        )
    }

    /** Removes a pending message by key. */
    fun removePending(key: String) {
        pendingMessages.remove(key)
    }

    /**
     * Tries to match an incoming Matrix event against a pending optimistic message.
     * If matched, updates the existing message in-place with the server timestamp.
     */
    fun confirm(event: EventMapperService.MappedMessage): ConfirmResult {
        // Only echoes of the user's own messages can confirm, and a null body cannot be matched,
        // so both return NEW.
        if (!event.isFromMe) return ConfirmResult.NEW

        val textHash = event.body?.hashCode() ?: return ConfirmResult.NEW

        // Skip if we already confirmed this text recently and no pending message still carries it
        if (isRecentlyConfirmed(textHash) && findKeyByTextHash(textHash) == null) return ConfirmResult.DUPLICATE

        // Try to find matching pending message by text hash
        val matchedKey = findKeyByTextHash(textHash)
        if (matchedKey != null) {
            // remove returns null if another thread took this key after the lookup; control then
            // falls through to the content check.
            pendingMessages.remove(matchedKey)?.let { pending ->
                val message = pending.localMessage
                // The pending timestamp recorded at addPending is left as is; only the message
                // gets the server time.
                message.serverTime = event.timestamp
                // Update file URL if present
                if (message is FileChatMessage) {
                    val url = event.additionalData["url"] as? String
                    if (url != null) {
                        message.url = url
                    }
                }
                // The store is updated only if the message is still in it.
                val existingBundle = messageStore.find(message)
                if (existingBundle != null) {
                    messageStore.update(existingBundle)
                }
                markConfirmed(textHash)
                return ConfirmResult.CONFIRMED
            }
        }

        // Fallback: check by content if no pending messages matched
        if (pendingMessages.isNotEmpty()) {
            // For IMAGE and FILE events the body is compared as a file name.
            val isDuplicate = if (event.type == EventMapperService.MessageType.IMAGE || event.type == EventMapperService.MessageType.FILE) {
                isFileDuplicate(event.body, event.senderId)
            } else {
                isTextDuplicate(event.body, event.senderId)
            }
            if (isDuplicate) return ConfirmResult.DUPLICATE
        }

        return ConfirmResult.NEW
    }

    /**
     * Checks if a text message with the same hash already exists in the store
     * from the same sender.
     */
    fun isTextDuplicate(text: String?, senderId: String?): Boolean {
        if (text == null || senderId == null) return false
        val hash = text.hashCode()
        // Each call walks every bundle in the store.
        val bundles = messageStore.getAll()
        return bundles.any { bundle ->
            val msg = bundle.message
            when (msg) {
                is TextChatMessage -> msg.text.hashCode() == hash && msg.senderId == senderId
                is GreetingsChatMessage -> msg.text.hashCode() == hash && msg.senderId == senderId
                else -> false
            }
        }
    }

    /**
     * Checks if a file message with the same name already exists in the store
     * from the same sender.
     */
    fun isFileDuplicate(fileName: String?, senderId: String?): Boolean {
        if (fileName == null || senderId == null) return false
        val nameHash = fileName.hashCode()
        val bundles = messageStore.getAll()
        return bundles.any { bundle ->
            val msg = bundle.message as? FileChatMessage
            msg?.name != null && msg.name!!.hashCode() == nameHash && msg.senderId == senderId
        }
    }

    /** Returns true if a message with this text hash was confirmed within the last 30 seconds. */
    private fun isRecentlyConfirmed(textHash: Int): Boolean {
        val confirmedTime = confirmedHashTimes[textHash] ?: return false
        // Example: confirmed at t=10_000 ms, the hash counts as recent up to t=39_999 ms.
        return System.currentTimeMillis() - confirmedTime < CONFIRMED_HASH_TTL_MS
    }

    /** Records that a text hash was recently confirmed. */
    private fun markConfirmed(textHash: Int) {
        confirmedHashTimes[textHash] = System.currentTimeMillis()
        // Expired hashes are pruned only here, that is, only when a new confirmation happens.
        cleanupOldConfirmedHashes()
    }

    private fun findKeyByTextHash(textHash: Int): String? {
        // Iteration order of ConcurrentHashMap is unspecified, so with several pending messages of
        // equal hash, any one of them may be matched.
        return pendingMessages.entries.find { it.value.textHash == textHash }?.key
    }

    private fun cleanupOldConfirmedHashes() {
        val cutoff = System.currentTimeMillis() - CONFIRMED_HASH_TTL_MS
        confirmedHashTimes.entries.removeIf { it.value < cutoff }
    }

    /** Clears all tracking state. */
    fun clearAll() {
        // processedEventIds is never pruned elsewhere; this is the only place it shrinks.
        processedEventIds.clear()
        pendingMessages.clear()
        confirmedHashTimes.clear()
    }

    companion object {
        private const val CONFIRMED_HASH_TTL_MS = 30_000L
    }
}
