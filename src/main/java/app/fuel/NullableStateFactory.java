package app.fuel;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * SCAN_INSTANCE (kind 0) creates a state that starts at null. CAPTURE_INSTANCE, or any other kind,
 * starts at false. Structural equality means writing an equal value does not count as a change.
 */
public final class NullableStateFactory extends Lambda<Object> implements Function0<Object> {
  public static final NullableStateFactory SCAN_INSTANCE;
  public static final NullableStateFactory CAPTURE_INSTANCE;
  public final int kind;

  static {
    SCAN_INSTANCE = new NullableStateFactory(0);
    CAPTURE_INSTANCE = new NullableStateFactory(1);
  }

  public NullableStateFactory(int i) {
    super(0);
    this.kind = i;
  }

  @Override // Function0
  public final Object invoke() {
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
