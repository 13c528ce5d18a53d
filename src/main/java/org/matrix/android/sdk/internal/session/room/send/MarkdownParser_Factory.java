/*
 * Supplies MarkdownParser objects to Dagger, built from two Parser providers, an HtmlRenderer
 * provider and a TextPillsUtils provider. get() resolves all four on each call and passes them to
 * newInstance, which calls the MarkdownParser constructor.
 */
package org.matrix.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.send.pills.TextPillsUtils;

import parser.Parser;

import renderer.HtmlRenderer;

public final class MarkdownParser_Factory implements Factory<MarkdownParser> {
  /**
   * This field and simpleParserProvider share the type Parser, so only their position tells them
   * apart. The first Parser argument goes to advancedParser and the second to simpleParser.
   * Swapping them in the constructor, create or newInstance would still compile but would exchange
   * the two parsers.
   */
  private final Provider<Parser> advancedParserProvider;

  private final Provider<Parser> simpleParserProvider;

  private final Provider<HtmlRenderer> htmlRendererProvider;

  private final Provider<TextPillsUtils> textPillsUtilsProvider;

  public MarkdownParser_Factory(Provider<Parser> advancedParserProvider,
      Provider<Parser> simpleParserProvider, Provider<HtmlRenderer> htmlRendererProvider,
      Provider<TextPillsUtils> textPillsUtilsProvider) {
    this.advancedParserProvider = advancedParserProvider;
    this.simpleParserProvider = simpleParserProvider;
    this.htmlRendererProvider = htmlRendererProvider;
    this.textPillsUtilsProvider = textPillsUtilsProvider;
  }

  @Override
  public MarkdownParser get() {
    return newInstance(advancedParserProvider.get(), simpleParserProvider.get(), htmlRendererProvider.get(), textPillsUtilsProvider.get());
  }

  public static MarkdownParser_Factory create(Provider<Parser> advancedParserProvider, Provider<Parser> simpleParserProvider, Provider<HtmlRenderer> htmlRendererProvider, Provider<TextPillsUtils> textPillsUtilsProvider) {
    return new MarkdownParser_Factory(advancedParserProvider, simpleParserProvider, htmlRendererProvider, textPillsUtilsProvider);
  }

  public static MarkdownParser newInstance(Parser advancedParser, Parser simpleParser,
      HtmlRenderer htmlRenderer, TextPillsUtils textPillsUtils) {
    return new MarkdownParser(advancedParser, simpleParser, htmlRenderer, textPillsUtils);
  }
}
