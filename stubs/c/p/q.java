/**
 * Stand-in for the obfuscated name of androidx.lifecycle.Observer (R8 name c.p.q): extends the real
 * Observer, whose onChanged hands on to the obfuscated a(Object) the app implements.
 */
package c.p;

public interface q extends androidx.lifecycle.Observer<Object> {

    /** Real Observer#onChanged(T). */
    void a(Object t);

    @Override
    default void onChanged(Object t) {
        a(t);
    }
}
