/*
 * A single no-argument sync call that returns nothing to wait on.
 */
package garvavo.api;

public interface SyncTrigger {
	void sync();
}
