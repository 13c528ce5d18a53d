/*
 * Supplies MessageVisibilityFilter objects through the dagger Factory interface. get() delegates
 * to newInstance(), so each call yields a new filter, while create() hands out the one shared
 * factory kept in the nested holder's static field.
 */
package chat.visibility;

import dagger.internal.Factory;

public final class MessageVisibilityFilterFactory implements Factory<MessageVisibilityFilter> {
  @Override
  public MessageVisibilityFilter get() {
    return newInstance();
  }

  public static MessageVisibilityFilterFactory create() {
    return InstanceHolder.getInstance();
  }

  public static MessageVisibilityFilter newInstance() {
    return new MessageVisibilityFilter();
  }

  public static final class InstanceHolder {
    public static final MessageVisibilityFilterFactory INSTANCE = new MessageVisibilityFilterFactory();

    public static MessageVisibilityFilterFactory getInstance() {
      return INSTANCE;
    }
  }
}
