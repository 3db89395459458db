/*
 * Returns the Random stored in its ThreadLocalHolder, checking that the holder gave a non-null
 * value before casting it.
 */
package app.random2;

import app.common.CommonFunctions;

import app.platform.ThreadLocalHolder;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomProvider {

    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(7);

    @Override
    public final Random getRandom() {
        Object value = randomHolder.get();
        // Fails fast when the holder yields null instead of handing null to callers.
        CommonFunctions.checkNotNullExpressionValue("get(...)", value);
        return (Random) value;
    }
}
