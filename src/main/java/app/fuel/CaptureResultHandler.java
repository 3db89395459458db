/*
 * One-argument callback that records a captured file in two Compose states. One holds the file's
 * absolute path, or null when no file arrives, and the other is a flag saying whether a file is
 * present. Both kinds run the same steps.
 */
package app.fuel;

import androidx.compose.runtime.MutableState;
import app.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class CaptureResultHandler extends Lambda<Object> implements UnaryFunction {
  public final int kind;
  public final MutableState pathState;
  public final MutableState hasFileState;

  public CaptureResultHandler(MutableState pathState, MutableState hasFileState, int kind) {
    super(1);
    this.kind = kind;
    this.pathState = pathState;
    this.hasFileState = hasFileState;
  }

  /**
   * Writes the path first, then the flag. A file at /cache/captures/odo_5.jpg sets the path to
   * that string and the flag to true, while null sets null and false.
   */
  public final void handleFile(File file) {
    int i = this.kind;
    MutableState hasFileState = this.hasFileState;
    boolean z = false;
    MutableState pathState = this.pathState;
    String str = null;
    switch (i) {
      case 0:
        pathState.setValue(file != null ? file.getAbsolutePath() : null);
        if (file != null) {
          z = true;
        }
        hasFileState.setValue(Boolean.valueOf(z));
        return;
      default:
        if (file != null) {
          str = file.getAbsolutePath();
        }
        pathState.setValue(str);
        if (file != null) {
          z = true;
        }
        hasFileState.setValue(Boolean.valueOf(z));
        return;
    }
  }

  @Override // UnaryFunction
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        handleFile((File) obj);
        return unit;
      default:
        handleFile((File) obj);
        return unit;
    }
  }
}
