/*
 * Holds a fixed table of text-style values. For each of fifteen plain and fifteen emphasized
 * styles it keeps a family, a size, a line height, a letter spacing and a weight as static finals,
 * all assigned once by the static block. Most entries copy the family or weight of the style
 * assigned just before, so each value flows down a chain: every family starts from vh1.b, and
 * weights start from wm1.a, wm1.b or wm1.c. Sizes and letter spacings come from ko0.l with a
 * double, and line heights from ko0.m with an int. The block's textual order is what guarantees
 * each copy reads an already-assigned value.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it is used purely through those fields and never as
 * an instance.
 */
public abstract class TypographyTokens
{
    /**
     * Declarations are sorted by name, not by assignment order. Only the static block's order
     * matters, so these declarations can be rearranged freely.
     */
    public static final u50 bodyLargeFamily;
    public static final long bodyLargeLetterSpacing;
    public static final long bodyLargeLineHeight;
    public static final q30 bodyLargeWeight;
    public static final long bodyLargeSize;
    public static final u50 bodyMediumFamily;
    public static final long bodyMediumLetterSpacing;
    public static final long bodyMediumLineHeight;
    public static final q30 bodyMediumWeight;
    public static final long bodyMediumSize;
    public static final u50 bodySmallFamily;
    public static final long bodySmallLetterSpacing;
    public static final long bodySmallLineHeight;
    public static final q30 bodySmallWeight;
    public static final long bodySmallSize;
    public static final u50 displayLargeFamily;
    public static final long displayLargeLetterSpacing;
    public static final long displayLargeLineHeight;
    public static final q30 displayLargeWeight;
    public static final long displayLargeSize;
    public static final u50 displayMediumFamily;
    public static final long displayMediumLetterSpacing;
    public static final long displayMediumLineHeight;
    public static final q30 displayMediumWeight;
    public static final long displayMediumSize;
    public static final u50 displaySmallFamily;
    public static final long displaySmallLetterSpacing;
    public static final long displaySmallLineHeight;
    public static final q30 displaySmallWeight;
    public static final long displaySmallSize;
    public static final u50 emphasizedBodyLargeFamily;
    public static final long emphasizedBodyLargeLetterSpacing;
    public static final long emphasizedBodyLargeLineHeight;
    public static final q30 emphasizedBodyLargeWeight;
    public static final long emphasizedBodyLargeSize;
    public static final u50 emphasizedBodyMediumFamily;
    public static final long emphasizedBodyMediumLetterSpacing;
    public static final long emphasizedBodyMediumLineHeight;
    public static final q30 emphasizedBodyMediumWeight;
    public static final long emphasizedBodyMediumSize;
    public static final u50 emphasizedBodySmallFamily;
    public static final long emphasizedBodySmallLetterSpacing;
    public static final long emphasizedBodySmallLineHeight;
    public static final q30 emphasizedBodySmallWeight;
    public static final long emphasizedBodySmallSize;
    public static final u50 emphasizedDisplayLargeFamily;
    public static final long emphasizedDisplayLargeLetterSpacing;
    public static final long emphasizedDisplayLargeLineHeight;
    public static final q30 emphasizedDisplayLargeWeight;
    public static final long emphasizedDisplayLargeSize;
    public static final u50 emphasizedDisplayMediumFamily;
    public static final long emphasizedDisplayMediumLetterSpacing;
    public static final long emphasizedDisplayMediumLineHeight;
    public static final q30 emphasizedDisplayMediumWeight;
    public static final long emphasizedDisplayMediumSize;
    public static final u50 emphasizedDisplaySmallFamily;
    public static final long emphasizedDisplaySmallLetterSpacing;
    public static final long emphasizedDisplaySmallLineHeight;
    public static final q30 emphasizedDisplaySmallWeight;
    public static final long emphasizedDisplaySmallSize;
    public static final u50 emphasizedHeadlineLargeFamily;
    public static final long emphasizedHeadlineLargeLetterSpacing;
    public static final long emphasizedHeadlineLargeLineHeight;
    public static final q30 emphasizedHeadlineLargeWeight;
    public static final long emphasizedHeadlineLargeSize;
    public static final u50 emphasizedHeadlineMediumFamily;
    public static final long emphasizedHeadlineMediumLetterSpacing;
    public static final long emphasizedHeadlineMediumLineHeight;
    public static final q30 emphasizedHeadlineMediumWeight;
    public static final long emphasizedHeadlineMediumSize;
    public static final u50 emphasizedHeadlineSmallFamily;
    public static final long emphasizedHeadlineSmallLetterSpacing;
    public static final long emphasizedHeadlineSmallLineHeight;
    public static final q30 emphasizedHeadlineSmallWeight;
    public static final long emphasizedHeadlineSmallSize;
    public static final u50 emphasizedLabelLargeFamily;
    public static final long emphasizedLabelLargeLetterSpacing;
    public static final long emphasizedLabelLargeLineHeight;
    public static final q30 emphasizedLabelLargeWeight;
    public static final long emphasizedLabelLargeSize;
    public static final u50 emphasizedLabelMediumFamily;
    public static final long emphasizedLabelMediumLetterSpacing;
    public static final long emphasizedLabelMediumLineHeight;
    public static final q30 emphasizedLabelMediumWeight;
    public static final long emphasizedLabelMediumSize;
    public static final u50 emphasizedLabelSmallFamily;
    public static final long emphasizedLabelSmallLetterSpacing;
    public static final long emphasizedLabelSmallLineHeight;
    public static final q30 emphasizedLabelSmallWeight;
    public static final long emphasizedLabelSmallSize;
    public static final u50 emphasizedTitleLargeFamily;
    public static final long emphasizedTitleLargeLetterSpacing;
    public static final long emphasizedTitleLargeLineHeight;
    public static final q30 emphasizedTitleLargeWeight;
    public static final long emphasizedTitleLargeSize;
    public static final u50 emphasizedTitleMediumFamily;
    public static final long emphasizedTitleMediumLetterSpacing;
    public static final long emphasizedTitleMediumLineHeight;
    public static final q30 emphasizedTitleMediumWeight;
    public static final long emphasizedTitleMediumSize;
    public static final u50 emphasizedTitleSmallFamily;
    public static final long emphasizedTitleSmallLetterSpacing;
    public static final long emphasizedTitleSmallLineHeight;
    public static final q30 emphasizedTitleSmallWeight;
    public static final long emphasizedTitleSmallSize;
    public static final u50 headlineLargeFamily;
    public static final long headlineLargeLetterSpacing;
    public static final long headlineLargeLineHeight;
    public static final q30 headlineLargeWeight;
    public static final long headlineLargeSize;
    public static final u50 headlineMediumFamily;
    public static final long headlineMediumLetterSpacing;
    public static final long headlineMediumLineHeight;
    public static final q30 headlineMediumWeight;
    public static final long headlineMediumSize;
    public static final u50 headlineSmallFamily;
    public static final long headlineSmallLetterSpacing;
    public static final long headlineSmallLineHeight;
    public static final q30 headlineSmallWeight;
    public static final long headlineSmallSize;
    public static final u50 labelLargeFamily;
    public static final long labelLargeLetterSpacing;
    public static final long labelLargeLineHeight;
    public static final q30 labelLargeWeight;
    public static final long labelLargeSize;
    public static final u50 labelMediumFamily;
    public static final long labelMediumLetterSpacing;
    public static final long labelMediumLineHeight;
    public static final q30 labelMediumWeight;
    public static final long labelMediumSize;
    public static final u50 labelSmallFamily;
    public static final long labelSmallLetterSpacing;
    public static final long labelSmallLineHeight;
    public static final q30 labelSmallWeight;
    public static final long labelSmallSize;
    public static final u50 titleLargeFamily;
    public static final long titleLargeLetterSpacing;
    public static final long titleLargeLineHeight;
    public static final q30 titleLargeWeight;
    public static final long titleLargeSize;
    public static final u50 titleMediumFamily;
    public static final long titleMediumLetterSpacing;
    public static final long titleMediumLineHeight;
    public static final q30 titleMediumWeight;
    public static final long titleMediumSize;
    public static final u50 titleSmallFamily;
    public static final long titleSmallLetterSpacing;
    public static final long titleSmallLineHeight;
    public static final q30 titleSmallWeight;
    public static final long titleSmallSize;
    
    static {
        // Reads wm1.a once. Through the copy chain it becomes the weight of emphasizedBodyLarge,
        // emphasizedBodyMedium, emphasizedBodySmall, emphasizedLabelMedium and
        // emphasizedLabelSmall.
        final q30 baseWeight = wm1.a;
        // Every family ends up as vh1.b, because each later family assignment copies the family
        // set just before it. Replacing vh1.b here therefore changes all thirty families.
        displayLargeFamily = vh1.b;
        // Each style is set in the same order: size from ko0.l, line height from ko0.m, spacing
        // from ko0.l, then weight. For displayLarge the inputs are 24.0, 16 and 0.5.
        displayLargeSize = ko0.l(24.0);
        displayLargeLineHeight = ko0.m(16);
        displayLargeLetterSpacing = ko0.l(0.5);
        // wm1.c reaches every display, headline and title weight through the chain, and labelLarge
        // through titleSmall.
        displayLargeWeight = wm1.c;
        // Copies are qualified with the class name, which Java allows even before the source field
        // is assigned. Such an early read yields null or 0, so moving an assignment below one that
        // copies it silently breaks the chain without a compile error.
        displayMediumFamily = TypographyTokens.displayLargeFamily;
        displayMediumSize = ko0.l(20.0);
        displayMediumLineHeight = ko0.m(14);
        displayMediumLetterSpacing = ko0.l(0.2);
        displayMediumWeight = TypographyTokens.displayLargeWeight;
        displaySmallFamily = TypographyTokens.displayMediumFamily;
        displaySmallSize = ko0.l(16.0);
        displaySmallLineHeight = ko0.m(12);
        displaySmallLetterSpacing = ko0.l(0.4);
        displaySmallWeight = TypographyTokens.displayMediumWeight;
        // Headline sizes 64.0, 52.0 and 44.0 pair with line heights 57, 45 and 36. The emphasized
        // headlines repeat exactly these numbers.
        headlineLargeFamily = TypographyTokens.displaySmallFamily;
        headlineLargeSize = ko0.l(64.0);
        headlineLargeLineHeight = ko0.m(57);
        // Negated copy of a 0.2 value, keeping its unit bits.
        final long tracking = ko0.l(0.2);
        ko0.g(tracking);
        // ko0.t receives the masked tracking and -ck1.c(tracking). This 0.2 is its own ko0.l call,
        // so changing displayMedium's or labelMedium's 0.2 leaves it unaffected. headlineLarge is
        // the only style whose spacing is built from a negated value.
        headlineLargeLetterSpacing = ko0.t(1095216660480L & tracking, -ck1.c(tracking));
        headlineLargeWeight = TypographyTokens.displaySmallWeight;
        headlineMediumFamily = TypographyTokens.headlineLargeFamily;
        headlineMediumSize = ko0.l(52.0);
        headlineMediumLineHeight = ko0.m(45);
        // Zero spacing in the plain rows is written ko0.l(0.0), while the emphasized rows use
        // ko0.m(0), so the two sets go through different calls.
        headlineMediumLetterSpacing = ko0.l(0.0);
        headlineMediumWeight = TypographyTokens.headlineLargeWeight;
        headlineSmallFamily = TypographyTokens.headlineMediumFamily;
        headlineSmallSize = ko0.l(44.0);
        headlineSmallLineHeight = ko0.m(36);
        headlineSmallLetterSpacing = ko0.l(0.0);
        headlineSmallWeight = TypographyTokens.headlineMediumWeight;
        titleLargeFamily = TypographyTokens.headlineSmallFamily;
        titleLargeSize = ko0.l(40.0);
        titleLargeLineHeight = ko0.m(32);
        titleLargeLetterSpacing = ko0.l(0.0);
        titleLargeWeight = TypographyTokens.headlineSmallWeight;
        titleMediumFamily = TypographyTokens.titleLargeFamily;
        titleMediumSize = ko0.l(36.0);
        titleMediumLineHeight = ko0.m(28);
        titleMediumLetterSpacing = ko0.l(0.0);
        titleMediumWeight = TypographyTokens.titleLargeWeight;
        titleSmallFamily = TypographyTokens.titleMediumFamily;
        titleSmallSize = ko0.l(32.0);
        titleSmallLineHeight = ko0.m(24);
        titleSmallLetterSpacing = ko0.l(0.0);
        titleSmallWeight = TypographyTokens.titleMediumWeight;
        bodyLargeFamily = TypographyTokens.titleSmallFamily;
        bodyLargeSize = ko0.l(20.0);
        bodyLargeLineHeight = ko0.m(14);
        bodyLargeLetterSpacing = ko0.l(0.1);
        // Starts a second weight chain with wm1.b, shared by bodyMedium and bodySmall.
        bodyLargeWeight = wm1.b;
        bodyMediumFamily = TypographyTokens.bodyLargeFamily;
        bodyMediumSize = ko0.l(16.0);
        bodyMediumLineHeight = ko0.m(12);
        bodyMediumLetterSpacing = ko0.l(0.5);
        bodyMediumWeight = TypographyTokens.bodyLargeWeight;
        bodySmallFamily = TypographyTokens.bodyMediumFamily;
        bodySmallSize = ko0.l(16.0);
        bodySmallLineHeight = ko0.m(11);
        bodySmallLetterSpacing = ko0.l(0.5);
        bodySmallWeight = TypographyTokens.bodyMediumWeight;
        labelLargeFamily = TypographyTokens.bodySmallFamily;
        labelLargeSize = ko0.l(28.0);
        labelLargeLineHeight = ko0.m(22);
        labelLargeLetterSpacing = ko0.l(0.0);
        // Label weights come from two sources: labelLarge copies titleSmall's (wm1.c), while
        // labelMedium and labelSmall copy bodySmall's (wm1.b).
        labelLargeWeight = TypographyTokens.titleSmallWeight;
        labelMediumFamily = TypographyTokens.labelLargeFamily;
        labelMediumSize = ko0.l(24.0);
        labelMediumLineHeight = ko0.m(16);
        labelMediumLetterSpacing = ko0.l(0.2);
        labelMediumWeight = TypographyTokens.bodySmallWeight;
        labelSmallFamily = TypographyTokens.labelMediumFamily;
        labelSmallSize = ko0.l(20.0);
        labelSmallLineHeight = ko0.m(14);
        labelSmallLetterSpacing = ko0.l(0.1);
        labelSmallWeight = TypographyTokens.labelMediumWeight;
        // Emphasized rows reuse the plain rows' sizes and line heights one for one, for example
        // 24.0 and 16 here. They differ in spacing for several styles (0.15 here against 0.5) and
        // in weight, starting from labelSmall's wm1.b.
        emphasizedDisplayLargeFamily = TypographyTokens.labelSmallFamily;
        emphasizedDisplayLargeSize = ko0.l(24.0);
        emphasizedDisplayLargeLineHeight = ko0.m(16);
        emphasizedDisplayLargeLetterSpacing = ko0.l(0.15);
        emphasizedDisplayLargeWeight = TypographyTokens.labelSmallWeight;
        emphasizedDisplayMediumFamily = TypographyTokens.emphasizedDisplayLargeFamily;
        emphasizedDisplayMediumSize = ko0.l(20.0);
        emphasizedDisplayMediumLineHeight = ko0.m(14);
        emphasizedDisplayMediumLetterSpacing = ko0.l(0.25);
        emphasizedDisplayMediumWeight = TypographyTokens.emphasizedDisplayLargeWeight;
        emphasizedDisplaySmallFamily = TypographyTokens.emphasizedDisplayMediumFamily;
        emphasizedDisplaySmallSize = ko0.l(16.0);
        emphasizedDisplaySmallLineHeight = ko0.m(12);
        emphasizedDisplaySmallLetterSpacing = ko0.l(0.4);
        emphasizedDisplaySmallWeight = TypographyTokens.emphasizedDisplayMediumWeight;
        emphasizedHeadlineLargeFamily = TypographyTokens.emphasizedDisplaySmallFamily;
        emphasizedHeadlineLargeSize = ko0.l(64.0);
        emphasizedHeadlineLargeLineHeight = ko0.m(57);
        // Emphasized headline, title and labelLarge spacings all use ko0.m(0), where plain
        // headlineLarge has the negated 0.2 value.
        emphasizedHeadlineLargeLetterSpacing = ko0.m(0);
        emphasizedHeadlineLargeWeight = TypographyTokens.emphasizedDisplaySmallWeight;
        emphasizedHeadlineMediumFamily = TypographyTokens.emphasizedHeadlineLargeFamily;
        emphasizedHeadlineMediumSize = ko0.l(52.0);
        emphasizedHeadlineMediumLineHeight = ko0.m(45);
        emphasizedHeadlineMediumLetterSpacing = ko0.m(0);
        emphasizedHeadlineMediumWeight = TypographyTokens.emphasizedHeadlineLargeWeight;
        emphasizedHeadlineSmallFamily = TypographyTokens.emphasizedHeadlineMediumFamily;
        emphasizedHeadlineSmallSize = ko0.l(44.0);
        emphasizedHeadlineSmallLineHeight = ko0.m(36);
        emphasizedHeadlineSmallLetterSpacing = ko0.m(0);
        emphasizedHeadlineSmallWeight = TypographyTokens.emphasizedHeadlineMediumWeight;
        emphasizedTitleLargeFamily = TypographyTokens.emphasizedHeadlineSmallFamily;
        emphasizedTitleLargeSize = ko0.l(40.0);
        emphasizedTitleLargeLineHeight = ko0.m(32);
        emphasizedTitleLargeLetterSpacing = ko0.m(0);
        emphasizedTitleLargeWeight = TypographyTokens.emphasizedHeadlineSmallWeight;
        emphasizedTitleMediumFamily = TypographyTokens.emphasizedTitleLargeFamily;
        emphasizedTitleMediumSize = ko0.l(36.0);
        emphasizedTitleMediumLineHeight = ko0.m(28);
        emphasizedTitleMediumLetterSpacing = ko0.m(0);
        emphasizedTitleMediumWeight = TypographyTokens.emphasizedTitleLargeWeight;
        emphasizedTitleSmallFamily = TypographyTokens.emphasizedTitleMediumFamily;
        emphasizedTitleSmallSize = ko0.l(32.0);
        emphasizedTitleSmallLineHeight = ko0.m(24);
        emphasizedTitleSmallLetterSpacing = ko0.m(0);
        emphasizedTitleSmallWeight = TypographyTokens.emphasizedTitleMediumWeight;
        emphasizedBodyLargeFamily = TypographyTokens.emphasizedTitleSmallFamily;
        emphasizedBodyLargeSize = ko0.l(20.0);
        emphasizedBodyLargeLineHeight = ko0.m(14);
        emphasizedBodyLargeLetterSpacing = ko0.l(0.1);
        // Breaks the chain with baseWeight, so the emphasized body rows do not take
        // emphasizedTitleSmall's wm1.b.
        emphasizedBodyLargeWeight = baseWeight;
        emphasizedBodyMediumFamily = TypographyTokens.emphasizedBodyLargeFamily;
        emphasizedBodyMediumSize = ko0.l(16.0);
        emphasizedBodyMediumLineHeight = ko0.m(12);
        emphasizedBodyMediumLetterSpacing = ko0.l(0.5);
        emphasizedBodyMediumWeight = TypographyTokens.emphasizedBodyLargeWeight;
        emphasizedBodySmallFamily = TypographyTokens.emphasizedBodyMediumFamily;
        emphasizedBodySmallSize = ko0.l(16.0);
        emphasizedBodySmallLineHeight = ko0.m(11);
        emphasizedBodySmallLetterSpacing = ko0.l(0.5);
        emphasizedBodySmallWeight = TypographyTokens.emphasizedBodyMediumWeight;
        emphasizedLabelLargeFamily = TypographyTokens.emphasizedBodySmallFamily;
        emphasizedLabelLargeSize = ko0.l(28.0);
        emphasizedLabelLargeLineHeight = ko0.m(22);
        emphasizedLabelLargeLetterSpacing = ko0.m(0);
        // Reaches back to emphasizedTitleSmall's weight (wm1.b) rather than the emphasized body
        // weight just above. emphasizedLabelMedium then switches back to emphasizedBodySmall's
        // wm1.a.
        emphasizedLabelLargeWeight = TypographyTokens.emphasizedTitleSmallWeight;
        emphasizedLabelMediumFamily = TypographyTokens.emphasizedLabelLargeFamily;
        emphasizedLabelMediumSize = ko0.l(24.0);
        emphasizedLabelMediumLineHeight = ko0.m(16);
        emphasizedLabelMediumLetterSpacing = ko0.l(0.15);
        emphasizedLabelMediumWeight = TypographyTokens.emphasizedBodySmallWeight;
        emphasizedLabelSmallFamily = TypographyTokens.emphasizedLabelMediumFamily;
        emphasizedLabelSmallSize = ko0.l(20.0);
        emphasizedLabelSmallLineHeight = ko0.m(14);
        emphasizedLabelSmallLetterSpacing = ko0.l(0.1);
        // All 150 fields hold their final values once class initialization completes. An exception
        // thrown by ko0 or ck1 during it would fail that initialization and leave the class
        // unusable.
        emphasizedLabelSmallWeight = TypographyTokens.emphasizedLabelMediumWeight;
    }
}
