/*
 * Text paint that keeps the last brush-independent style it applied: draw style, shadow and
 * decoration. Each setter returns early for null or for a value h reports as matching the current
 * one, so repeated calls leave the paint untouched. Brushes are applied through the paint delegate
 * built in the constructor.
 */
package app.textstyle;

import android.text.TextPaint;

import u0.f0_2;
import u0.g0_2;
import u0.j0_2;
import u0.q_2;

public final class StyledTextPaint extends TextPaint {

    public final u0.f_2 paintDelegate;
    public a2.j_2 textDecoration;
    public w0.h_2 drawStyle;
    public g0_2 shadow;

    public StyledTextPaint(float density) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the density goes into TextPaint's public field.
        super(1);
        this.density = density;
        this.paintDelegate = new u0.f_2(this);
        this.textDecoration = a2.j_2.b;
        this.shadow = g0_2.d;
    }

    public final void applyBrush(u0.m_2 brush, long size, float alpha) {
        // Solid brushes apply unless their colour equals q_2.f, and f0_2 brushes only when size
        // differs from t0.f_2.c; a null brush clears through h(null), and any other case leaves
        // the paint as it is. With the paint at alpha 255 and a NaN alpha, 1.0 is passed.
        boolean isSolidColor = brush instanceof j0_2;
        u0.f_2 paint = this.paintDelegate;
        if (isSolidColor && ((j0_2) brush).a != q_2.f || brush instanceof f0_2 && size != t0.f_2.c) {
            // A NaN alpha keeps the paint's current alpha.
            brush.a(Float.isNaN(alpha) ? paint.a.getAlpha() / 255.0f : p4.a_2.A(alpha, 0.0f, 1.0f), size, paint);
        } else if (brush == null) {
            paint.h(null);
        }
    }

    public final void setDrawStyle(w0.h_2 drawStyle) {
        if (drawStyle == null || p4.a_2.h(this.drawStyle, drawStyle)) {
            return;
        }
        this.drawStyle = drawStyle;
        // Style w0.j_2.a sets mode 0; a stroke sets mode 1, copies its fields and clears the path
        // effect; any other style is stored but changes nothing on the paint.
        if (p4.a_2.h(drawStyle, w0.j_2.a)) {
            this.paintDelegate.l(0);
        } else if (drawStyle instanceof w0.k_2) {
            this.paintDelegate.l(1);
            w0.k_2 stroke = (w0.k_2) drawStyle;
            this.paintDelegate.k(stroke.a);
            this.paintDelegate.a.setStrokeMiter(stroke.b);
            this.paintDelegate.j(stroke.d);
            this.paintDelegate.i(stroke.c);
            this.paintDelegate.a.setPathEffect(null);
        }
    }

    public final void setShadow(g0_2 shadow) {
        if (shadow == null || p4.a_2.h(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        if (p4.a_2.h(shadow, g0_2.d)) {
            clearShadowLayer();
        } else {
            // Reads the shadow just stored, which is the new one.
            g0_2 current = this.shadow;
            float radius = current.c;
            // Android removes the shadow layer when the radius is 0, so a zero radius becomes
            // Float.MIN_VALUE to keep a sharp offset shadow drawn.
            if (radius == 0.0f) {
                radius = Float.MIN_VALUE;
            }
            setShadowLayer(radius, t0.c_2.d(current.b), t0.c_2.e(this.shadow.b), androidx.compose.ui.graphics.a_2.n(this.shadow.a));
        }
    }

    public final void setTextDecoration(a2.j_2 textDecoration) {
        if (textDecoration == null || p4.a_2.h(this.textDecoration, textDecoration)) {
            return;
        }
        this.textDecoration = textDecoration;
        int flags = textDecoration.a;
        // Underline follows bit 1 and strike-through bit 2 of the flags, as current is the
        // decoration just stored: flags 3 set both, flags 2 only strike-through, flags 0 neither.
        setUnderlineText((flags | 1) == flags);
        a2.j_2 current = this.textDecoration;
        current.getClass();
        setStrikeThruText((current.a | 2) == flags);
    }
}
