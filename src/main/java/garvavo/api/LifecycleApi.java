package garvavo.api;

/**
 * isActive is a plain synchronous check; start returns nothing to wait on.
 */
public interface LifecycleApi {

	void start();

	boolean isActive();

}
