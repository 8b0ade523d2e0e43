package d.a.a.a;

/** Stand-in for Play Billing's table of fixed BillingResults (obfuscated name). */
public final class q {
    private q() {
    }

    /** OK (0). */
    public static final f_2 OK = new f_2(0, "");
    /** SERVICE_DISCONNECTED (-1): the client is not connected. */
    public static final f_2 m = new f_2(-1, "Service connection is disconnected.");
    /** SERVICE_TIMEOUT (-3). */
    public static final f_2 n = new f_2(-3, "Timeout communicating with service.");
    /** DEVELOPER_ERROR (5): an empty SKU type. */
    public static final f_2 f = new f_2(5, "SKU type can't be empty.");
    /** ERROR (6). */
    public static final f_2 k = new f_2(6, "An internal error occurred.");
    /** BILLING_UNAVAILABLE (3): answered to every purchase attempt by the stand-in. */
    public static final f_2 BILLING_UNAVAILABLE = new f_2(3, "Billing is unavailable (stand-in: nothing can be bought).");
}
