// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
// (DragDropSwipeRecyclerView library, not served here): a RecyclerView adapter over a list of
// items whose rows can be reordered by dragging (and removed by swiping when allowed). Rows are
// inflated from the item layout of the DragDropSwipeRecyclerView showing them.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder>
        extends RecyclerView.Adapter<U> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private List<T> dataSet;
    private ItemTouchHelper touchHelper;
    /** The row being dragged, from pick-up until it is dropped. */
    private RecyclerView.ViewHolder dragged;

    public DragDropSwipeAdapter(@NonNull List<T> dataSet) {
        this.dataSet = new ArrayList<>(dataSet);
    }

    @NonNull
    public List<T> getDataSet() {
        return dataSet;
    }

    /** Replaces the items with a copy of the given list; the caller notifies the change. */
    public void setDataSet(@NonNull List<T> dataSet) {
        // Unlike the library, whose dataSet setter notifies the adapter itself, this stub only
        // copies the list, so the shown rows stay stale until the caller sends a notify call.
        this.dataSet = new ArrayList<>(dataSet);
    }

    /** Appends an item and notifies its insertion. */
    public void addItem(T item) {
        dataSet.add(item);
        notifyItemInserted(dataSet.size() - 1);
    }

    /** Wraps an inflated row view in this adapter's view holder. */
    @NonNull
    protected abstract U getViewHolder(@NonNull View itemView);

    /** Shows item in the row held by viewHolder. */
    protected abstract void onBindViewHolder(T item, @NonNull U viewHolder, int position);

    /**
     * The view that starts a drag when touched. With null, a long press on the row starts it.
     */
    @Nullable
    protected abstract View getViewToTouchToStartDraggingItem(T item, @NonNull U viewHolder,
            int position);

    protected boolean canBeDragged(T item, @NonNull U viewHolder, int position) {
        return true;
    }

    protected boolean canBeSwiped(T item, @NonNull U viewHolder, int position) {
        return true;
    }

    /** Called once a dragged item has been dropped, after dataSet holds the new order. */
    protected void onDragFinished(T item, @NonNull U viewHolder) {
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @NonNull
    @Override
    public final U onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = parent instanceof DragDropSwipeRecyclerView
                ? ((DragDropSwipeRecyclerView) parent).getItemLayoutId()
                : 0;
        if (layout == 0) {
            throw new IllegalStateException(
                    "DragDropSwipeAdapter needs a DragDropSwipeRecyclerView with an item layout");
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return getViewHolder(itemView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindViewHolder(@NonNull final U holder, int position) {
        T item = dataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startDrag(holder);
                }
                return false;
            });
        } else {
            holder.itemView.setOnLongClickListener(v -> startDrag(holder));
        }
    }

    @SuppressWarnings("unchecked")
    private boolean startDrag(U holder) {
        int position = holder.getBindingAdapterPosition();
        if (touchHelper == null || position == RecyclerView.NO_POSITION
                || !canBeDragged(dataSet.get(position), holder, position)) {
            return false;
        }
        touchHelper.startDrag(holder);
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        touchHelper = new ItemTouchHelper(new TouchCallback());
        touchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
            touchHelper = null;
        }
    }

    /** Moves items within dataSet while a row is dragged, and removes swiped rows. */
    private class TouchCallback extends ItemTouchHelper.Callback {

        @Override
        @SuppressWarnings("unchecked")
        public int getMovementFlags(@NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder viewHolder) {
            int position = viewHolder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return 0;
            }
            U holder = (U) viewHolder;
            T item = dataSet.get(position);
            boolean vertical = isVertical(recyclerView);
            int dragFlags = 0;
            if (canBeDragged(item, holder, position)) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.START | ItemTouchHelper.END;
                } else {
                    dragFlags = vertical
                            ? ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            : ItemTouchHelper.START | ItemTouchHelper.END;
                }
            }
            int swipeFlags = 0;
            if (canBeSwiped(item, holder, position)) {
                swipeFlags = vertical
                        ? ItemTouchHelper.START | ItemTouchHelper.END
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        private boolean isVertical(RecyclerView recyclerView) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            return manager == null || manager.canScrollVertically()
                    || !manager.canScrollHorizontally();
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags are started by the adapter (handle touch or row long press).
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int from = source.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
                return false;
            }
            dataSet.add(to, dataSet.remove(from));
            notifyItemMoved(from, to);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getBindingAdapterPosition();
            // In this stub a swiped row is removed from dataSet outright; the library first hands
            // the swipe to the recycler view's item swipe listener, which can keep the item.
            if (position != RecyclerView.NO_POSITION) {
                dataSet.remove(position);
                notifyItemRemoved(position);
            }
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder,
                int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragged = viewHolder;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void clearView(@NonNull RecyclerView recyclerView,
                @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (dragged == viewHolder) {
                dragged = null;
                int position = viewHolder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onDragFinished(dataSet.get(position), (U) viewHolder);
                }
            }
        }
    }
}
