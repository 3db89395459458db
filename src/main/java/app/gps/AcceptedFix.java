/*
 * Immutable record of one fix that passed the tracking filter. It holds the smoothed coordinates,
 * the reported accuracy, the speed in km/h, the timestamp and the meters moved since the previous
 * accepted fix. Equality, hashing and the text form all cover these six fields.
 */
package app.gps;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptedFix {
    public final double lat;
    public final double lng;
    public final float accuracy;
    public final Double speedKmh;
    public final long timestamp;
    @Override
    public final boolean equals(Object other){
    	if(this == other){
    		return true;
    	}
    	if(!(other instanceof AcceptedFix)){
    		return false;
    	}
    		AcceptedFix fix = (AcceptedFix) other;
    		// Double.compare is used instead of == so that equality matches Double.hashCode: NaN
    		// equals NaN, and 0.0 differs from -0.0.
    		if(Double.compare(this.lat,fix.lat) != 0){
    			return false;
    		}
    		if(Double.compare(this.lng,fix.lng) != 0){
    			return false;
    		}
    		if(Float.compare(this.accuracy,fix.accuracy) != 0){
    			return false;
    		}
    		// The speed is boxed and compared null-safely, so two null speeds are equal.
    		if(!Intrinsics.areEqual(this.speedKmh,fix.speedKmh)){
    			return false;
    		}
    		if(this.timestamp != fix.timestamp){
    			return false;
    		}
    		if(Double.compare(this.deltaMeters,fix.deltaMeters) != 0){
    			return false;
    		}
    	return true;
    	}
    	@Override
    	public final int hashCode(){
    		int result = Double.hashCode(this.lat) * 31;
    		result = (Double.hashCode(this.lng) + result) * 31;
    		result = HashCodes.hashFloat(this.accuracy,result,31);
    		// A null speed contributes 0 before the multiply by 31.
    		result = (result + (this.speedKmh == null?0:this.speedKmh.hashCode())) * 31;
    		result = HashCodes.hashLong(this.timestamp,result,31);
    		return Double.hashCode(this.deltaMeters) + result;
    	}
    	@Override
    	public final String toString(){
    		return "Accepted(lat=" + this.lat + ", lng=" + this.lng + ", accuracy=" + this.accuracy + ", speedKmh=" + this.speedKmh + ", timestamp=" + this.timestamp + ", deltaMeters=" + this.deltaMeters + ")";
    	}
    /**
     * Distance in meters from the previous accepted fix. The tracking callback passes 0.0 here for
     * the first fix of a session.
     */
    public final double deltaMeters;

    public AcceptedFix(double lat, double lng, float accuracy, Double speedKmh, long timestamp, double deltaMeters) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speedKmh = speedKmh;
        this.timestamp = timestamp;
        this.deltaMeters = deltaMeters;
    }
}
