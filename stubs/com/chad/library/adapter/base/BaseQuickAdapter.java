/*
 * Replacement of BaseQuickAdapter from BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base),
 * written from the app's callers (its list adapters and list fragments), with only the members they use.
 * Rows are inflated from one layout id and filled by convert(K, T). Load more has no footer row: when the
 * last item is bound while load more is enabled and no page is loading or ended, onLoadMoreRequested() is
 * posted once; loadMoreComplete / loadMoreFail allow the next request, loadMoreEnd stops them until
 * setNewData or setEnableLoadMore(true). A row's click (and a child view registered with
 * BaseViewHolder.addOnClickListener) is reported to the listener.OnItemClickListener(s) that were added to
 * the RecyclerView with addOnItemTouchListener; they are read from the RecyclerView's item-touch list by
 * reflection, so a plain performClick() on a row works as a tap does.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;

    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private boolean mLoadMoreEnd;

    private static Field sItemTouchListenersField;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        // This is always a plain BaseViewHolder. An adapter whose K is a subclass fails with
        // ClassCastException where it uses that subclass, whereas the library builds K by
        // reflection.
        @SuppressWarnings("unchecked")
        final K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchClick(holder, v, false);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
        if (position == getItemCount() - 1) {
            requestLoadMoreIfNeeded();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * This is always 0, so headers are not supported. Positions and notifications equal data
     * indexes here, unlike the library, where header rows shift them.
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), mData.size() - position);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoadMoreEnable = true;
        mLoading = false;
        mLoadMoreEnd = false;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        if (enable) {
            mLoadMoreEnd = false;
        }
    }

    public void loadMoreComplete() {
        mLoading = false;
    }

    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    public void loadMoreFail() {
        mLoading = false;
    }

    private void requestLoadMoreIfNeeded() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mLoading || mLoadMoreEnd) {
            return;
        }
        mLoading = true;
        Runnable request = new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            }
        };
        // Posted: the listener must not change the adapter in the middle of a layout pass.
        if (mRecyclerView != null) {
            mRecyclerView.post(request);
        } else {
            new Handler(Looper.getMainLooper()).post(request);
        }
    }

    /**
     * Reports a click on a row (child == false) or on a registered child view to the RecyclerView's
     * OnItemClickListeners, with the position in the data.
     */
    void dispatchClick(BaseViewHolder holder, View view, boolean child) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (position < 0) {
            return;
        }
        ViewParent parent = holder.itemView.getParent();
        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : mRecyclerView;
        for (OnItemClickListener listener : itemClickListeners(recyclerView)) {
            if (child) {
                listener.onItemChildClick(this, view, position);
            } else {
                listener.onSimpleItemClick(this, view, position);
            }
        }
    }

    private static List<OnItemClickListener> itemClickListeners(RecyclerView recyclerView) {
        List<OnItemClickListener> result = new ArrayList<>();
        if (recyclerView == null) {
            return result;
        }
        try {
            if (sItemTouchListenersField == null) {
                Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
                field.setAccessible(true);
                sItemTouchListenersField = field;
            }
            List<?> listeners = (List<?>) sItemTouchListenersField.get(recyclerView);
            for (Object listener : new ArrayList<Object>(listeners)) {
                if (listener instanceof OnItemClickListener) {
                    result.add((OnItemClickListener) listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RecyclerView item-touch listeners are not readable", e);
        }
        return result;
    }
}
