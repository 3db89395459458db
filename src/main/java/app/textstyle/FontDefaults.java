/*
 * Holds one static dispatcher reference, set once at class load.
 */
package app.textstyle;

import b7.f0_2;
import b7.f1_2;

public abstract class FontDefaults {
    public static final f1_2 dispatcher;

    static {
        h7.d_2 defaultDispatcher = f0_2.a;
        dispatcher = g7.o_2.a;
    }
}
