/*
 * Wraps the two login field label bodies once, at class load, as untracked ComposableLambda
 * instances, each under its own fixed integer key.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoginLambdas {

    public static final ComposableLambda usernameLambda;
    public static final ComposableLambda passwordLambda;

    static {
        usernameLambda = ComposableLambdaKt.composableLambdaInstance(1228190903, false, LoginFieldLabel.usernameLabel);
        passwordLambda = ComposableLambdaKt.composableLambdaInstance(-573710816, false, LoginFieldLabel.passwordLabel);
    }
}
