package garvavo.upload;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class UploadFileController extends j_2 {
  @Override
  public MvpViewState<? extends f_2> getViewState() {
    // Each call builds a fresh view state that holds no commands yet.
    return new UploadFileViewState();
  }
}
