/*
 * Feeds a ViewPager with one banner page per AdvertisingEntity. The constructor inflates all page
 * views up front, and instantiateItem fills each one with its entity's image through Glide. Page
 * views and banners share index positions, so the view at index i shows banners.get(i). A tap on a
 * banner image builds a MenuItem from the entity. App-type items start an activity by package and
 * class, web items go to MenuNavigator, and other item types do nothing.
 */
package ivr.wisdom.ffcs.cn.ivr.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.welravia.common.ApiUrls;
import cn.welravia.common.SourceType;
import cn.welravia.wisdom.city.menu.MenuNavigator;
import cn.welravia.wisdom.city.sqlite.model.MenuItem;
import cn.welravia.wisdom.ivr.R;
import cn.welravia.wisdom.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ivr.wisdom.ffcs.cn.ivr.model.AdvertisingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */
public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Pre-inflated page views, one per banner and indexed the same as banners. The list stays
     * empty when the constructor gets a null or empty list.
     */
    private List<View> views = new ArrayList<View>();

    // 页数，初始为0
    private int pageCount = 0;
    /**
     * Kept as passed in; instantiateItem reads it by the same index as views.
     */
    private List<AdvertisingEntity> banners;
    private final LayoutInflater inflater;
    private Context context;
    private Activity activity;

    public BannerPagerAdapter(Activity activity, List<AdvertisingEntity> mbanners) {
        this.activity = activity;
        // The application context, not the activity, is used for inflation, Glide loads and
        // startActivity in the click listener. The activity is kept only for MenuNavigator.
        this.context = activity.getApplicationContext();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.banners = mbanners;
        // One view is inflated per banner with a null parent, so the pager's addView attaches it
        // later. pageCount then starts equal to the banner count.
        if (mbanners != null && mbanners.size() > 0) {
            for (int i = 0; i < mbanners.size(); i++) {
                views.add(inflater.inflate(R.layout.simico_viewpager_banner_item, null));
            }
            pageCount = mbanners.size();
        } else {
            // 使数组不为空
            views = new ArrayList<View>();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(final View container, int position) {
        // Positions past the end wrap by modulo, e.g. position 5 with 3 views becomes 2, and each
        // wrap raises pageCount by one, so getCount grows as the pager asks for later positions.
        // The size check keeps an empty list from dividing by zero.
        if (position >= views.size() && views.size() != 0) {
            position %= views.size();
            pageCount++;
        }
        // A negative position is mirrored to its absolute value, e.g. -2 becomes 2, and pageCount
        // drops by one.
        if (position < 0) {
            position = -position;
            pageCount--;
        }
        try {
            View itemView = views.get(position);
            AdvertisingEntity adEntity = banners.get(position);
            // The v6 Android image URL is preferred, and img_url is the fallback when it is empty.
            String urlPath = adEntity.getV6_android_img_url();
            if (StringUtils.isEmpty(urlPath)) {
                urlPath = adEntity.getImg_url();
            }
            ImageView mImageView = (ImageView) itemView.findViewById(R.id.glo_city_banner_img);
            mImageView.setOnClickListener(new BannerClickListener(adEntity));
            if (!StringUtils.isEmpty(urlPath)) {
                /*如果图片是以http开头，则是绝对路径*/
                if (!urlPath.startsWith("http")) {
                    // Relative paths get the API base URL in front; paths starting with http load
                    // as they are.
                    urlPath = ApiUrls.getBaseUrl() + urlPath;
                }
                // RESULT caches the transformed image on disk, and banner_default shows while
                // loading.
                Glide.with(context).load(urlPath).placeholder(R.drawable.banner_default).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mImageView);
            } else {
                // With no URL at all, the default banner drawable is shown and Glide is not
                // called.
                mImageView.setImageResource(R.drawable.banner_default);
            }
            ((ViewPager) container).addView(views.get(position), 0);
        } catch (Exception e) {
        }
        // The returned view is the key that isViewFromObject compares against the page view. It is
        // null only when there are no views.
        return views.size() > 0 ? views.get(position) : null;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        if (position >= views.size() && views.size() != 0) {
            position %= views.size();
        }
        if (position < 0) {
            position = -position;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * 轮播图点击事件监听器
     */
    class BannerClickListener implements View.OnClickListener {
        private AdvertisingEntity entity;

        public BannerClickListener(AdvertisingEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            // Builds a MenuItem from the banner. An empty item_type defaults to web source, and
            // official_title wins over title as the display name.
            MenuItem menuItem = new MenuItem();
            if (StringUtils.isEmpty(entity.getItem_type())) {
                menuItem.setMenuType(SourceType.wapSource);
            } else {
                menuItem.setMenuType(entity.getItem_type());
            }
            menuItem.setPackage_(entity.getPkg());
            if (!StringUtils.isEmpty(entity.getOfficial_title())) {
                menuItem.setMenuName(entity.getOfficial_title());
            } else {
                menuItem.setMenuName(entity.getTitle());
            }
            menuItem.setAppUrl(entity.getApp_link());
            menuItem.setUrl(entity.getOfficial_link());
            menuItem.setMain(entity.getCls());
            menuItem.media = MenuItem.MenuTypeMedia.bannerWapShare;
            menuItem.setMap(entity.getApp_params());
            // Native and external app types launch the component named by pkg and cls directly.
            // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the application
            // context rather than an activity.
            if (menuItem.getMenuType().equals(SourceType.nativeAppSource) ||
                    menuItem.getMenuType().equals(SourceType.externalAppSource)) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName(menuItem.getPackage_(), menuItem.getMain());
                intent.setComponent(cn);
                // 默认栏目id
                intent.putExtra("k_channel_id", 41);
                //添加栏目id跳转过去
                if (!StringUtils.isEmpty(menuItem.getMap())) {
                    // app_params is read as comma-separated key:value pairs. The first pair
                    // holding vr_channel_id: replaces the default channel 41, e.g.
                    // "a:1,vr_channel_id:7" yields 7.
                    if (menuItem.getMap().contains("vr_channel_id")) {
                        String[] uuids = menuItem.getMap().split(",");
                        for (int i = 0; i < uuids.length; i++) {
                            String uuid = uuids[i];
                            if (uuid.contains("vr_channel_id:")) {
                                String channelId = uuid.replace("vr_channel_id:", "");
                                int channel = Integer.valueOf(channelId);
                                intent.putExtra("k_channel_id", channel);
                                break;
                            }
                        }
                    }
                }
                // The display name chosen above is passed as the target's title extra.
                intent.putExtra("k_title_name", menuItem.getMenuName());
                context.startActivity(intent);
            } else if (menuItem.getMenuType().equals(SourceType.wapSource)) {
                // Web-source banners are routed through MenuNavigator with the activity, not the
                // application context.
                MenuNavigator.navigate(BannerPagerAdapter.this.activity, menuItem, "");
            }
        }
    }

}
