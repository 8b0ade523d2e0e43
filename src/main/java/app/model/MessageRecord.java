/*
 * Plain mutable record of one message, its sender, timestamp and sent flag.
 */
package app.model;

public final class MessageRecord {
    public int id;

    public String sender;

    public String message;

    public String timestamp;

    public boolean sent;
}
