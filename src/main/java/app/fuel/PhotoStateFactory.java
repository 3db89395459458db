package app.fuel;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PHOTO_PATH (kind 0) creates a state that starts at null. HAS_PHOTO, or any other kind,
 * starts at false. Structural equality means writing an equal value does not count as a change.
 */
public final class PhotoStateFactory extends Lambda<Object> implements Function0<Object> {
  public static final PhotoStateFactory PHOTO_PATH;
  public static final PhotoStateFactory HAS_PHOTO;
  public final int kind;

  static {
    // These are the only instances. FuelScreen casts kind 0's result to a nullable String state
    // and kind 1's to a Boolean state.
    PHOTO_PATH = new PhotoStateFactory(0);
    HAS_PHOTO = new PhotoStateFactory(1);
  }

  public PhotoStateFactory(int i) {
    // Arity 0: the factory takes no arguments, as the rememberSaveable init lambda requires.
    super(0);
    this.kind = i;
  }

  @Override // Function0
  public final Object invoke() {
    // Every invoke makes a new, independent state, so separate calls never share a value.
    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
    int i = this.kind;
    switch (i) {
      case 0:
        // The inner switch repeats the outer one and always reaches the same result.
        switch (i) {
          case 0:
            return SnapshotStateKt.mutableStateOf(null, policy);
          default:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        }
      default:
        switch (i) {
          case 0:
            return SnapshotStateKt.mutableStateOf(null, policy);
          default:
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        }
    }
  }
}
