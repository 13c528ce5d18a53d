package mapping;

/**
 * What app.di6.MapperModule.provideSimpleMapper builds (ScannerFactory2 hands it out); nothing in
 * the app calls a member of it.
 */
public class SimpleMapper {
}
