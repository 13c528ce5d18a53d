package mvp;

/**
 * Holds the attached view between attachView and detachView.
 *
 * @param <M> the model the presenter works on
 * @param <V> the view it drives
 */
public abstract class BasePresenter<M, V extends BaseView>
{
   private V view;

   public void attachView(V view)
   {
      this.view = view;
   }

   public void detachView()
   {
      this.view = null;
   }

   public V getView()
   {
      return view;
   }
}
