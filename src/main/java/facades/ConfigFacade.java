package facades;

/**
 * The config facade that FacadeModule.bindAddressFacade binds (ConfigHolder); it declares no
 * methods.
 */
public interface ConfigFacade {
}
