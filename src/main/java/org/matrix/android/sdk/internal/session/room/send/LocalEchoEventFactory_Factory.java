/*
 * Supplies LocalEchoEventFactory objects to Dagger from nine providers. The constructor and create
 * only store those providers. Each get() call reads every provider once and passes the values, in
 * a fixed order, to newInstance, which calls the LocalEchoEventFactory constructor. No instance is
 * kept between calls.
 */
package org.matrix.android.sdk.internal.session.room.send;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.content.ThumbnailExtractor;
import org.matrix.android.sdk.internal.session.permalinks.PermalinkFactory;
import org.matrix.android.sdk.internal.session.room.send.pills.TextPillsUtils;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class LocalEchoEventFactory_Factory implements Factory<LocalEchoEventFactory> {
    private final Provider<Context> contextProvider;

    /**
     * The user ID arrives as a bare String and becomes the second constructor argument of
     * LocalEchoEventFactory, after the context.
     */
    private final Provider<String> userIdProvider;

    /**
     * MarkdownParser is itself built from TextPillsUtils among others, as MarkdownParser_Factory
     * shows, yet TextPillsUtils is also injected here directly through its own provider.
     */
    private final Provider<MarkdownParser> markdownParserProvider;

    private final Provider<TextPillsUtils> textPillsUtilsProvider;

    private final Provider<ThumbnailExtractor> thumbnailExtractorProvider;

    private final Provider<WaveFormSanitizer> waveformSanitizerProvider;

    private final Provider<LocalEchoRepository> localEchoRepositoryProvider;

    private final Provider<PermalinkFactory> permalinkFactoryProvider;

    private final Provider<Clock> clockProvider;

    /**
     * Stores the providers only; no dependency is resolved until get() runs.
     */
    public LocalEchoEventFactory_Factory(Provider<Context> contextProvider, Provider<String> userIdProvider, Provider<MarkdownParser> markdownParserProvider, Provider<TextPillsUtils> textPillsUtilsProvider, Provider<ThumbnailExtractor> thumbnailExtractorProvider, Provider<WaveFormSanitizer> waveformSanitizerProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<PermalinkFactory> permalinkFactoryProvider, Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.userIdProvider = userIdProvider;
        this.markdownParserProvider = markdownParserProvider;
        this.textPillsUtilsProvider = textPillsUtilsProvider;
        this.thumbnailExtractorProvider = thumbnailExtractorProvider;
        this.waveformSanitizerProvider = waveformSanitizerProvider;
        this.localEchoRepositoryProvider = localEchoRepositoryProvider;
        this.permalinkFactoryProvider = permalinkFactoryProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Static form of the constructor that takes its arguments in the same order.
     */
    public static LocalEchoEventFactory_Factory create(Provider<Context> contextProvider, Provider<String> userIdProvider, Provider<MarkdownParser> markdownParserProvider, Provider<TextPillsUtils> textPillsUtilsProvider, Provider<ThumbnailExtractor> thumbnailExtractorProvider, Provider<WaveFormSanitizer> waveformSanitizerProvider, Provider<LocalEchoRepository> localEchoRepositoryProvider, Provider<PermalinkFactory> permalinkFactoryProvider, Provider<Clock> clockProvider) {
        return new LocalEchoEventFactory_Factory(contextProvider, userIdProvider, markdownParserProvider, textPillsUtilsProvider, thumbnailExtractorProvider, waveformSanitizerProvider, localEchoRepositoryProvider, permalinkFactoryProvider, clockProvider);
    }

    /**
     * The argument order must match the LocalEchoEventFactory constructor exactly, with the
     * context first and the clock last; the only String is the user ID, so a type mix-up among the
     * rest would fail to compile.
     */
    public static LocalEchoEventFactory newInstance(Context context, String userId, MarkdownParser markdownParser, TextPillsUtils textPillsUtils, ThumbnailExtractor thumbnailExtractor, WaveFormSanitizer waveformSanitizer, LocalEchoRepository localEchoRepository, PermalinkFactory permalinkFactory, Clock clock) {
        return new LocalEchoEventFactory(context, userId, markdownParser, textPillsUtils, thumbnailExtractor, waveformSanitizer, localEchoRepository, permalinkFactory, clock);
    }

    @Override
    public LocalEchoEventFactory get() {
        // Each call resolves all nine providers again, in field order, and returns a new
        // LocalEchoEventFactory; nothing is cached here, so any sharing comes from what the
        // providers themselves return.
        return newInstance(contextProvider.get(), userIdProvider.get(), markdownParserProvider.get(), textPillsUtilsProvider.get(), thumbnailExtractorProvider.get(), waveformSanitizerProvider.get(), localEchoRepositoryProvider.get(), permalinkFactoryProvider.get(), clockProvider.get());
    }
}
