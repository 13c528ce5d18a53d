package slots;

/**
 * The platform's slot source (app.di.platform.PlatformDataSource) as the graph hands it on.
 */
public interface SlotDataSource {
}
