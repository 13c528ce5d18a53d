/*
 * Carries only a Header2, stored as key and returned unchanged as the header that HasHeader
 * requires.
 */
package app.promo.targets;

import app.message.Header2;
import app.message.HasHeader;

public final class KeyedTarget implements HasHeader {
    public final Header2 key;

    public KeyedTarget(Header2 header2) {
        this.key = header2;
    }

    @Override
    public Header2 getHeader() {
        return this.key;
    }
}
