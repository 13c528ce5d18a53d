package mvp;

/**
 * A view that a {@link BasePresenter} drives.
 */
public interface BaseView
{
}
