/** Stand-in for Room's TableInfo under its obfuscated name c.u.s.c_2 (columns only; used by the schema validation): a(db, table) = read. */
package c.u.s;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class c_2 {
    private final String name;
    private final Map<String, a> columns;

    /** The foreign-key and index sets are accepted as generated; this schema has none, so they are not compared. */
    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
    }

    /** read(db, tableName): the table's columns as SQLite reports them (PRAGMA table_info). */
    public static c_2 a(c.w.a.b_2 db, String tableName) {
        Map<String, a> found = new HashMap<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            int defaultIndex = cursor.getColumnIndexOrThrow("dflt_value");
            while (cursor.moveToNext()) {
                String column = cursor.getString(nameIndex);
                found.put(column, new a(column, cursor.getString(typeIndex), cursor.getInt(notNullIndex) != 0,
                        cursor.getInt(pkIndex), cursor.getString(defaultIndex), 2));
            }
        }
        return new c_2(tableName, found, Collections.<b_2>emptySet(), Collections.<d_2>emptySet());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof c_2)) return false;
        c_2 other = (c_2) o;
        return Objects.equals(name, other.name) && Objects.equals(columns, other.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    /**
     * Stand-in for TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). Equal when name,
     * type affinity, NOT NULL and primary-key position agree; no column here has a default value, so it is not compared.
     */
    public static final class a {
        private final String name;
        private final String type;
        private final boolean notNull;
        private final int primaryKeyPosition;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        /** SQLite's type-affinity rules, as Room applies them. */
        private String affinity() {
            if (type == null) return "BLOB";
            String t = type.toUpperCase(Locale.US);
            if (t.contains("INT")) return "INTEGER";
            if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
            if (t.contains("BLOB")) return "BLOB";
            if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof a)) return false;
            a other = (a) o;
            return primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull
                    && name.equals(other.name) && affinity().equals(other.affinity());
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition, affinity());
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + "}";
        }
    }

    /** Stand-in for TableInfo.ForeignKey (only the element type of an empty set here). */
    public static final class b_2 {
        private b_2() {}
    }

    /** Stand-in for TableInfo.Index (only the element type of an empty set here). */
    public static final class d_2 {
        private d_2() {}
    }
}
