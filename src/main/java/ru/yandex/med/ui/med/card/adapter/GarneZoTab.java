/*
 * Lists the two GarneZo card tabs, each holding the string resource id of its title.
 */
package ru.yandex.med.ui.med.card.adapter;

import app.res.StringIds;

public enum GarneZoTab {
	GARVAVO(StringIds.garneZoTabGarvavo),
	DOCTORS(StringIds.garneZoTabDoctors);

	private final int title;

	GarneZoTab(int title) {
		this.title = title;
	}

	public int getTitle() {
		return title;
	}
}
