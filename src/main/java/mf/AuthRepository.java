package mf;

/**
 * The signed-in user as the sign-in component gives it out (AuthComponent.getUserProvider()); the
 * app graph binds it for the main screen.
 */
public interface AuthRepository {
}
