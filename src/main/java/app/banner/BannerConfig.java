/*
 * Mutable banner settings holder, defaulting to a 3000 ms timeout and 180 s refresh.
 */
package app.banner;

public final class BannerConfig {
    public int timeoutMs;
    public int refreshSeconds;
    public String url;
    public int loadedAt;

    public BannerConfig() {
        this.timeoutMs = 3000;
        this.refreshSeconds = 180;
    }
}
