/*
 * No-argument function that, when invoked, names a new timestamped JPEG file in the app cache's
 * captures folder and hands it to a callback. Kind 0 builds receipt_ file names and kind 1 builds
 * odo_ names. The superclass receives a function name and signature: captureOdometer for kind 1
 * and scanReceipt for any other kind.
 */
package app.fuel;

import android.content.Context;

import app.common.CommonFunctions;
import app.function.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CaptureFunctionReference extends FunctionReferenceImpl implements Function0 {
  public final int kind;
  public final UnaryFunction callback;
  public final Context context;

  public CaptureFunctionReference(UnaryFunction callback, Context context, int kind) {
    // The leading 0 is the arity, which matches Function0.
    super(0, CommonFunctions.class, kind != 1 ? "scanReceipt" : "captureOdometer", kind != 1 ? "FuelScreen$scanReceipt(Lkotlin/jvm/functions/Function1;Landroid/content/Context;)V" : "FuelScreen$captureOdometer(Lkotlin/jvm/functions/Function1;Landroid/content/Context;)V", 0);
    this.kind = kind;
    this.callback = callback;
    this.context = context;
  }

  @Override // Function0
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    // Both arms act the same; the kind only matters inside launchCapture.
    switch (this.kind) {
      case 0:
        launchCapture();
        return unit;
      default:
        launchCapture();
        return unit;
    }
  }

  // Hands a fresh image file in the cache's captures folder to the callback
  public final void launchCapture() {
    int i = this.kind;
    UnaryFunction unaryFunction = this.callback;
    Context context = this.context;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getCacheDir(), "captures");
        // mkdirs creates the folder on first use and its result is ignored. The image file itself
        // is only named here, not created.
        file.mkdirs();
        // Gives a name such as receipt_<millis>.jpg, using the current wall-clock time in
        // milliseconds.
        unaryFunction.invoke(new File(file, "receipt_" + System.currentTimeMillis() + ".jpg"));
        return;
      default:
        Intrinsics.checkNotNullParameter(context, "context");
        File file2 = new File(context.getCacheDir(), "captures");
        file2.mkdirs();
        unaryFunction.invoke(new File(file2, "odo_" + System.currentTimeMillis() + ".jpg"));
        return;
    }
  }
}
