/** Stand-in for Room's RoomOpenHelper under its obfuscated name c.u.l: creation, identity check and destructive migration of the file. */
package c.u;

import android.database.Cursor;

public class l {
    public final int version;
    private final c_2 configuration;
    private final a delegate;
    private final String identityHash;
    private final String legacyHash;

    public l(c_2 configuration, a delegate, String identityHash, String legacyHash) {
        this.version = delegate.version;
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    /** First creation of the file: tables, identity row, then the delegate's onCreate (which runs the callbacks). */
    public void onCreate(c.w.a.b_2 db) {
        boolean empty = hasEmptySchema(db);
        delegate.a(db);
        if (!empty) {
            validate(db);
        }
        updateIdentity(db);
        delegate.c(db);
    }

    /** No migrations exist: drop and re-create unless a migration is required (Room's fallbackToDestructiveMigration rules). */
    public void onUpgrade(c.w.a.b_2 db, int oldVersion, int newVersion) {
        boolean downgrade = oldVersion > newVersion;
        boolean required = configuration.requireMigration
                && !(downgrade && configuration.allowDestructiveMigrationOnDowngrade);
        if (required) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.b(db);
        delegate.a(db);
    }

    public void onDowngrade(c.w.a.b_2 db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /** Every open: identity check, then the delegate's onOpen. */
    public void onOpen(c.w.a.b_2 db) {
        if (hasRoomMasterTable(db)) {
            String found = null;
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (cursor.moveToFirst()) {
                    found = cursor.getString(0);
                }
            }
            if (!identityHash.equals(found) && !legacyHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                        + " but forgot to update the version number. Expected identity hash: " + identityHash
                        + ", found: " + found);
            }
        } else {
            validate(db);
            delegate.e(db);
            updateIdentity(db);
        }
        delegate.d(db);
    }

    private void validate(c.w.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
        }
    }

    private void updateIdentity(c.w.a.b_2 db) {
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    private static boolean hasRoomMasterTable(c.w.a.b_2 db) {
        try (Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")) {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        }
    }

    private static boolean hasEmptySchema(c.w.a.b_2 db) {
        try (Cursor cursor = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            return cursor.moveToFirst() && cursor.getInt(0) == 0;
        }
    }

    /**
     * Stand-in for RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen,
     * e onPostMigrate, f onPreMigrate, g onValidateSchema. The generated code overrides all seven.
     */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(c.w.a.b_2 db);

        public abstract void b(c.w.a.b_2 db);

        public abstract void c(c.w.a.b_2 db);

        public abstract void d(c.w.a.b_2 db);

        public abstract void e(c.w.a.b_2 db);

        public abstract void f(c.w.a.b_2 db);

        public abstract b_2 g(c.w.a.b_2 db);
    }

    /** Stand-in for RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg). */
    public static class b_2 {
        final boolean a;
        final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }
}
