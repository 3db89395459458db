package app.random2;

import app.random.RandomSource;

import app.sdk.Platform;

public abstract class RandomFactory {

    public static final FallbackRandom fallbackFactory = new FallbackRandom();
    /**
     * Chosen once when the class is initialised; every caller then shares this provider for the
     * life of the process.
     */
    public static final RandomProvider instance;

    static {
        // SDK levels below 34 use the thread-local source; unknown or newer levels use RandomSource
        Integer apiLevel = Platform.sdkVersion;
        instance = apiLevel != null && apiLevel.intValue() < 34 ? new ThreadLocalRandomSource() : new RandomSource();
    }
}
