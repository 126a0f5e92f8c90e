/*
 * A single coroutine step that seeks the player and may replace its playback state. It finishes in
 * that one step and returns ApplyResult.INSTANCE.
 */
package app.core;

/**
 * Moves the player to a position, in the given window (the current one when null), and puts it
 * in the given playback state when one is given. Run as a block by Scheduler.launch.
 */
public final class ScheduleJob extends BaseFrame {
    public final Integer windowIndex;
    public final Integer state;
    public final PlayerImpl player;
    public final long positionMs;

    public ScheduleJob(Integer windowIndex, Integer state, PlayerImpl player, long positionMs, BaseFrame completion) {
        super(completion);
        this.windowIndex = windowIndex;
        this.state = state;
        this.player = player;
        this.positionMs = positionMs;
    }

    @Override
    public Object invokeStep(Object result) {
        ResultGuard.throwOnFailure(result);
        // A null windowIndex resolves to the current index taken from playbackInfo; positionMs is
        // passed as given.
        player.seekTo(windowIndex != null ? windowIndex : player.currentIndexOf(player.playbackInfo), positionMs);
        if (state != null) {
            // Runs after the seek, so the new state is applied to the playbackInfo that the seek
            // left behind.
            player.playbackInfo = PlayerImpl.withState(player.playbackInfo, state);
        }
        return ApplyResult.INSTANCE;
    }
}
