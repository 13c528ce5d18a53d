/*
 * Hosts a booking wizard fragment and gives it a GarvavoSelection built from the launch intent.
 * The three static factories each store one set of extras (subject only, taxonomy only, or
 * taxonomy, service and subject), and readArgs picks its branch by which keys are present.
 * onCreate adds the fragment only on first creation, auth errors close the screen, and a
 * successful auth from the "garvavo" sender calls the fragment's skip action.
 */
package ru.yandex.med.ui.garvavo.wizard;

import app.dto.ListItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.res.ViewIds;
import app.res.ViewIds2;
import app.garvavo.selection.GarvavoSelection;
import app.ui.missedconsultation.MissedConsultationDialog;
import app.util2.FragmentUtils;

import ru.yandex.med.entity.garvavo.GarvavoService;
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy;

import garvavo.price.GarvavoWizardFragment;

public class GarvavoWizardActivity extends MissedConsultationDialog {
	private static final String EXTRA_GARVAVO_TAXONOMY = "extra_garvavo_taxonomy";
	private static final String EXTRA_GARVAVO_SERVICE = "extra_garvavo_service";
	private static final String EXTRA_GARVAVO_SUBJECT = "extra_garvavo_subject";

	public static Intent createSubjectIntent(Context context, ListItem subject) {
		Intent intent = new Intent(context, GarvavoWizardActivity.class);
		intent.putExtra(EXTRA_GARVAVO_SUBJECT, subject);
		return intent;
	}

	public static Intent createTaxonomyIntent(Context context, GarvavoTaxonomy taxonomy) {
		Intent intent = new Intent(context, GarvavoWizardActivity.class);
		// The Parcelable cast selects the Parcelable overload of putExtra, so readArgs can read
		// the value back with getParcelable.
		intent.putExtra(EXTRA_GARVAVO_TAXONOMY, (Parcelable) taxonomy);
		return intent;
	}

	public static Intent createServiceIntent(Context context, GarvavoTaxonomy taxonomy, GarvavoService service,
			ListItem subject) {
		Intent intent = new Intent(context, GarvavoWizardActivity.class);
		intent.putExtra(EXTRA_GARVAVO_TAXONOMY, (Parcelable) taxonomy);
		intent.putExtra(EXTRA_GARVAVO_SERVICE, (Parcelable) service);
		intent.putExtra(EXTRA_GARVAVO_SUBJECT, subject);
		return intent;
	}

	public final GarvavoSelection readArgs() {
		Bundle b = getIntent().getExtras();

		boolean hasService = b.containsKey(EXTRA_GARVAVO_SERVICE);
		boolean hasTaxonomy = b.containsKey(EXTRA_GARVAVO_TAXONOMY);

		// Service and taxonomy must both be present; the subject may be absent here, in which case
		// getParcelable yields null for it.
		if (hasService & hasTaxonomy) {
			GarvavoTaxonomy taxonomy = b.getParcelable(EXTRA_GARVAVO_TAXONOMY);
			GarvavoService service = b.getParcelable(EXTRA_GARVAVO_SERVICE);
			ListItem subject = b.getParcelable(EXTRA_GARVAVO_SUBJECT);
			return new GarvavoSelection(taxonomy, service, subject);
		} else if (hasTaxonomy) {
			return new GarvavoSelection((GarvavoTaxonomy) b.getParcelable(EXTRA_GARVAVO_TAXONOMY));
		} else if (b.containsKey(EXTRA_GARVAVO_SUBJECT)) {
			ListItem subject = b.getParcelable(EXTRA_GARVAVO_SUBJECT);
			// With only a subject, the taxonomy is taken from the subject itself.
			return new GarvavoSelection(subject.getTaxonomy(), subject);
		}

		throw new IllegalStateException("Unsupported extras");
	}

	@Override
	public void processAuthError(int code) {
		super.processAuthError(code);
		// After the base handling, the activity closes rather than staying on the wizard.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ViewIds2.activityGarvavoWizard);
		// On recreation the fragment manager restores the existing fragment, so adding another
		// would duplicate it.
		if (savedInstanceState == null) {
			FragmentUtils.addFragment(GarvavoWizardFragment.newInstance(readArgs()), getSupportFragmentManager(), ViewIds.fragmentContainer);
		}
	}

	@Override
	public void onUserAuth(String authSender) {
		GarvavoWizardFragment f = (GarvavoWizardFragment) getCurrentFragment();
		// Only auth from the "garvavo" sender resumes the wizard, and the current fragment may be
		// absent.
		if (f != null && "garvavo".equals(authSender)) {
			f.onSkipClick();
		}
	}
}
