/*
 * Turns a press on one cell and a later release on another into a move in the adapter's data. It
 * looks only at the down and up events, so no cell follows the finger. The position and time saved
 * on ACTION_DOWN are what ACTION_UP compares against.
 */
package com.ixvafen.slm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 可拖动排序的格子：按住一格至少 dragLongPressTime 毫秒后松手在另一格上，
 * 即把它移到那里（DragAdapter.onDataModelMove）并刷新。
 */
public class DragSortGridView extends GridView {
    private DragAdapter dragAdapter;
    /**
     * 0, the default, turns reordering off; any other value turns it on.
     */
    private int dragModel;
    private int dragLongPressTime = 500;
    private int downPosition = INVALID_POSITION;
    private long downTime;

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragModel(int dragModel) {
        this.dragModel = dragModel;
    }

    public void setDragLongPressTime(int dragLongPressTime) {
        this.dragLongPressTime = dragLongPressTime;
    }

    /**
     * This overloads GridView's setAdapter rather than overriding it, so a ListAdapter set through
     * the plain method leaves dragAdapter null and no move happens.
     */
    public void setAdapter(DragAdapter adapter) {
        dragAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int position = pointToPosition((int) ev.getX(), (int) ev.getY());
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPosition = position;
            downTime = ev.getEventTime();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragModel != 0 && dragAdapter != null
                && downPosition != INVALID_POSITION && position != INVALID_POSITION && position != downPosition
                && ev.getEventTime() - downTime >= dragLongPressTime) {
            dragAdapter.onDataModelMove(downPosition, position);
            dragAdapter.notifyDataSetChanged();
            downPosition = INVALID_POSITION;
            // The event is consumed, so GridView does not also treat the release as a click.
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
