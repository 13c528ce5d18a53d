package garvavo;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class GarvavoViewStateHolder extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new GarvavoViewState();
    }
}
