/*
 * Drives one sticker item frame by frame: update() first caches body points, then derives a frame
 * index from the timestamp, evaluates the trigger, and while triggered passes the matching
 * detection points to the subclass apply methods before loading that frame into a single GL
 * texture. startTime, playedCount and triggered are shared by computeFrameIndex and handleTrigger,
 * so their order inside update matters. initResources must run with a current GL context before
 * any image frame can load, and releaseResources or pause frees what it created. The audio handle
 * is loaded lazily and released whenever the trigger drops.
 */
package com.tencent.ttpic.sticker;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.aekit.openrender.util.GlUtil;
import com.tencent.aekit.plugin.core.AIActionCounter;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.IAIDataClassifier;
import com.tencent.aekit.plugin.core.PTHandAttr;
import com.tencent.ttpic.baseutils.audio.AudioPlayerUtil;
import com.tencent.ttpic.baseutils.bitmap.BitmapUtils;
import com.tencent.ttpic.video.VideoFrameSource;
import com.tencent.ttpic.openapi.PTDetectInfo;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.cache.VideoMemoryManager;
import com.tencent.ttpic.openapi.config.MediaConfig;
import com.tencent.ttpic.openapi.model.StickerItem;
import com.tencent.ttpic.openapi.ttpicmodule.AETriggerAnalyzer;
import com.tencent.ttpic.openapi.util.TriggerUtil;
import com.tencent.ttpic.openapi.util.VideoMaterialUtil;
import com.tencent.ttpic.openapi.util.VideoPrefsUtil;
import com.tencent.ttpic.util.VideoGlobalContext;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class InMeetingController {

    protected String resourceDir;
    protected StickerItem sticker;
    protected double ratio;

    protected long startTime;

    /**
     * -1 marks that no frame is loaded yet, so the first updateFrame(0) is not skipped as a
     * repeat.
     */
    private int lastFrame = -1;
    protected boolean triggered = false;
    /**
     * Counts completed passes through the frame sequence since the trigger started; compared
     * against sticker.playCount.
     */
    protected int playedCount = 0;

    // output
    protected RenderParams renderParams;

    protected boolean textureReady;
    /**
     * One texture slot; 0 means it has not been generated yet or was released, and loadTexture
     * skips image uploads while it is 0.
     */
    private int[] textureIds;
    protected VideoFrameSource videoSource;
    private AudioPlayerUtil.AudioHandle audioHandle;

    private boolean muted;

    protected int width;
    protected int height;

    /**
     * Only applies in the non-count trigger branch, where it ORs into the instant condition;
     * loadTexture also uses it to force reading frames from disk.
     */
    protected boolean forceTriggered = false;
    protected ActionTracker actionTracker;
    private AIAttr aiAttr = null;

    public List<PointF> bodyPoints = null;
    private boolean bodyDetected = false;
    private boolean bodyTracked = false;
    /**
     * Window in milliseconds during which the last seen body points stand in for a missing
     * detection.
     */
    private long bodyTimeout = 2000L;
    private long lastBodyTime = System.currentTimeMillis();

    /**
     * Audio is loaded here, but no GL texture exists until initResources is called.
     */
    InMeetingController(StickerItem sticker, String resourceDir) {
        this.renderParams = new RenderParams();
        this.textureIds = new int[1];

        this.sticker = sticker;
        this.resourceDir = resourceDir;
        this.renderParams.id = sticker.id;

        this.actionTracker = new ActionTracker(sticker);

        loadAudio();
    }

    public void update(PTDetectInfo detectInfo) {
        if (VideoMaterialUtil.isBodyDetectItem(sticker)) {
            updateBodyPoints(detectInfo);
        }

        // Must be set before handleTrigger, which reads hand data from aiAttr without a null
        // check.
        aiAttr = detectInfo.aiAttr;
        // Runs before handleTrigger, so it sees the previous frame's triggered flag; while
        // untriggered it pins startTime to this timestamp and returns 0.
        int frameIndex = computeFrameIndex(detectInfo.timestamp);
        handleTrigger(detectInfo);

        // When not triggered, positions are cleared, the play count and cached frames reset, and
        // frame 0 is loaded so it is ready for the next trigger.
        if (!isTriggered()) {
            clearPositions();
            playedCount = 0;
            VideoMemoryManager.getInstance().reset(sticker.id);
            updateFrame(0);
            return;
        }

        if (VideoMaterialUtil.isFaceItem(sticker)) {
            applyFacePoints(detectInfo.facePoints, detectInfo.faceAngles);

        } else if (VideoMaterialUtil.isBodyDetectItem(sticker)) {
            applyBodyPoints(detectInfo.bodyPoints);

            // applyBodyPoints may have received cached points from updateBodyPoints; nulling them
            // here hides that cached list from later readers of detectInfo.
            if (!bodyDetected) {
                detectInfo.bodyPoints = null;
            }

        } else if (VideoMaterialUtil.isGestureItem(sticker)) {
            // The second argument, isSymmetric, is always 0 from this call.
            applyHandPoints(detectInfo.handPoints, 0);
        }

        updateFrame(frameIndex);
    }

    public void setFrameInfo(int width, int height, double ratio) {
        this.width = width;
        this.height = height;
        this.ratio = ratio;
    }

    /**
     * Going backwards, e.g. from frame 9 to 0 when the loop wraps, rewinds the video before
     * seeking. loadTexture returns the texture id, not the frame number, and that id is what
     * renderParams.frameIndex receives.
     */
    protected void updateFrame(int frame) {
        if (frame == lastFrame) {
            return;
        }

        if (lastFrame > frame && videoSource != null) {
            videoSource.rewind();
        }
        renderParams.frameIndex = loadTexture(frame);
    }

    private int computeFrameIndex(long timestamp) {
        if (!triggered) {
            startTime = timestamp;
        }
        // Math.max guards against a zero duration. Example: frameDuration 40 and 450 ms elapsed
        // give index 11; with 10 frames, 11 >= 10 * (0 + 1) raises playedCount to 1, and 11 % 10
        // returns frame 1.
        int frameIndex = (int) ((timestamp - startTime) / Math.max(sticker.frameDuration, 1.0));

        if (frameIndex >= sticker.frames * (playedCount + 1)) {
            playedCount++;
        }
        frameIndex = frameIndex % Math.max(sticker.frames, 1);

        return frameIndex;
    }

    /**
     * Two modes: a count mode when activateTriggerTotalCount is nonzero, and otherwise an instant
     * mode that checks the current frame's expression, body, gesture or classifier result.
     */
    protected void handleTrigger(PTDetectInfo detectInfo) {
        if (sticker == null) {
            return;
        }

        Map<Integer, FaceActionCounter> faceActionCounter = detectInfo.faceActionCounter;
        Map<Integer, Integer> handActionCounter = detectInfo.handActionCounter;
        Set<Integer> triggeredExpression = detectInfo.triggeredExpression;
        List<PointF> bodyPoints = detectInfo.bodyPoints;

        PTHandAttr ptHandAttr = (PTHandAttr) aiAttr.getAvailableData("PTHandDetector");

        actionTracker.update(detectInfo);
        boolean count_statisfied = false;
        boolean instant_statisfied = false;
        boolean justTriggered = false;

        // Count mode only evaluates when the pre-trigger holds: ALWAYS, a face expression found in
        // triggeredExpression, or a gesture seen in the hand data.
        if (sticker.activateTriggerTotalCount != 0) {
            if (sticker.preTriggerType == PTFaceAttr.PTExpression.ALWAYS.value
                    || (VideoMaterialUtil.isFaceTriggerType(sticker.preTriggerType)
                            ? triggeredExpression.contains(sticker.preTriggerType)
                            : TriggerUtil.isGestureTriggered(ptHandAttr, sticker.preTriggerType))) {

                boolean isFaceTriggerType = VideoMaterialUtil.isFaceTriggerType(sticker.countTriggerType);
                Object actionCounter = isFaceTriggerType ? faceActionCounter : handActionCounter;
                if (actionCounter != null) {
                    // A missing counter key returns early, leaving triggered and audio exactly as
                    // they were on the previous frame.
                    if (isFaceTriggerType ? !faceActionCounter.containsKey(sticker.countTriggerType)
                            : !handActionCounter.containsKey(sticker.countTriggerType)) {
                        return;
                    }
                    int act = isFaceTriggerType
                            ? faceActionCounter.get(sticker.countTriggerType).count
                            : handActionCounter.get(sticker.countTriggerType);
                    // Example: total count 3 and activate count 1 are satisfied at action counts
                    // 1, 4 and 7.
                    count_statisfied = (act % sticker.activateTriggerTotalCount) == sticker.activateTriggerCount;

                    if (count_statisfied) {
                        // A playCount of 0 means unlimited plays.
                        instant_statisfied = sticker.playCount == 0 || playedCount < sticker.playCount;

                        // While plays remain the action counter is locked; once a positive
                        // playCount is used up, the counter is cleared instead.
                        if (playedCount < sticker.playCount) {
                            if (isFaceTriggerType) {
                                detectInfo.faceDetector.lockActionCounter();
                            } else {
                                AIActionCounter.lockAction(AIActionCounter.AI_TYPE.HAND);
                            }
                        } else if (sticker.playCount > 0) {
                            if (isFaceTriggerType) {
                                detectInfo.faceDetector.clearActionCounter();
                            } else {
                                AIActionCounter.clearAction(AIActionCounter.AI_TYPE.HAND);
                            }
                        }
                    }
                }
            }
        } else {
            if (AETriggerAnalyzer.getInstance().isInteger(sticker.getTriggerTypeString())) {
                if (VideoMaterialUtil.isFaceTriggerType(sticker.getTriggerTypeInt())) {
                    instant_statisfied = triggeredExpression.contains(sticker.getTriggerTypeInt());
                } else if (VideoMaterialUtil.isBodyDetectType(sticker.getTriggerTypeInt())) {
                    // Neither a null nor an empty body list counts as satisfied.
                    instant_statisfied = bodyPoints != null && !bodyPoints.isEmpty();
                } else {
                    instant_statisfied = TriggerUtil.isGestureTriggered(ptHandAttr, sticker.getTriggerTypeInt());
                }
            } else {
                // A non-integer trigger string must split on '-' into exactly two parts: a
                // classifier name and an integer type. It is satisfied only when that classifier's
                // result equals the type and is one of the classifier's mapped values; a
                // non-numeric second part counts as unsatisfied.
                String[] arr = sticker.getTriggerTypeString().split("-");
                if (arr.length != 2) {
                    instant_statisfied = false;

                } else {
                    String dataType = arr[0];
                    try {
                        int typeValue = Integer.parseInt(arr[1]);

                        IAIDataClassifier dataClassifier = AETriggerAnalyzer.getInstance()
                                .getClassifier(dataType);

                        if (dataClassifier == null) {
                            instant_statisfied = false;
                        } else {
                            int typeIndex = dataClassifier.classifyData2Type(detectInfo.aiAttr);

                            instant_statisfied = dataClassifier.getClassifierTypeMap().containsValue(typeIndex)
                                    && typeValue == typeIndex;
                        }
                    } catch (NumberFormatException e) {
                        instant_statisfied = false;
                    }
                }
            }

            instant_statisfied = instant_statisfied || forceTriggered;
        }

        // Triggering also requires every configured range to pass. The first triggering frame sets
        // startTime and marks justTriggered for the audio below.
        if (instant_statisfied && isInRange()) {
            if (!triggered) {
                startTime = detectInfo.timestamp;
                justTriggered = true;
            }
            triggered = true;

        } else if (sticker.alwaysTriggered || playedCount >= sticker.playCount) {
            triggered = false;
        }

        // stopAudio releases the handle, so loadAudio creates a new one on the next trigger.
        if (!triggered) {
            stopAudio();
            return;
        }

        // Sound needs both the global material mute and this instance's mute to be off. Looped
        // audio (audioLoopCount > 0) is started only on the triggering frame, while other audio
        // calls play every frame with the justTriggered flag.
        if (!VideoPrefsUtil.getMaterialMute() && !muted) {
            loadAudio();
            if (sticker.audioLoopCount > 0) {
                if (justTriggered) {
                    AudioPlayerUtil.play(audioHandle, true);
                }
            } else {
                AudioPlayerUtil.play(audioHandle, justTriggered);
            }
        } else {
            AudioPlayerUtil.stop(audioHandle);
        }
    }

    private void loadAudio() {
        if (audioHandle != null) {
            return;
        }

        if (sticker != null && !TextUtils.isEmpty(resourceDir) && !TextUtils.isEmpty(sticker.id)
                && !TextUtils.isEmpty(sticker.audio)) {

            String path = resourceDir + File.separator + sticker.id + File.separator + sticker.audio;

            if (path.startsWith("assets://")) {
                audioHandle = AudioPlayerUtil.loadAsset(VideoGlobalContext.getContext(),
                        path.replace("assets://", ""), false);
            } else {
                audioHandle = AudioPlayerUtil.load(VideoGlobalContext.getContext(), path, false);
            }
        }
    }

    private boolean isInRange() {
        // A null range imposes no restriction; every non-null range must report in range.
        return (sticker.charmRange == null || sticker.charmRange.isInRange())
                && (sticker.ageRange == null || sticker.ageRange.isInRange())
                && (sticker.genderRange == null || sticker.genderRange.isInRange())
                && (sticker.popularRange == null || sticker.popularRange.isInRange())
                && (sticker.cpRange == null || sticker.cpRange.isInRange());
    }

    /**
     * Video items seek and decode straight into the texture bound to videoSource. Image items
     * first try the memory cache, and lastFrame advances only after a successful load, so a failed
     * frame is retried on the next call.
     */
    private int loadTexture(int frame) {
        boolean isSdCardBmp = false;
        Bitmap bitmap = null;

        if (sticker.sourceType != VideoMaterialUtil.ITEM_SOURCE_TYPE.IMAGE && videoSource != null) {
            videoSource.seek(frame);
            videoSource.decode();
            textureReady = true;
            lastFrame = frame;

        } else if (textureIds[0] != 0) {
            bitmap = VideoMemoryManager.getInstance().loadImage(sticker.id, frame);
            // A cache miss falls back to resourceDir/subFolder/id_frame.png only when forced,
            // before any texture is ready, or under forceTriggered; otherwise the previous image
            // stays in the texture.
            if (bitmap == null && (VideoMemoryManager.getInstance().isForceLoadFromSdCard()
                    || !textureReady || forceTriggered)) {
                String imagePath = resourceDir + File.separator + sticker.subFolder
                        + File.separator + sticker.id + "_" + frame + ".png";
                bitmap = BitmapUtils.decodeSampleBitmap(VideoGlobalContext.getContext(), imagePath,
                        MediaConfig.VIDEO_OUTPUT_WIDTH, MediaConfig.VIDEO_OUTPUT_HEIGHT);
                isSdCardBmp = true;
            }

            if (BitmapUtils.isLegal(bitmap)) {
                GlUtil.loadTexture(textureIds[0], bitmap);

                // Only bitmaps decoded here are recycled; cached bitmaps are left to the memory
                // manager.
                if (isSdCardBmp) {
                    bitmap.recycle();
                }

                textureReady = true;
                lastFrame = frame;
            }
        }

        // The id is returned even when nothing was uploaded this call.
        return textureIds[0];
    }

    public boolean isTriggered() {
        return triggered;
    }

    protected void clearPositions() {
        renderParams.trianglePositions = GlUtil.EMPTY_POSITIONS_TRIANGLES;
    }

    public void pause() {
        releaseResources();
        AudioPlayerUtil.release(audioHandle);
        audioHandle = null;
    }

    public void stopAudio() {
        AudioPlayerUtil.release(audioHandle);
        audioHandle = null;
    }

    /**
     * Needs a current GL context. Non-image items open subFolder/id.mp4 and decode into the
     * generated texture, so this must run before loadTexture can produce output.
     */
    public void initResources() {
        GLES20.glGenTextures(textureIds.length, textureIds, 0);

        if (sticker.sourceType != VideoMaterialUtil.ITEM_SOURCE_TYPE.IMAGE) {
            String videoPath = resourceDir + File.separator + sticker.subFolder
                    + File.separator + sticker.id + ".mp4";
            videoSource = new VideoFrameSource(videoPath, textureIds[0]);
        }
    }

    /**
     * A personID of -1 matches every person; a match also requires an active trigger and an
     * uploaded texture.
     */
    public boolean isPersonMatch(int personIndex) {
        if (sticker.personID != -1 && sticker.personID != personIndex) {
            return false;
        }
        return triggered && textureReady;
    }

    public RenderParams getRenderParams() {
        return renderParams;
    }

    /**
     * The ids are deleted and then zeroed under this instance's lock; zeroed ids make loadTexture
     * skip image uploads until initResources runs again.
     */
    public void releaseResources() {
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);

        synchronized (InMeetingController.this) {
            for (int i = 0; i < textureIds.length; i++) {
                textureIds[i] = 0;
            }

            if (videoSource != null) {
                videoSource.close();
                videoSource = null;
            }
        }
    }

    /**
     * Clears trigger and body-tracking state only; the texture, audio handle, startTime and
     * lastFrame are left untouched.
     */
    public void reset() {
        triggered = false;
        playedCount = 0;
        bodyDetected = false;
        bodyTracked = false;
        bodyPoints = null;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }


    /**
     * isSymmetric is an int flag, and update always passes 0.
     */
    protected abstract void applyHandPoints(List<PointF> handPoints, int isSymmetric);

    protected abstract void applyFacePoints(List<PointF> facePoints, float[] faceAngles);

    protected abstract void applyBodyPoints(List<PointF> bodyPoints);

    // keeps the last body points for a short while when detection drops out
    private void updateBodyPoints(PTDetectInfo detectInfo) {
        // An empty or null detection reuses the cached points while less than bodyTimeout has
        // passed since the last real detection, e.g. 1500 ms after losing the body but not 2500
        // ms. bodyDetected still turns false, so update hides the substitute after positioning.
        // The handleTrigger body check also sees the substituted list.
        if (detectInfo.bodyPoints == null || detectInfo.bodyPoints.isEmpty()) {
            bodyDetected = false;
            if (bodyTracked) {
                if (System.currentTimeMillis() - lastBodyTime < bodyTimeout) {
                    detectInfo.bodyPoints = bodyPoints;
                }
            } else {
                bodyTracked = false;
            }
        } else {
            bodyDetected = true;
            bodyTracked = true;
            lastBodyTime = System.currentTimeMillis();
            bodyPoints = detectInfo.bodyPoints;
        }
    }

}
