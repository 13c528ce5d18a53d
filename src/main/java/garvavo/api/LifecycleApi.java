package garvavo.api;

/**
 * isOnboardingShown is a plain synchronous check; markOnboardingShown returns nothing to wait on.
 */
public interface LifecycleApi {

	void markOnboardingShown();

	boolean isOnboardingShown();

}
