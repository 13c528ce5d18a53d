package snap;

/**
 * Listener for taps outside the children of a sliding panel. SlidingRecyclerView takes it in
 * setOnOutsideClickListener; a non-null listener turns on its outside-tap detector.
 */
public interface OutsideClickListener {
}
