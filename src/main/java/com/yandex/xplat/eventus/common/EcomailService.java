/*
 * Enumerates service identifiers; each constant carries a string spelled exactly like its own
 * name, so getValue, toString and string concatenation all produce that same text.
 */
package com.yandex.xplat.eventus.common;

public enum EcomailService {
   Mail("Mail"),
   Disk("Disk"),
   Telemost("Telemost"),
   Calendar("Calendar"),
   ContactCard("ContactCard"),
   ContactList("ContactList"),
   ContactAdd("ContactAdd"),
   ContactEdit("ContactEdit"),
   Notes("Notes"),
   Messenger("Messenger"),
   Subscription("Subscription"),
   More("More");

   private final String value;

   EcomailService(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
