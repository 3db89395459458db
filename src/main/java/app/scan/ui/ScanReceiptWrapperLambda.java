/*
 * Stores every argument of one text field decoration box call so the runtime can replay that call
 * later with a fresh Composer. Each constructor fixes the kind and the target: the first keeps an
 * OutlinedFieldDefaults, the second a TextFieldType. invoke unboxes the flags and calls recompose,
 * which picks the call by kind and passes back every stored field, along with the stored change
 * and default flags.
 */
package app.scan.ui;

import app.core.UnitResult;
import app.function.BinaryFunction;
import app.input.VisualTransformation;
import app.interaction.InteractionSource;
import app.lambda.FunctionLambda;
import app.layout.PaddingValues;
import app.runtime.ChangedFlags;
import app.runtime.Composer;

/**
 * Restarts a text field decoration box with the captured arguments.
 * Kind 0 targets {@link OutlinedFieldDefaults}, any other kind the common decoration box.
 */
public final class ScanReceiptWrapperLambda extends FunctionLambda implements BinaryFunction {
    /**
     * Set only by the constructors, to 0 or 1; recompose treats any value other than 0 as the
     * common decoration box.
     */
    public final int kind;
    /**
     * Holds an OutlinedFieldDefaults for kind 0 or a TextFieldType for kind 1. recompose casts it
     * according to kind, so a mismatch would throw ClassCastException.
     */
    public final Object target;
    public final String value;
    public final BinaryFunction innerTextField;
    // For kind 1 these two flags hold singleLine and enabled, in that order.
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final InteractionSource interactionSource;
    public final boolean isError;
    public final BinaryFunction label;
    public final BinaryFunction placeholder;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction trailingIcon;
    public final BinaryFunction prefix;
    public final BinaryFunction suffix;
    public final BinaryFunction supportingText;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final BinaryFunction container;
    /**
     * The original call's change bits, split across two ints. Both go through ChangedFlags.update
     * on replay, while defaultFlags is passed back unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public ScanReceiptWrapperLambda(OutlinedFieldDefaults defaults, String value, BinaryFunction innerTextField,
            boolean enabled, boolean singleLine, VisualTransformation visualTransformation,
            InteractionSource interactionSource, boolean isError, BinaryFunction label, BinaryFunction placeholder,
            BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction prefix, BinaryFunction suffix,
            BinaryFunction supportingText, TextFieldColors colors, PaddingValues contentPadding,
            BinaryFunction container, int changed, int changed1, int defaultFlags) {
        // Arity 2, matching invoke's composer and flags arguments.
        super(2);
        kind = 0;
        this.target = defaults;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameters follow the order of commonDecorationBox, not the order of the first constructor.
     */
    public ScanReceiptWrapperLambda(TextFieldType type, String value, BinaryFunction innerTextField,
            VisualTransformation visualTransformation, BinaryFunction label, BinaryFunction placeholder,
            BinaryFunction leadingIcon, BinaryFunction trailingIcon, BinaryFunction prefix, BinaryFunction suffix,
            BinaryFunction supportingText, boolean singleLine, boolean enabled, boolean isError,
            InteractionSource interactionSource, PaddingValues contentPadding, TextFieldColors colors,
            BinaryFunction container, int changed, int changed1, int defaultFlags) {
        super(2);
        kind = 1;
        this.target = type;
        this.value = value;
        this.innerTextField = innerTextField;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.enabled = singleLine;
        this.singleLine = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Replays the stored call under the given composer. Bit 0 of the low change bits is set before
     * ChangedFlags.update, so a stored 6 goes in as 7, while the high bits pass through the same
     * helper unaltered.
     */
    public final void recompose(Composer composer, int flags) {
        int kind = this.kind;
        int changedHigh = changed1;
        int changedLow = changed;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((OutlinedFieldDefaults) target).decorationBox(value, innerTextField, enabled, singleLine,
                        visualTransformation, interactionSource, isError, label, placeholder, leadingIcon,
                        trailingIcon, prefix, suffix, supportingText, colors, contentPadding, container, composer,
                        ChangedFlags.update(changedLow | 1), ChangedFlags.update(changedHigh), defaultFlags);
                return;
            default:
                // The stored enabled and singleLine fields go back in the same positions the
                // second constructor received them, so commonDecorationBox gets the caller's
                // values in the caller's order.
                TextFieldDecoration.commonDecorationBox((TextFieldType) target, value, innerTextField,
                        visualTransformation, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
                        supportingText, enabled, singleLine, isError, interactionSource, contentPadding, colors,
                        container, composer, ChangedFlags.update(changedLow | 1), ChangedFlags.update(changedHigh),
                        defaultFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UnitResult unit = UnitResult.INSTANCE;
        // Both branches run the same code, and the result is always UnitResult.INSTANCE.
        switch (kind) {
            case 0:
                recompose((Composer) composer, ((Number) flags).intValue());
                return unit;
            default:
                recompose((Composer) composer, ((Number) flags).intValue());
                return unit;
        }
    }
}
