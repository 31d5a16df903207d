/*
 * RecyclerView adapter for two editor panels chosen by the mode given at construction: mode 0
 * lists FilterItem thumbnails loaded with Glide, mode 1 lists StickerItem images read from assets
 * through the image loader, whose display steps run inline here. The untyped fields stickers and
 * filters hold different things per mode, so binding and counting cast them back to what the
 * constructor stored. Each bound cell gets a SelectClickListener that reports the tapped item to
 * the callback dispatcher.
 */
package editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.TaskRunnable;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;

import bridge.ResultCallbackBridge;

import com.bumptech.glide.RequestBuilder;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import text.Strings;

import imageloader.DisplayOptions;
import imageloader.DisplayTask;
import imageloader.ImageLoader;
import imageloader.LoaderConfiguration;

import items.FilterItem;
import items.StickerItem;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import logging.Logger;

import prefs.PreferenceStore;

import com.bumptech.glide.request.RequestOptions;

import size.ImageSize;

import sizing.ImageSizeUtils;

import ui.imageview.ImageViewTarget;

public final class EditorAdapter extends RecyclerView.Adapter
{
	public final int mode; /* 0 -> FilterViewHolder, otherwise StickerViewHolder */
	public final Context context;
	public final ResultCallbackBridge callbacks;
	/**
	 * Mode 1: the sticker list; other modes: the filters string-array resource read in the
	 * constructor.
	 */
	public final Object stickers;
	/**
	 * Mode 1: display options for sticker loading; other modes: the FilterItem list, starting
	 * empty.
	 */
	public Object filters;

	public EditorAdapter(Context context, CallbackDispatcher callbacks, int mode)
	{
		this.mode = mode;
		if(mode != 1)
		{
			this.context = context;
			this.callbacks = callbacks;
			stickers = context.getResources().getStringArray(R.array.filters);
			filters = new ArrayList();
		}
		else
		{
			// Sticker loads ask for memory caching and show this loading resource until the image
			// is set.
			DisplayOptions builder = new DisplayOptions();
			builder.cacheInMemory = true;
			builder.loadingImageRes = R.drawable.yd_image_tx;
			filters = new DisplayOptions(builder);
			stickers = new ArrayList();
			this.context = context;
			this.callbacks = callbacks;

		}
	}

	@Override
	public final int getItemViewType(int position)
	{
		switch(mode)
		{
			case 1:
				return 1;
			default:
				return 0;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(
	    ViewGroup parent,
	    int viewType)
	{

		switch(mode)
		{
			case 0:
				return (new FilterViewHolder(this, LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_filter, parent, false)));
			default:
				return (new StickerViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.view_sticker_item, parent, false)));
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		int hasImage;
		String name;
		switch(mode)
		{
			case 0:
			{
				FilterViewHolder viewHolder = (FilterViewHolder)holder;
				FilterItem filter = (FilterItem)((java.util.ArrayList)viewHolder.adapter.filters).get(position);
				// Only the selected filter is outlined.
				if(!filter.selected)
				{
					viewHolder.cardView.setStrokeColor(Color.TRANSPARENT);
				}
				else
				{
					viewHolder.cardView.setStrokeColor(ContextCompat.getColor(viewHolder.adapter.context, R.color.color_FF6E27));
				}
				viewHolder.nameView.setText(filter.name);
				// Disk caching is off for filter thumbnails; the placeholder shows until the
				// bitmap is ready.
				RequestBuilder builder = Glide.with(viewHolder.adapter.context).asBitmap().placeholder(R.drawable.img_placeholder_image).load(filter.imageSource);
				builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(viewHolder.thumbnailView);
				viewHolder.itemView.setOnClickListener(new SelectClickListener(viewHolder, position, filter));
				break;
			}

			default:
			{
				StickerViewHolder stickerHolder = (StickerViewHolder)holder;
				StickerItem sticker = (StickerItem)((java.util.List)stickers).get(position);

				name = sticker.assetName;
				stickerHolder.cardView.setStrokeColor(Color.TRANSPARENT);
				ImageLoader loader = ImageLoader.getInstance();
				String uri = Strings.concat("assets://", name);
				// The options built in the constructor; if null, the configuration defaults are
				// used instead.
				DisplayOptions opts = (DisplayOptions)filters;
				ImageViewTarget target = new ImageViewTarget(stickerHolder.imageView);
				LoaderConfiguration cfg = loader.configuration;
				// The loader must be configured before any sticker is bound, or binding throws.
				if(cfg == null)
				{
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				}
				if(opts == null)
				{
					opts = cfg.defaultOptions;
				}
				// Empty URI: drop the key this view waited for and show the empty-URI image,
				// preferring the resource id over the drawable, or clear the view.
				if(TextUtils.isEmpty(uri))
				{
					((java.util.Map)loader.engine.cacheKeysForViews).remove(Integer.valueOf(target.getId()));
					target.getView();
					if(opts.emptyUriDrawable != null || opts.emptyUriImageRes != 0)
					{
						hasImage = 1;
					}
					else
					{
						hasImage = 0;
					}
					if(hasImage != 0)
					{
						target.setImageDrawable(opts.emptyUriImageRes != 0 ? cfg.resources.getDrawable(opts.emptyUriImageRes) : opts.emptyUriDrawable);
					}
					else
					{
						target.setImageDrawable(null);
					}
					target.getView();
				}
				else
				{
					int w;
					int h;
					DisplayMetrics dm = cfg.resources.getDisplayMetrics();
					// Target size starts from the configured maximum, or the screen size when none
					// is set, and each side is then replaced by the view's measured size when
					// positive; e.g. no maximum, a 1080-pixel screen and a 200-pixel view give w =
					// 200.
					if(cfg.maxImageWidth > 0)
					{
						w = cfg.maxImageWidth;
					}
					else
					{
						w = dm.widthPixels;
					}
					if(cfg.maxImageHeight > 0)
					{
						h = cfg.maxImageHeight;
					}
					else
					{
						h = dm.heightPixels;
					}
					ImageSize ti = ImageSizeUtils.maxSize;
					int viewWidth = target.computeWidth();
					if(viewWidth > 0)
					{
						w = viewWidth;
					}
					int viewHeight = target.computeHeight();
					if(viewHeight > 0)
					{
						h = viewHeight;
					}
					ImageSize targetSize = new ImageSize(w, h, 9, 0);
					String memoryCacheKey = (new StringBuilder(uri)).append("_").append(targetSize.width).append("x").append(targetSize.height).toString();
					((java.util.Map)loader.engine.cacheKeysForViews).put(target.getId(), memoryCacheKey);
					target.getView();

					// A usable cached bitmap is shown at once and no loading task starts.
					Bitmap bmp = cfg.memoryCache.get(memoryCacheKey);
					if(bmp != null && !bmp.isRecycled())
					{
						Logger.debug("Load image from memory cache [%s]", memoryCacheKey);
						PreferenceStore.displayBitmap(bmp, target);
						target.getView();
					}
					else
					{
						// Cache miss: show the loading image, resource id winning over drawable,
						// or clear the view only if resetViewBeforeLoading is set; otherwise the
						// view keeps what it showed before.
						if(opts.loadingDrawable != null || opts.loadingImageRes != 0)
						{
							hasImage = 1;
						}
						else
						{
							hasImage = 0;
						}
						if(hasImage != 0)
						{
							target.setImageDrawable(opts.loadingImageRes != 0 ? cfg.resources.getDrawable(opts.loadingImageRes) : opts.loadingDrawable);
						}
						else
						{
							if(opts.resetViewBeforeLoading)
							{
								target.setImageDrawable(null);
							}
						}
						// One lock per URI, made on first use and kept in the engine's map, so
						// every task for the same asset gets the same lock.
						java.util.concurrent.locks.ReentrantLock reentrantLock = (java.util.concurrent.locks.ReentrantLock)((java.util.Map)loader.engine.uriLocks).get(uri);
						if(reentrantLock == null)
						{
							reentrantLock = new java.util.concurrent.locks.ReentrantLock();
							((java.util.Map)loader.engine.uriLocks).put(uri, reentrantLock);
						}
						imageloader.ImageLoadingInfo loadingTask = new imageloader.ImageLoadingInfo(uri, target, targetSize, memoryCacheKey, opts, loader.listener, reentrantLock);
						// Handler: none for synchronous loads, else the options' handler, else a
						// new Handler when binding on the main thread, else none.
						DisplayTask displayTask = new DisplayTask(loader.engine, loadingTask, (((opts.syncLoading) ? (android.os.Handler)null : ((opts.handler != null) ? opts.handler : ((android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) ? new android.os.Handler() : (android.os.Handler)null)))));
						// Synchronous loads run on the binding thread; the rest go to the engine's
						// task executor.
						if(opts.syncLoading)
						{
							displayTask.run();
						}
						else
						{
							((Executor)loader.engine.taskExecutor).execute(new TaskRunnable(18, loader.engine, displayTask));
						}
					}
				}
				stickerHolder.imageView.setTag(name);
				stickerHolder.imageView.setOnClickListener(new SelectClickListener(this, sticker, position));
				break;
			}
		}
	}

	@Override
	public final int getItemCount()
	{
		switch(mode)
		{

			case 0:
				return !((java.util.ArrayList)filters).isEmpty() ?
					((java.util.ArrayList)filters).size() :
					0;
			default:
				return ((java.util.List)stickers).size();
		}
	}
}
