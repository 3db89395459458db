/*
 * Draws one of the two login field labels as a two-argument composable body. The shared instances
 * usernameLabel and passwordLabel differ only in kind, which both invoke and Content switch on:
 * kind 0 shows "Usuario", and any other kind shows "Contraseña". invoke casts its untyped
 * arguments to a Composer and a Number of changed flags and forwards them to Content.
 */
package app.login;

import androidx.compose.runtime.Composer;

import app.function.BinaryFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import material.Texts;

public final class LoginFieldLabel extends Lambda<Object> implements BinaryFunction {

    public final int kind;
    public static final LoginFieldLabel usernameLabel = new LoginFieldLabel(0);
    public static final LoginFieldLabel passwordLabel = new LoginFieldLabel(1);

    public LoginFieldLabel(int kind) {
        super(2);

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                this.Content((Composer)p1, ((Number)p2).intValue() );
                return Unit.INSTANCE;
            case 1:
            default:
                this.Content((Composer)p1, ((Number)p2).intValue() );
                return Unit.INSTANCE;
        }
    }

    public final void Content(Composer composer, int changed) {
        switch (kind) {
            case 0:
                // When the changed flags masked with 0xB equal 2 and the composer is skipping, the
                // group is skipped and the previous output is kept.
                if ((changed & 0xB) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text("Usuario", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 1:
            default:
                if ((changed & 0xB) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text("Contrase\u00f1a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }

}
