/*
 * Coroutine frame for SelectionCoroutines.handleSelection: the L$ fields keep the handler, view
 * and state across suspension, label records the resume point, and result holds the value
 * delivered on resume.
 */
package app.route.work;

import app.coroutines.SelectionCoroutines;

import app.focus.SelectionHandler;
import app.focus.SelectionState;

import app.sync.SelectionView;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectionContinuation extends ContinuationImpl {
    public SelectionHandler L$0;
    public SelectionView L$1;
    public SelectionState L$2;
    public int label;
    public Object result;

    public SelectionContinuation(Continuation completion) {
        super(completion);
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Null arguments are passed because on resume the suspend function restores its inputs
        // from this frame's fields.
        return SelectionCoroutines.handleSelection(null, null, null, (Continuation) this);
    }
}
