package app.ui.taxonomy;

import android.view.View;

import app.garvavo.selection.GarvavoSelection;

/**
 * Fills one list item's view from a garvavo selection.
 */
public abstract interface TaxonomyBinder
{
  public abstract void bind(View view, GarvavoSelection selection);
}
