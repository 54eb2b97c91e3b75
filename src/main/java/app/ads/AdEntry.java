/*
 * Pairs an AdLoader with the type string it was created for; both are fixed at construction.
 */
package app.ads;

class AdEntry {

    private final AdLoader loader;
    private final String type;

    AdEntry(AdLoader loader, String type) {
        this.loader = loader;
        this.type = type;
    }

    AdLoader getLoader() {
        return loader;
    }

    String getType() {
        return type;
    }
}
