/*
 * View contract through which the presenter pushes the contact to display.
 */
package garvavo.suggestion;

import app.model.ContactInfo;

public interface TaxonomyView extends moxy.MvpView {

    void showData(ContactInfo data);

}
