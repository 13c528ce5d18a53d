/*
 * Moxy view contract with four calls, each of which shows one string on a session row.
 */
package garvavo.session.ui2;

import moxy.MvpView;

public interface SessionDetailsView extends MvpView {


    void showPhoto(String url);

    void showName(String name);

    void showClinicName(String clinicName);

    void showTaxonomy(String taxonomy);

}
