/** Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory under its obfuscated name c.w.a.g.c_2: only the type of DatabaseConfiguration.a (a cast target). */
package c.w.a.g;

public final class c_2 {}
