package promo.code.enter;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Supplies a new PromoCodeEnterViewState on every call.
 */
public class PromoCodeViewState extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new PromoCodeEnterViewState();
    }
}
