/*
 * Serializable reply text with an enabled flag; both constructors leave id at zero.
 */
package app.model;

import java.io.Serializable;

public final class ReplyConfig implements Serializable {
    public int id;

    public String text;

    public boolean enabled;

    public ReplyConfig(){}

    public ReplyConfig(String text, boolean enabled){
        this.text = text;
        this.enabled = enabled;
    }
}
