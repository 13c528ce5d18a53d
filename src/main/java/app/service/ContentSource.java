/*
 * Looks up a Result by answer id and lists ItemSorter attachments.
 */
package app.service;

import java.util.List;

import app.message.Result;
import app.sorting.ItemSorter;

public interface ContentSource {
    Result lookup(String answerId);

    List<ItemSorter> getAttachments();
}
