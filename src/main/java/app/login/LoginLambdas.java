package app.login;

import compose.ComposableBlock;

public abstract class LoginLambdas {

    public static final ComposableBlock usernameLambda;
    public static final ComposableBlock passwordLambda;

    static {
        // The numeric keys identify each composable group; changing one makes the composer treat
        // it as new content.
        usernameLambda = new ComposableBlock(1228190903, LoginFieldLabel.usernameLabel, false);
        passwordLambda = new ComposableBlock(-573710816, LoginFieldLabel.passwordLabel, false);
    }
}
