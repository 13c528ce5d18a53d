package app.garvavo.message;

import qh.BaseModel;

/**
 * Chat list item that shows only a time: when a doctor was matched.
 */
public class GarvavoTimedMessage extends BaseModel {
    public long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
