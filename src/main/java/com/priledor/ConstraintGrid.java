/*
 * Lays out grouped widgets for a constraint solver. applyLayout picks a mode from layoutStyle: it
 * applies the first chain, applies every chain, or builds a grid. In grid mode, column head
 * widgets are chained left to right, row head widgets top to bottom, and each cell is pinned to
 * the edges of its column and row heads. resolveWidth and resolveHeight work out a widget's size
 * under match-constraint rules and call measureWidget when a percentage size changes.
 * measureWidget runs the measurer borrowed from the parent container through one reused
 * MeasureRequest.
 */
package com.priledor;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintGrid extends LayoutHelper {
    /**
     * Grid cells, read row-major as row*columns+column, or column-major when fillOrder is 1.
     */
    public Widget[] cells;
    public int marginTop = 0;
    public int marginBottom = 0;
    public int marginStart = 0;
    public int marginEnd = 0;
    public int marginLeft = 0;
    public int marginRight = 0;
    public boolean needsLayout = false;
    public int baseline = 0;
    public int flags = 0;
    /**
     * One request object is reused for every measurement, so each call overwrites the previous
     * inputs and results.
     */
    public final com.measure.MeasureRequest measurer = new com.measure.MeasureRequest();
    /**
     * Measurer used by measureWidget; it stays null until it is borrowed from the parent
     * container.
     */
    public com.measuring.Measurer startBias = null;
    public int firstHorizontalMode = -1;
    public int firstVerticalMode = -1;
    public int lastHorizontalMode = -1;
    public int lastVerticalMode = -1;
    public int horizontalStyle = -1;
    public int verticalStyle = -1;
    public float firstHorizontalBias = 0.5f;
    public float firstVerticalBias = 0.5f;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public float startBiasValue = 0.5f;
    public float endBias = 0.5f;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    public int horizontalAlign = 2;
    public int verticalAlign = 2;
    /**
     * Selects the branch in applyLayout; any value other than 0, 1 or 2 only clears needsLayout.
     */
    public int layoutStyle = 0;
    public int groupId = -1;
    public int fillOrder = 0;
    public final ArrayList chains = new ArrayList();
    public Widget[] rows = null;
    public Widget[] columns = null;
    /**
     * In grid mode, [0] is the column count and [1] is the row count.
     */
    public int[] dimensions = null;
    /**
     * Number of leading cells whose anchors are reset before the grid is rebuilt; it must not
     * exceed cells.length.
     */
    public int cellCount = 0;

    @Override
    public final void copyFrom(Widget source, HashMap costMap) {
        // The parent fields are copied first, then the cast requires the source to be a
        // ConstraintGrid. Cells, margins, chains and the grid arrays are not copied.
        super.copyFrom(source, costMap);
        ConstraintGrid sourceGrid = (ConstraintGrid) source;
        this.firstHorizontalMode = sourceGrid.firstHorizontalMode;
        this.firstVerticalMode = sourceGrid.firstVerticalMode;
        this.lastHorizontalMode = sourceGrid.lastHorizontalMode;
        this.lastVerticalMode = sourceGrid.lastVerticalMode;
        this.horizontalStyle = sourceGrid.horizontalStyle;
        this.verticalStyle = sourceGrid.verticalStyle;
        this.firstHorizontalBias = sourceGrid.firstHorizontalBias;
        this.firstVerticalBias = sourceGrid.firstVerticalBias;
        this.horizontalBias = sourceGrid.horizontalBias;
        this.verticalBias = sourceGrid.verticalBias;
        this.startBiasValue = sourceGrid.startBiasValue;
        this.endBias = sourceGrid.endBias;
        this.horizontalGap = sourceGrid.horizontalGap;
        this.verticalGap = sourceGrid.verticalGap;
        this.horizontalAlign = sourceGrid.horizontalAlign;
        this.verticalAlign = sourceGrid.verticalAlign;
        this.layoutStyle = sourceGrid.layoutStyle;
        this.groupId = sourceGrid.groupId;
        this.fillOrder = sourceGrid.fillOrder;
    }

    @Override
    public final void resetWidgets() {
        // Walks the helper widgets; no per-widget work is done here.
        for (int counter = 0; counter < this.helperWidgetCount; counter++) {
            Widget widget = this.helperWidgets[counter];
        }
    }

    /**
     * Returns 0 for null. With match-constraint width, mode 0 gives 0, mode 1 the current width,
     * and mode 3 height times ratio rounded (height 100, ratio 1.5 gives 150). Mode 2 gives
     * percent times max: 0.5 of 600 gives 300, and the widget is remeasured when its width is not
     * already 300.
     */
    public final int resolveWidth(Widget widget, int maxDimension) {
        if (widget == null) {
            return 0;
        }
        if (widget.dimensionBehaviors[0] == ActionCallback.MATCH_CONSTRAINT) {
            int result = widget.matchConstraintDefaultWidth;
            if (result == 0) {
                return 0;
            }
            if (result == 2) {
                // The cast truncates, so 0.333 of 100 gives 33.
                int finalDimension = (int) (widget.matchConstraintPercentWidth * maxDimension);
                if (finalDimension != widget.getWidth()) {
                    // Fixes the new width and keeps the vertical behavior and current height.
                    measureWidget(widget, ActionCallback.FIXED, finalDimension, widget.dimensionBehaviors[1], widget.getHeight());
                }
                return finalDimension;
            } else if (result == 1) {
                return widget.getWidth();
            } else {
                if (result == 3) {
                    return (int) ((widget.getHeight() * widget.dimensionRatio) + 0.5f);
                }
                return widget.getWidth();
            }
        }
        return widget.getWidth();
    }

    /**
     * Mirrors resolveWidth on the vertical axis, with mode 3 using width times ratio.
     */
    public final int resolveHeight(Widget widget, int maxDimension) {
        if (widget == null) {
            return 0;
        }
        if (widget.dimensionBehaviors[1] == ActionCallback.MATCH_CONSTRAINT) {
            int result = widget.matchConstraintDefaultHeight;
            if (result == 0) {
                return 0;
            }
            if (result == 2) {
                int finalDimension = (int) (widget.matchConstraintPercentHeight * maxDimension);
                if (finalDimension != widget.getHeight()) {
                    // Fixes the new height and keeps the horizontal behavior and current width.
                    measureWidget(widget, widget.dimensionBehaviors[0], widget.getWidth(), ActionCallback.FIXED, finalDimension);
                }
                return finalDimension;
            } else if (result == 1) {
                return widget.getHeight();
            } else {
                if (result == 3) {
                    return (int) ((widget.getWidth() * widget.dimensionRatio) + 0.5f);
                }
                return widget.getHeight();
            }
        }
        return widget.getHeight();
    }

    public final void measureWidget(Widget widget, ActionCallback horizontalBehavior, int width, ActionCallback verticalBehavior, int height) {
        com.measuring.Measurer activeMeasurer;
        // Borrow the measurer of the parent container when none is set yet.
        while (true) {
            activeMeasurer = this.startBias;
            if (activeMeasurer != null) {
                break;
            }
            Widget parentWidget = this.parent;
            if (parentWidget == null) {
                break;
            }
            // The parent is cast to WidgetContainer and its measurer is cached, so later calls
            // skip the lookup.
            this.startBias = ((WidgetContainer) parentWidget).layoutMeasurer;
            if (this.startBias == null) {
                // If the parent has no measurer, the widget is left at its current size.
                return;
            }
        }
        com.measure.MeasureRequest measure = this.measurer;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = verticalBehavior;
        measure.horizontalDimension = width;
        measure.verticalDimension = height;
        activeMeasurer.measure(widget, measure);
        // The measured size is written back onto the widget.
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.hasBaseline = measure.measuredHasBaseline;
        // The flag ends up true only when the measured baseline distance is positive.
        widget.hasBaseline = (widget.baselineDistance = measure.measuredBaseline) > 0;
    }

    @Override
    public final void applyLayout(com.solver.Solver sceneLayout) {
        // The parent's work runs first, then this helper's connections are added.
        super.applyLayout(sceneLayout);
        Widget parentWidget = this.parent;
        // Without a parent, the layout is treated as left-to-right.
        boolean rtl = (parentWidget != null) && ((WidgetContainer) parentWidget).rtl;
        int sizeChains;

        switch (this.layoutStyle) {
            case 0:

                // Only the first chain is applied, and it is flagged as the last one.
                if (this.chains.size() > 0) {
                    ((WidgetChain) this.chains.get(0)).applyChain(0, rtl, true);
                }
                break;
            case 1:

                sizeChains = this.chains.size();
                for (int designercycle = 0; designercycle < sizeChains; designercycle++) {
                    // Every chain gets its index, and only the final one is flagged as last; for
                    // three chains the flags are false, false, true.
                    boolean isLastInChain = (designercycle == sizeChains - 1);
                    ((WidgetChain) this.chains.get(designercycle)).applyChain(designercycle, rtl, isLastInChain);
                }
                break;
            case 2:

                // The grid is built only when dimensions, columns and rows are all set; otherwise
                // this branch does nothing.
                if (this.dimensions != null && this.columns != null) {
                    if (this.rows != null) {
                        int designerCounterColumn;
                        int designerCounterRow;
                        for (int i = 0; i < this.cellCount; ++i) {
                            // Clears the old connections so that a rebuild does not stack new
                            // anchors on the previous ones.
                            this.cells[i].resetAnchors();
                        }
                        int count = this.dimensions[0];
                        int countCol = this.dimensions[1];
                        Widget designerWidgetPrevious = null;

                        for (designerCounterColumn = 0; designerCounterColumn < count; ++designerCounterColumn) {
                            // In right-to-left mode the columns are walked from the end: with 3
                            // columns the order is columns[2], [1], [0].
                            int counterColumnActual = rtl ? count - designerCounterColumn - 1 : designerCounterColumn;
                            Widget design1 = this.columns[counterColumnActual];
                            // Null widgets and widgets with visibility 8 are skipped and never
                            // become previous, so their neighbors link across the gap.
                            if (design1 != null && design1.visibility != 8) {
                                Anchor leftActual = design1.leftAnchor;
                                // The left pin and first-chain settings go only to the widget at
                                // position 0; if that widget is skipped, no widget gets them.
                                if (designerCounterColumn == 0) {
                                    design1.connect(design1.leftAnchor, this.leftAnchor, this.marginLeft);
                                    design1.horizontalChainStyle = firstHorizontalMode;
                                    design1.horizontalBiasPercent = firstHorizontalBias;
                                }

                                if (designerCounterColumn == count - 1) {
                                    design1.connect(design1.rightAnchor, this.rightAnchor, this.marginRight);
                                }

                                if (designerCounterColumn > 0 && designerWidgetPrevious != null) {
                                    // The two-way link between the previous and current head forms
                                    // the horizontal chain, with horizontalGap between them.
                                    design1.connect(leftActual, designerWidgetPrevious.rightAnchor, this.horizontalGap);
                                    designerWidgetPrevious.connect(designerWidgetPrevious.rightAnchor, leftActual, 0);
                                }

                                designerWidgetPrevious = design1;
                            }
                        }

                        designerWidgetPrevious = null;
                        // Rows always run top to bottom, whatever the layout direction.
                        for (designerCounterRow = 0; designerCounterRow < countCol; ++designerCounterRow) {
                            Widget design1 = this.rows[designerCounterRow];
                            if (design1 != null && design1.visibility != 8) {
                                Anchor topActual = design1.topAnchor;
                                if (designerCounterRow == 0) {
                                    design1.connect(design1.topAnchor, this.topAnchor, this.marginTop);
                                    design1.verticalChainStyle = firstVerticalMode;
                                    design1.verticalBiasPercent = firstVerticalBias;
                                }

                                if (designerCounterRow == countCol - 1) {
                                    design1.connect(design1.bottomAnchor, this.bottomAnchor, this.marginBottom);
                                }

                                if (designerCounterRow > 0 && designerWidgetPrevious != null) {
                                    design1.connect(topActual, designerWidgetPrevious.bottomAnchor, this.verticalGap);
                                    designerWidgetPrevious.connect(designerWidgetPrevious.bottomAnchor, topActual, 0);
                                }

                                designerWidgetPrevious = design1;
                            }
                        }

                        Anchor leftActual;
                        for (designerCounterColumn = 0; designerCounterColumn < count; ++designerCounterColumn) {
                            for (designerCounterRow = 0; designerCounterRow < countCol; ++designerCounterRow) {
                                // With 3 columns and 2 rows, the cell at row 1, column 0 is index
                                // 3 row-major and index 1 when fillOrder is 1.
                                int cellIndex = designerCounterRow * count + designerCounterColumn;
                                if (this.fillOrder == 1) {
                                    cellIndex = designerCounterColumn * countCol + designerCounterRow;
                                }

                                // Positions past the end of cells are skipped, so a grid larger
                                // than its cell array leaves the extra slots empty.
                                if (cellIndex < this.cells.length) {
                                    Widget cellDesigner = this.cells[cellIndex];
                                    if (cellDesigner != null && cellDesigner.visibility != 8) {
                                        Widget columnDesigner = this.columns[designerCounterColumn];
                                        Widget rowDesigner = this.rows[designerCounterRow];
                                        // A cell that is itself a column head is not pinned to
                                        // itself; the same check is applied to row heads below.
                                        if (cellDesigner != columnDesigner) {
                                            leftActual = columnDesigner.leftAnchor;
                                            cellDesigner.connect(cellDesigner.leftAnchor, leftActual, 0);
                                            cellDesigner.connect(cellDesigner.rightAnchor, columnDesigner.rightAnchor, 0);
                                        }
                                        if (cellDesigner != rowDesigner) {
                                            Anchor topActual = rowDesigner.topAnchor;
                                            cellDesigner.connect(cellDesigner.topAnchor, topActual, 0);
                                            cellDesigner.connect(cellDesigner.bottomAnchor, rowDesigner.bottomAnchor, 0);
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                break;
        }
        // Cleared after every style, including styles with no branch.
        this.needsLayout = false;
    }
}
