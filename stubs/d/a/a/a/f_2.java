package d.a.a.a;

/**
 * Stand-in for Play Billing's BillingResult (obfuscated name): {@code a} is the response code
 * (0 = OK), {@code b} the debug message.
 */
public final class f_2 {
    public final int a;
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "BillingResult(" + a + ", " + b + ")";
    }
}
