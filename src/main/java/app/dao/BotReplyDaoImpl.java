package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.ContactInfo;

import c.u.e_2;
import c.u.f_2;
import c.u.k;
import c.u.m;
import c.u.p;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Maps ContactInfo to tbl_bot_reply, where field names differ from column names: name goes to
 * message, number to reply and photoUri to messageCheck. The insert, the update and both reads
 * must keep that same pairing.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BotReplyDaoImpl implements BotReplyDao {
    public final k __db;

    public final f_2<ContactInfo> __insertionAdapterOfContactInfo;

    public final e_2<ContactInfo> __updateAdapterOfContactInfo;

    public final p __preparedStmtOfClearBotReplies;

    public BotReplyDaoImpl(k __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactInfo = new f_2<ContactInfo>(__db) {
            @Override
            public String c() {
                // An id of 0 is bound as NULL via nullif, and any other id is written as given. OR
                // ABORT throws on a conflict instead of replacing the row.
                return "INSERT OR ABORT INTO `tbl_bot_reply` (`id`,`message`,`reply`,`messageCheck`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ContactInfo value) {
                // Position 1 is the id, followed by the three strings in the column order above.
                // Each null string is bound as SQL NULL.
                stmt.R(1, value.id);
                if (value.name == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.name);
                }
                if (value.number == null) {
                    stmt.x(3);
                } else {
                    stmt.m(3, value.number);
                }
                if (value.photoUri == null) {
                    stmt.x(4);
                } else {
                    stmt.m(4, value.photoUri);
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfContactInfo = new e_2<ContactInfo>(__db) {
            @Override
            public String c() {
                // Position 5 repeats value.id as the WHERE key, so the id itself never changes. A
                // missing id updates no row.
                return "UPDATE OR ABORT `tbl_bot_reply` SET `id` = ?,`message` = ?,`reply` = ?,`messageCheck` = ? WHERE `id` = ?";
            }

            @Override
            public void e(c.w.a.f_2 stmt, ContactInfo value) {
                stmt.R(1, value.id);
                if (value.name == null) {
                    stmt.x(2);
                } else {
                    stmt.m(2, value.name);
                }
                if (value.number == null) {
                    stmt.x(3);
                } else {
                    stmt.m(3, value.number);
                }
                if (value.photoUri == null) {
                    stmt.x(4);
                } else {
                    stmt.m(4, value.photoUri);
                }
                stmt.R(5, value.id);
            }
        };
        this.__preparedStmtOfClearBotReplies = new p(__db) {
            @Override
            public String c() {
                // Deletes every row; nothing happens on an empty table.
                final String _query = "DELETE FROM tbl_bot_reply";
                return _query;
            }
        };
    }

    @Override
    public void insertBotReply(final ContactInfo botReply) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __insertionAdapterOfContactInfo.f(botReply);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void updateBotReply(final ContactInfo botReply) {
        __db.b();
        __db.a();
        __db.g();
        try {
            __updateAdapterOfContactInfo.f(botReply);
            __db.l();
        } finally {
            __db.h();
        }
    }

    @Override
    public void clearBotReplies() {
        __db.b();
        // This statement must be returned on both exit paths below. The catch returns it before
        // rethrowing.
        final c.w.a.f_2 _stmt = __preparedStmtOfClearBotReplies.a();
        __db.a();
        __db.g();
        try {
            _stmt.q();
            __db.l();
        } catch (Throwable t) {
            __db.h();
            __preparedStmtOfClearBotReplies.d(_stmt);
            throw t;
        }
        __db.h();
        // free the shared statement for reuse
        if (_stmt == __preparedStmtOfClearBotReplies.c_4) {
            __preparedStmtOfClearBotReplies.a.set(false);
        }
    }

    @Override
    public LiveData<List<ContactInfo>> getAllBotReplies() {
        // Lists the newest ids first; getAllBotRepliesSync uses the same order.
        final String _sql = "SELECT * FROM tbl_bot_reply ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        return __db.e.b(new String[]{"tbl_bot_reply"}, false, new Callable<List<ContactInfo>>() {
            @Override
            public List<ContactInfo> call() throws Exception {
                final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
                    // messageCheck is read into photoUri, mirroring the bindings in the insert and
                    // the update.
                    final int _cursorIndexOfName = c.s.b_2.j(_cursor, "message");
                    final int _cursorIndexOfNumber = c.s.b_2.j(_cursor, "reply");
                    final int _cursorIndexOfPhotoUri = c.s.b_2.j(_cursor, "messageCheck");
                    final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ContactInfo _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpPhotoUri;
                        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                            _tmpPhotoUri = null;
                        } else {
                            _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                        }
                        // The constructor arguments are name, number and photoUri, in that order.
                        // The id is assigned afterwards.
                        _item = new ContactInfo(_tmpName,_tmpNumber,_tmpPhotoUri);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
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

    // Runs the query on the calling thread and returns a plain list, which is empty when the table
    // has no rows.
    @Override
    public List<ContactInfo> getAllBotRepliesSync() {
        final String _sql = "SELECT * FROM tbl_bot_reply ORDER BY id DESC";
        final m _statement = m.a0(_sql, 0);
        __db.b();
        // Index lookups are by name, so the column order of SELECT * does not matter.
        final Cursor _cursor = c.u.s.b_2.c(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = c.s.b_2.j(_cursor, "id");
            final int _cursorIndexOfName = c.s.b_2.j(_cursor, "message");
            final int _cursorIndexOfNumber = c.s.b_2.j(_cursor, "reply");
            final int _cursorIndexOfPhotoUri = c.s.b_2.j(_cursor, "messageCheck");
            final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ContactInfo _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpPhotoUri;
                if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                    _tmpPhotoUri = null;
                } else {
                    _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                }
                _item = new ContactInfo(_tmpName,_tmpNumber,_tmpPhotoUri);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.k0(), and both happen even if reading a row
            // throws.
            _cursor.close();
            _statement.k0();
        }
    }
}
