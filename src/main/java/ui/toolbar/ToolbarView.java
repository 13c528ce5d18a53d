/*
 * Contract that the host activity of ToolbarFragment must implement, since onCreate casts the
 * activity to it.
 */
package ui.toolbar;

import mvp.BaseView;

public interface ToolbarView extends BaseView
{
   void navigateBack();

   void goBack();
}
