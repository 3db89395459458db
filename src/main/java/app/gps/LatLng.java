/*
 * Immutable latitude/longitude pair with value equality, produced by the location fetcher.
 */
package app.gps;

public final class LatLng {
	
    public final double lat;
    public final double lng;
    
    @Override
    public final boolean equals(Object other){
    	if(this == other){
    		return true;
    	}
    	if(!(other instanceof LatLng)){
    		return false;
    	}
    		LatLng point = (LatLng) other;
    		// Double.compare keeps equals consistent with Double.hashCode: NaN equals NaN, and 0.0
    		// differs from -0.0.
    		if(Double.compare(this.lat,point.lat) != 0){
    			return false;
    		}
    		if(Double.compare(this.lng,point.lng) != 0){
    			return false;
    		}
    	return true;
    	}
    	@Override
    	public final int hashCode(){
    		// The hash is h(lat) * 31 + h(lng), so swapping lat and lng usually changes the hash.
    		int result = Double.hashCode(this.lat);
    		result = result * 31 + Double.hashCode(this.lng);
    		return result;
    	}
    	@Override
    	public final String toString(){
    		return "LatLng(lat=" + this.lat + ", lng=" + this.lng + ")";
    	}

	public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

}
