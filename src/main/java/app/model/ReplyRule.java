/*
 * Serializable per-package reply rule. The listener service compares packageName with posting
 * packages and skips posts whose matching rule is not enabled.
 */
package app.model;

import java.io.Serializable;

public final class ReplyRule implements Serializable {
    public int id;
    public String name;
    public String packageName;
    public boolean enabled;
    public String replyMessage;
    public ReplyRule(String name, String pkg, boolean en, String msg) {
        this.name = name;
        this.packageName = pkg;
        this.enabled = en;
        this.replyMessage = msg;
    }
}
