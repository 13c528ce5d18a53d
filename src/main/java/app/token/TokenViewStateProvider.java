package app.token;

import com.arellomobile.mvp.viewstate.a_2;

import o2.f_2;
import o2.j_2;

/**
 * Hands out a new TokenViewState on every request.
 */
public class TokenViewStateProvider extends j_2 {
    @Override
    public a_2<? extends f_2> getViewState() {
        return new TokenViewState();
    }

}
