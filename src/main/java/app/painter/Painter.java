/*
 * Base for drawables that report an intrinsic size and draw themselves into a draw scope.
 */
package app.painter;

import b2.l_2;

import u0.k_2;

import w0.g_2;

public abstract class Painter {
    public float alpha;
    public k_2 brush;
    public l_2 colorFilter;

    public abstract long getIntrinsicSize();

    public abstract void onDraw(g_2 drawScope);
}
