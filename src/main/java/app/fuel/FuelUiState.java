/*
 * Immutable snapshot of the fuel-entry screen: the vehicle list and selection, the text inputs,
 * the scanning and submitting flags, an error message, the saved total and a done flag. Changes
 * are made by building a new instance through copy$default, which keeps the fields chosen by a bit
 * mask from the old one. equals, hashCode and toString cover all thirteen fields in constructor
 * order, so two snapshots with equal contents compare equal.
 */
package app.fuel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCodes;

public final class FuelUiState {
  /**
   * FuelSavedEffect reads this and calls its done callback when it is true.
   */
  public final boolean done;
  public final boolean loadingVehicles;
  /**
   * Odometer, gallons and price per gallon are held as text, not parsed numbers, and the
   * constructor rejects null for each.
   */
  public final String odometer;
  public final String pricePerGallon;
  /**
   * Nullable, unlike the text inputs. A null here contributes 0 to hashCode.
   */
  public final Integer selectedVehicleId;
  public final Double savedTotal;
  public final String station;
  public final String gallons;
  public final boolean scanning;
  public final boolean submitting;
  /**
   * Nullable. The constructor checks the vehicle list and the five text fields, but not error,
   * selectedVehicleId or savedTotal.
   */
  public final String error;
  public final String notes;
  /**
   * Stored as the reference passed in. Equality and hashing go through the list's own equals and
   * hashCode.
   */
  public final List vehicles;

  /**
   * The parameter order here fixes the bit positions that copy$default uses, from loadingVehicles
   * at bit 1 to done at bit 4096.
   */
  public FuelUiState(boolean loadingVehicles, List vehicles, Integer selectedVehicleId, String odometer, String gallons, String pricePerGallon, String station, String notes, boolean scanning, boolean submitting, String error, Double savedTotal, boolean done) {
    // A null list or text argument fails at once with an exception that names the parameter.
    Intrinsics.checkNotNullParameter(vehicles, "vehicles");
    Intrinsics.checkNotNullParameter(odometer, "odometer");
    Intrinsics.checkNotNullParameter(gallons, "gallons");
    Intrinsics.checkNotNullParameter(pricePerGallon, "pricePerGallon");
    Intrinsics.checkNotNullParameter(station, "station");
    Intrinsics.checkNotNullParameter(notes, "notes");
    this.loadingVehicles = loadingVehicles;
    this.vehicles = vehicles;
    this.selectedVehicleId = selectedVehicleId;
    this.odometer = odometer;
    this.gallons = gallons;
    this.pricePerGallon = pricePerGallon;
    this.station = station;
    this.notes = notes;
    this.scanning = scanning;
    this.submitting = submitting;
    this.error = error;
    this.savedTotal = savedTotal;
    this.done = done;
  }

  // Each set bit in i keeps the original's value for that field
  public static FuelUiState copy$default(FuelUiState fuelUiState, boolean z, List list, Integer num, String str, String str2, String str3, String str4, String str5, boolean z2, boolean z3, String str6, Double d, boolean z4, int i) {
    // For example, mask 8191 (all thirteen bits) returns a copy equal to the original. Mask 7167,
    // which is 8191 minus 1024, keeps everything but replaces error with str6.
    boolean z8 = (i & 1) != 0 ? fuelUiState.loadingVehicles : z;
    List vehicles = (i & 2) != 0 ? fuelUiState.vehicles : list;
    Integer selectedVehicleId = (i & 4) != 0 ? fuelUiState.selectedVehicleId : num;
    String odometer = (i & 8) != 0 ? fuelUiState.odometer : str;
    String gallons = (i & 16) != 0 ? fuelUiState.gallons : str2;
    String pricePerGallon = (i & 32) != 0 ? fuelUiState.pricePerGallon : str3;
    String station = (i & 64) != 0 ? fuelUiState.station : str4;
    String notes = (i & 128) != 0 ? fuelUiState.notes : str5;
    boolean z9 = (i & 256) != 0 ? fuelUiState.scanning : z2;
    boolean z10 = (i & 512) != 0 ? fuelUiState.submitting : z3;
    String error = (i & 1024) != 0 ? fuelUiState.error : str6;
    Double savedTotal = (i & 2048) != 0 ? fuelUiState.savedTotal : d;
    boolean z11 = (i & 4096) != 0 ? fuelUiState.done : z4;
    // With mask 0 no field of the original is read, so this call is what makes a null original
    // throw NullPointerException.
    fuelUiState.getClass();
    // These checks repeat the constructor's, so a null given for a replaced non-null field fails
    // here.
    Intrinsics.checkNotNullParameter(vehicles, "vehicles");
    Intrinsics.checkNotNullParameter(odometer, "odometer");
    Intrinsics.checkNotNullParameter(gallons, "gallons");
    Intrinsics.checkNotNullParameter(pricePerGallon, "pricePerGallon");
    Intrinsics.checkNotNullParameter(station, "station");
    Intrinsics.checkNotNullParameter(notes, "notes");
    return new FuelUiState(z8, vehicles, selectedVehicleId, odometer, gallons, pricePerGallon, station, notes, z9, z10, error, savedTotal, z11);
  }

  @Override
  public final boolean equals(Object obj) {
    // Fields are compared in constructor order, and the first mismatch returns false.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FuelUiState)) {
      return false;
    }
    FuelUiState fuelUiState = (FuelUiState) obj;
    boolean z = fuelUiState.loadingVehicles;
    if (this.loadingVehicles != z) {
      return false;
    }
    // Intrinsics.areEqual is a null-aware equals. Lists compare with List.equals, so element order
    // matters.
    if (!Intrinsics.areEqual(this.vehicles, fuelUiState.vehicles)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.selectedVehicleId, fuelUiState.selectedVehicleId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.odometer, fuelUiState.odometer)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.gallons, fuelUiState.gallons)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.pricePerGallon, fuelUiState.pricePerGallon)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.station, fuelUiState.station)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.notes, fuelUiState.notes)) {
      return false;
    }
    if (this.scanning != fuelUiState.scanning) {
      return false;
    }
    if (this.submitting != fuelUiState.submitting) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, fuelUiState.error)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.savedTotal, fuelUiState.savedTotal)) {
      return false;
    }
    return this.done == fuelUiState.done;
  }

  @Override
  public final int hashCode() {
    // A running fold with multiplier 31 over the fields in constructor order. Each null nullable
    // field adds 0.
    int i = Boolean.hashCode(this.loadingVehicles) * 31;
    int i1 = (this.vehicles.hashCode() + i) * 31;
    // This 0 is the value used when savedTotal is null.
    int i2 = 0;
    Integer num = this.selectedVehicleId;
    int i3 = (i1 + (num == null ? 0 : num.hashCode())) * 31;
    // HashCodes.hashString and hashBoolean take the running hash and 31 for each remaining text
    // and flag field.
    int h = HashCodes.hashString(this.odometer, i3, 31);
    int h1 = HashCodes.hashString(this.gallons, h, 31);
    int h2 = HashCodes.hashString(this.pricePerGallon, h1, 31);
    int h3 = HashCodes.hashString(this.station, h2, 31);
    int h4 = HashCodes.hashString(this.notes, h3, 31);
    int b = HashCodes.hashBoolean(this.scanning, h4, 31);
    int b1 = HashCodes.hashBoolean(this.submitting, b, 31);
    String str = this.error;
    int i4 = (b1 + (str == null ? 0 : str.hashCode())) * 31;
    Double d = this.savedTotal;
    int i5 = (i4 + (d != null ? d.hashCode() : i2)) * 31;
    // The last field is added without a trailing multiply.
    return Boolean.hashCode(this.done) + i5;
  }

  @Override
  public final String toString() {
    boolean z = this.loadingVehicles;
    List list = this.vehicles;
    Integer num = this.selectedVehicleId;
    String str = this.odometer;
    String str2 = this.gallons;
    String str3 = this.pricePerGallon;
    String str4 = this.station;
    String str6 = this.notes;
    boolean z2 = this.scanning;
    boolean z3 = this.submitting;
    String str5 = this.error;
    Double d = this.savedTotal;
    boolean z4 = this.done;
    // Produces text such as FuelUiState(loadingVehicles=false, vehicles=[], ..., done=false).
    // Nullable fields print as null.
    StringBuilder sb = new StringBuilder("FuelUiState(loadingVehicles=");
    sb.append(z);
    sb.append(", vehicles=");
    sb.append(list);
    sb.append(", selectedVehicleId=");
    sb.append(num);
    sb.append(", odometer=");
    sb.append(str);
    sb.append(", gallons=");
    sb.append(str2);
    sb.append(", pricePerGallon=");
    sb.append(str3);
    sb.append(", station=");
    sb.append(str4);
    sb.append(", notes=");
    sb.append(str6);
    sb.append(", scanning=");
    sb.append(z2);
    sb.append(", submitting=");
    sb.append(z3);
    sb.append(", error=");
    sb.append(str5);
    sb.append(", savedTotal=");
    sb.append(d);
    sb.append(", done=");
    sb.append(z4);
    sb.append(")");
    return sb.toString();
  }
}
