/*
 * The scan runs once, when the class loads. It keeps the first public addSuppressed whose only
 * parameter is Throwable, so later callers can test the field for null instead of reflecting
 * again.
 */
package util.reflect;

import java.lang.reflect.Method;

import runtime.KotlinRuntime;

/** Looks up Throwable.addSuppressed(Throwable) reflectively; null when it is not available. */
public abstract class ThrowableReflection {
  public static final Method addSuppressedMethod;

  static {
    Method[] throwableMethods = Throwable.class.getMethods();
    KotlinRuntime.checkNotNull(throwableMethods);
    Method addSuppressed = null;
    int methodCount = (int)throwableMethods.length;

    for(int index = 0; index < methodCount; ++index) {
      Method method = throwableMethods[index];
      if (KotlinRuntime.areEqual(method.getName(), "addSuppressed")) {
        Class[] params = method.getParameterTypes();
        KotlinRuntime.checkExpressionNotNull("getParameterTypes(...)", params);
        // Methods without exactly one parameter map to null here and never match Throwable.class.
        Object singleParam = params.length == 1 ? (Object)params[0] : null;
        if (KotlinRuntime.areEqual(singleParam, Throwable.class)) {
          addSuppressed = method;
          break;
        }
      }
    }

    // This stays null when the loop finds no matching method.
    addSuppressedMethod = addSuppressed;
    int remainingCount = (int)throwableMethods.length;

    // The getSuppressed lookup result is not kept.
    for(int index = 0; index < remainingCount && !KotlinRuntime.areEqual(throwableMethods[index].getName(), "getSuppressed"); ++index) {
    }

  }
}
