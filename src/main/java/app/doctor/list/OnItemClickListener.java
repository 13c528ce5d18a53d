/*
 * Callback given the bound Category when a DoctorViewHolder button is clicked.
 */
package app.doctor.list;

import app.dto.Category;

public interface OnItemClickListener {
    void onItemClick(Category category);
}
