/*
 * Collects a class's own enum-constant fields, skipping any other declared field, and makes all of
 * them accessible. It returns them as a Field array, in the order getDeclaredFields gave.
 */
package app.adapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumConstantFieldsAction implements PrivilegedAction {
  public final Class clazz;

  public EnumConstantFieldsAction(Class cls) {
    this.clazz = cls;
  }

  @Override // java.security.PrivilegedAction
  public final Object run() {
    Class cls = this.clazz;
    Field[] declaredFields = cls.getDeclaredFields();
    ArrayList arrayList = new ArrayList(declaredFields.length);
    for (Field field : declaredFields) {
      if (field.isEnumConstant()) {
        arrayList.add(field);
      }
    }
    Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
    // This is one bulk call. A refused access request surfaces as an exception thrown out of run.
    AccessibleObject.setAccessible(fieldArr, true);
    return fieldArr;
  }
}
