/*
 * Stores the AdManager it is constructed with in one final field.
 */
package ads.controller;

public final class PurchaseHolder {
    public final AdManager manager;

    public PurchaseHolder(final AdManager manager) {
        this.manager = manager;
    }
}
