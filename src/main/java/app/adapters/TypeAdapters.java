/*
 * Builds built-in adapters for core JDK value types and the JSON element type once, in the static
 * initializer. Each is a BuiltinTypeAdapter constructed with an integer code. It is then exposed
 * bare, registered with a single-type factory, or registered with a dual factory that pairs a
 * primitive class with its wrapper. Some adapters are wrapped with nullSafe before being
 * registered, and the JSON element adapter instance is shared between two fields.
 */
package app.adapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

import json.BuiltinTypeAdapter;
import json.JsonElement;
import json.TypeAdapter;

public abstract class TypeAdapters {
  public static final SingleTypeAdapterFactory CLASS_ADAPTER;
  public static final SingleTypeAdapterFactory BIT_SET_ADAPTER;
  public static final BuiltinTypeAdapter BOOLEAN_PRIMITIVE_ADAPTER;
  public static final DualTypeAdapterFactory BOOLEAN_ADAPTER;
  public static final DualTypeAdapterFactory BYTE_ADAPTER;
  public static final DualTypeAdapterFactory SHORT_ADAPTER;
  public static final DualTypeAdapterFactory INTEGER_ADAPTER;
  public static final SingleTypeAdapterFactory ATOMIC_INTEGER_ADAPTER;
  public static final SingleTypeAdapterFactory ATOMIC_BOOLEAN_ADAPTER;
  public static final SingleTypeAdapterFactory ATOMIC_INT_ARRAY_ADAPTER;
  public static final BuiltinTypeAdapter NUMBER_ADAPTER;
  public static final DualTypeAdapterFactory CHARACTER_ADAPTER;
  public static final BuiltinTypeAdapter BIG_DECIMAL_ADAPTER;
  public static final BuiltinTypeAdapter BIG_INTEGER_ADAPTER;
  public static final BuiltinTypeAdapter LAZY_NUMBER_ADAPTER;
  public static final SingleTypeAdapterFactory STRING_ADAPTER;
  public static final SingleTypeAdapterFactory STRING_BUILDER_ADAPTER;
  public static final SingleTypeAdapterFactory STRING_BUFFER_ADAPTER;
  public static final SingleTypeAdapterFactory URL_ADAPTER;
  public static final SingleTypeAdapterFactory URI_ADAPTER;
  public static final SingleTypeAdapterFactory INET_ADDRESS_ADAPTER;
  public static final SingleTypeAdapterFactory UUID_ADAPTER;
  public static final SingleTypeAdapterFactory CURRENCY_ADAPTER;
  public static final DualTypeAdapterFactory CALENDAR_ADAPTER;
  public static final SingleTypeAdapterFactory LOCALE_ADAPTER;
  public static final BuiltinTypeAdapter JSON_ELEMENT_ADAPTER;
  public static final SingleTypeAdapterFactory JSON_ELEMENT_CLASS_ADAPTER;
  public static final EnumAdapterFactory PRIMITIVE_ENUM_ADAPTER;

  static {
    // nullSafe wrapping is applied only to Class, BitSet, AtomicInteger, AtomicBoolean,
    // AtomicIntegerArray and Currency. The other factories receive the adapter unwrapped.
    CLASS_ADAPTER = newSingleFactory(Class.class, new BuiltinTypeAdapter(11).nullSafe());
    BIT_SET_ADAPTER = newSingleFactory(BitSet.class, new BuiltinTypeAdapter(21).nullSafe());
    // Code 22 backs the Boolean dual factory. Code 23 is exposed on its own as
    // BOOLEAN_PRIMITIVE_ADAPTER and is registered with no factory here.
    BuiltinTypeAdapter booleanAdapter = new BuiltinTypeAdapter(22);
    BOOLEAN_PRIMITIVE_ADAPTER = new BuiltinTypeAdapter(23);
    // Boolean.TYPE is the class object for primitive boolean, so one adapter serves both boolean
    // and Boolean fields.
    BOOLEAN_ADAPTER = newDualFactory(Boolean.TYPE, Boolean.class, booleanAdapter);
    BYTE_ADAPTER = newDualFactory(Byte.TYPE, Byte.class, new BuiltinTypeAdapter(24));
    SHORT_ADAPTER = newDualFactory(Short.TYPE, Short.class, new BuiltinTypeAdapter(25));
    INTEGER_ADAPTER = newDualFactory(Integer.TYPE, Integer.class, new BuiltinTypeAdapter(26));
    ATOMIC_INTEGER_ADAPTER = newSingleFactory(AtomicInteger.class, new BuiltinTypeAdapter(27).nullSafe());
    ATOMIC_BOOLEAN_ADAPTER = newSingleFactory(AtomicBoolean.class, new BuiltinTypeAdapter(28).nullSafe());
    ATOMIC_INT_ARRAY_ADAPTER = newSingleFactory(AtomicIntegerArray.class, new BuiltinTypeAdapter(1).nullSafe());
    // NUMBER, BIG_DECIMAL, BIG_INTEGER and LAZY_NUMBER are left as bare adapters with no factory
    // in this class.
    NUMBER_ADAPTER = new BuiltinTypeAdapter(2);
    CHARACTER_ADAPTER = newDualFactory(Character.TYPE, Character.class, new BuiltinTypeAdapter(5));
    // Kept in a local because STRING_ADAPTER is built only after the number adapters below.
    BuiltinTypeAdapter stringAdapter = new BuiltinTypeAdapter(6);
    BIG_DECIMAL_ADAPTER = new BuiltinTypeAdapter(7);
    BIG_INTEGER_ADAPTER = new BuiltinTypeAdapter(8);
    LAZY_NUMBER_ADAPTER = new BuiltinTypeAdapter(9);
    STRING_ADAPTER = newSingleFactory(String.class, stringAdapter);
    STRING_BUILDER_ADAPTER = newSingleFactory(StringBuilder.class, new BuiltinTypeAdapter(10));
    STRING_BUFFER_ADAPTER = newSingleFactory(StringBuffer.class, new BuiltinTypeAdapter(12));
    URL_ADAPTER = newSingleFactory(URL.class, new BuiltinTypeAdapter(13));
    URI_ADAPTER = newSingleFactory(URI.class, new BuiltinTypeAdapter(14));
    // Calls the constructor directly with variant 1, whereas newSingleFactory always passes 0.
    INET_ADDRESS_ADAPTER = new SingleTypeAdapterFactory(InetAddress.class, new BuiltinTypeAdapter(15), 1);
    UUID_ADAPTER = newSingleFactory(UUID.class, new BuiltinTypeAdapter(16));
    CURRENCY_ADAPTER = newSingleFactory(Currency.class, new BuiltinTypeAdapter(17).nullSafe());
    // Here variant 1 changes only the toString order. Matching is by identity, so only Calendar
    // and GregorianCalendar themselves are served, not other Calendar subclasses.
    CALENDAR_ADAPTER = new DualTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new BuiltinTypeAdapter(18), 1);
    LOCALE_ADAPTER = newSingleFactory(Locale.class, new BuiltinTypeAdapter(19));
    // The same instance is exposed as JSON_ELEMENT_ADAPTER and registered for JsonElement, so both
    // paths use one object.
    BuiltinTypeAdapter jsonElementAdapter = new BuiltinTypeAdapter(20);
    JSON_ELEMENT_ADAPTER = jsonElementAdapter;
    JSON_ELEMENT_CLASS_ADAPTER = new SingleTypeAdapterFactory(JsonElement.class, jsonElementAdapter, 1);
    PRIMITIVE_ENUM_ADAPTER = new EnumAdapterFactory(2);
  }

  /**
   * Always variant 0.
   */
  public static SingleTypeAdapterFactory newSingleFactory(Class cls, TypeAdapter typeAdapter) {
    return new SingleTypeAdapterFactory(cls, typeAdapter, 0);
  }

  /**
   * Always variant 0, so the toString of these factories lists the wrapper before the primitive.
   */
  public static DualTypeAdapterFactory newDualFactory(Class cls, Class cls2, TypeAdapter typeAdapter) {
    return new DualTypeAdapterFactory(cls, cls2, typeAdapter, 0);
  }
}
