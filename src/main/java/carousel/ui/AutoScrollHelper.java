/*
 * Runs an automatic scroll sequence on a RecyclerView: 450 ms after construction it scrolls three
 * quarters of the width, then every second it scrolls half the width until the step number reaches
 * the adapter's item count read at start. Each posted lambda holds the helper, so start can drop
 * the new instance and the chain still runs.
 */
package carousel.ui;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.SmoothInterpolator;

import java.util.concurrent.TimeUnit;

public final class AutoScrollHelper {

    public static final long SCROLL_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    public final Interpolator interpolator = new SmoothInterpolator();

    public final RecyclerView recyclerView;

    public AutoScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        scheduleInitialScroll();
    }

    public static void start(RecyclerView recyclerView) {
        new AutoScrollHelper(recyclerView);
    }

    public final void scrollThreeQuarters(int totalSteps) {
        // The cast truncates: a 1080 px wide view moves 810 px, and this first step uses the
        // default interpolator.
        recyclerView.smoothScrollBy((int) (recyclerView.getWidth() * .75f), 0);
        scheduleNextScroll(1, totalSteps);
    }

    public final void scrollToHalfWidth(int currentStep, int totalSteps) {
        recyclerView.smoothScrollBy((recyclerView.getWidth()) / 2, 0, interpolator);
        scheduleNextScroll(currentStep + 1, totalSteps);
    }

    /**
     * Шаг 0 - запланировать прокрутку 3/4
     */
    public final void scheduleInitialScroll() {
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        final int itemCount = adapter.getItemCount();
        // itemCount is fixed here. With 3 items you get the 3/4 scroll plus half scrolls at steps
        // 1 and 2, then it stops; 0 or 1 items give only the 3/4 scroll.
        recyclerView.postDelayed(() -> scrollThreeQuarters(itemCount), 450);
    }

    /**
     * Шаги 1+ - запланировать прокрутку на половину ширины, пока номер шага не совпал с общим числом шагов
     */
    public final void scheduleNextScroll(int stepCard, int totalCards) {
        if (stepCard < totalCards) {
            recyclerView.postDelayed(() -> scrollToHalfWidth(stepCard, totalCards), SCROLL_DELAY_MS);
        }
    }
}
