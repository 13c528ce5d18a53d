/*
 * Finds fragments by container id and adds fragments so they are in place as soon as the call
 * returns.
 */
package ui.helpers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

	/**
	 * Returns null when no fragment has that id; the cast is unchecked, so a fragment of another
	 * type fails only where the result is used.
	 */
	public static <T> T findFragmentById(@NonNull Class<T> clazz, @NonNull FragmentManager fm, int id) {
		return (T) fm.findFragmentById(id);
	}

	public static void addFragment(@NonNull Fragment fragment, @NonNull FragmentManager fm, int containerId) {
		fm.beginTransaction()
				.add(containerId, fragment)
				.commit();

		// Runs the commit right away, so findFragmentById can see the new fragment right after
		// this returns, rather than on a later main-loop pass.
		fm.executePendingTransactions();
	}

}
