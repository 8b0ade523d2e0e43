package d.a.a.a;

/** Stand-in for Play Billing's per-SKU request parameter (obfuscated name): one product id. */
public final class s {
    final String sku;

    public s(String sku) {
        this.sku = sku;
    }
}
