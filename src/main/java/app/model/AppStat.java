/*
 * A plain mutable holder filled by the reply-history queries and the statistics screens; it has no
 * behaviour of its own.
 */
package app.model;

/**
 * One reply-history row (tbl_reply_history): who got which reply, when, from which app. The
 * statistics screens reuse it to carry per-message and per-app counts.
 */
public final class AppStat {
    /**
     * Neither constructor sets id, so it stays 0 until it is assigned.
     */
    public int id;
    public String receiver;
    public String message;
    public String currentDate;
    public String appName;
    public int messageCount;
    public int contactCount;

    public AppStat(String receiver, String message, String currentDate, String appName) {
        // History rows carry no counts, so both counts start at 0.
        this(receiver, message, currentDate, appName, 0, 0);
    }

    public AppStat(String receiver, String message, String currentDate, String appName, int messageCount, int contactCount) {
        this.receiver = receiver;
        this.message = message;
        this.currentDate = currentDate;
        this.appName = appName;
        this.messageCount = messageCount;
        this.contactCount = contactCount;
    }
}
