/*
 * Holds a kind code and an untyped value whose meaning each method assumes by casting it: a list
 * of steps, a host state, a view effect or a plain list. The no-argument constructor sets kind 1
 * with a fresh holder, the host-state constructor sets kind 6, and toString prints list contents
 * only for kind 0. The interface getters for host, dispatcher, partial view, context and playback
 * status throw a NullPointerException unless overridden. dispatchLayout treats this object as the
 * player itself, rebuilds its playlist from one media entry as DASH sources and posts the update
 * to the internal player.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public abstract class ViewTransitionState implements Position, StateObserver {
	public final int kind;
	public Object value;

	public ViewTransitionState() {
		this.kind = 1;
		this.value = new ValueHolder();
	}

	public ViewTransitionState(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}

	public ViewTransitionState(int kind) {
		// Leaves value null, so any method that casts and reads value fails until it is set.
		this.kind = kind;
	}

	@Override
	public boolean isNoOp() {
		List<Step> list = (List<Step>) value;
		// A list counts as a no-op when empty or when its single step is itself a no-op; two no-op
		// steps still count as work.
		return list.isEmpty() || (list.size() == 1 && list.get(0).isNoOp());
	}

	public void refreshRole() {
		HostState state = (HostState) value;
		Host host = state.host;
		HostState.checkHost(host);
		host.refreshRole();
	}

	public ViewTransitionState(HostState psRetrieve) {
		this.kind = 6;
		Checks.verify(psRetrieve);
		this.value = psRetrieve;
	}

	@Override
	public Host getHost() {
		// throw null raises a NullPointerException, so calling this getter without an override
		// always fails.
		throw null;
	}

	@Override
	public DispatchTarget getDispatcher() {
		throw null;
	}

	@Override
	public PartialView isPartialView() {
		throw null;
	}

	@Override
	public Context getContext() {
		throw null;
	}

	@Override
	public PlaybackStatus getPlaybackStatus() {
		throw null;
	}

	public abstract void reset();

	public abstract int getFlags();

	public abstract int getCount();

	public abstract void release();

	public abstract String getName();

	public abstract void configure(Config config);

	public abstract Rect computeBounds(ViewTransitionState other, Rect bounds);

	public boolean isVisibilityUnchanged() {
		ViewEffect effect = (ViewEffect) value;
		View view = effect.target.view;
		// Maps the view's current visibility to a state code: 0 no view, 2 visible, 3 gone, 4 invisible or fully transparent.
		int currentState;
		if (view != null) {
			float alpha = view.getAlpha();
			currentState = 4;
			// A visible view with alpha 0 skips this block and keeps state 4, the same as an
			// INVISIBLE view, which falls through both inner checks.
			if (alpha != 0.0f || view.getVisibility() != View.VISIBLE) {
				int visibility = view.getVisibility();
				if (visibility != View.VISIBLE) {
					if (visibility != View.INVISIBLE) {
						if (visibility != View.GONE) {
							throw new IllegalArgumentException(StringUtil.join("Unknown visibility ", visibility));
						}
						currentState = 3;
					}
				} else {
					currentState = 2;
				}
			}
		} else {
			currentState = 0;
		}
		int finalState = effect.finalState;
		// Any two non-visible states count as unchanged: current 3 against final 4 returns true,
		// while current 2 against final 4 returns false.
		return currentState == finalState || currentState != 2 && finalState != 2;
	}

	public abstract Item createItem(Item os, List list);

	@Override
	public List getItems() {
		return (List) value;
	}

	public FilteringWrapper adapt(FilteringWrapper wrapper) {
		return wrapper;
	}

	public abstract Rect getBoundsAt(int itemIndex, Rect result);

	public void dispatchLayout(MediaEntry position) {
		CompactList entries = ListFactory.of(position);
		// Casts itself, so only a PlayerImpl instance can run this method without a
		// ClassCastException.
		PlayerImpl exoPlayerImplInternal = (PlayerImpl) this;
		exoPlayerImplInternal.releaseInternal();
		ArrayList list = new ArrayList<>();
		for (int i = 0; i < entries.count; ++i) {
			MediaEntry entry = (MediaEntry) entries.get(i);
			DashMediaSource.Factory factory = exoPlayerImplInternal.mediaSourceFactory;
			ManifestReader reader = new ManifestReader();
			List keys = entry.localConfig.keys;
			// Entries with keys wrap the manifest reader in a filtering parser; with no keys the
			// reader is used directly.
			LoadableParser parser = !keys.isEmpty() ? new FilteringWrapper(10, reader, keys) : reader;
			SourceProvider sourceProvider = factory.manifestDataSourceFactory;
			ChunkFactory chunkFactory = factory.chunkSourceFactory;
			LoaderFactory loaderFactory = factory.compositeSequenceableLoaderFactory;
			ErrorPolicy errorPolicy = factory.loadErrorHandlingPolicy;
			long offset = factory.fallbackTargetLiveOffsetMs;
			long startPosition = factory.minLiveStartPositionUs;
			// Each entry becomes one source that takes its data source, chunk source, loader,
			// error policy and live offset settings from the shared factory.
			list.add(new ManifestMediaSource(entry, sourceProvider, parser, chunkFactory, loaderFactory, errorPolicy, offset, startPosition));
		}
		exoPlayerImplInternal.releaseInternal();
		exoPlayerImplInternal.currentIndexOf(exoPlayerImplInternal.playbackInfo);
		exoPlayerImplInternal.releaseInternal();
		TimeUtil.usToMs(exoPlayerImplInternal.positionOf(exoPlayerImplInternal.playbackInfo));
		// Incremented before the playlist message below is posted.
		exoPlayerImplInternal.pendingOperationCount++;
		ArrayList holders = exoPlayerImplInternal.holders;
		if (!holders.isEmpty()) {
			int size = holders.size();
			// Removing from the last index down avoids shifting the remaining elements on each
			// removal.
			for (int j = size - 1; j >= 0; --j) {
				holders.remove(j);
			}
			// Drops the removed indices from the shuffle order and shifts the remaining ones down.
			RandomOrder value = exoPlayerImplInternal.shuffleOrder;
			int[] shuffled = value.indices;
			int[] newShuffled = new int[shuffled.length - size];
			int shift = 0;
			for (int k = 0; k < shuffled.length; ++k) {
				int shuffledIndex = shuffled[k];
				// Indices below size belong to removed holders and are dropped. Example: size 2
				// and indices [3,0,2,1] give [1,0], with 0 and 1 dropped and 3 and 2 shifted down
				// by 2.
				if (shuffledIndex >= 0 && shuffledIndex < size) {
					++shift;
				} else {
					int index = k - shift;
					if (shuffledIndex >= 0) {
						shuffledIndex -= size;
					}
					newShuffled[index] = shuffledIndex;
				}
			}
			long length = value.random.nextLong();
			// Seeding a new Random from the old one makes the next shuffle depend only on the
			// previous generator's state.
			Random random = new Random(length);
			exoPlayerImplInternal.shuffleOrder = new RandomOrder(newShuffled, random);
		}
		ArrayList sourceHolders = new ArrayList<>();
		for (int l = 0; l < list.size(); ++l) {
			MediaSourceNode source = (MediaSourceNode) list.get(l);
			boolean linkSharing = exoPlayerImplInternal.sharingEnabled;
			SourceHolder mediaSourceHolder = new SourceHolder(source, linkSharing);
			sourceHolders.add(mediaSourceHolder);
			Object uid = mediaSourceHolder.uid;
			WrappedSource wrapped = mediaSourceHolder.wrapped;
			// Holders start empty here, so each new source's uid and wrapped source land at the
			// same index as the source in list.
			holders.add(l, new SourceInfo(uid, wrapped));
		}
		// The shuffle order is extended by the number of new sources before the timeline is built
		// from it.
		exoPlayerImplInternal.shuffleOrder = exoPlayerImplInternal.shuffleOrder.withInserted(sourceHolders.size());
		SourceTimeline timeline = new SourceTimeline(holders, exoPlayerImplInternal.shuffleOrder);
		boolean empty = timeline.isEmpty();
		int contextIndex = timeline.windowCount;
		if (!empty && -1 >= contextIndex) {
			throw new IllegalSeekPositionException();
		}
		int firstWindowIndex = timeline.getFirstIndex(false);
		PlaybackSnapshot playOutOfResult = exoPlayerImplInternal.applyTimeline(exoPlayerImplInternal.playbackInfo, timeline, exoPlayerImplInternal.periodPositionFor(timeline, firstWindowIndex, TimeUtil.TIME_UNSET));
		int playbackState = playOutOfResult.state;
		int secondaryPlaybackState = firstWindowIndex;
		// Example: a first window of 0 on a one-window timeline with state 3 becomes 2; state 1 or
		// a missing first window leaves the state unchanged.
		if (secondaryPlaybackState != -1 && playbackState != 1) {
			if (timeline.isEmpty()) {
				playbackState = 4;
			} else if (secondaryPlaybackState >= contextIndex) {
				playbackState = 4;
			} else {
				playbackState = 2;
			}
		}
		PlaybackSnapshot playbackInfo = PlayerImpl.withState(playOutOfResult, playbackState);
		long msToUs = TimeUtil.msToUs(TimeUtil.TIME_UNSET);
		RandomOrder shuffleOrder = exoPlayerImplInternal.shuffleOrder;
		// Message 17 hands the new holders, shuffle order, start window and an unset start
		// position to the internal player's handler.
		exoPlayerImplInternal.internalPlayer.handler.obtainMessage(17, new PlaylistUpdate(sourceHolders, shuffleOrder, firstWindowIndex, msToUs)).sendToTarget();
		// A discontinuity is reported only when the period uid changed and the previous timeline
		// was not empty.
		exoPlayerImplInternal.updatePlaybackInfo(playbackInfo, 0, !exoPlayerImplInternal.playbackInfo.periodId.periodUid.equals(playbackInfo.periodId.periodUid) && !exoPlayerImplInternal.playbackInfo.timeline.isEmpty(), 4, exoPlayerImplInternal.positionOf(playbackInfo), -1);
	}

	@Override
	public String toString() {
		switch (kind) {
			case 0: {
				StringBuilder sb = new StringBuilder();
				List other = (List) value;
				// An empty list yields an empty string rather than values=[].
				if (!other.isEmpty()) {
					sb.append("values=");
					sb.append(Arrays.toString(other.toArray()));
				}
				return sb.toString();
			}
			default: {
				return super.toString();
			}
		}
	}
}
