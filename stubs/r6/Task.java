/*
 * Stand-in for Google Play services' Task, as the dynamic links stand-in (w8.a_2) answers: already
 * complete and never failed, its success listener is called at once.
 */
package r6;

public class Task<T> {

    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    /** addOnSuccessListener */
    public Task<T> g(f_2<? super T> listener) {
        listener.a(result);
        return this;
    }

    /** addOnFailureListener: the stand-in's task does not fail. */
    public Task<T> e(e_2 listener) {
        return this;
    }
}
