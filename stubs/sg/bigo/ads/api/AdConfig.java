// Stand-in for Bigo Ads' configuration.
package sg.bigo.ads.api;

public class AdConfig {
    public static class Builder {
        /**
         * The app ID is ignored.
         */
        public Builder setAppId(String appId) {
            return this;
        }

        public AdConfig build() {
            return new AdConfig();
        }
    }
}
