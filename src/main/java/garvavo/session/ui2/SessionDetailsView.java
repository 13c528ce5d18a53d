package garvavo.session.ui2;

import o2.f_2;

/**
 * SessionDetailsViewState implements this interface too, so each new method needs a command there.
 */
public interface SessionDetailsView extends f_2 {


    void showPhoto(String url);

    void showName(String name);

    void showClinicName(String clinicName);

    void showTaxonomy(String taxonomy);

}
