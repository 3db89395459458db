package app.di;

/**
 * Holds a reference to the provider that created it, so callers can reach it later.
 */
public final class ProviderHolder {
    public final SwitchingProvider switchingProvider;

    public ProviderHolder(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
