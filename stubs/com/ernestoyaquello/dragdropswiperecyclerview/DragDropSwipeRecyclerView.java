// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
// (DragDropSwipeRecyclerView library, not served here): a RecyclerView that knows the layout of
// its rows (XML attribute item_layout, or itemLayoutId) and the direction of its list. Dragging
// itself is set up by DragDropSwipeAdapter when it is attached.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragDropSwipeRecyclerView extends RecyclerView {

    /** Direction of the list; a vertical list drags vertically, a horizontal one horizontally. */
    public enum ListOrientation {
        VERTICAL_LIST_WITH_VERTICAL_DRAGGING,
        HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING
    }

    @LayoutRes
    private int itemLayoutId;
    private ListOrientation orientation;

    public DragDropSwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDropSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Read by name, so the attribute needs only an <attr name="item_layout"> declaration.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("item_layout".equals(attrs.getAttributeName(i))) {
                    itemLayoutId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    /** The layout each row is inflated from. */
    @LayoutRes
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(@LayoutRes int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public ListOrientation getOrientation() {
        return orientation;
    }

    /** Sets a linear layout manager running in the given direction. */
    public void setOrientation(ListOrientation orientation) {
        this.orientation = orientation;
        setLayoutManager(new LinearLayoutManager(getContext(),
                orientation == ListOrientation.HORIZONTAL_LIST_WITH_HORIZONTAL_DRAGGING
                        ? RecyclerView.HORIZONTAL
                        : RecyclerView.VERTICAL,
                false));
    }

    /** Without a layout manager set beforehand, the list is vertical. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
        super.setAdapter(adapter);
    }
}
