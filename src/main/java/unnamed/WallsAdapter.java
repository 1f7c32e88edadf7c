/*
 * Feeds a RecyclerView grid of wall items and, when AdSettings.adsEnabled returns true, inserts
 * native ad cells at an interval read from shared preferences. Adapter positions map to data
 * indices by subtracting the ads placed before them. Ad cells use the adapter's one NativeAdCache,
 * whose view is moved into whichever ad frame binds while the cache is fresh. Normal cells pick an
 * aspect ratio and a loader from the item type and URL, clear earlier image requests on the holder
 * before loading, and attach click and heart handlers. Recycling clears those requests and resets
 * ad slots, so the next bind starts over.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.elnovo.twice.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import pl.droidsonroids.gif.GifImageView;

public final class WallsAdapter extends RecyclerView.Adapter
{

	private static final int TYPE_NORMAL = 1;          // 일반 아이템
	private static final int TYPE_NATIVE_AD = 2;       // 네이티브 광고 전용
	/**
	 * Static, so it is shared by all adapters: two worker threads run the video duration tasks
	 * submitted while binding.
	 */
	public static final ExecutorService executor = Executors.newFixedThreadPool(2);
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final Context context;
	public final ImageRequests glideRequests;
	public final List<WallItem> items;
	public int adSlotCount;
	public WallsListener listener;
	public int mode;
	/**
	 * One cache per adapter; this adapter is passed in as its owner, and the refresh interval is
	 * read back through that owner.
	 */
	public final NativeAdCache nativeAdHolder = new NativeAdCache(this);

	public WallsAdapter(Context context, ArrayList<WallItem> items)
	{
		this.context = context;
		this.glideRequests = (ImageRequests) com.bumptech.glide.Glide.with(context);
		this.items = items;
		this.adSlotCount = 0;

		new PrefsStore(context);
	}

	public int getNativeAdCount()
	{

		if (context != null)
		{
			SharedPreferences prefs = context.getApplicationContext()
					.getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE);
			// Read on every call; a zero or negative value falls back to 12, so the later
			// divisions by the count and by count + 1 never divide by zero.
			int count = prefs.getInt("native_ad_count", 12);
			return count > 0 ? count : 12;
		}

		return 12;

	}

	public long getAdRefreshIntervalMs()
	{

		if (context != null)
		{

			SharedPreferences prefs = context.getApplicationContext()
					.getSharedPreferences("ad_remote_config", Context.MODE_PRIVATE);

			// Seconds become milliseconds, e.g. 30 gives 30000; a missing, zero or negative value
			// gives 90000.
			int seconds = prefs.getInt("native_ad_seconds", 90);
			if (seconds > 0)
			{
				return seconds * 1000L;
			}
		}

		return 90 * 1000L;
	}

	@Override
	public int getItemCount()
	{

		// When adsEnabled returns false, cells map one to one onto items.
		boolean isPremium = AdSettings.adsEnabled(context);
		if (!isPremium)
		{
			return items.size();
		}

		int nativeAdCount = getNativeAdCount();

		// One ad cell is added per full group of items, e.g. 25 items with a count of 12 give 25 +
		// 25/12 = 27 cells, while 11 items give none.
		return items.size() + (items.size() / nativeAdCount);
	}

	@Override
	public int getItemViewType(int position)
	{

		boolean isPremium = AdSettings.adsEnabled(context);
		if (!isPremium)
		{
			return TYPE_NORMAL;
		}
		int nativeAdCount = getNativeAdCount();
		// Every (count + 1)th cell is an ad: with 12 that is positions 12, 25, 38 and so on,
		// matching the cells added in getItemCount.
		if (position > 0 && (position + 1) % (nativeAdCount + 1) == 0)
		{
			return TYPE_NATIVE_AD;
		}

		return TYPE_NORMAL;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		View view;

		// Ad cells get their own layout and holder; all other types inflate the wall layout and
		// look up its child views once, here, into the holder.
		if (viewType == TYPE_NATIVE_AD)
		{
			view = inflater.inflate(R.layout.item_native_ad_grid, parent, false);
			return new NativeAdViewHolder(this, view);
		} else
		{
			view = inflater.inflate(R.layout.walls_layout, parent, false);
			WallViewHolder viewHolder = new WallViewHolder(view);
			viewHolder.heartImage = view.findViewById(R.id.heartImage);
			viewHolder.premiumImage = view.findViewById(R.id.premiumImage);
			viewHolder.gifBadge = view.findViewById(R.id.ivGif);
			viewHolder.iconBadge = view.findViewById(R.id.ivIcon);
			viewHolder.videoDuration = view.findViewById(R.id.video_duration);
			viewHolder.image = view.findViewById(R.id.image);
			viewHolder.frame = view.findViewById(R.id.walls_layout);
			viewHolder.title = view.findViewById(R.id.title);
			viewHolder.card = view.findViewById(R.id.card);

			return viewHolder;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		Log.d("AdDebug", "onBindViewHolder: current position = " + position);
		// The type is recomputed from the position rather than read from the holder, so it must
		// agree with the holder onCreateViewHolder made.
		int viewType = getItemViewType(position);

		if (viewType == TYPE_NATIVE_AD)
		{
			// Ad cells take a single column, like normal cells, instead of spanning the grid.
			ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
			if (lp instanceof StaggeredGridLayoutManager.LayoutParams)
			{
				((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(false);
			}

			NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;

			ViewGroup adFrame = adHolder.adContainer;
			// The slot index counts the ads before this cell, e.g. position 25 with a count of 12
			// gives 25/13 = 1.
			int slotIndex = position / (getNativeAdCount() + 1);
			WallsAdapter adapter = adHolder.adapter;

			// A holder that still shows the same slot keeps its view, so repeated binds do not
			// reload.
			boolean alreadyBound = adHolder.slot == slotIndex && adFrame.getChildCount() > 0;
			if (alreadyBound)
			{
				return;
			}

			// The frame is emptied and hidden until an ad view is placed in it; the tag records
			// the slot it now serves.
			adFrame.removeAllViews();
			adFrame.setVisibility(View.GONE);
			adHolder.slot = slotIndex;
			adFrame.setTag(Integer.valueOf(slotIndex));

			NativeAdCache cache = adapter.nativeAdHolder;

			// Fresh means loader, ad and view are all present, no load is running, the native ad
			// is absent or not expired, and its age is under the refresh interval, e.g. 60 s old
			// against 90 s.
			boolean cacheFresh = cache.loader != null &&
					cache.ad != null &&
					cache.adView != null &&
					!cache.loading &&
					(((MaxAd) cache.ad).getNativeAd() == null || !((MaxAd) cache.ad).getNativeAd().isExpired()) &&
					(System.currentTimeMillis() - cache.loadedAt) < ((WallsAdapter) cache.owner).getAdRefreshIntervalMs();

			if (cacheFresh && cache.adView != null)
			{
				MaxNativeAdView cachedAdView = (MaxNativeAdView) cache.adView;
				// The one cached view can have only one parent, so it is detached from another
				// slot's frame before being added here, which leaves that earlier frame without
				// it.
				ViewGroup parent = (ViewGroup) cachedAdView.getParent();
				if (parent != null && parent != adFrame)
				{
					parent.removeView(cachedAdView);
				}
				adFrame.removeAllViews();
				adFrame.setVisibility(View.VISIBLE);
				adFrame.addView(cachedAdView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT));
				Log.d("WallsAdapter", "Grid native ad reused: slot=" + slotIndex);
				return;
			}

			// While a load runs, this frame stays hidden and empty and no second loader is
			// started.
			if (cache.loading)
			{
				Log.d("WallsAdapter", "Grid native ad already loading");
				return;
			}

			// Leftovers that failed the freshness test are cleared before a new loader replaces
			// them.
			if (cache.loader != null || cache.ad != null || cache.adView != null || cache.loading)
			{
				cache.clear();
			}

			Context ctx = adapter.context;
			String nativeAdUnitId = ctx.getString(R.string.native_ad_id);
			MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(nativeAdUnitId, ctx);
			RevenueTracker.init(ctx);
			nativeAdLoader.setRevenueListener(RevenueTracker.revenueListener);
			cache.loader = nativeAdLoader;
			// loading is set before loadAd, so binds that happen meanwhile take the early return
			// above.
			cache.loading = true;
			nativeAdLoader.setNativeAdListener(new NativeAdCallbacks(1, adHolder, nativeAdLoader));

			String placement = AdPlacements.placementFor(ctx);
			nativeAdLoader.setPlacement(placement);
			nativeAdLoader.loadAd();
			Log.d("WallsAdapter", "Grid native ad load requested");
			return;
		}


		ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
		if (lp instanceof StaggeredGridLayoutManager.LayoutParams)
		{
			((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(false);
		}

		WallViewHolder vh = (WallViewHolder) holder;

		GifImageView wallsImage = vh.image;
		ImageView heartImage = vh.heartImage;
		ImageView ivIcon = vh.iconBadge;
		View itemCard = vh.card;
		ImageView ivGif = vh.gifBadge;

		Context context = this.context;

		// 광고 삽입 시 원본 데이터 인덱스 계산
		final int itemPosition = AdSettings.adsEnabled(context) ?
				position - (position / (getNativeAdCount() + 1)) : position;

		// The data index subtracts the ads before this cell, e.g. with a count of 12, position 14
		// maps to 14 - 14/13 = 13 and position 26 maps to 24.
		WallItem currentItem = items.get(itemPosition);
		String type = currentItem.type;
		String wall_url = currentItem.url;

		vh.reset();

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;

		boolean hasImageBounds = wallsImage.getWidth() > 0 && wallsImage.getHeight() > 0;
		// The decode size is half the measured image view; before the first layout it is a quarter
		// of the screen width at 9:12, e.g. a 1080 width gives 270 by 270*12/9 = 360.
		int targetWidth = hasImageBounds ? (wallsImage.getWidth() / 2) : Math.max(1, screenWidth / 4);
		int targetHeight = hasImageBounds
				? (wallsImage.getHeight() / 2)
				: (Math.max(1, screenWidth / 4) * 12 / 9);

		FrameLayout itemFrame = vh.frame;
		// Video is detected from the URL suffix, while icon and GIF come from type, so an item can
		// be typed as a GIF yet have a video URL.
		boolean isIconType = type != null && (type.equals("icon") || type.equals(
				"\uc544\uc774\ucf58")); // 아이콘
		boolean isGifType = type != null && type.equals("gif"); // GIF
		boolean isVideoType = wall_url != null &&
				wall_url.toLowerCase(Locale.US).endsWith(".mp4"); // 비디오
		// Icons and GIFs use a square frame; every other item, videos included, uses 9:12.
		if (isIconType || isGifType)
		{ // 아이콘/GIF 1:1 비율 적용
			ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) itemFrame.getLayoutParams();
			frameParams.dimensionRatio = "H,1:1";
			itemFrame.setLayoutParams(frameParams);
			itemFrame.requestLayout();
		} else
		{ // 기본 9:12 비율 적용
			ConstraintLayout.LayoutParams frameParams = (ConstraintLayout.LayoutParams) itemFrame.getLayoutParams();
			frameParams.dimensionRatio = "H,9:12";
			itemFrame.setLayoutParams(frameParams);
			itemFrame.requestLayout();
		}

// 프리미엄 아이템 표시
		vh.premiumImage.setVisibility(currentItem.premium ? View.VISIBLE : View.GONE); // 프리미엄 이미지
		heartImage.setVisibility(currentItem.premium ? View.GONE : View.VISIBLE); // 하트

		wallsImage.setImageDrawable(null);

		ImageRequests dynamicReq = glideRequests;
		// Both the request bound to the view and any earlier custom target are cleared, so a slow
		// load for the previous item cannot land in this reused cell.
		dynamicReq.clear(new ViewClearTarget(wallsImage));

		WallImageTarget previousTarget = vh.imageTarget;
		if (previousTarget != null)
		{
			dynamicReq.clear(previousTarget);
			vh.imageTarget = null;
		}

		ImageOptions requestOptions = new ImageOptions();
		DiskCacheStrategy resourceCacheStrategy = DiskCacheStrategy.RESOURCE;
		// RESOURCE caches the resized result rather than the source; these options are shared by
		// the GIF, image and fallback requests.
		ImageOptions commonDownloadOptions = (ImageOptions) requestOptions.diskCache(resourceCacheStrategy);

// --- 핵심 로딩 로직 분기 ---
		if (wall_url != null)
		{
			// GIF loading follows the URL suffix, not the item type; a GIF-typed item with another
			// suffix falls through to the plain image branch.
			if (wall_url.toLowerCase(Locale.US)
					.endsWith(".gif"))
			{

				ImageRequest gifLoader = dynamicReq.asType(GifDrawable.class)
						.apply(ImageRequests.GIF_OPTIONS).load(wall_url);
				ImageRequest gifRequest = (ImageRequest) ((ImageRequest) gifLoader
						.apply(commonDownloadOptions).override(targetWidth, targetHeight)).centerCrop();

				gifRequest.addListener(new RequestCallbacks(vh, 4)).into(wallsImage);

			} else if (isVideoType)
			{
				String thumbnailFrameUrl = currentItem.thumbnailUrl();
				ImageOptions currentLoadOptions = (ImageOptions) new ImageOptions().diskCache(resourceCacheStrategy).override(targetWidth, targetHeight).centerCrop();

				// Without a thumbnail URL the video URL itself is loaded, with FRAME_TIME set to
				// 200000 to choose the frame.
				if (thumbnailFrameUrl == null)
				{
					currentLoadOptions = (ImageOptions) currentLoadOptions.setOption(VideoFrameOptions.FRAME_TIME, 200_000L);
				}

				final String finalThumbUrl = (thumbnailFrameUrl != null) ? thumbnailFrameUrl : wall_url;

				ImageRequest videoLoader = dynamicReq.asDrawable().load(finalThumbUrl);
				ImageRequest videoRequest = videoLoader
						.apply(currentLoadOptions);

				videoRequest.into(wallsImage);

			} else
			{
				String finalImageUrl = wall_url;
				// Original images on that host are swapped for a sized variant based on width,
				// e.g. a target width of 270 is over 236 and selects 474x; only jpg, jpeg, png and
				// webp URLs are rewritten.
				if (finalImageUrl.contains(
						"://i.pinimg.com/originals/"))
				{

					String lowerCaseUrl = finalImageUrl.toLowerCase(Locale.US);
					if (lowerCaseUrl.endsWith(".jpg") || lowerCaseUrl.endsWith(".jpeg") ||
							lowerCaseUrl.endsWith(".png") || lowerCaseUrl.endsWith(".webp"))
					{

						String sizeQualifier = (targetWidth <= 236) ? "236x" : "474x";
						String replacementPath = "://i.pinimg.com/" + sizeQualifier + "/";
						finalImageUrl = finalImageUrl.replace("://i.pinimg.com/originals/",
								replacementPath);
					}
				}

				ImageRequest imageLoader = dynamicReq.asDrawable().load(finalImageUrl);

				var prepared = (ImageRequest) ((ImageRequest) imageLoader
						.apply(commonDownloadOptions).override(targetWidth, targetHeight)).centerCrop();

				// The original URL serves as the error fallback when a resized variant was requested
				prepared = prepared.error(finalImageUrl.equals(wall_url)
						? null
						: (ImageRequest) ((ImageRequest) dynamicReq.asDrawable().load(wall_url)
								.apply(commonDownloadOptions).override(targetWidth, targetHeight)).centerCrop());

				// The target receives the screen height and the decode size, and it is stored on
				// the holder so the next bind or onViewRecycled can clear it.
				WallImageTarget listener = new WallImageTarget(screenHeight, targetWidth, targetHeight, vh);
				vh.imageTarget = listener;
				prepared
						.intoTarget(listener, null, prepared, SharedUtils.DIRECT_EXECUTOR);

			}
		}

		vh.title.setText(currentItem.title);

// 아이템 타입별 클릭 핸들러 설정 (아이콘, GIF, 비디오, 기본 이미지)

		if (isVideoType)
		{ // 비디오 타입 처리
			TextView videoDuration = vh.videoDuration; // 비디오 재생시간 표시 TextView
			// A duration lookup runs on the shared executor only when the view exists and the URL
			// is non-empty; the tag holds the URL the task was started for, and the Future is kept
			// on the holder.
			if (videoDuration != null && wall_url != null && !wall_url.isEmpty())
			{
				videoDuration.setTag(wall_url);
				Future<?> task = executor.submit(
						new DurationTask(18, vh, wall_url));
				vh.durationTask = task;
			}
			// 아이콘/GIF 표시 요소 숨김
			ivIcon.setVisibility(View.GONE);
			ivGif.setVisibility(View.GONE);

			// The last argument selects the click mode: 0 for video, 1 for icon, 2 for GIF, 3 for
			// other typed items, 4 for untyped items.
			itemCard.setOnClickListener(new WallClickHandler(this, itemFrame, currentItem, 0));

		} else if (type != null)
		{
			if (type.equals("icon") || type.equals("\uc544\uc774\ucf58"))
			{
				ivIcon.setVisibility(View.VISIBLE);
				ivGif.setVisibility(View.GONE);
				itemCard.setOnClickListener(new WallClickHandler(this, itemFrame, currentItem, 1));


			} else if (isGifType)
			{
				ivIcon.setVisibility(View.GONE);
				ivGif.setVisibility(View.VISIBLE);
				itemCard.setOnClickListener(new WallClickHandler(this, itemFrame, currentItem, 2));

			} else
			{

				ivIcon.setVisibility(View.GONE);
				ivGif.setVisibility(View.GONE);
				itemCard.setOnClickListener(new WallClickHandler(this, itemFrame, currentItem, 3));
			}
		} else
		{
			ivIcon.setVisibility(View.GONE);
			ivGif.setVisibility(View.GONE);
			itemCard.setOnClickListener(new WallClickHandler(this, itemFrame, currentItem, 4));

		}

// 즐겨찾기 아이콘 설정
		final boolean isAlreadyBookmarked = Favorites.INSTANCE.contains(currentItem);

		// Favorite state is read from the Favorites singleton on every bind, so a rebind picks up
		// changes made elsewhere.
		if (isAlreadyBookmarked)
		{
			heartImage.setImageResource(R.drawable.ic_menu_04_sel);
		} else
		{
			heartImage.setImageResource(R.drawable.ic_menu_04);
		}
		// The handler receives the data index, not the adapter position.
		heartImage.setOnClickListener(new HeartClickListener(this, currentItem, itemPosition, heartImage));
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder)
	{

		super.onViewRecycled(holder);

		if (holder instanceof WallViewHolder)
		{
			WallViewHolder vh = (WallViewHolder) holder;

			// Image cells drop their drawable and both kinds of pending request, the same clearing
			// that binding does.
			vh.reset();

			ImageView imageView = vh.image;
			imageView.setImageDrawable(null);

			ImageRequests dynamicReq = glideRequests;
			dynamicReq.clear(new ViewClearTarget(imageView));

			WallImageTarget previousTarget = vh.imageTarget;
			if (previousTarget != null)
			{
				dynamicReq.clear(previousTarget);
				vh.imageTarget = null;
			}
		} else if (holder instanceof NativeAdViewHolder)
		{
			NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
			ViewGroup adFrame = adHolder.adContainer;
			adFrame.removeAllViews();
			adFrame.setVisibility(View.GONE);
			// -1 never equals a real slot index, so the next bind of this holder always rebuilds
			// the ad frame.
			adHolder.slot = -1;
		}
	}

	@Override
	public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
	{

		super.onViewDetachedFromWindow(holder);

		// Detaching only resets the holder; image requests are cleared on recycle or on rebind.
		if (holder instanceof WallViewHolder)
		{
			((WallViewHolder) holder).reset();
		}
	}
}
