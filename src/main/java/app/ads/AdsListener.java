/*
 * The callback through which the ads code reports a failure for one ad type.
 */
package app.ads;

public interface AdsListener {

    void onError(String type, String message);
}
