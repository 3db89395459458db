package app.gps;

/** One-dimensional Kalman filter state used to smooth latitude and longitude. */
public final class KalmanState {
  /**
   * Per-second noise; the variance grows by dt times processNoise squared.
   */
  public final float processNoise;
    public double lat;
    public double lng;
    public long timestamp;
    /**
     * A negative variance marks a filter that has not seen a fix yet; the first accepted reading
     * seeds it.
     */
    public float variance = -1.0F;

    public KalmanState(float processNoise) {
        this.processNoise = processNoise;
    }
}
