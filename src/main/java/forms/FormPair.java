/*
 * Immutable pair joining a form's field data with contact details; either part may be null.
 */
package forms;

public class FormPair {
  private final FormData form;
  private final ContactDetails meta;

  public FormPair(FormData field, ContactDetails contactDetails) {
    this.form = field;
    meta = contactDetails;
  }

  public FormData getForm() {
    return form;
  }

  public ContactDetails getMeta() {
    return meta;
  }
}
