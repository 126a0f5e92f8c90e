/*
 * Static helpers collected in an abstract class that also declares onError and onResult callbacks
 * for subclasses to implement. They cover theme attribute and dark-mode lookups, toggling boolean
 * SharedPreferences, JWT time and signature checks, turning Play billing details and Stripe prices
 * into ProductOffer values, array-backed searches and collection-to-array copies, and a chain pass
 * that turns linked widgets into constraints for a linear solver. Most helpers are independent and
 * keep no state between calls. applyChain is the exception: its first pass caches per-chain data
 * on each ChainWidget, and its visited flag makes later calls reuse that data. verifyJwtSignature
 * sends every failure through sneakyThrow, so checked exceptions escape without being declared.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.trial.model.FreeTrialOffer;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.DidException;
import dralalio.launcher.util.exception.SiException;

import com.auth0.android.jwt.JWT;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.ParentJob;

import kotlinx.serialization.KSerializer;

public abstract class ConstraintUtils {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    /**
     * Shared zero-length result that collectionToArray returns for empty input, so no new array is
     * made in that case and callers must not expect a fresh instance.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    /**
     * Precondition: the future must already be complete, otherwise an IllegalStateException naming
     * the future is thrown before any wait. The fetched value is discarded, so the call only
     * checks completion and lets any exception from the fetch propagate.
     */
    public static void getDone(ListenableTask future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(StringFormats.lenientFormat("Future was expected to be done: %s",
                    future));
        }
        FutureValues.getUninterruptibly(future);
    }

    /**
     * Reads a boolean-like theme attribute, where a nonzero data word means true. A fresh
     * TypedValue starts with data 0, so when the lookup leaves the value untouched the result is
     * false.
     */
    public static boolean isOnWallpaperDark(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.isOnWallpaperDark, value, true);
        return value.data != 0;
    }

    // True when the token is expired or issued in the future, allowing two hours of leeway.
    public static final boolean isTimeInvalid(JWT jwt) {
        // Current time cut to whole seconds: long division by 1000 drops the milliseconds, and
        // multiplying by 1000.0 brings back a millisecond value. For example, 12345 becomes 12000.
        long now = (long) (Math.floor(new Date().getTime() / 1000L) * 1000.0);
        Date futureToday = new Date(now + 7200000L);
        Date pastToday = new Date(now - 7200000L);
        Date expiresAt = jwt.payload.exp;
        // 0 marks an expiry strictly before now minus two hours, and a missing exp claim counts as
        // valid. Example: with now at 10:00, an exp of 07:59 fails while an exp of 08:00 passes,
        // because after() is strict.
        int expValid = expiresAt != null && pastToday.after(expiresAt) ? 0 : 1;
        Date issuedAt = jwt.payload.iat;
        // Likewise, iat fails only when it is strictly later than now plus two hours, and a
        // missing iat passes. Either failure alone makes the token invalid.
        int iatValid = issuedAt != null && futureToday.before(issuedAt) ? 0 : 1;
        return expValid == 0 || iatValid == 0;
    }

    /**
     * Turns each chain of widgets along one axis into solver constraints. i == 0 selects the
     * horizontal chains and anchor slots 0 and 1 (begin, end); any other value selects the
     * vertical chains and slots 2 and 3. A first pass walks each chain and caches head, tail,
     * match and weight data on the ChainWidget. A second pass, run for all chains when arrayList
     * is null and otherwise only for chains whose starting widget is listed, adds equalities,
     * inequalities and centering rows to linearSolver.
     */
    public static void applyChain(ConstraintWidgetContainer constraintWidgetContainer, LinearSolver linearSolver,
            ArrayList arrayList, int i) {
        int offset;
        int chainCount;
        ChainWidget[] chainWidgetArr;
        if (i == 0) {
            chainCount = constraintWidgetContainer.horizontalChainCount;
            chainWidgetArr = constraintWidgetContainer.horizontalChains;
            offset = 0;
        } else {
            chainCount = constraintWidgetContainer.verticalChainCount;
            chainWidgetArr = constraintWidgetContainer.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainWidget chainWidget = chainWidgetArr[chainIndex];
            // The first pass is skipped for a chain already visited, so cached head, tail,
            // counters and weight list from an earlier call are reused. The counters are only
            // added to here, so they need a freshly built ChainWidget.
            boolean visited = chainWidget.visited;
            DimensionBehaviour matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT;
            // Both walks start from the chain's stored widget. It may itself have visibility 8,
            // which is why head is tracked separately from it.
            Widget firstVisibleWidget = chainWidget.widget;
            if (!visited) {
                int orientation = chainWidget.orientation;
                // The first pass picks its anchor pair from the chain's own orientation, not from
                // i: orientation 0 gives slots 0 and 1, orientation 1 gives slots 2 and 3.
                int anchorIndex = orientation * 2;
                Widget widget = firstVisibleWidget;
                Widget previous = widget;
                boolean done = false;
                while (!done) {
                    // passCount counts every widget walked, gone ones included. It is later
                    // compared with matchCount to choose the strength of the spread centering
                    // rows.
                    chainWidget.passCount++;
                    // Successor links from an earlier walk are cleared before being rebuilt, so a
                    // widget no longer in the chain keeps no stale successor.
                    widget.nextInChain[orientation] = null;
                    widget.nextMatchInChain[orientation] = null;
                    int visibility = widget.visibility;
                    ConnectionAnchor[] anchors = widget.anchors;
                    // Widgets with visibility 8 are still linked and walked, but they never become
                    // head, tail or match candidates.
                    if (visibility != 8) {
                        widget.resolvePosition(orientation);
                        anchors[anchorIndex].resolve();
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].resolve();
                        anchors[anchorIndex].resolve();
                        anchors[endIndex].resolve();
                        // head ends up as the first visible widget and tail as the last visible
                        // one.
                        if (chainWidget.head == null) {
                            chainWidget.head = widget;
                        }
                        chainWidget.tail = widget;
                        DimensionBehaviour behaviour = widget.dimensionBehaviours[orientation];
                        if (behaviour == matchConstraint) {
                            int matchDefault = widget.matchConstraintDefaults[orientation];
                            // Only match defaults 0, 2 and 3 count toward matchCount. Of their
                            // weights, only positive ones are added to weightSum.
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chainWidget.matchCount++;
                                float weight = widget.weights[orientation];
                                if (weight > 0.0F) {
                                    chainWidget.weightSum += weight;
                                }
                                // Only defaults 0 and 3 enter the weighted list that later sizes
                                // widgets by ratio. A negative weight sets hasNegative, and any
                                // other weight, 0 included, sets hasPositive.
                                if (widget.visibility != 8 && behaviour == matchConstraint
                                        && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chainWidget.hasNegative = true;
                                    } else {
                                        chainWidget.hasPositive = true;
                                    }
                                    if (chainWidget.weighted == null) {
                                        chainWidget.weighted = new ArrayList<>();
                                    }
                                    chainWidget.weighted.add(widget);
                                }
                                // firstWidget, lastWidget and nextMatchInChain thread a separate
                                // list, in chain order, through just the counted match widgets.
                                if (chainWidget.firstWidget == null) {
                                    chainWidget.firstWidget = widget;
                                }
                                Widget lastMatch = chainWidget.lastWidget;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchInChain[orientation] = widget;
                                }
                                chainWidget.lastWidget = widget;
                            }
                            if (orientation == 0) {
                                if (widget.left == 0 && widget.right == 0) {
                                    int margin = widget.margin;
                                }
                            } else if (widget.top == 0 && widget.bottom == 0) {
                                int baseline = widget.baseline;
                            }
                        }
                    }
                    // Each widget, gone or not, becomes the successor of the one walked before it,
                    // so nextInChain forms the full chain order that the spread passes follow.
                    if (previous != widget) {
                        previous.nextInChain[orientation] = widget;
                    }
                    // The chain continues only over a mutual link: this widget's end anchor
                    // targets the next widget, and that widget's begin anchor targets back at this
                    // one. A one-way link ends the walk.
                    ConnectionAnchor endTarget = anchors[anchorIndex + 1].target;
                    Widget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        ConnectionAnchor backTarget = next.anchors[anchorIndex].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // When the walk ends, widget is left on the last widget walked, which is
                    // stored below as pivot.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                Widget head = chainWidget.head;
                if (head != null) {
                    head.anchors[anchorIndex].resolve();
                }
                Widget tail = chainWidget.tail;
                if (tail != null) {
                    tail.anchors[anchorIndex + 1].resolve();
                }
                // pivot is the last widget walked, gone or not. The second pass calls it last, and
                // it can differ from tail, which is the last visible widget.
                chainWidget.pivot = widget;
                // The widget that supplies the style and bias is the last widget for a horizontal
                // first chain, and the starting widget in every other case.
                if (orientation == 0 && chainWidget.isFirstChain) {
                    chainWidget.chainEnd = widget;
                } else {
                    chainWidget.chainEnd = firstVisibleWidget;
                }
                // Balanced means the weighted list mixes negative and non-negative weights. In
                // that case the weight step keeps negative ones out of the ratio rows.
                chainWidget.isWeightedBalanced = chainWidget.hasPositive && chainWidget.hasNegative;
            }
            chainWidget.visited = true;
            // Setting visited after the first pass makes later calls skip straight to the filter
            // here.
            if (arrayList == null || arrayList.contains(firstVisibleWidget)) {
                Widget last = chainWidget.pivot;
                Widget head = chainWidget.head;
                Widget tail = chainWidget.tail;
                Widget chainEnd = chainWidget.chainEnd;
                float totalWeights = chainWidget.weightSum;
                // When the container wraps its content along this axis, widgets are tied to the
                // container's begin and the container's end is tied to the last widget.
                boolean isWrapContent = constraintWidgetContainer.dimensionBehaviours[i] == DimensionBehaviour.WRAP_CONTENT;
                boolean spread;
                boolean spreadInside;
                boolean packed;
                if (i == 0) {
                    // Style 0, 1 and 2 select spread, spread-inside and packed. Any other value
                    // leaves all three false, so the only centering that can run below is the case
                    // of a single visible widget.
                    int style = chainEnd.horizontalStyle;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                } else {
                    int style = chainEnd.verticalStyle;
                    spread = style == 0;
                    spreadInside = style == 1;
                    packed = style == 2;
                }
                Widget widget = firstVisibleWidget;
                boolean done = false;
                ConnectionAnchor[] containerAnchors;
                // Second walk over the whole chain, using the same mutual-link rule but driven by
                // i and offset. containerAnchors is read on each turn and then reused for the
                // wrap-content step after the loop.
                while (true) {
                    containerAnchors = constraintWidgetContainer.anchors;
                    if (done) {
                        break;
                    }
                    ConnectionAnchor begin = widget.anchors[offset];
                    // Strength of the begin-side lower bound: 1 for packed chains and 4 otherwise.
                    // It becomes 8 for packed widgets other than the starting widget and the head,
                    // and 5 for spread match widgets with default 0.
                    int strength = packed ? 1 : 4;
                    int margin = begin.resolve();
                    boolean matchSpread = widget.dimensionBehaviours[i] == matchConstraint
                            && widget.matchConstraintDefaults[i] == 0;
                    ConnectionAnchor beginTarget = begin.target;
                    // Widgets after the starting one add the resolved value of their target anchor
                    // to their own margin. For example, 8 plus 4 gives 12.
                    if (beginTarget != null && widget != firstVisibleWidget) {
                        margin = beginTarget.resolve() + margin;
                    }
                    if (packed && widget != firstVisibleWidget && widget != head) {
                        strength = 8;
                    }
                    ConnectionAnchor target = begin.target;
                    if (target != null) {
                        // The begin anchor is made equal to its target plus margin, at strength 6
                        // for the head and 8 for other widgets. It is also bounded below by the
                        // target, using the strength chosen above.
                        if (widget == head) {
                            linearSolver.addEquality(begin.variable, target.variable, margin, 6);
                        } else {
                            linearSolver.addEquality(begin.variable, target.variable, margin, 8);
                        }
                        if (matchSpread && !packed) {
                            strength = 5;
                        }
                        // A packed head with useDimension set for this axis lowers its bound to
                        // strength 5.
                        int finalStrength = widget == head && packed && widget.useDimension[i] ? 5 : strength;
                        linearSolver.addGreaterOrEqual(begin.variable, begin.target.variable, margin, finalStrength);
                    }
                    ConnectionAnchor[] widgetAnchors = widget.anchors;
                    if (isWrapContent) {
                        // Visible match widgets in a wrapping container get end equal to begin at
                        // strength 5. Every widget's begin is also equated with the container's
                        // begin at strength 8.
                        if (widget.visibility != 8 && widget.dimensionBehaviours[i] == matchConstraint) {
                            linearSolver.addEquality(widgetAnchors[offset + 1].variable,
                                    widgetAnchors[offset].variable, 0, 5);
                        }
                        linearSolver.addEquality(widgetAnchors[offset].variable,
                                containerAnchors[offset].variable, 0, 8);
                    }
                    ConnectionAnchor endTarget = widgetAnchors[offset + 1].target;
                    Widget next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        ConnectionAnchor backTarget = next.anchors[offset].target;
                        if (backTarget == null || backTarget.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // With a tail, and a target on the last widget's end, the tail's end is related to
                // its target using the negated end margin. This is done at strength 5 for a
                // non-packed tail with match default 0 facing the container, or at strength 4 for
                // a packed chain facing the container. In every case an upper bound at strength 6
                // against the last widget's end target is added.
                if (tail != null) {
                    ConnectionAnchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        ConnectionAnchor end = tail.anchors[endIndex];
                        ConnectionAnchor endTarget;
                        if (tail.dimensionBehaviours[i] == matchConstraint && tail.matchConstraintDefaults[i] == 0
                                && !packed && (endTarget = end.target).owner == constraintWidgetContainer) {
                            linearSolver.addGreaterOrEqual(end.variable, endTarget.variable, -end.resolve(), 5);
                        } else if (packed) {
                            ConnectionAnchor packedTarget = end.target;
                            if (packedTarget.owner == constraintWidgetContainer) {
                                linearSolver.addGreaterOrEqual(end.variable, packedTarget.variable,
                                        -end.resolve(), 4);
                            }
                        }
                        linearSolver.addLowerOrEqual(end.variable,
                                last.anchors[endIndex].target.variable, -end.resolve(), 6);
                    }
                }
                // The wrapping container's end equals the last widget's end plus that anchor's
                // margin, at strength 8.
                if (isWrapContent) {
                    int endIndex = offset + 1;
                    SolverVariable containerEnd = containerAnchors[endIndex].variable;
                    ConnectionAnchor lastEnd = last.anchors[endIndex];
                    linearSolver.addEquality(containerEnd, lastEnd.variable, lastEnd.resolve(), 8);
                }
                ArrayList weighted = chainWidget.weighted;
                // Ratio rows need at least two weighted widgets, so a lone weighted widget adds
                // nothing here.
                if (weighted != null) {
                    int size = weighted.size();
                    if (size > 1) {
                        // When weights are only negative, each is read as 1 below and the total
                        // becomes matchCount, so the ratios all come out as 1.
                        if (chainWidget.hasNegative && !chainWidget.isWeightedBalanced) {
                            totalWeights = chainWidget.matchCount;
                        }
                        Widget previousMatch = null;
                        float previousWeight = 0.0F;
                        for (int weightedIndex = 0; weightedIndex < size; weightedIndex++) {
                            Widget match = (Widget) weighted.get(weightedIndex);
                            float weight = match.weights[i];
                            ConnectionAnchor[] matchAnchors = match.anchors;
                            // In a balanced chain a negative weight only gets a non-negative size
                            // at strength 4 and takes no part in the ratio rows.
                            if (weight < 0.0F) {
                                if (chainWidget.isWeightedBalanced) {
                                    linearSolver.addGreaterOrEqual(matchAnchors[offset + 1].variable,
                                            matchAnchors[offset].variable, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            // A zero weight only gets a non-negative size at strength 8. It never
                            // becomes previousMatch, so the next ratio row links across it.
                            if (weight == 0.0F) {
                                linearSolver.addGreaterOrEqual(matchAnchors[offset + 1].variable,
                                        matchAnchors[offset].variable, 0, 8);
                            } else {
                                if (previousMatch != null) {
                                    ConnectionAnchor[] previousAnchors = previousMatch.anchors;
                                    SolverVariable previousBegin = previousAnchors[offset].variable;
                                    int endIndex = offset + 1;
                                    SolverVariable previousEnd = previousAnchors[endIndex].variable;
                                    SolverVariable currentBegin = matchAnchors[offset].variable;
                                    SolverVariable currentEnd = matchAnchors[endIndex].variable;
                                    ActionRow createRow = linearSolver.createRow();
                                    createRow.constant = 0.0F;
                                    // The row is prevBegin − prevEnd + ratio·(curEnd − curBegin) =
                                    // 0, so prevSize = ratio·curSize, where ratio = previousWeight
                                    // / weight and totalWeights cancels out. For example, weights
                                    // 1 and 3 give ratio 1/3, so the first widget is a third the
                                    // size of the second. Equal weights, or a zero total, use
                                    // ratio 1 and give equal sizes.
                                    if (totalWeights != 0.0F && previousWeight != weight) {
                                        if (previousWeight == 0.0F) {
                                            createRow.row.addVariable(previousBegin, 1.0F);
                                            createRow.row.addVariable(previousEnd, -1.0F);
                                        } else if (weight == 0.0F) {
                                            createRow.row.addVariable(currentBegin, 1.0F);
                                            createRow.row.addVariable(currentEnd, -1.0F);
                                        } else {
                                            float ratio = previousWeight / totalWeights / (weight / totalWeights);
                                            createRow.row.addVariable(previousBegin, 1.0F);
                                            createRow.row.addVariable(previousEnd, -1.0F);
                                            createRow.row.addVariable(currentEnd, ratio);
                                            createRow.row.addVariable(currentBegin, -ratio);
                                        }
                                    } else {
                                        createRow.row.addVariable(previousBegin, 1.0F);
                                        createRow.row.addVariable(previousEnd, -1.0F);
                                        createRow.row.addVariable(currentEnd, 1.0F);
                                        createRow.row.addVariable(currentBegin, -1.0F);
                                    }
                                    linearSolver.addConstraint(createRow);
                                }
                                previousMatch = match;
                                previousWeight = weight;
                            }
                        }
                    }
                }
                // Packed chains, and any chain whose single visible widget is both head and tail,
                // are centered as one block. The head's begin and the tail's end sit between the
                // starting widget's begin target and the last widget's end target, split by the
                // chain-end bias at strength 7, and only when both targets exist.
                if (head != null && (head == tail || packed)) {
                    ConnectionAnchor begin = firstVisibleWidget.anchors[offset];
                    ConnectionAnchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    ConnectionAnchor end = lastAnchors[endIndex];
                    ConnectionAnchor beginTarget = begin.target;
                    SolverVariable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    ConnectionAnchor endTarget = end.target;
                    SolverVariable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    ConnectionAnchor headBegin = head.anchors[offset];
                    if (tail != null) {
                        end = tail.anchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = i == 0 ? chainEnd.horizontalBias : chainEnd.verticalBias;
                        int beginMargin = headBegin.resolve();
                        int endMargin = end.resolve();
                        linearSolver.addCentering(headBegin.variable, beginTargetVariable, beginMargin, bias,
                                endTargetVariable, end.variable, endMargin, 7);
                    }
                } else if (spread && head != null) {
                    int matchCount = chainWidget.matchCount;
                    // Strength 8 is used only when every widget walked was counted as a match
                    // widget, for example three walked and three counted; otherwise strength 5 is
                    // used. A chain with no match widgets never qualifies.
                    boolean applyFixedEquality = matchCount > 0 && chainWidget.passCount == matchCount;
                    Widget current = head;
                    Widget previousVisible = current;
                    Widget next;
                    for (; current != null; current = next) {
                        // Skip widgets that are gone.
                        for (next = current.nextInChain[i]; next != null && next.visibility == 8; next = next.nextInChain[i]) {}
                        if (next != null || current == tail) {
                            ConnectionAnchor[] currentAnchors = current.anchors;
                            ConnectionAnchor beginAnchor = currentAnchors[offset];
                            SolverVariable begin = beginAnchor.variable;
                            ConnectionAnchor beginTarget = beginAnchor.target;
                            SolverVariable beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.variable;
                            } else {
                                beginTargetVariable = null;
                            }
                            // After the head, the near side targets the previous visible widget's
                            // end instead of whatever the anchor points at, so gone widgets in
                            // between are bridged.
                            if (previousVisible != current) {
                                beginTargetVariable = previousVisible.anchors[offset + 1].variable;
                            } else if (current == head) {
                                ConnectionAnchor firstTarget = firstVisibleWidget.anchors[offset].target;
                                if (firstTarget != null) {
                                    beginTargetVariable = firstTarget.variable;
                                } else {
                                    beginTargetVariable = null;
                                }
                            }
                            int beginMargin = beginAnchor.resolve();
                            int endIndex = offset + 1;
                            int nextMargin = currentAnchors[endIndex].resolve();
                            ConnectionAnchor nextAnchor;
                            SolverVariable beginNext;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                beginNext = nextAnchor.variable;
                            } else {
                                nextAnchor = last.anchors[endIndex].target;
                                if (nextAnchor != null) {
                                    beginNext = nextAnchor.variable;
                                } else {
                                    beginNext = null;
                                }
                            }
                            SolverVariable end = currentAnchors[endIndex].variable;
                            if (nextAnchor != null) {
                                nextMargin += nextAnchor.resolve();
                            }
                            // The near gap is the previous visible end margin plus this widget's
                            // begin margin. The head instead uses only its own begin margin, and
                            // the tail uses only its own end margin on the far side.
                            int margin = previousVisible.anchors[endIndex].resolve() + beginMargin;
                            if (begin != null && beginTargetVariable != null && beginNext != null && end != null) {
                                if (current == head) {
                                    margin = head.anchors[offset].resolve();
                                }
                                if (current == tail) {
                                    nextMargin = tail.anchors[endIndex].resolve();
                                }
                                linearSolver.addCentering(begin, beginTargetVariable, margin, 0.5F, beginNext, end,
                                        nextMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        // Gone widgets never become previousVisible, so the next visible widget
                        // links back past them.
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (spreadInside && head != null) {
                    int matchCount = chainWidget.matchCount;
                    boolean applyFixedEquality = matchCount > 0 && chainWidget.passCount == matchCount;
                    Widget current = head;
                    Widget previousVisible = current;
                    Widget next;
                    for (; current != null; current = next) {
                        // Skip widgets that are gone.
                        for (next = current.nextInChain[i]; next != null && next.visibility == 8; next = next.nextInChain[i]) {}
                        if (current != head && current != tail && next != null) {
                            // When the next visible widget is the tail, the far side uses the
                            // tail's begin anchor paired with this widget's own end.
                            if (next == tail) {
                                next = null;
                            }
                            ConnectionAnchor[] currentAnchors = current.anchors;
                            ConnectionAnchor beginAnchor = currentAnchors[offset];
                            SolverVariable begin = beginAnchor.variable;
                            ConnectionAnchor[] previousAnchors = previousVisible.anchors;
                            int endIndex = offset + 1;
                            SolverVariable beginTargetVariable = previousAnchors[endIndex].variable;
                            int beginMargin = beginAnchor.resolve();
                            int nextMargin = currentAnchors[endIndex].resolve();
                            ConnectionAnchor nextAnchor;
                            SolverVariable beginNext;
                            SolverVariable beginNextTarget;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                beginNext = nextAnchor.variable;
                                ConnectionAnchor nextTarget = nextAnchor.target;
                                beginNextTarget = nextTarget != null ? nextTarget.variable : null;
                            } else {
                                nextAnchor = tail.anchors[offset];
                                beginNext = nextAnchor != null ? nextAnchor.variable : null;
                                beginNextTarget = currentAnchors[endIndex].variable;
                            }
                            if (nextAnchor != null) {
                                nextMargin += nextAnchor.resolve();
                            }
                            int margin = previousVisible.anchors[endIndex].resolve() + beginMargin;
                            int strength = applyFixedEquality ? 8 : 4;
                            if (begin != null && beginTargetVariable != null
                                    && beginNext != null && beginNextTarget != null) {
                                linearSolver.addCentering(begin, beginTargetVariable, margin,
                                        0.5F, beginNext, beginNextTarget, nextMargin, strength);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                    // Outer ends: with several visible widgets, the head's begin is bounded by the
                    // chain's begin target and the tail's end is related to the last widget's end
                    // target, both at strength 5. A lone visible widget is centered between the
                    // two targets instead.
                    ConnectionAnchor begin = head.anchors[offset];
                    ConnectionAnchor beginTarget = firstVisibleWidget.anchors[offset].target;
                    ConnectionAnchor[] tailAnchors = tail.anchors;
                    int endIndex = offset + 1;
                    ConnectionAnchor end = tailAnchors[endIndex];
                    ConnectionAnchor endTarget = last.anchors[endIndex].target;
                    if (beginTarget != null) {
                        if (head != tail) {
                            linearSolver.addGreaterOrEqual(begin.variable, beginTarget.variable,
                                    begin.resolve(), 5);
                        } else if (endTarget != null) {
                            linearSolver.addCentering(begin.variable, beginTarget.variable,
                                    begin.resolve(), 0.5F, end.variable, endTarget.variable,
                                    end.resolve(), 5);
                        }
                    }
                    if (endTarget != null && head != tail) {
                        linearSolver.addGreaterOrEqual(end.variable, endTarget.variable,
                                -end.resolve(), 5);
                    }
                }
                // For both spread styles with two or more visible widgets, the whole span from the
                // head's begin to the tail's end is also centered at 0.5 and strength 5 between
                // the outer targets.
                if ((spread || spreadInside) && head != null && head != tail) {
                    ConnectionAnchor[] headAnchors = head.anchors;
                    ConnectionAnchor begin = headAnchors[offset];
                    if (tail == null) {
                        tail = head;
                    }
                    int endIndex = offset + 1;
                    ConnectionAnchor[] tailAnchors = tail.anchors;
                    ConnectionAnchor end = tailAnchors[endIndex];
                    ConnectionAnchor beginTarget = begin.target;
                    SolverVariable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    ConnectionAnchor endTarget = end.target;
                    SolverVariable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    // When gone widgets follow the tail, the far target comes from the last walked
                    // widget's end instead of the tail's.
                    if (last != tail) {
                        ConnectionAnchor lastEndTarget = last.anchors[endIndex].target;
                        endTargetVariable = lastEndTarget != null ? lastEndTarget.variable : null;
                    }
                    if (head == tail) {
                        end = headAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.resolve();
                        int endMargin = tailAnchors[endIndex].resolve();
                        linearSolver.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5F,
                                endTargetVariable, end.variable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Resolves a dimension attribute from the theme and converts it to pixels with the current
     * display metrics. For example, 8dp at density 2 gives 16.0.
     */
    public static float resolveDimension(Context context, int i) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(i, value, true);
        return value.getDimension(context.getResources().getDisplayMetrics());
    }

    /**
     * Builds a scope whose context combines the main dispatcher with a SupervisingJob made from
     * the job found in channelScope's context.
     */
    public static CoroutineScopeHandle buildPaymentState(CoroutineKey channelScope) {
        BackgroundDispatcher backgroundDispatcher = DispatcherDefaults.BACKGROUND;
        MainDispatcher result = MainDispatcherHolder.MAIN;
        ParentJob result2 = (ParentJob) channelScope.getCoroutineContext().get(JobKeys.JOB);

        return FlagConfig.createScope(ContextCombiner.combine(new SupervisingJob(result2), result));
    }

    /**
     * 1 selects AlternateModeHandler. 0 and every other value fall back to DefaultModeHandler.
     */
    public static ModeHandler createModeHandler(int i) {
        if (i != 0) {
            if (i != 1) {
                return new DefaultModeHandler();
            }
            return new AlternateModeHandler();
        }
        return new DefaultModeHandler();
    }

    public static final boolean isDigit(char c) {
        // ':' is the character right after '9', so this accepts exactly '0' through '9'. For
        // example, '5' passes while '/' and ':' fail.
        return '0' <= c && c < ':';
    }

    /**
     * Maps Play billing details to a ProductOffer. Type "inapp" becomes a lifetime offer with no
     * trial, type "subs" uses the offer picked with set, and any other type throws
     * SwitchCaseException.
     */
    public static ProductOffer fromPlayProduct(BillingProductDetails details, Set set,
            BillingManager billingManager) {
        String productType = details.productType;
        if (productType.equals("inapp")) {
            OneTimeOffer offer = details.getOneTimeOffer();
            if (offer == null) {
                throw new IllegalStateException("Required value was null.");
            }
            BillingPeriod period = BillingPeriod.LIFETIME;
            long priceMicros = offer.priceMicros;
            // Prices arrive in micros, and scaling by 10^-6 turns 4990000 into 4.990000.
            BigDecimal price = new BigDecimal(priceMicros).scaleByPowerOfTen(-6);
            NoTrial noTrial = NoTrial.INSTANCE;
            PurchaseLauncher launcher = new PurchaseLauncher(16, billingManager, details);
            String formattedPrice = offer.formattedPrice;
            String currencyCode = offer.currencyCode;
            return new ProductOffer(period, formattedPrice, price, currencyCode, noTrial, launcher);
        }
        if (!productType.equals("subs")) {
            throw new SwitchCaseException(productType);
        }
        SubscriptionOfferDetails offerDetails = SubscriptionOffers.selectOffer(details, set);
        if (offerDetails == null) {
            throw new IllegalStateException("Required value was null.");
        }
        ArrayList phases = offerDetails.pricingPhases.phaseList;
        if (phases.isEmpty()) {
            throw new IllegalStateException("No prices provided");
        }
        // Search backwards for the last phase whose recurrence mode is not 2.
        ListIterator iterator = phases.listIterator(phases.size());
        // Backward scan: the chosen phase is the last one whose recurrenceMode is not 2. For
        // example, modes [1, 2] pick the first phase. If every phase has mode 2, the scan ends
        // with null and the method throws.
        Object phase;
        do {
            if (!iterator.hasPrevious()) {
                phase = null;
                break;
            }
            phase = iterator.previous();
        } while (((PricingPhase) phase).recurrenceMode == 2);
        PricingPhase recurringPhase = (PricingPhase) phase;
        if (recurringPhase == null) {
            throw new IllegalStateException("No recurring pricing phase found");
        }
        // The subscription period comes from the product id, not from the chosen phase.
        BillingPeriod period = ProductPeriods.periodOf(details.productId);
        long priceMicros = recurringPhase.priceMicros;
        BigDecimal price = new BigDecimal(priceMicros).scaleByPowerOfTen(-6);
        TrialState trialState = SubscriptionOffers.trialStateOf(offerDetails);
        SubscriptionPurchaseLauncher launcher = new SubscriptionPurchaseLauncher(billingManager, details,
                offerDetails, 11);
        String formattedPrice = recurringPhase.formattedPrice;
        String currencyCode = recurringPhase.currencyCode;
        return new ProductOffer(period, formattedPrice, price, currencyCode, trialState, launcher);
    }

    /**
     * Looks up key in an array-backed set whose hashes array is binary-searched, so equal hashes
     * sit next to each other. A match returns its slot. A miss returns a negative value: the
     * search result when no hash matches, otherwise the complement of the slot just past the run
     * of equal hashes.
     */
    public static final int indexOf(ArrayHashSet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = ArraySearch.binarySearch(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative search result means no entry has this hash, and it is returned unchanged.
        if (index < 0 || Equivalence.areEqual(key, set.values[index])) {
            return index;
        }
        // Look for a matching key among neighbours with the same hash.
        int end;
        // Example: with hashes [3, 5, 5, 7] and key hash 5, suppose the search lands on slot 1
        // holding a different key. Slot 2 is checked, then the backward scan stops at slot 0
        // because its hash is 3. With no match the result is ~3, which is -4.
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (Equivalence.areEqual(key, set.values[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && set.hashes[index] == hash; index--) {
            if (Equivalence.areEqual(key, set.values[index])) {
                return index;
            }
        }
        return ~end;
    }

    /**
     * Application contexts are rejected outright. Otherwise the night bits of uiMode (mask 0x30)
     * must equal 0x20, the night value, so the not-night and undefined settings both give false.
     */
    public static final boolean isDarkMode(Context context) {
        if (context instanceof Application) {
            throw new IllegalArgumentException("Dark mode state cannot be resolved through Application context");
        }
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    /**
     * Builds three optional offer pairs, where slot n pairs the product for sub's nth id with the
     * product for lifetime's nth id. A missing subscription product leaves the slot null, while a
     * missing lifetime product still yields a pair holding null.
     */
    public static OfferSelection createBoundsPair(LinkedHashMap products, ProductIdSet sub, ProductIdSet lifetime) {
        ProductOffer mo19 = (ProductOffer) products.get(sub.firstId);
        OfferPair pair = mo19 != null ? new OfferPair(mo19, (ProductOffer) products.get(lifetime.firstId)) : null;
        ProductOffer mo192 = (ProductOffer) products.get(sub.secondId);
        OfferPair pair2 = mo192 != null ? new OfferPair(mo192, (ProductOffer) products.get(lifetime.secondId)) : null;
        ProductOffer mo193 = (ProductOffer) products.get(sub.thirdId);
        OfferPair pair3 = mo193 != null ? new OfferPair(mo193, (ProductOffer) products.get(lifetime.thirdId)) : null;
        return new OfferSelection(pair, pair2, pair3, true);
    }

    /**
     * When i has the 2 bit set, the passed TypedValue is ignored and a fresh one is used, so a
     * caller may pass null in that case. The attribute's raw data word is returned.
     */
    public static int resolveAttributeData(Context context, int r, TypedValue typedValue, int i) {
        if ((i & 2) != 0) {
            typedValue = new TypedValue();
        }
        context.getTheme().resolveAttribute(r, typedValue, true);
        return typedValue.data;
    }

    /**
     * Flips the stored flag and saves it with apply(), returning the new value.
     */
    public static boolean toggleBoolean(SharedPreferences preferences, String key, boolean defaultValue) {
        return toggleBooleanPreference(preferences, key, defaultValue, false);
    }

    /**
     * Copies the collection into a new Object array sized by size(), then adapts if iteration
     * yields a different count: fewer elements trim the array, and more elements grow it by about
     * half.
     */
    public static final Object[] collectionToArray(Collection collection) {
        int size = collection.size();
        Object[] empty = EMPTY_OBJECTS;
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result = new Object[size];
                int i = 0;
                while (true) {
                    int count = i + 1;
                    result[i] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth step: (count·3 + 1) >>> 1, so count 4 gives 6. If the step does
                        // not exceed count, the length becomes 2147483645, and OutOfMemoryError is
                        // thrown once count has already reached that.
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than size() reported: a copy trimmed to the number
                        // actually read is returned.
                        return Arrays.copyOf(result, count);
                    }
                    i = count;
                }
            }
        }
        // Both a zero size and an iterator with nothing to give return the shared EMPTY_OBJECTS.
        return empty;
    }

    public static final String identityHex(Object o) {
        // Identity hash in hex, independent of any hashCode override. For example, 255 becomes
        // "ff".
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Keeps the drawable's stored parent elevation equal to the sum of getElevation over every
     * View ancestor, but only while an enabled elevation overlay is present. updateElevation runs
     * only when the sum has changed, so repeated calls with the same sum do nothing further.
     */
    public static void updateParentElevation(View view, ElevatedShapeDrawable drawable) {
        ElevationOverlay overlay = drawable.drawableState.elevationOverlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            for (; parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap cache = ViewPropertyCache.CACHE;
                elevation += ViewElevation.getElevation(parentView);
            }
            ElevatedShapeState state = drawable.drawableState;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateElevation();
            }
        }
    }

    public static final boolean toggleBooleanPreference(SharedPreferences preferences, String key,
            boolean defaultValue, boolean commit) {
        // Reads the flag with the given default, stores its negation and returns it. commit true
        // writes synchronously and ignores commit's success flag; false queues the write with
        // apply().
        boolean value = !preferences.getBoolean(key, defaultValue);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        if (commit) {
            editor.commit();
            return value;
        }
        editor.apply();
        return value;
    }

    /**
     * Binary search of table.offsets for i + 1 over the first entries.length slots. A hit returns
     * its index. A miss sets mid to -low - 1, and ~mid turns that back into low, the insertion
     * point. Example: with offsets [0, 4, 9], i = 3 finds 4 at index 1, while i = 4 seeks 5 and
     * returns 2.
     */
    public static final int findOffsetIndex(OffsetTable table, int i) {
        int target = i + 1;
        int high = table.entries.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }
            mid = low + high >>> 1;
            int value = table.offsets[mid];
            if (value < target) {
                low = mid + 1;
                continue;
            }
            if (value <= target) {
                break;
            }
            high = mid - 1;
        }
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }

    // Drops leading zeros of an expanded year so that at least four year digits remain.
    public static final String normalizeIsoYear(String s) {
        // Only strings of length 18 or more that start with '+' or '-' are changed. The year runs
        // from index 1 up to yearEnd, the '-' found from index 1. A year of fewer than 11 digits,
        // or one that still has at least 11 digits after its leading zeros, is returned unchanged.
        String text = s.toString();
        if (text.length() >= 18 && StringSearch.contains("+-", text.charAt(0))) {
            int yearEnd = StringSearch.indexOf(text, '-', 1, 4);
            if (yearEnd >= 12) {
                int zeros = 0;
                while (true) {
                    int next = zeros + 1;
                    if (text.charAt(next) != '0') {
                        break;
                    }
                    zeros = next;
                }
                if (yearEnd - zeros >= 12) {
                    return text;
                }
                // Otherwise the characters from index 1 up to cutEnd are removed, leaving exactly
                // 10 year digits after the sign. Example: "+000000001234-…" has yearEnd 13 and 8
                // zeros, and 13 − 8 = 5 < 12, so cutEnd is 3 and the zeros at indices 1 and 2 go,
                // giving "+0000001234-…".
                int cutEnd = yearEnd - 10;
                if (cutEnd < 1) {
                    throw new IndexOutOfBoundsException(StringConcat.concat("End index (", cutEnd,
                            ") is less than start index (1)."));
                }
                CharSequence sequence;
                if (cutEnd == 1) {
                    sequence = text.subSequence(0, text.length());
                } else {
                    yearEnd -= 11;
                    // yearEnd - 11 equals cutEnd - 1, the number of characters dropped, so the
                    // capacity matches the result length.
                    StringBuilder builder = new StringBuilder(text.length() - yearEnd);
                    builder.append(text, 0, 1);
                    builder.append(text, cutEnd, text.length());
                    sequence = builder;
                }
                return sequence.toString();
            }
        }
        return text;
    }

    /**
     * toArray-style copy into a caller's array. If the collection fits, array itself is filled,
     * and any slot after the last element is set to null. Otherwise a new array of the same
     * component type is made. Empty input leaves array in place, with slot 0 nulled when it
     * exists.
     */
    public static final Object[] collectionToArrayInto(Collection collection, Object[] array) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
                return array;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] result;
                if (size <= array.length) {
                    result = array;
                } else {
                    // Reflection keeps the runtime element type of array, so a String[] argument
                    // yields a String[].
                    result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
                }
                while (true) {
                    int count = i + 1;
                    result[i] = iterator.next();
                    if (count >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Growth follows the same rule and cap as collectionToArray.
                        int newSize = count * 3 + 1 >>> 1;
                        if (newSize <= count) {
                            newSize = 2147483645;
                            if (count >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                    } else if (!iterator.hasNext()) {
                        // Iteration ended early: inside the caller's array, the slot after the
                        // last element is nulled. A grown or newly made array is trimmed to the
                        // count read instead.
                        if (result == array) {
                            array[count] = null;
                            return array;
                        }
                        return Arrays.copyOf(result, count);
                    }
                    i = count;
                }
            }
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Maps a Stripe price to a ProductOffer. A trial offer whose eligible flag is anything but
     * Boolean.FALSE, null included, becomes TrialAvailable with its day count. FALSE gives
     * TrialIneligible, and a null offer gives NoTrial.
     */
    public static ProductOffer fromStripePrice(PriceEntry entry, FreeTrialOffer offer, StripePlan plan,
            StripeCheckout checkout) {
        TrialState trialState;
        if (offer != null) {
            Boolean notEligible = Boolean.FALSE;
            if (!Equivalence.areEqual(offer.eligible, notEligible)) {
                int days = offer.duration.days;
                trialState = new TrialAvailable(days);
            } else {
                trialState = TrialIneligible.INSTANCE;
            }
        } else {
            trialState = NoTrial.INSTANCE;
        }
        // Plan ordinal 0 is sold as LIFETIME and 1 as YEARLY. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = plan.ordinal();
        BillingPeriod period;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            period = BillingPeriod.YEARLY;
        } else {
            period = BillingPeriod.LIFETIME;
        }
        String formattedPrice = entry.formattedPrice;
        String currencyCode = entry.currency.getCurrencyCode();
        PurchaseLauncher launcher = new PurchaseLauncher(17, checkout, plan);
        // Unlike fromPlayProduct, the amount is used as given, with no micros scaling.
        BigDecimal amount = entry.amount;
        return new ProductOffer(period, formattedPrice, amount, currencyCode, trialState, launcher);
    }

    /**
     * DebugNamedContinuation instances use their own toString. For others the text is toString
     * plus "@" and the identity hash in hex. If toString throws, the failure is held as a result
     * value and the class name takes its place, giving text such as "Foo@ab12".
     */
    public static final String toDebugString(TaskContinuation continuation) {
        if (continuation instanceof DebugNamedContinuation) {
            return ((DebugNamedContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        return (String) (ResultUtils.exceptionOrNull(result) != null
                ? continuation.getClass().getName() + "@" + identityHex(continuation) : result);
    }

    // Packet duration in microseconds from the TOC byte and the frame count byte.
    public static long getPacketDurationUs(byte toc, byte frameCountByte) {
        // The low two bits of toc give the frame count: 0 means one frame, 1 or 2 mean two, and 3
        // takes the count from the low six bits of the second byte. For example, a second byte of
        // 0x05 gives 5 frames.
        int tocValue = toc & 0xff;
        int frameCode = toc & 3;
        int frames;
        if (frameCode != 0) {
            frames = 2;
            if (frameCode != 1 && frameCode != 2) {
                frames = frameCountByte & 0x3f;
            }
        } else {
            frames = 1;
        }
        // The top five bits form config, and its low two bits, size, pick the per-frame duration.
        // Config 16 and up gives 2500 << size, config 12 to 15 gives 10000 or 20000 by its lowest
        // bit, and below 12 size 3 gives 60000 and otherwise 10000 << size. Example: toc 0xFC has
        // config 31, size 3 and frame code 0, so the result is one frame of 20000 µs.
        int config = tocValue >> 3;
        int size = config & 3;
        return (long) frames * (config >= 16 ? 2500 << size : config >= 12 ? 10000 << (config & 1) : size == 3 ? 60000 : 10000 << size);
    }

    public static final BooleanPreference booleanPreference(SharedPreferences preferences,
            String key, boolean defaultValue) {
        return new BooleanPreference(preferences, key, defaultValue, 0);
    }

    /**
     * Maps 0 to 4 onto 1 to 5, so 2 gives 3. Every other input, negatives included, gives 0.
     */
    public static int toOneBasedIndex(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Checks run in this order. The did claim must equal params.deviceId, else DidException. The
     * issuer must be "launcher-backend", else SiException. Finally, the SHA512withRSA signature
     * must verify with params.publicKey. Time claims are not checked here.
     */
    public static final void verifyJwtSignature(JWT jwt, VerificationParams params) {
        try {
            if (Equivalence.areEqual(jwt.getClaim("did").asString(), params.deviceId)) {
                if (Equivalence.areEqual(jwt.payload.iss, "launcher-backend")) {
                    String data = jwt.token;
                    // The signed content is the token text before the index that
                    // StringSearch.lastIndexOf returns for '.'. A result of -1 gives an empty
                    // string, which is rejected as an invalid JWT.
                    int requiredSize = StringSearch.lastIndexOf(data, '.', 0, 6);
                    String header = requiredSize == -1 ? "" : data.substring(0, requiredSize);

                    if (header.length() == 0) {
                        throw new SiException("JWT invalid.", null);
                    } else {
                        byte[] signature;
                        try {
                            // The signature is Base64-decoded with flags value 11, and a malformed
                            // string becomes an SiException carrying the cause.
                            signature = Base64.decode(jwt.signature, 11);
                        } catch (IllegalArgumentException e) {
                            throw new SiException("Received bytes didn't correspond to a valid Base64 encoded string.", e);
                        }

                        PublicKey key = params.publicKey;
                        // The signed text is turned into bytes with TextEncodings.DEFAULT before
                        // verification.
                        byte[] contentBytes = header.getBytes(TextEncodings.DEFAULT);
                        boolean isValid;
                        try {
                            Signature instance = Signature.getInstance("SHA512withRSA");
                            instance.initVerify(key);
                            instance.update(contentBytes);
                            isValid = instance.verify(signature);
                        } catch (NoSuchAlgorithmException e) {
                            // A missing algorithm is rethrown unchanged. Key and signature errors
                            // become SiException, and so does a false verify result.
                            throw e;
                        } catch (InvalidKeyException e) {
                            throw new SiException("Invalid key specification.", e);
                        } catch (SignatureException e) {
                            throw new SiException("Signature exception.", e);
                        }

                        if (!isValid) {
                            throw new SiException("Signature verification failed.", null);
                        }
                    }
                } else {
                    throw new SiException("Issuer invalid.", null);
                }
            } else {
                throw new DidException();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Subclasses must supply both callbacks, one taking a failure and one taking a result payload.
     */
    public abstract void onError(Throwable p0);

    public abstract void onResult(ResultPayload p0);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens and the original
        // throwable is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
