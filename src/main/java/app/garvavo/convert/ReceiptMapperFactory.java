/*
 * Dagger factory for ReceiptMapper. create always hands out the single factory held in
 * InstanceHolder, and each get or newInstance call returns a new ReceiptMapper, which has no
 * fields.
 */
package app.garvavo.convert;

import dagger.internal.Factory;

public final class ReceiptMapperFactory implements Factory<ReceiptMapper> {
    public static ReceiptMapperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ReceiptMapper newInstance() {
        return new ReceiptMapper();
    }

    @Override
    public ReceiptMapper get() {
        return newInstance();
    }


    public static final class InstanceHolder {

        public static final ReceiptMapperFactory INSTANCE = new ReceiptMapperFactory();

        public static ReceiptMapperFactory getInstance() {
            return INSTANCE;
        }

    }
}
