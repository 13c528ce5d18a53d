/*
 * Each bind looks up the item's image and caption views into public fields and ignores the
 * selection, leaving subclasses to fill the views.
 */
package app.ui.taxonomy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;

import app.garvavo.selection.GarvavoSelection;

public class BaseTaxonomyBinder
  implements TaxonomyBinder
{
  public TextView caption;
  public ImageView image;
  
  public BaseTaxonomyBinder() {}
  
  @Override
  public void bind(View view, GarvavoSelection selection)
  {
    findViews(view);
  }
  
  /**
   * Both fields stay null until the first bind.
   */
  public final void findViews(View view)
  {
    image = ((ImageView)view.findViewById(ViewIds.taxonomyImage));
    caption = ((TextView)view.findViewById(ViewIds.taxonomyCaption));
  }
}
