package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.MessageRecord;

import c.u.m;
import c.u.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps MessageRecord objects to rows of tbl_my_contacts. Writes go through the adapters below, and
 * each read builds a new record per row.
 */
public final class MyContactDaoImpl implements ItemDao {
    public final c.u.k __db;

    public final c.u.f_2<MessageRecord> __insertionAdapterOfItem;

    public final c.u.e_2<MessageRecord> __deletionAdapterOfItem;

    public final p __preparedStmtOfClearAll;

    public MyContactDaoImpl(c.u.k __db) {
        this.__db = __db;
        this.__insertionAdapterOfItem = new c.u.f_2<MessageRecord>(__db) {
            @Override
            public String c() {
                // nullif sends an id of 0 as NULL, so a record whose id is still 0 is inserted
                // without an explicit key; any other id, such as 7, is written as given. OR ABORT
                // makes a conflicting row fail the insert with an exception.
                return ("INSERT OR ABORT INTO `tbl_my_contacts` (`id`,`contactId`,`contactName`,`contactNumber`,`isSaved`) VALUES (nullif(?, 0),?,?,?,?)");
            }

            @Override
            public void e(c.w.a.f_2 stmt,
                    MessageRecord value) {
                stmt.R(1, value.id);
                // Each nullable string has its own null branch, so all five parameters are bound
                // on every call and a null field never reaches the string bind.
                if (value.sender == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.sender);
                }
                if (value.message == null) {
                    stmt.x(3);
                } else {
                    stmt.m(3, value.message);
                }
                if (value.timestamp == null) {
                    stmt.x(4);
                } else {
                    stmt.m(4, value.timestamp);
                }
                // The boolean is stored as 1 or 0; the reads below treat any non-zero value as
                // true.
                stmt.R(5, value.sent ? 1 : 0);
            }
        };
        this.__deletionAdapterOfItem = new c.u.e_2<MessageRecord>(__db) {
            @Override
            public String c() {
                // Only the id is matched, so the other fields of the passed record are ignored,
                // and an id absent from the table deletes nothing.
                return "DELETE FROM `tbl_my_contacts` WHERE `id` = ?";
            }

            @Override
            public void e(c.w.a.f_2 stmt,
                    MessageRecord value) {
                stmt.R(1, value.id);
            }
        };
        new AtomicBoolean(false);
        this.__preparedStmtOfClearAll = new p(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM tbl_my_contacts";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MessageRecord item) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        // l() is reached only when f() returns normally, while h() sits in the finally so a failed
        // insert still reaches it.
        try {
            this.__insertionAdapterOfItem.f(item);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void delete(final MessageRecord item) {
        this.__db.b();
        this.__db.a();
        this.__db.g();
        try {
            this.__deletionAdapterOfItem.f(item);
            this.__db.l();
        } finally {
            this.__db.h();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.b();
        // The statement is taken before the try and handed back in the finally after h(), so it is
        // returned even when q() throws.
        final c.w.a.f_2 _stmt = this.__preparedStmtOfClearAll.a();
        this.__db.a();
        this.__db.g();
        try {
            _stmt.q();
            this.__db.l();
        } finally {
            this.__db.h();
            this.__preparedStmtOfClearAll.d(_stmt);
        }
    }

    @Override
    public LiveData<List<MessageRecord>> observeAll() {
        final String _sql = "SELECT * FROM tbl_my_contacts ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        // The statement is reused by every run of call(), so call() closes only its cursor and the
        // statement is released in finalize once the callable is collected.
        return __db.e.b(new String[] {"tbl_my_contacts"}, false, new Callable<List<MessageRecord>>() {
            @Override
            public List<MessageRecord> call() throws Exception {
                final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, so the mapping does
                    // not depend on the column order that SELECT * returns.
                    final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
                    final int _cursorIndexOfContactId = c.s.b_2.j(_cursor, "contactId");
                    final int _cursorIndexOfContactName = c.s.b_2.j(_cursor, "contactName");
                    final int _cursorIndexOfContactNumber = c.s.b_2.j(_cursor, "contactNumber");
                    final int _cursorIndexOfIsSaved = c.s.b_2.j(_cursor, "isSaved");
                    // Sized to the row count up front; an empty table yields an empty list, never
                    // null.
                    final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MessageRecord _item;
                        _item = new MessageRecord();
                        _item.id = _cursor.getInt(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfContactId)) {
                            _item.sender = null;
                        } else {
                            _item.sender = _cursor.getString(_cursorIndexOfContactId);
                        }
                        if (_cursor.isNull(_cursorIndexOfContactName)) {
                            _item.message = null;
                        } else {
                            _item.message = _cursor.getString(_cursorIndexOfContactName);
                        }
                        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                            _item.timestamp = null;
                        } else {
                            _item.timestamp = _cursor.getString(_cursorIndexOfContactNumber);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                        _item.sent = _tmp != 0;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.k0();
            }
        });
    }

    @Override
    public List<MessageRecord> getAll() {
        // Same query and mapping as observeAll, but run once, so the statement is released in the
        // finally together with the cursor.
        final String _sql = "SELECT * FROM tbl_my_contacts ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        this.__db.b();
        final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
            final int _cursorIndexOfContactId = c.s.b_2.j(_cursor, "contactId");
            final int _cursorIndexOfContactName = c.s.b_2.j(_cursor, "contactName");
            final int _cursorIndexOfContactNumber = c.s.b_2.j(_cursor, "contactNumber");
            final int _cursorIndexOfIsSaved = c.s.b_2.j(_cursor, "isSaved");
            final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MessageRecord _item;
                _item = new MessageRecord();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                    _item.sender = null;
                } else {
                    _item.sender = _cursor.getString(_cursorIndexOfContactId);
                }
                if (_cursor.isNull(_cursorIndexOfContactName)) {
                    _item.message = null;
                } else {
                    _item.message = _cursor.getString(_cursorIndexOfContactName);
                }
                if (_cursor.isNull(_cursorIndexOfContactNumber)) {
                    _item.timestamp = null;
                } else {
                    _item.timestamp = _cursor.getString(_cursorIndexOfContactNumber);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
                _item.sent = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.k0();
        }
    }
}
