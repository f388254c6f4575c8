/*
 * Replacement of the picture-grid adapter of MultiImageSelector (me.nereo.multi_image_selector), written
 * from its one caller (goods/EditGoodsActivity): a RecyclerView
 * adapter that shows the pictures it holds, each an ImageView inside a RelativeLayout cell that the
 * subclass fills in bind(ImageView, T), followed by one "add" cell while it holds fewer than max; a click
 * on the add cell calls OnAddClickListener.onAddClick(). add(T) appends (ignored once max are held);
 * getData() returns the held items. Cells are built in code, so it needs no layout resources.
 */
package me.nereo.multi_image_selector.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class PictureGridAdapter<T> extends RecyclerView.Adapter<PictureGridAdapter.CellHolder> {

    public interface OnAddClickListener {
        void onAddClick();
    }

    private static final int TYPE_PICTURE = 0;
    private static final int TYPE_ADD = 1;

    private final Context context;
    private final int max;
    private final List<T> data = new ArrayList<>();
    private OnAddClickListener onAddClickListener;

    public PictureGridAdapter(Context context, int max) {
        this.context = context;
        this.max = max;
    }

    protected abstract void bind(ImageView imageView, T item);

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    public List<T> getData() {
        return data;
    }

    public void add(T item) {
        if (data.size() < max) {
            data.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size() < max ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout cell = new RelativeLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_ADD) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(android.R.drawable.ic_input_add);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onAddClick();
                    }
                }
            });
        }
        return new CellHolder(cell, imageView);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PICTURE) {
            bind(holder.imageView, data.get(position));
        }
    }

    public static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        CellHolder(View itemView, ImageView imageView) {
            super(itemView);
            this.imageView = imageView;
        }
    }
}
