package account;

/**
 * What the med card presenter (valronix.GarneZoPresenter) is given as its city repository; nothing
 * in the app calls a member of it.
 */
public class CityRepository {
}
