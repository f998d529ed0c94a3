/*
 * Callbacks to bind an item's data binding and handle its click.
 */
package app.ui.listener;

import androidx.databinding.ViewDataBinding;

public interface BindingItemListener<E, T extends ViewDataBinding> {
    void bindItem(T binding, E data, int position);

    void onItemClick(E data, int position);
}
