/*
 * Supplies four bodies behind one three-argument Kotlin function, chosen by kind. Kind 0 lays out
 * a card for a tag of the wrong technology, 1 a card describing an inspected tag, 2 a failure
 * card, and any other kind sets a typeface span on a Spannable. The three card cases share one
 * shape: null-check the receiver, ask the Composer whether to run, wrap the work in optional trace
 * events, emit text, gaps and an action button wired to the Function0 held in parent, or else skip
 * to the group end. In the span case the invoke arguments are a style object and two integer
 * offsets instead.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda implements Function3
{
    /**
     * Holds the click callback (Function0) in the card cases and a bn0 in the span case. Payload
     * holds the message, tag or Spannable, so every cast below depends on kind.
     */
    public final kotlin.Function parent;
    public final Object payload;
    public final int kind;

    /**
     * Arguments arrive as payload, parent, kind, not in field order. Swapping payload and parent
     * still compiles but fails with ClassCastException at the first invoke.
     */
    public CardContentLambda(Object payload, kotlin.Function parent, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        final int kind = this.kind;
        final nq0 modifier = nq0.a;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final boolean execute = true;
        int styleValue = 0;
        final kotlin.Function parent = this.parent;
        final Object payload = this.payload;
        // Kind 0 is the wrong-technology card, 1 the inspected-tag card, 2 the failure card, and
        // every other value takes the span branch.
        switch (kind) {
            default: {
                // Resolves the typeface for the span's font attributes and applies it to the range.
                final Spannable spannable = (Spannable)payload;
                final bn0 holder = (bn0)parent;
                final ie1 spanStyle = (ie1)receiver;
                // In this case composerArg and changed carry the span's start and end offsets as
                // boxed Integers. Anything else fails the cast, and null fails on unboxing.
                int intValue = (int)composerArg;
                int intValue2 = (int)changed;
                final vh1 family = spanStyle.f;
                q30 weight;
                // Missing attributes get fixed fallbacks before the lookup: weight q30.e, style 0
                // (styleValue's initial value) and synthesis 65535.
                if ((weight = spanStyle.c) == null) {
                    weight = q30.e;
                }
                final o30 style = spanStyle.d;
                if (style != null) {
                    styleValue = style.a;
                }
                final p30 synthesis = spanStyle.e;
                int synthesisValue;
                if (synthesis != null) {
                    synthesisValue = synthesis.a;
                }
                else {
                    synthesisValue = 65535;
                }
                final q7 typefaceOwner = (q7)holder.d;
                // The lookup goes through holder.d cast to q7 and its g field cast to t20. Family
                // is passed exactly as read from the style, null included.
                final vm1 result = ((t20)typefaceOwner.g).b(family, weight, styleValue, synthesisValue);
                final Typeface typeface;
                // Result is declared as vm1, so this test is true only when b returns null. In
                // that case a new f7 wrapping the result and the previous l replaces l, and its e
                // supplies the typeface.
                if (!(result instanceof vm1)) {
                    final Object value = (typefaceOwner.l = new f7(result, typefaceOwner.l)).e;
                    // getClass() makes a null typeface throw NullPointerException here instead of
                    // producing a span without one.
                    value.getClass();
                    typeface = (Typeface)value;
                }
                else {
                    final Object value = result.c;
                    value.getClass();
                    typeface = (Typeface)value;
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either offset out of the
                // span. setSpan rejects offsets outside the text or an end before the start.
                spannable.setSpan(new TypefaceSpan(typeface), intValue, intValue2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return unit;
            }
            case 2: {
                final String message = (String)payload;
                final Function0 onClick = (Function0)parent;
                final dn scope = (dn)receiver;
                final Composer composer = (Composer)composerArg;
                final int intValue3 = (int)changed;
                // getClass() serves as a null check: a null scope throws before anything is
                // emitted.
                scope.getClass();
                // Runs the body unless bits 0x11 of changed equal exactly 0x10. For example,
                // changed 0x10 lets the composer skip, while 0x11 or 0x00 makes the first argument
                // true.
                if (composer.shouldExecute(!((intValue3 & 0x11) == 0x10) ? execute : false, intValue3 & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each traceEventStart is paired with the traceEventEnd after the button,
                        // both under the same isTraceInProgress test, so the pair stays balanced.
                        ComposerKt.traceEventStart(-229326500, intValue3, -1, "com.example.helipass.FailureCard.<anonymous> (MainActivity.kt:2358)");
                    }
                    final ak1 titleStyle = pj0.n(composer).h;
                    final int flags = 6;
                    // The title uses color pj0.l(composer).w and style pj0.n(composer).h. The
                    // message below keeps the default color and uses style k.
                    lj1.b("Failed", null, pj0.l(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, flags, 0, 131066);
                    // Gaps of 8.0f after the title and 16.0f before the button, both built from
                    // the shared nq0.a modifier.
                    al0.d(bd1.c(modifier, 8.0f), composer, flags);
                    lj1.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pj0.n(composer).k, composer, 0, 0, 131070);
                    al0.d(bd1.c(modifier, 16.0f), composer, flags);
                    // onClick is handed to the button, not invoked here.
                    HelipassScreen.actionButton("Try again", onClick, composer, flags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    // Skipping keeps what this group emitted on its previous run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final InspectedTag tag = (InspectedTag)payload;
                final Function0 onClick = (Function0)parent;
                final dn scope = (dn)receiver;
                final Composer composer2 = (Composer)composerArg;
                final int intValue4 = (int)changed;
                scope.getClass();
                // Same skip rule as the failure card, written without the ternary.
                if (composer2.shouldExecute((intValue4 & 0x11) != 0x10, intValue4 & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1740978555, intValue4, -1, "com.example.helipass.InspectedCard.<anonymous> (MainActivity.kt:2203)");
                    }
                    HelipassScreen.sectionLabel(composer2, 6, "Tag UID");
                    // Receiver is reused, first for the UID string and later for the button label.
                    receiver = tag.uid;
                    final TagFormat format = tag.format;
                    HelipassScreen.valueText(composer2, 0, (String)receiver);
                    al0.d(bd1.c(modifier, 12.0f), composer2, 6);
                    HelipassScreen.sectionLabel(composer2, 6, "URL to write");
                    HelipassScreen.valueText(composer2, 0, tag.url);
                    al0.d(bd1.c(modifier, 12.0f), composer2, 6);
                    HelipassScreen.sectionLabel(composer2, 6, "Format");
                    // Text is picked by ordinal position, so reordering TagFormat's constants
                    // changes which message each format shows. Ordinal 0's already-NDEF text must
                    // stay in step with the button test below, which compares against AlreadyNdef
                    // by name.
                    final int ordinal = format.ordinal();
                    String formatText;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Ordinals above 3 go to Checks.noWhenBranchMatched before the
                                    // null return, so neither the button nor the closing trace end
                                    // is reached.
                                    Checks.noWhenBranchMatched();
                                    return null;
                                }
                                formatText = "Tag is not Type V — cannot program.";
                            }
                            else {
                                formatText = "Tag is a raw ISO 15693 chip. The app will write the NFC Forum Type 5 layout (capability container + NDEF TLV) directly.";
                            }
                        }
                        else {
                            formatText = "Tag is blank. Android will format it as NDEF before writing.";
                        }
                    }
                    else {
                        formatText = "Tag is already NDEF-formatted. Existing data will be overwritten.";
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        // Typography is read straight from the composer via zm1.a, inside its own
                        // trace pair nested within this card's pair.
                        ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:129)");
                    }
                    final xm1 typography = (xm1)composer2.consume(zm1.a);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    lj1.b(formatText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.k, composer2, 0, 0, 131070);
                    al0.d(bd1.c(modifier, 16.0f), composer2, 6);
                    final String writeLabel = "Write to tag";
                    // Only AlreadyNdef gets "Write to tag". Every other format shows "Format &
                    // write", including the one whose text says it cannot be programmed.
                    if (format != TagFormat.AlreadyNdef) {
                        receiver = "Format & write";
                    }
                    else {
                        receiver = writeLabel;
                    }
                    HelipassScreen.actionButton((String)receiver, onClick, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final WrongTechTag wrongTag = (WrongTechTag)payload;
                final Function0 onClick = (Function0)parent;
                final dn scope = (dn)receiver;
                final Composer composer3 = (Composer)composerArg;
                final int intValue5 = (int)changed;
                scope.getClass();
                if (composer3.shouldExecute(!((intValue5 & 0x11) == 0x10) ? execute : false, intValue5 & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1522798875, intValue5, -1, "com.example.helipass.WrongTechCard.<anonymous> (MainActivity.kt:2369)");
                    }
                    final ak1 titleStyle = pj0.n(composer3).h;
                    final int flags = 6;
                    lj1.b("Tag is not Type V", null, pj0.l(composer3).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, flags, 0, 131066);
                    al0.d(bd1.c(modifier, 8.0f), composer3, flags);
                    HelipassScreen.sectionLabel(composer3, flags, "UID");
                    HelipassScreen.valueText(composer3, 0, wrongTag.uid);
                    al0.d(bd1.c(modifier, 8.0f), composer3, flags);
                    HelipassScreen.sectionLabel(composer3, flags, "Detected tech");
                    // Joins the detected tech names with ", ": a list [A, B] shows "A, B", and an
                    // empty list shows an empty string.
                    lj1.b(String.join(", ", wrongTag.techList), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pj0.n(composer3).k, composer3, 0, 0, 131070);
                    al0.d(bd1.c(modifier, 16.0f), composer3, flags);
                    HelipassScreen.actionButton("Try a different tag", onClick, composer3, flags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
