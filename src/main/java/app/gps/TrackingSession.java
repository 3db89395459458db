package app.gps;

/** Filter limits and running state of the current tracking session. */
public final class TrackingSession {
  /**
   * Fixes with a reported accuracy above this many meters are dropped before smoothing.
   */
  public final float maxAccuracyMeters = 30.0F;
  public final double jitterMeters = 12.0D;
  public final double maxSpeedKmh = 200.0D;
  /**
   * Process noise 1.4 means one second without a fix adds 1.96 to the variance.
   */
  public final KalmanState filter = new KalmanState(1.4F);

    public double totalDistance;
    public double lastLat;
    public double lastLng;
    public long lastTimestamp;
    /**
     * False until the first fix passes the accuracy check; that fix becomes the distance anchor.
     */
    public boolean hasAnchor;
}
