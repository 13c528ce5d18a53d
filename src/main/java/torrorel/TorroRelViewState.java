/*
 * Implements TorroRelView itself, so callers can treat it as a view, and passes each call to the
 * views it holds. Four calls (both forms of showError, showDoctorPhoto and setWake) build a
 * command object, call beforeApply, loop over views, and call afterApply only when at least one
 * view is present. showProgress and showErrorWithButtons bypass viewCommands entirely and go
 * straight to the current views. Both the views set and viewCommands come from the superclass.
 */
package torrorel;

import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import androidx.annotation.NonNull;

import java.util.Set;

import ru.yandex.med.kit.ui.base.Callback2;

// Each call records its command, forwards it to the attached views, then marks it as applied.
public class TorroRelViewState
  extends com.arellomobile.mvp.viewstate.MvpViewState<TorroRelView>
  implements TorroRelView
{

  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showProgress(boolean show) {
    // Only null is tested here; an empty set simply makes the loop run zero times.
    if (views == null) {
      return;
    }
    for (TorroRelView view : views) {
      view.showProgress(show);
    }
  }

  public TorroRelViewState() {}
  
  @Override
  public void showError(@NonNull Throwable paramThrowable)
  {
    // The command keeps the Throwable it was built with, so its apply passes that same object to
    // whichever view it is given.
    ShowErrorCommand localShowErrorCommand = new ShowErrorCommand(paramThrowable);
    // beforeApply runs before the views check, so viewCommands receives the command even when no
    // view is attached to show it.
    viewCommands.beforeApply(localShowErrorCommand);
    Set<TorroRelView> localSet = views;
    // A null views and an empty one are treated alike: no view is called and a is skipped.
    if ((localSet != null) && (!localSet.isEmpty()))
    {
      for (TorroRelView localTorroRelView : views) {
        localTorroRelView.showError(paramThrowable);
      }
      viewCommands.afterApply(localShowErrorCommand);
    }
  }
  
  /**
   * Not recorded: the call reaches only the views attached now.
   */
  @Override
  public void showErrorWithButtons(@NonNull Throwable paramThrowable, @NonNull Callback2 paramNegative, @NonNull Callback2 paramPositive)
  {
    if (views == null) {
      return;
    }
    for (TorroRelView localTorroRelView : views) {
      localTorroRelView.showErrorWithButtons(paramThrowable, paramNegative, paramPositive);
    }
  }

  @Override
  public void showError(@NonNull Throwable paramThrowable, @NonNull Callback2 paramCallback2)
  {
    // Builds a ShowErrorWithActionCommand that keeps both the Throwable and the Callback2, so
    // apply can pass the same callback the caller gave.
    ShowErrorWithActionCommand localShowErrorWithActionCommand = new ShowErrorWithActionCommand(paramThrowable, paramCallback2);
    viewCommands.beforeApply(localShowErrorWithActionCommand);
    Set<TorroRelView> localSet = views;
    if ((localSet != null) && (!localSet.isEmpty()))
    {
      for (TorroRelView localTorroRelView : views) {
        localTorroRelView.showError(paramThrowable, paramCallback2);
      }
      viewCommands.afterApply(localShowErrorWithActionCommand);
    }
  }
  
  @Override
  public void showDoctorPhoto(String paramString)
  {
    // A null paramString is stored in the command and passed on unchanged; nothing here checks it.
    ShowDoctorPhotoCommand localShowDoctorPhotoCommand = new ShowDoctorPhotoCommand(paramString);
    viewCommands.beforeApply(localShowDoctorPhotoCommand);
    Set<TorroRelView> localSet = views;
    if ((localSet != null) && (!localSet.isEmpty()))
    {
      for (TorroRelView localTorroRelView : views) {
        localTorroRelView.showDoctorPhoto(paramString);
      }
      viewCommands.afterApply(localShowDoctorPhotoCommand);
    }
  }
  
  @Override
  public void setWake(boolean paramBoolean)
  {
    // The boolean is captured at call time, so applying the command later gives each view the
    // value from this call.
    SetWakeCommand localSetWakeCommand = new SetWakeCommand(paramBoolean);
    viewCommands.beforeApply(localSetWakeCommand);
    Set<TorroRelView> localSet = views;
    if ((localSet != null) && (!localSet.isEmpty()))
    {
      for (TorroRelView localTorroRelView : views) {
        localTorroRelView.setWake(paramBoolean);
      }
      viewCommands.afterApply(localSetWakeCommand);
    }
  }
  
  /**
   * This is an inner, non-static class: each instance holds a reference to the enclosing
   * TorroRelViewState and can only be created through one.
   */
  public class ShowDoctorPhotoCommand
    extends moxy.viewstate.ViewCommand<TorroRelView>
  {
    public final String photo;
    
    public ShowDoctorPhotoCommand(String paramString)
    {
      // showDoctorPhoto and setWake pass AddToEndSingleStrategy, while both error commands pass SkipStrategy.
      super("showDoctorPhoto", AddToEndSingleStrategy.class);
      photo = paramString;
    }
    
    @Override
    public void apply(TorroRelView paramTorroRelView)
    {
      paramTorroRelView.showDoctorPhoto(photo);
    }
  }
  
  public class SetWakeCommand
    extends moxy.viewstate.ViewCommand<TorroRelView>
  {
    public final boolean wake;
    
    public SetWakeCommand(boolean paramBoolean)
    {
      super("setWake", AddToEndSingleStrategy.class);
      wake = paramBoolean;
    }
    
    @Override
    public void apply(TorroRelView paramTorroRelView)
    {
      paramTorroRelView.setWake(wake);
    }
  }
  
  public class ShowErrorCommand
    extends moxy.viewstate.ViewCommand<TorroRelView>
  {
    public final Throwable error;
    
    public ShowErrorCommand(@NonNull Throwable paramThrowable)
    {
      super("showError", SkipStrategy.class);
      error = paramThrowable;
    }
    
    @Override
    public void apply(TorroRelView paramTorroRelView)
    {
      paramTorroRelView.showError(error);
    }
  }
  
  public class ShowErrorWithActionCommand
    extends moxy.viewstate.ViewCommand<TorroRelView>
  {
    /**
     * callback and error are final and set only in the constructor, so one command object always
     * passes the same pair in apply.
     */
    public final Callback2 callback;
    public final Throwable error;
    
    public ShowErrorWithActionCommand(@NonNull Throwable paramThrowable, @NonNull Callback2 paramCallback2)
    {
      // Same tag and SkipStrategy as ShowErrorCommand, but apply calls the two-argument showError.
      super("showError", SkipStrategy.class);
      error = paramThrowable;
      callback = paramCallback2;
    }
    
    @Override
    public void apply(TorroRelView paramTorroRelView)
    {
      paramTorroRelView.showError(error, callback);
    }
  }
}
