/*
 * Drives a filter chain that beautifies video textures. Callers store effect levels with addEffect
 * and addLut, then call updateFilter, which creates, reconfigures or drops filters and the face
 * detector to match those levels. doRender then runs detection and the chain on one texture, so
 * updateFilter must run before it for new levels to show. The face beauty filter, the face
 * transform filter and the detector are created only once their summed level is positive. Counters
 * of updates with a zero level decide when checkFilterAndRelease drops them.
 */
package com.tencent.youtu;

import android.opengl.GLES20;

import com.tencent.aekit.api.standard.ai.AEDetector;
import com.tencent.aekit.api.standard.filter.AEFaceBeauty;
import com.tencent.aekit.api.standard.filter.AEFilterGallery;
import com.tencent.aekit.api.standard.filter.AESmooth;
import com.tencent.aekit.api.supplement.filter.AEFaceTransformForWesee;
import com.tencent.aekit.openrender.YTFilterChain;
import com.tencent.aekit.plugin.core.AIAttr;
import com.tencent.aekit.plugin.core.AIParam;
import com.tencent.ttpic.openapi.PTFaceAttr;
import com.tencent.ttpic.openapi.config.BeautyRealConfig;
import com.tencent.ttpic.openapi.plugin.AICtrl;

import java.util.HashMap;

public class YTParvatiEffectManager {
    private static final String TAG = "YTParvatiEffectManager";
    /**
     * Counters must exceed this value, so with 20 a face filter is dropped on the 21st consecutive
     * update after its level was last positive; the field is static and non-final, so a change
     * affects every instance.
     */
    public static int RELEASE_FRAME_LIMIT = 20;
    // general
    private AESmooth mSmooth;
    private int smoothLevel = 0;
    private int whitenLevel = 0;
    private int redLevel = 0;

    // lut
    private AEFilterGallery mLut;
    private int lutLevel = 0;
    private int pre_lutLevel = 0;
    private String extLutPath = "";
    /**
     * Path that was passed to the gallery filter's constructor; comparing it with extLutPath keeps
     * updateFilter from building a new filter every frame.
     */
    private String lastLutPath = "";

    // face beauty
    private AEFaceBeauty mFaceBeauty;
    /**
     * Running sum of the beautyEffectMap values, kept by addEffect; since progress is never
     * negative it is zero only when every beauty type is zero.
     */
    private int beautyLevel = 0;
    /**
     * The level seen at the previous update, so the beauty block runs once more after the level
     * falls to zero and can take the filter out of the chain.
     */
    private int pre_beautyLevel = 0;
    /**
     * Updates since beautyLevel was last positive; updateFilter increments it first and resets it
     * inside the beauty block.
     */
    private int beautyBlankFrameCount = 0;

    // face transform
    private AEFaceTransformForWesee mFaceTrans;
    private int transLevel = 0;
    private int pre_transLevel = 0;
    private int transBlankFrameCount = 0;

    private AEDetector mAEDetector;

    private AIAttr mAIAttr = new AIAttr();
    private AIParam aiParam = new AIParam();
    private AICtrl aiCtrl = new AICtrl();
    private int rotateDegree = 0;
    /**
     * Rebuilt on each updateFilter from the active face effects and passed to AEDetector.setLoad.
     */
    private int faceEffEnabled = 0;

    // filter
    private YTFilterChain mChain;

    // map
    private HashMap<Integer,BeautyRealConfig.TYPE> typeMap;
    /**
     * Both effect maps are seeded in the constructor with every type they serve, so get followed
     * by unboxing to int always finds a value.
     */
    private HashMap<BeautyRealConfig.TYPE,Integer> beautyEffectMap;
    private HashMap<BeautyRealConfig.TYPE,Integer> transEffectMap;

    public YTParvatiEffectManager() {
        // Indices 0 to 2 are the general smooth levels, 3 to 7 go to face beauty and 8 to 21 go to
        // face transform; addEffect and the loops in updateFilter rely on these ranges.
        typeMap = new HashMap<>();
        typeMap.put(0,BeautyRealConfig.TYPE.SMOOTH);
        typeMap.put(1,BeautyRealConfig.TYPE.WHITEN);
        typeMap.put(2,BeautyRealConfig.TYPE.RED);
        typeMap.put(3,BeautyRealConfig.TYPE.EYE_LIGHTEN);
        typeMap.put(4,BeautyRealConfig.TYPE.TOOTH_WHITEN);
        typeMap.put(5,BeautyRealConfig.TYPE.REMOVE_POUNCH);
        typeMap.put(6,BeautyRealConfig.TYPE.REMOVE_WRINKLES);
        typeMap.put(7,BeautyRealConfig.TYPE.REMOVE_WRINKLES2);
        typeMap.put(8,BeautyRealConfig.TYPE.FOREHEAD);
        typeMap.put(9,BeautyRealConfig.TYPE.EYE);
        typeMap.put(10,BeautyRealConfig.TYPE.EYE_DISTANCE);
        typeMap.put(11,BeautyRealConfig.TYPE.EYE_ANGLE);
        typeMap.put(12,BeautyRealConfig.TYPE.MOUTH_SHAPE);
        typeMap.put(13,BeautyRealConfig.TYPE.CHIN);
        typeMap.put(14,BeautyRealConfig.TYPE.FACE_THIN);
        typeMap.put(15,BeautyRealConfig.TYPE.FACE_V);
        typeMap.put(16,BeautyRealConfig.TYPE.NOSE_WING);
        typeMap.put(17,BeautyRealConfig.TYPE.NOSE_POSITION);
        typeMap.put(18,BeautyRealConfig.TYPE.LIPS_THICKNESS);
        typeMap.put(19,BeautyRealConfig.TYPE.BASIC3);
        typeMap.put(20,BeautyRealConfig.TYPE.FACE_SHORTEN);
        typeMap.put(21,BeautyRealConfig.TYPE.NOSE);
        beautyEffectMap = new HashMap<>();
        beautyEffectMap.put(BeautyRealConfig.TYPE.EYE_LIGHTEN,0);
        beautyEffectMap.put(BeautyRealConfig.TYPE.TOOTH_WHITEN,0);
        beautyEffectMap.put(BeautyRealConfig.TYPE.REMOVE_POUNCH,0);
        beautyEffectMap.put(BeautyRealConfig.TYPE.REMOVE_WRINKLES,0);
        beautyEffectMap.put(BeautyRealConfig.TYPE.REMOVE_WRINKLES2,0);
        transEffectMap = new HashMap<>();
        transEffectMap.put(BeautyRealConfig.TYPE.FOREHEAD,0);
        transEffectMap.put(BeautyRealConfig.TYPE.EYE,0);
        transEffectMap.put(BeautyRealConfig.TYPE.EYE_DISTANCE,0);
        transEffectMap.put(BeautyRealConfig.TYPE.EYE_ANGLE,0);
        transEffectMap.put(BeautyRealConfig.TYPE.MOUTH_SHAPE,0);
        transEffectMap.put(BeautyRealConfig.TYPE.CHIN,0);
        transEffectMap.put(BeautyRealConfig.TYPE.FACE_THIN,0);
        transEffectMap.put(BeautyRealConfig.TYPE.FACE_V,0);
        transEffectMap.put(BeautyRealConfig.TYPE.NOSE_WING,0);
        transEffectMap.put(BeautyRealConfig.TYPE.NOSE_POSITION,0);
        transEffectMap.put(BeautyRealConfig.TYPE.LIPS_THICKNESS,0);
        transEffectMap.put(BeautyRealConfig.TYPE.BASIC3,0);
        transEffectMap.put(BeautyRealConfig.TYPE.FACE_SHORTEN,0);
        transEffectMap.put(BeautyRealConfig.TYPE.NOSE,0);
        mChain = new YTFilterChain();
        // The chain is initialized only here; release destroys it.
        mChain.init();
    }

    public void setRotate(int rotate){
        rotateDegree = rotate;
    }

    public boolean checkStatus() {
        // True while any filter or the detector is still allocated; the chain itself is not
        // checked.
        return mSmooth != null || mFaceBeauty != null|| mFaceTrans != null || mAEDetector != null || mLut != null;
    }

    public void addEffect(int type, int progress) {
        // Types outside 0 to 21 and negative progress are ignored; progress has no upper bound.
        if(type<0||type>21||progress<0){
            return;
        }
        switch (type){
            case 0:
                smoothLevel = progress;
                break;
            case 1:
                whitenLevel = progress;
                break;
            case 2:
                redLevel = progress;
                break;
            default:
                if(type<=7){
                    int before = beautyEffectMap.get(typeMap.get(type));
                    beautyEffectMap.put(typeMap.get(type),progress);
                    // The sum is adjusted by the difference, not recomputed: setting EYE_LIGHTEN
                    // to 30 and then to 10 gives 0+30-0=30, then 30+10-30=10.
                    beautyLevel = beautyLevel+progress -before;
                }else{
                    int before = transEffectMap.get(typeMap.get(type));
                    transEffectMap.put(typeMap.get(type),progress);
                    transLevel = transLevel+progress -before;
                }
        }
    }

    public void addLut(String path, int progress) {
        // A null or empty path turns the LUT off by forcing lutLevel to zero; a negative progress
        // is clamped to 0.
        if (path == null || path.length() == 0) {
            path = "";
        }
        extLutPath = path;
        if (path.length() != 0) {
            lutLevel = Math.max(progress, 0);
        } else {
            lutLevel = 0;
        }
    }

    public void updateFilter() {
        // The counters grow before the blocks below, which reset them only when their level is
        // positive.
        faceEffEnabled = 0;
        beautyBlankFrameCount++;
        transBlankFrameCount++;
        // lut
        if (mLut != null || lutLevel > 0) {
            // An existing LUT filter takes the new strength, which is progress divided by 100, so
            // 50 gives 0.5. It loads a changed path, or is cleared and dropped when the path or
            // level is empty.
            if (mLut != null) {
                mLut.setAdjustParam((float)lutLevel / 100.0f);
                if (extLutPath.length() != 0 && lutLevel != 0) {
                    if(!extLutPath.equals(lastLutPath)){
                        mLut.updateLut(extLutPath);
                    }
                }else{
                    mLut.clear();
                    mLut = null;
                    lastLutPath = "";
                }
            } else if(!extLutPath.equals(lastLutPath)){
                // A filter is created only when the path differs from the last one loaded; after
                // it is cleared, lastLutPath is reset so the same path can be built again.
                mLut = new AEFilterGallery(extLutPath);
                mLut.apply();
                mLut.setAdjustParam((float)lutLevel / 100.0f);
                lastLutPath = extLutPath;
            }
            mChain.addLut(mLut);
        }
        // general
        if(mSmooth == null){
            YTParvati.logCB.onPrintInfo(TAG,"updateFilter: smooth inited");
            mSmooth = new AESmooth(YTParvati.LUT_PATH + "baixi_lf.png");
            mSmooth.apply();
            mChain.add(mSmooth);
        }
        mSmooth.setBeautyLevel(smoothLevel);
        mSmooth.setWhitenLevel(whitenLevel);
        mSmooth.setRuddyLevel(redLevel);
        // face beauty filter
        if (beautyLevel > 0 || pre_beautyLevel > 0 || (mFaceBeauty != null && beautyLevel != pre_beautyLevel)) {
            pre_beautyLevel = beautyLevel;
            if (mFaceBeauty == null) {
                YTParvati.logCB.onPrintInfo(TAG,"updateFilter: facebeauty inited");
                mFaceBeauty = new AEFaceBeauty();
                mFaceBeauty.apply();
            }
            if (beautyLevel > 0) {
                beautyBlankFrameCount = 0;
                mChain.add(mFaceBeauty);
            } else if (beautyLevel == 0) {
                mChain.remove(mFaceBeauty);
            }
            // Pushes all five beauty levels and counts how many are positive.
            for(int i = 3; i < 8; i++){
                BeautyRealConfig.TYPE type = typeMap.get(i);
                int level = beautyEffectMap.get(type);
                mFaceBeauty.setFaceBeautyLevel(type,level);
                faceEffEnabled += level>0?1:0;
            }
        }
        // face transform filter
        if (transLevel > 0 || pre_transLevel > 0 || (mFaceTrans != null && transLevel != pre_transLevel)) {
            // A nonzero beauty count is doubled before the transform types are added: two beauty
            // effects and three transform effects give 2, then 4, then 7.
            if(faceEffEnabled!=0){
                faceEffEnabled *= 2;
            }
            pre_transLevel = transLevel;
            if (mFaceTrans == null) {
                YTParvati.logCB.onPrintInfo(TAG,"updateFilter: facetrans inited");
                mFaceTrans = new AEFaceTransformForWesee();
                mFaceTrans.apply();
            }
            if (transLevel > 0) {
                transBlankFrameCount = 0;
                mChain.add(mFaceTrans);
            } else if (transLevel == 0) {
                mChain.remove(mFaceTrans);
            }
            for(int i = 8; i < 22; i++){
                BeautyRealConfig.TYPE type = typeMap.get(i);
                int level = transEffectMap.get(type);
                mFaceTrans.setFaceTransformLevel(type,level);
                faceEffEnabled += level>0?1:0;
            }
        }
        // detector
        if (beautyLevel + transLevel > 0) {
            if (mAEDetector == null) {
                YTParvati.logCB.onPrintInfo(TAG,"updateFilter: detector");
                mAEDetector = new AEDetector();
                mAEDetector.init();
            }
            AEDetector.setLoad(faceEffEnabled);
        }
        // release filter
        checkFilterAndRelease();
    }

    private void checkFilterAndRelease() {
        // The beauty filter is only taken out of the chain here and the object is kept, whereas
        // the transform filter is cleared and set to null.
        if (beautyBlankFrameCount > RELEASE_FRAME_LIMIT) {
            if (mFaceBeauty != null) {
                YTParvati.logCB.onPrintInfo(TAG,"checkFilterAndRelease: mFaceBeauty release");
                mChain.remove(mFaceBeauty);
            }
        }
        if (transBlankFrameCount > RELEASE_FRAME_LIMIT) {
            if (mFaceTrans != null) {
                YTParvati.logCB.onPrintInfo(TAG,"checkFilterAndRelease: mFaceTrans release");
                mChain.remove(mFaceTrans);
                mFaceTrans.clear();
                mFaceTrans = null;
            }
        }
        if (beautyBlankFrameCount > RELEASE_FRAME_LIMIT && transBlankFrameCount > RELEASE_FRAME_LIMIT) {
            if (mAEDetector != null) {
                YTParvati.logCB.onPrintInfo(TAG,"checkFilterAndRelease: mAEDetector release");
                mAEDetector.clear();
                mAEDetector = null;
            }
        }
    }

    public void doRender(int inputTex, int outTex, int width, int height) {
        float scale;
        // Detection runs at one sixth of the frame when both sixths exceed 180 pixels; otherwise
        // the smaller side is scaled to 180. For 1920 by 1080, 1080/6 is exactly 180, so scale is
        // max(0.09375, 0.1667) = 0.1667.
        if (width / 6.0f > 180 && height / 6.0f > 180) {
            scale = 1.0f / 6.0f;
        } else {
            scale = Math.max(180.0f / width, 180.0f / height);
        }
        aiParam.update(width, height, rotateDegree);
        aiParam.setModuleParam("videoFaceDetect", "phoneRoll", 1.0f * rotateDegree);
        aiParam.setModuleParam("videoFaceDetect", "scale", scale);
        aiCtrl.switchModule("videoFaceDetect", true);
        if (mAEDetector != null) {
            // The detector may return a different texture, which then feeds the chain.
            inputTex = mAEDetector.detectFrame(inputTex, null, mAIAttr, aiParam, aiCtrl);
        }
        PTFaceAttr faceAttr = (PTFaceAttr) mAIAttr.getFaceAttr();
        if (mFaceTrans != null) {
            mFaceTrans.setFaceStatus(faceAttr.getAllFacePoints(),faceAttr.getAllFaceAngles(),faceAttr.getFaceDetectScale(),0);
        }
        // mFaceBeauty is cleared and nulled in release(), like the other filters.
        if (mFaceBeauty != null && faceAttr != null) {
            mFaceBeauty.setVideoSize(width, height, faceAttr.getFaceDetectScale());
            mFaceBeauty.setFaceStatus(faceAttr, scale, 1.0f * rotateDegree);
        }
        mChain.process(inputTex, outTex, width, height);
        // Blocks until all queued GL commands have finished, so outTex is complete when this
        // method returns.
        GLES20.glFinish();
    }

    public void release() {
        if (mSmooth != null) {
            mSmooth.clear();
            mSmooth = null;
        }
        if (mFaceBeauty != null) {
            mFaceBeauty.clear();
            mFaceBeauty = null;
        }
        if (mFaceTrans != null) {
            mFaceTrans.clear();
            mFaceTrans = null;
        }
        if (mAEDetector != null) {
            mAEDetector.clear();
            mAEDetector = null;
        }
        if(mLut!=null){
            mLut.clear();
            mLut = null;
        }
        // Every filter still held is cleared before the chain is destroyed.
        mChain.destroy();
    }
}
