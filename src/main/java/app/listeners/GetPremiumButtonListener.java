/*
 * Handles taps on the premium button. With a network connection, it disables the binding's title
 * view and posts two main-looper tasks. GetPremiumAdRunnable runs after 300 ms and
 * EnableButtonRunnable after 1000 ms. Without a connection, it only shows the no-internet toast.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanrivia.Whats.Auto.Reply.app.R;
import com.lanrivia.Whats.Auto.Reply.app.ui.GetPremiumActivity;

import app.ui.binding.IconTitleBinding;
import app.util.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GetPremiumButtonListener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumButtonListener(GetPremiumActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final GetPremiumActivity this$0 = activity;
        int i = GetPremiumActivity.requestCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (NetworkUtils.isNetworkAvailable(this$0)) {
            IconTitleBinding binding = this$0.binding;
            if (binding == null) {
                // If the activity has not set its binding yet, this throws before any view changes
                // or tasks are posted.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.titleText.setEnabled(false);
            // The two delays are separate timers measured from the tap, so the purchase task at
            // 300 ms runs before the 1000 ms task, whatever the order they are posted in.
            new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(this$0), 1000L);
            new Handler(Looper.getMainLooper()).postDelayed(new GetPremiumAdRunnable(this$0), 300L);
        } else {
            NetworkUtils.showToast(this$0, R.string.desc_no_internet);
        }
    }
}
