/*
 * Forwards every tap to the premium activity's proceed method. It adds no logic of its own beyond
 * a non-null check on the stored activity.
 */
package app.listeners;

import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GetPremiumActionListener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumActionListener(GetPremiumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final GetPremiumActivity this$0 = activity;
        int i = GetPremiumActivity.requestCode;
        // A listener built with a null activity throws here, before proceed is reached.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.proceed();
    }
}
