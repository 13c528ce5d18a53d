/*
 * Hosts a ChatFragment for one chat attachment id. newChatHistoryIntent stores the id as a string
 * extra, and createFragment reads it back under the same key from the bundle it receives.
 */
package ru.yandex.med.ui.garvavo.session.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.base2.SingleFragmentActivity;
import chat.ChatFragment;

/**
 * История чата
 */
public final class GarvavoChatHistoryActivity extends SingleFragmentActivity<ChatFragment> {
    /**
     * The intent factory and createFragment both use this key.
     */
    private static final String EXTRA_CHAT_ATTACHMENT_ID = "EXTRA_CHAT_ATTACHMENT_ID";

    public static Intent newChatHistoryIntent(Context context, String chatAttachmentId) {
        Intent intent = new Intent(context, GarvavoChatHistoryActivity.class);
        intent.putExtra(EXTRA_CHAT_ATTACHMENT_ID, chatAttachmentId);
        return intent;
    }

    @Override public ChatFragment createFragment(Bundle savedInstanceState) {
        return ChatFragment.newInstance(savedInstanceState.getString(EXTRA_CHAT_ATTACHMENT_ID));
    }
}
