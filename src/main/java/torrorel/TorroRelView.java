package torrorel;

import garvavo.view.BaseView;

/**
 * Each method needs a matching command in TorroRelViewState, so a new method needs one too.
 */
public abstract interface TorroRelView
  extends BaseView
{
  public abstract void setWake(boolean paramBoolean);
  
  public abstract void showDoctorPhoto(String paramString);
}
