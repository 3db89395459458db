/*
 * Provides one shared adapter for exactly two raw classes and returns null for any other requested
 * type. The variant field does not affect matching; it only sets the order of the two class names
 * in toString.
 */
package app.adapters;

import json.JsonContext;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import types.TypeToken;

public final class DualTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * Only toString reads this. With 0 it prints secondType first, and with any other value it
   * prints firstType first.
   */
  public final int variant;
  public final Class firstType;
  public final TypeAdapter adapter;
  public final Class secondType;

  public DualTypeAdapterFactory(Class cls, Class cls2, TypeAdapter typeAdapter, int i) {
    this.variant = i;
    this.firstType = cls;
    this.secondType = cls2;
    this.adapter = typeAdapter;
  }

  // Hands out the adapter only when the requested raw type is one of the two types
  @Override // TypeAdapterFactory
  public final TypeAdapter create(JsonContext context, TypeToken typeToken) {
    int i = this.variant;
    TypeAdapter typeAdapter = this.adapter;
    Class cls = this.secondType;
    Class cls2 = this.firstType;
    switch (i) {
      case 0:
        Class cls3 = typeToken.rawType;
        // The test uses ==, so a subclass of either class does not match. Both switch arms make
        // the same test.
        if (cls3 == cls2 || cls3 == cls) {
          return typeAdapter;
        }
        break;
      default:
        Class cls4 = typeToken.rawType;
        if (cls4 == cls2 || cls4 == cls) {
          return typeAdapter;
        }
        break;
    }
    return null;
  }

  @Override
  public final String toString() {
    int i = this.variant;
    TypeAdapter typeAdapter = this.adapter;
    Class cls = this.secondType;
    Class cls2 = this.firstType;
    switch (i) {
      case 0:
        // For newDualFactory(Integer.TYPE, Integer.class, a), variant 0 prints
        // Factory[type=java.lang.Integer+int,adapter=...].
        return "Factory[type=" + cls.getName() + "+" + cls2.getName() + ",adapter=" + typeAdapter + "]";
      default:
        // For the calendar factory with variant 1, this prints
        // Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...].
        return "Factory[type=" + cls2.getName() + "+" + cls.getName() + ",adapter=" + typeAdapter + "]";
    }
  }
}
