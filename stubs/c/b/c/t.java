/**
 * Stand-in for the obfuscated name of androidx.appcompat.app.AppCompatDialog (R8 name c.b.c.t), used
 * only as the static type of an AlertDialog being dismissed. The real AppCompatDialog#dismiss()
 * implements it in c.b.c.i_2.
 */
package c.b.c;

public interface t {
    /** Real AppCompatDialog#dismiss(). */
    void dismiss();
}
