/*
 * Holds the banner ad unit ids for each screen as fixed read-only lists, one admob list and one fb
 * list per screen: main, direct chat, message activity and custom reply. Each list is built once
 * at class load through an anonymous ArrayList subclass with an instance initializer, then wrapped
 * by Collections.unmodifiableList. Callers that try to add or remove an id get
 * UnsupportedOperationException. Every list holds exactly one id.
 */
package ads.controller;

import com.lanrivia.Whats.Auto.Reply.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerAdUnits {

    /**
     * The values are R.string resource ids, not the unit strings themselves, so they must be
     * resolved through resources before use; index 0 is the only valid position.
     */
    public static final List<Integer> admobMainBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.main_admob_banner_1);
            }});

    public static final List<Integer> fbMainBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.main_fb_banner_1);
            }});

    public static final List<Integer> admobDirectChatBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.direct_chat_admob_banner_1);
            }});

    public static final List<Integer> fbDirectChatBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.direct_chat_fb_banner_1);
            }});

    public static final List<Integer> admobMsgActivityBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.msg_activity_admob_banner_1);
            }});

    public static final List<Integer> fbMsgActivityBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.msg_activity_fb_banner_1);
            }});

    public static final List<Integer> admobCustomReplyBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.custom_reply_admob_banner_1);
            }});

    public static final List<Integer> fbCustomReplyBanner =
            Collections.unmodifiableList(new ArrayList<Integer>() {{
                add(R.string.custom_reply_fb_banner_1);
            }});
}
