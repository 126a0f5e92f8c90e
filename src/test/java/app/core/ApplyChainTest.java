/*
 * Checks the solver rows that ConstraintUtils.applyChain produces for chains built by hand inside
 * one parent. The chain helper links widgets along one axis with fixed margins and registers the
 * chain with the parent. apply returns the solver's rows as strings, so the asserts match exact
 * text. JUnit makes a new instance per test, so parent and solver start empty each time, while
 * rows accumulate across apply calls within one test.
 */
package app.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ApplyChainTest {
    private final ConstraintWidgetContainer parent = new ConstraintWidgetContainer("p");
    private final LinearSolver solver = new LinearSolver();

    // Linked both ways between the parent's sides: begin margins 8, end margins 4, the last 2.
    private ChainWidget chain(int orientation, int style, Widget... widgets) {
        // Orientation 0 uses anchors 0 and 1, and orientation 1 uses anchors 2 and 3; b is the
        // begin index.
        int b = orientation * 2;
        ConnectionAnchor previous = parent.anchors[b];
        for (Widget w : widgets) {
            w.anchors[b].target = previous;
            w.anchors[b].margin = 8;
            w.anchors[b + 1].margin = 4;
            // The first widget points back at the parent, whose begin anchor is left untouched.
            // Each later widget also makes the previous end anchor point forward to it.
            if (previous.owner != parent) {
                previous.target = w.anchors[b];
            }
            previous = w.anchors[b + 1];
        }
        // The tail's end anchor replaces its margin of 4 with 2 toward the parent's end.
        previous.target = parent.anchors[b + 1];
        previous.margin = 2;
        // Only the head carries the style, set for both axes.
        widgets[0].horizontalStyle = style;
        widgets[0].verticalStyle = style;
        ChainWidget chain = new ChainWidget(widgets[0], orientation, false);
        if (orientation == 0) {
            parent.horizontalChains[parent.horizontalChainCount++] = chain;
        } else {
            parent.verticalChains[parent.verticalChainCount++] = chain;
        }
        return chain;
    }

    private List<String> apply(ArrayList list, int i) {
        ConstraintUtils.applyChain(parent, solver, list, i);
        return solver.rows.stream().map(ActionRow::toString).toList();
    }

    private static Widget match(String name, float weight) {
        Widget w = new Widget(name);
        w.dimensionBehaviours[0] = DimensionBehaviour.MATCH_CONSTRAINT;
        w.weights[0] = weight;
        return w;
    }

    @Test
    public void applyChain() {
        chain(0, 0, new Widget("a"), new Widget("b"));
        List<String> rows = apply(null, 0);
        assertTrue(rows.contains("{a.0=1.0, p.0=-1.0} = 8.0 @6"));
        // 12 is b's begin margin of 8 plus a's end margin of 4.
        assertTrue(rows.contains("{b.0=1.0, a.1=-1.0} = 12.0 @8"));
        assertTrue(rows.contains("{b.1=1.0, p.1=-1.0} <= -2.0 @6"));
        // Centring row with bias 0.5: 0.5 × 8 − 0.5 × 2 = 3.
        assertTrue(rows.contains("{a.0=0.5, p.0=-0.5, p.1=-0.5, b.1=0.5} = 3.0 @5"));
        assertEquals(8, rows.size());
    }

    @Test
    public void packedAndSpreadInsideChains() {
        chain(0, 2, new Widget("a"), new Widget("b")).widget.horizontalBias = 0.25F;
        chain(0, 1, new Widget("c"), new Widget("d"));
        List<String> rows = apply(null, 0);
        assertTrue(rows.contains("{b.0=1.0, a.1=-1.0} >= 12.0 @8"));
        assertTrue(rows.contains("{b.1=1.0, p.1=-1.0} >= -2.0 @4"));
        // Bias 0.25 weights the start by 0.75 and the end by 0.25: 0.75 × 8 − 0.25 × 2 = 5.5.
        assertTrue(rows.contains("{a.0=0.75, p.0=-0.75, p.1=-0.25, b.1=0.25} = 5.5 @7"));
        assertTrue(rows.contains("{d.1=1.0, p.1=-1.0} >= -2.0 @5"));
    }

    @Test
    public void wrapContentAndWeights() {
        parent.dimensionBehaviours[0] = DimensionBehaviour.WRAP_CONTENT;
        chain(0, 0, match("a", 2.0F), match("b", 1.0F));
        chain(0, 0, match("c", -1.0F), match("d", -1.0F), match("e", -1.0F));
        List<String> rows = apply(null, 0);
        assertTrue(rows.contains("{a.1=1.0, a.0=-1.0} = 0.0 @5"));
        assertTrue(rows.contains("{p.1=1.0, b.1=-1.0} = 2.0 @8"));
        // With weights 2 and 1, a's width equals twice b's width.
        assertTrue(rows.contains("{a.0=1.0, a.1=-1.0, b.1=2.0, b.0=-2.0} = 0.0 @0"));
        // All negative: equal shares.
        assertTrue(rows.contains("{c.0=1.0, c.1=-1.0, d.1=1.0, d.0=-1.0} = 0.0 @0"));
    }

    @Test
    public void goneWidgetsAreNeitherHeadNorTail() {
        Widget gone = new Widget("g"), a = new Widget("a"), b = new Widget("b"), last = new Widget("z");
        // Visibility 8 is set on the first and last widgets. Without skipping them, the head's
        // link would carry 8 + 4 = 12, as b.0 − a.1 does elsewhere.
        gone.visibility = 8;
        last.visibility = 8;
        ChainWidget chain = chain(0, 0, gone, a, b, last);
        // The head's link to the gone widget keeps only its own margin.
        assertTrue(apply(null, 0).contains("{a.0=1.0, g.1=-1.0} = 8.0 @6"));
        assertSame(a, chain.head);
        assertSame(b, chain.tail);
    }

    @Test
    public void firstWalkRunsOnceAndListFilters() {
        Widget b = new Widget("b");
        ChainWidget chain = chain(0, 0, new Widget("a"), b);
        // A list holding only b yields no rows. The null call after it adds the usual 8, and
        // passCount counts both calls.
        assertTrue(apply(new ArrayList<>(List.of(b)), 0).isEmpty());
        assertEquals(8, apply(null, 0).size());
        assertEquals(2, chain.passCount);
    }

    @Test
    public void verticalChainsUseAnchorsTwoAndThree() {
        chain(0, 0, new Widget("h"), new Widget("i"));
        chain(1, 0, new Widget("a"), new Widget("b"));
        // Index 1 applies only vertical chains, so the horizontal h–i chain adds none of the 8
        // rows.
        List<String> rows = apply(null, 1);
        assertTrue(rows.contains("{a.2=1.0, p.2=-1.0} = 8.0 @6"));
        assertTrue(rows.contains("{b.3=1.0, p.3=-1.0} <= -2.0 @6"));
        assertEquals(8, rows.size());
    }
}
