/*
 * Dagger factory that builds a ChatMessageMapper from nine mapper providers. The constructor or
 * create stores the providers, and each get call pulls one instance from every provider and passes
 * them to newMapper, which calls the ChatMessageMapper constructor. newMapper can also be called
 * directly with ready mappers, without any providers. Whether the same mapper instances are reused
 * across get calls depends on the providers, not on this class.
 */
package app.chat.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.chat.mapping2.DoctorInfoMapper;
import app.chat.mapping2.FileMessageMapper;
import app.chat.mapping2.ItemMapper;
import app.chat.mapping2.MemberMessageMapper;
import app.chat.mapping2.MessageTextMapper;
import app.chat.mapping2.ServerFileMessageMapper;
import app.chat.mapping2.ServerTimeMapper;
import app.chat.mapping2.SessionMessageMapper;
import app.chat.mapping2.TextChatMessageMapper;

/**
 * Providers are final and set once, so one factory instance always draws from the same sources.
 */
public final class ChatMessageMapperFactory implements Factory<ChatMessageMapper> {
   public final Provider<TextChatMessageMapper> commonMapperProvider;
   public final Provider<ServerFileMessageMapper> callMapperProvider;
   public final Provider<FileMessageMapper> fileMessageMapperProvider;
   public final Provider<DoctorInfoMapper> doctorInfoMapperProvider;
   public final Provider<ServerTimeMapper> latencyMessageMapperProvider;
   public final Provider<ItemMapper> typingMessageMapperProvider;
   public final Provider<MemberMessageMapper> memberMapperProvider;
   public final Provider<MessageTextMapper> mediaMapperProvider;
   public final Provider<SessionMessageMapper> sessionMapperProvider;

   /**
    * Argument order matches ChatMessageMapper's constructor. Every parameter has a distinct
    * Provider type, so a swap is a compile error rather than a silent misbinding.
    */
   public ChatMessageMapperFactory(Provider<TextChatMessageMapper> commonMapperProvider, Provider<ServerFileMessageMapper> callMapperProvider, Provider<FileMessageMapper> fileMessageMapperProvider, Provider<DoctorInfoMapper> doctorInfoMapperProvider, Provider<ServerTimeMapper> latencyMessageMapperProvider, Provider<ItemMapper> typingMessageMapperProvider, Provider<MemberMessageMapper> memberMapperProvider, Provider<MessageTextMapper> mediaMapperProvider, Provider<SessionMessageMapper> sessionMapperProvider) {
      this.commonMapperProvider = commonMapperProvider;
      this.callMapperProvider = callMapperProvider;
      this.fileMessageMapperProvider = fileMessageMapperProvider;
      this.doctorInfoMapperProvider = doctorInfoMapperProvider;
      this.latencyMessageMapperProvider = latencyMessageMapperProvider;
      this.typingMessageMapperProvider = typingMessageMapperProvider;
      this.memberMapperProvider = memberMapperProvider;
      this.mediaMapperProvider = mediaMapperProvider;
      this.sessionMapperProvider = sessionMapperProvider;
   }

   /**
    * Static entry point with the same effect as calling the constructor.
    */
   public static ChatMessageMapperFactory create(Provider<TextChatMessageMapper> commonMapperProvider, Provider<ServerFileMessageMapper> callMapperProvider, Provider<FileMessageMapper> fileMessageMapperProvider, Provider<DoctorInfoMapper> doctorInfoMapperProvider, Provider<ServerTimeMapper> latencyMessageMapperProvider, Provider<ItemMapper> typingMessageMapperProvider, Provider<MemberMessageMapper> memberMapperProvider, Provider<MessageTextMapper> mediaMapperProvider, Provider<SessionMessageMapper> sessionMapperProvider) {
      return new ChatMessageMapperFactory(commonMapperProvider, callMapperProvider, fileMessageMapperProvider, doctorInfoMapperProvider, latencyMessageMapperProvider, typingMessageMapperProvider, memberMapperProvider, mediaMapperProvider, sessionMapperProvider);
   }

   /**
    * Each mapper goes into the matching constructor position, where the new instance registers it
    * under its message class.
    */
   public static ChatMessageMapper newMapper(TextChatMessageMapper commonMapper, ServerFileMessageMapper callMapper, FileMessageMapper fileMessageMapper, DoctorInfoMapper doctorInfoMapper, ServerTimeMapper latencyMessageMapper, ItemMapper typingMessageMapper, MemberMessageMapper memberMapper, MessageTextMapper mediaMapper, SessionMessageMapper sessionMapper) {
      return new ChatMessageMapper(commonMapper, callMapper, fileMessageMapper, doctorInfoMapper, latencyMessageMapper, typingMessageMapper, memberMapper, mediaMapper, sessionMapper);
   }

   @Override
   public ChatMessageMapper get() {
      // Every get call calls get on all nine providers in declaration order and returns a new
      // ChatMessageMapper. Any provider that throws aborts construction.
      return newMapper(commonMapperProvider.get(), callMapperProvider.get(), fileMessageMapperProvider.get(), doctorInfoMapperProvider.get(), latencyMessageMapperProvider.get(), typingMessageMapperProvider.get(), memberMapperProvider.get(), mediaMapperProvider.get(), sessionMapperProvider.get());
   }
}
