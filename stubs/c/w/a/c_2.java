/** Stand-in for androidx.sqlite's SupportSQLiteOpenHelper under its obfuscated name c.w.a.c_2. */
package c.w.a;

public interface c_2 {
    /** getWritableDatabase(): opens (and if needed creates) the file on first call. */
    b_2 getWritableDatabase();
}
