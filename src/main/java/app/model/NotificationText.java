/*
 * Mutable holder for a notification's title, body and sub-text strings.
 */
package app.model;

public final class NotificationText {
    public String title;
    public String body;
    public String subText;
}
