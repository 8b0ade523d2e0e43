/*
 * Keeps the interstitial ad unit ids as R.string resource ids, paired admob and fb for four
 * places: splash, message activity, custom reply and test reply. Each list is created once when
 * the class loads and wrapped as unmodifiable, so its contents cannot change at run time. Each
 * holds a single id.
 */
package ads.controller;

import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InterstitialAdUnits {

    /**
     * The double-brace idiom builds an anonymous ArrayList subclass whose initializer adds the id,
     * and the wrapper then exposes it read-only.
     */
    public static final List<Integer> admobSplashInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.splash_admob_inter_1);
            }});

    public static final List<Integer> fbSplashInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.splash_fb_inter_1);
            }});

    public static final List<Integer> admobMsgActivityInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.msgActivity_admob_inter_1);
            }});

    public static final List<Integer> fbMsgActivityInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.msgActivity_fb_inter_1);
            }});

    public static final List<Integer> admobCustomReplyInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.custom_reply_admob_inter_1);
            }});

    public static final List<Integer> fbCustomReplyInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.custom_reply_fb_inter_1);
            }});

    public static final List<Integer> admobTestReplyInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.test_reply_admob_inter_1);
            }});

    public static final List<Integer> fbTestReplyInter =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.test_reply_fb_inter_1);
            }});
}
