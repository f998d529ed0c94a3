/*
 * Shows life-index cards followed by icon link cards in one RecyclerView, using a single item
 * layout. Positions below the life-index count map straight into lifeIndexList, and later
 * positions map into iconList, offset by that count. Tapping a life index logs an analytics event
 * and opens a dialog with its name, category, the shared subtitle and its description. Tapping an
 * icon opens its link in a browser titled with the icon's name. setData replaces both lists and
 * the subtitle, then redraws everything.
 */
package com.gartelin.weather.ui.weather.apdater;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.lib_basic.component.BasicDialog;
import com.gartelin.lib_basic.config.DialogConfig;
import com.gartelin.weather.R;
import com.gartelin.weather.databinding.DialogLifeIndexBinding;
import com.gartelin.weather.databinding.ItemLifeIndexBinding;
import com.gartelin.weather.entity.original.Icons;
import com.gartelin.weather.entity.original.weathers.WeatherZhiShuBean;
import com.umeng.analytics.MobclickAgent;

import app.manager2.GlideManager;
import app.util.IntentUtils;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class LifeIndexAdapter extends RecyclerView.Adapter<LifeIndexAdapter.LifeIndexHolder> {
    private Context context;
    private List<WeatherZhiShuBean> lifeIndexList = new ArrayList<>();
    private List<Icons> iconList = new ArrayList<>();
    private String subtitle;

    public LifeIndexAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LifeIndexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so it is inflated directly.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new LifeIndexHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LifeIndexAdapter.LifeIndexHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // Example: 5 life indices and 2 icons give 7 rows, and row 6 shows iconList[1]. A null
        // lifeIndexList yields no rows.
        return lifeIndexList == null ? 0 : lifeIndexList.size() + iconList.size();
    }

    public void setData(String subtitle, List<WeatherZhiShuBean> lifeIndexList, List<Icons> icons) {
        this.subtitle = subtitle;
        // Both lists are kept by reference, not copied, so later changes by the caller show at the
        // next rebind.
        this.lifeIndexList = lifeIndexList;
        this.iconList = icons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_life_index;
    }

    public class LifeIndexHolder extends RecyclerView.ViewHolder {
        public LifeIndexHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {
            ItemLifeIndexBinding binding = DataBindingUtil.bind(itemView);
            if (position < lifeIndexList.size()) {
                GlideManager.getInstance().loadImage(lifeIndexList.get(position).realmGet$bgimg(), binding.image);
                // Every occurrence of "指数" ("index") is removed from the name before it is shown.
                ViewUtils.setTextSafely(binding.tvName,  "" + lifeIndexList.get(position).realmGet$name().replace("指数", ""));
                ViewUtils.setTextSafely(binding.tvDesc,  "" + lifeIndexList.get(position).realmGet$category());
                // The click lambda captures the position this holder was bound with.
                ViewUtils.setDebouncedClickListener(binding.root, v -> onLifeIndexClick(position, v));
            } else {
                GlideManager.getInstance().loadImage(iconList.get(position - lifeIndexList.size()).getCover(), binding.image);
                // An empty or null icon name or description is shown as an empty string.
                ViewUtils.setTextSafely(binding.tvName,  TextUtils.isEmpty(iconList.get(position - lifeIndexList.size()).getIcon_name()) ? "" : iconList.get(position - lifeIndexList.size()).getIcon_name());
                ViewUtils.setTextSafely(binding.tvDesc,  TextUtils.isEmpty(iconList.get(position - lifeIndexList.size()).getDescribe()) ? "" : iconList.get(position - lifeIndexList.size()).getDescribe());
                ViewUtils.setDebouncedClickListener(binding.root, v -> onIconClick(position, v));
            }
        }

        private void onLifeIndexClick(int position, View clickedView) {
            MobclickAgent.onEvent(context, "home_shzs_dj");
            showDialog(context, lifeIndexList.get(position));
        }

        private void onIconClick(int position, View clickedView) {
            // Link and title come from the same icon slot that bind used: the row position minus
            // the life-index count.
            IntentUtils.openBrowserWithTitle(context,
                    iconList.get(position - lifeIndexList.size()).getLink(),
                    iconList.get(position - lifeIndexList.size()).getIcon_name());
        }

    }

    private void showDialog(Context context, WeatherZhiShuBean weatherZhiShuBean) {
        DialogConfig config = new DialogConfig();
        config.layout = R.layout.dialog_life_index;
        // The dialog takes 80% of the screen width; e.g. a 1080 px screen gives 864 px.
        config.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        config.bgResource = R.drawable.gradient_life_index_desc_bg;

        // The context is cast to Activity, so this adapter must be built with an Activity context
        // for dialogs to open.
        ViewUtils.createDialog(((Activity) context), (dialog, contentView) ->
                bindDialog(weatherZhiShuBean, dialog, contentView), config);
    }

    private void bindDialog(WeatherZhiShuBean weatherZhiShuBean, BasicDialog dialog, View contentView) {
        DialogLifeIndexBinding binding = DataBindingUtil.bind(contentView);
        // Shows the name, minus "指数", and the category joined by a full-width colon.
        ViewUtils.setTextSafely(binding.nameDescText,  weatherZhiShuBean.realmGet$name().replace("指数", "") + "：" + weatherZhiShuBean.realmGet$category());
        ViewUtils.setTextSafely(binding.weatherInfoText,   subtitle + "");
        ViewUtils.setTextSafely(binding.lifeDescText,  weatherZhiShuBean.realmGet$desc() + "");
        // The confirm button only dismisses the dialog.
        ViewUtils.setDebouncedClickListener(binding.confirmButton, v -> dialog.dismiss());
    }


}
