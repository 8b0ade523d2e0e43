/**
 * Stand-in for the obfuscated name of androidx.appcompat.app.AlertDialog (R8 name c.b.c.i, renamed
 * i_2 by the decompiler), with its Builder as nested class a: extends the real AlertDialog.
 */
package c.b.c;

import android.content.Context;
import android.view.View;

public class i_2 extends androidx.appcompat.app.AlertDialog implements t {

    protected i_2(Context context) {
        super(context);
    }

    /** Stand-in for androidx.appcompat.app.AlertDialog.Builder: builds a c.b.c.i_2 as create() does. */
    public static class a {
        private final Context context;
        private View view;

        /** Real Builder(Context). */
        public a(Context context) {
            this.context = context;
        }

        /** Real Builder#setView(View). */
        public a b(View view) {
            this.view = view;
            return this;
        }

        /** Real Builder#create(): the dialog with the view, cancelable and cancelled on outside touch. */
        public i_2 a() {
            i_2 dialog = new i_2(context);
            if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
