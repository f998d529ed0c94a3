package com.gartelin.lib_basic.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * A list adapter whose rows are the layouts getViewType names. Each row's holder is the class
 * given as H, built from the inflated row (an inner holder class gets this adapter as its outer
 * instance).
 */
public abstract class BasicRecyclerAdapter<E, H extends BasicRecyclerHolder<E>> extends RecyclerView.Adapter<H> {

    private final Context context;
    private List<E> data;

    public BasicRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The layout of the row at this position.
     */
    public abstract int getViewType(int position);

    public void setData(List<E> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<E> getData() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        Class<H> holderClass = (Class<H>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            Constructor<H> constructor = (Constructor<H>) holderClass.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.getParameterCount() == 2 ? constructor.newInstance(this, itemView) : constructor.newInstance(itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.bindViewHolder(data.get(position), position);
    }
}
