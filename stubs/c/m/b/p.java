/**
 * Stand-in for the obfuscated name of androidx.fragment.app.FragmentActivity (R8 name c.m.b.p). It
 * extends the real AppCompatActivity (itself a FragmentActivity) so that the app's AppCompat host
 * activity can be one: Fragment stand-in c.m.b.m#m() returns the host as this type.
 */
package c.m.b;

public class p extends androidx.appcompat.app.AppCompatActivity {
}
