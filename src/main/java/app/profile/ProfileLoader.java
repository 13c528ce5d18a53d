/*
 * Lifecycle contract for loading a profile and reporting to a ProfileObserver.
 */
package app.profile;

import model.ProfileObserver;

public interface ProfileLoader {

    void setObserver(ProfileObserver observer);

    void load();

    void cancel();

    void close();

    void retry();

    void release();

}
