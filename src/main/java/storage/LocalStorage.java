package storage;

/**
 * What the wallet screen keeps for opening external payment apps (ExternalPaymentLauncherImpl).
 */
public interface LocalStorage {
}
