/** Stand-in for Room's DatabaseConfiguration under its obfuscated name c.u.c_2: a = open-helper factory, b = context, c = file name. */
package c.u;

import android.content.Context;

import java.util.List;

public class c_2 {
    public final c.w.a.g.c_2 a;
    public final Context b;
    public final String c;
    final List<k.b_2> callbacks;
    final boolean requireMigration;
    final boolean allowDestructiveMigrationOnDowngrade;

    c_2(c.w.a.g.c_2 factory, Context context, String name, List<k.b_2> callbacks,
        boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.callbacks = callbacks;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }
}
