package app.ads;

/**
 * An immutable pair of an exit ad's unit id and its network type name.
 */
class ExitAdInfo {

    private final String adId;
    private final String adsType;

    ExitAdInfo(String adId, String adsType, String appId) {
        this.adId = adId;
        this.adsType = adsType;
    }

    String getAdId() {
        return adId;
    }

    String getAdsType() {
        return adsType;
    }
}
