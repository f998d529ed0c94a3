/*
 * Binds the share preview pages: one page per image URL, each showing the same weather fields,
 * today's date and the current description. Page 0 is special: a photo set through setPhoto
 * overrides its URL, and with neither it shows a default drawable. Each setter triggers a rebind,
 * and setPhoto rebinds only page 0. Tapping a page's edit image calls the registered listener,
 * which the activity uses to open the text sheet.
 */
package com.gartelin.weather.ui.share;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelin.weather.R;
import com.gartelin.weather.databinding.ItemSharePageBinding;
import com.gartelin.weather.utils.WeatherUtils;

import app.manager2.GlideManager;
import app.util.DateUtil;
import app.util.ScreenUtil;
import app.util.ViewUtils;

import java.util.List;

/**
 * 分享图片以及文字选择（可编辑文字）
 */
public class SharePageAdapter extends RecyclerView.Adapter<SharePageAdapter.PageHolder> {
    Context mContext;
    private List<String> mData;
    private OnItemClickListener onItemClickListener;
    private Uri mUri;
    /**
     * The weather strings are stored as given and shown in every page; skycon holds the weather
     * description passed as the last argument.
     */
    private String text, max_temperature, min_temperature, city, air, air_level, skycon;

    public SharePageAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // Null data gives zero pages, so binding never runs before setData.
        return mData == null ? 0 :mData.size();
    }

    public void setData(List<String> data, String text) {
        mData = data;
        this.text = text;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    public void setPhoto(Uri photo) {
        mUri = photo;
        // Only page 0 can show the photo, so only that item is rebound.
        notifyItemChanged(0);
    }

    public void setWeatherData(String max_temperature, String min_temperature, String city, String air, String air_level, String skycon) {
        this.max_temperature = max_temperature;
        this.min_temperature = min_temperature;
        this.city = city;
        this.air = air;
        this.air_level = air_level;
        this.skycon = skycon;
        notifyDataSetChanged();
    }

    public void updateTextData(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.bindHolder(mData.get(position),position);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id returned by getItemViewType, so it is inflated directly.
        View rootView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        //宽度为屏幕宽度减去40dp
        rootView.getLayoutParams().width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(40);
        return new PageHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
       return R.layout.item_share_page;
    }

    public class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The click handler is attached only when a listener exists, so the listener is non-null
         * here.
         */
        private void onPageClick(View view) {
            onItemClickListener.onClick();
        }

        public void bindHolder(String url, int position) {
            ItemSharePageBinding binding = DataBindingUtil.bind(itemView);
            // On page 0 the order is picked URI, then URL, then the default drawable. Other pages
            // load their URL directly. All images use a corner radius of 14.
            if (position == 0) {
                if (mUri != null) {
                    GlideManager.getInstance().loadUriRounded(mUri, binding.photo, 14);
                } else {
                    if (!TextUtils.isEmpty(url)) {
                        GlideManager.getInstance().loadRoundedImage(url, binding.photo, 14);
                    } else {
                        ViewUtils.setImageResourceSafely(binding.photo, R.drawable.ic_share_photo_defult);
                    }
                }
            } else {
                GlideManager.getInstance().loadRoundedImage(url, binding.photo, 14);
            }
            ViewUtils.setImageResourceSafely(binding.imageAqi, WeatherUtils.aqiLevelLeafRes(air_level));
            // The fields are joined by plain string concatenation; a null field appears as "null".
            ViewUtils.setTextSafely(binding.tvAqiName, air_level + " " + air);
            ViewUtils.setTextSafely(binding.tvCity, city);
            // For example, max "30" and min "22" give "30/22°".
            ViewUtils.setTextSafely(binding.tvTemperature, max_temperature + "/" + min_temperature + "°");
            // The date is taken at bind time in yyyy-MM-dd, so a rebind after midnight shows the
            // new day.
            ViewUtils.setTextSafely(binding.tvDate, DateUtil.formatMillis(DateUtil.now(), "yyyy-MM-dd"));
            ViewUtils.setTextSafely(binding.tvSkycon, skycon);
            ViewUtils.setTextSafely(binding.desc, text);
            // A listener set after a page was bound reaches that page only on its next bind.
            if (onItemClickListener != null) ViewUtils.setDebouncedClickListener(binding.imageEdit, this::onPageClick);
        }
    }

    public interface OnItemClickListener {
        void onClick();
    }
}
