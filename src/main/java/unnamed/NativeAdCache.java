/*
 * State of one cached native ad: the loader, the ad, its view, an in-flight flag and the load
 * time. clear() resets all of these except the owner.
 */
package unnamed;

public final class NativeAdCache {
    public final Object owner;
    public Object loader;
    public Object ad;
    public Object adView;
    public boolean loading;
    public long loadedAt;

    public NativeAdCache(Object owner) {
        this.owner = owner;
    }

    public void clear() {
        loader = null;
        ad = null;
        adView = null;
        loading = false;
        loadedAt = 0L;
    }
}
