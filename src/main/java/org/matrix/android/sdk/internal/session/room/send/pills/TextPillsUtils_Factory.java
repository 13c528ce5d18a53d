/*
 * Builds TextPillsUtils for Dagger from two providers, one for a MentionLinkSpecComparator and one
 * for a PermalinkService. The constructor and create only store the providers, and nothing is
 * resolved until get is called. get pulls one value from each provider and hands both to
 * newInstance.
 */
package org.matrix.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.permalinks.PermalinkService;

public final class TextPillsUtils_Factory implements Factory<TextPillsUtils> {
  private final Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider;

  private final Provider<PermalinkService> permalinkServiceProvider;

  public TextPillsUtils_Factory(
      Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    this.mentionLinkSpecComparatorProvider = mentionLinkSpecComparatorProvider;
    this.permalinkServiceProvider = permalinkServiceProvider;
  }

  @Override
  public TextPillsUtils get() {
    // Each get call asks both providers again, so whether the two dependencies are shared or
    // freshly built depends on how they are bound, not on this factory.
    return newInstance(
        mentionLinkSpecComparatorProvider.get(), permalinkServiceProvider.get());
  }

  public static TextPillsUtils_Factory create(
      Provider<MentionLinkSpecComparator> mentionLinkSpecComparatorProvider,
      Provider<PermalinkService> permalinkServiceProvider) {
    return new TextPillsUtils_Factory(mentionLinkSpecComparatorProvider, permalinkServiceProvider);
  }

  public static TextPillsUtils newInstance(
      MentionLinkSpecComparator mentionLinkSpecComparator, PermalinkService permalinkService) {
    return new TextPillsUtils(mentionLinkSpecComparator, permalinkService);
  }
}
