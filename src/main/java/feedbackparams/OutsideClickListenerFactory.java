/*
 * Dagger factory for OutsideClickListener. One shared factory, held in InstanceHolder, builds a
 * new listener on each get, since the listener needs no dependencies.
 */
package feedbackparams;

import dagger.internal.Factory;

public final class OutsideClickListenerFactory implements Factory<OutsideClickListener> {

    public static final class InstanceHolder {

        public static final OutsideClickListenerFactory INSTANCE = new OutsideClickListenerFactory();

        public static OutsideClickListenerFactory getInstance() {
            return INSTANCE;
        }
    }

    public static OutsideClickListenerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static OutsideClickListener newInstance() {
        // Nothing is cached, so every call returns a distinct listener.
        return new OutsideClickListener();
    }

    @Override
    public OutsideClickListener get() {
        return OutsideClickListenerFactory.newInstance();
    }
}
