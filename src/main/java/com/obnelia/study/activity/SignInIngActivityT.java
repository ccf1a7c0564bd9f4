/*
 * Runs a live class sign-in session. It loads the session detail, the student list and the signed
 * and unsigned totals through the view model and renders each one as its LiveData emits. The
 * detail's sign type picks which extra UI appears: a gesture pattern with direction arrows, a QR
 * code, or a photo label. For types 1 to 3 it also calls startSignActivities unless the class is
 * unstarted. A start/stop button drives the session, and stopping it opens
 * SignInListDetailActivity. While the screen is resumed, totals and students are polled every 5
 * seconds, and finish releases the view model's resources.
 */
package com.obnelia.study.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.github.ihsg.patternlocker.CellBean;
import com.github.ihsg.patternlocker.IHitCellView;
import com.github.ihsg.patternlocker.IIndicatorLinkedLineView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SignInStudentAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SignInDetailBean;
import com.obnelia.study.bean.SignInStudentBean;
import com.obnelia.study.databinding.ActivitySignInIngBinding;
import com.obnelia.study.dialog.StudentSignInImageDialog;
import com.obnelia.study.model.SignInIngModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Locale;

public class SignInIngActivityT extends BaseActivity<ActivitySignInIngBinding, SignInIngModel> {

    private boolean isResumed;
    private StudentSignInImageDialog studentSignInImagePop;

    @Override
    protected SignInIngModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SignInIngModel.class);
    }

    @Override
    protected ActivitySignInIngBinding setViewBinding() {
        return ActivitySignInIngBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "签到", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Pull-to-refresh reloads all three data sets. Here the student request passes false,
        // while the timed poll passes true.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestSignDetail();
            mViewModel.requestSignStudent(false);
            mViewModel.requestSignStudentTotal();
        });
        // Students are laid out four per row.
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(this, 4));

        SignInStudentAdapter adapter = new SignInStudentAdapter(mViewModel.signInStudentBeans.value());
        mBinding.list.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int position) {
                // Comparing from the constant side keeps a null sign type from throwing. Only sign
                // type "4" (photo) opens the student's image dialog on tap, and taps are ignored
                // for every other type.
                if ("4".equals(mViewModel.classBodyBean.getSignType())) {
                    SignInStudentBean signInStudentBean = mViewModel.signInStudentBeans.value().get(position);
                    StudentSignInImageDialog.show(SignInIngActivityT.this, mViewModel, signInStudentBean);
                }
            }
        });
        // Each emission calls activitiesInProgress once per student. Because polling re-emits the
        // list every 5 seconds, these calls repeat on each refresh.
        mViewModel.signInStudentBeans.observe(this, signInStudentBeans -> {
            //刷新学生签到情况
            for (SignInStudentBean student : signInStudentBeans) {
                mViewModel.activitiesInProgress(student.getStudentName(),
                        mViewModel.classBodyBean.getActivityId(),
                        0, student.getStudentId(), 2);
            }
            // An empty list shows the no-data image and hides it again once students arrive.
            mBinding.list.ivNoData.setVisibility(signInStudentBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(signInStudentBeans);
        });
        // The signed (partake) and unsigned (notPartake) counts are formatted into the string
        // resource with the CHINA locale. The result is then parsed as HTML, so the resource can
        // carry markup.
        mViewModel.signInStudentTotalBean.observe(this, signInStudentTotalBean ->
                mBinding.tvSignInNum.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, getString(R.string.res_sign_num), signInStudentTotalBean.getPartake(), signInStudentTotalBean.getNotPartake()), HtmlCompat.FROM_HTML_MODE_COMPACT)));

        // Every new detail re-runs the layout for the sign type and refreshes the start/stop
        // button.
        mViewModel.signInDetailBean.observe(this, this::initContent);
        mBinding.tvRefreshQrCode.setOnClickListener(v -> mViewModel.requestRefreshQrCode(true));
    }


    /**
     * Sets up the sign-type UI first and then the start/stop button, both from the same detail
     * object.
     */
    private void initContent(SignInDetailBean signInDetailBean) {
        initSignType(signInDetailBean);
        updateStatus(signInDetailBean);
    }

    /**
     * Shows "结束" (end) while the session is in progress and "开始" (start) otherwise. The click
     * handler branches on the captured bean's state at click time.
     */
    private void updateStatus(SignInDetailBean signInDetailBean) {
        mBinding.tvEditStatus.setVisibility(View.VISIBLE);
        mBinding.tvEditStatus.setText(signInDetailBean.isInProgress() ? "结束" : "开始");
        mBinding.tvEditStatus.setOnClickListener(v -> {
            if (signInDetailBean.isInProgress()) {
                // Once the stop succeeds, the result list opens with the class body as "data" and
                // the classroom as "data2", and this screen closes.
                mViewModel.requestStopSignIn(() -> {
                    startActivity(SignInListDetailActivity.class, new BundleTool(mViewModel.classBodyBean)
                            .put("data2", mViewModel.classRoomBean).build());
                    finish();
                });
            } else {
                // Once the start succeeds, the UI is rebuilt from the same captured bean rather
                // than a fresh one from the model.
                mViewModel.requestStartSignIn(() -> {
                    initSignType(signInDetailBean);
                    updateStatus(signInDetailBean);
                });
            }
        });
    }

    /**
     * Switching on a String throws if the sign type is null. A value outside "1" to "4" matches no
     * case and changes nothing.
     */
    private void initSignType(SignInDetailBean signInDetailBean) {
        //签到类型:1=普通签到/2=手势签到/3=二维码/4=拍照签到
        switch (signInDetailBean.getSignType()) {
            case "1":
                //普通
                if (mViewModel.classBodyBean.isUnStart()){
                    return;
                }
                // parseInt throws NumberFormatException if the class's student total is not
                // numeric.
                mViewModel.startSignActivities("none", "", mViewModel.classBodyBean.getSignCount(), Integer.parseInt(mViewModel.classBodyBean.getClassStudentTotalNumber()), mViewModel.signInDetailBean.value().getGesture(), mViewModel.classBodyBean.getActivityId(), false, mViewModel.classRoomBean.getId());
                break;
            case "2":
                //手势
                mBinding.tvTitleLabel.setText("手势签到");
                mBinding.tvTitleLabel.setVisibility(View.VISIBLE);
                mBinding.viewLabel.setVisibility(View.VISIBLE);
                mBinding.clType.setVisibility(View.VISIBLE);
                mBinding.lock.setVisibility(View.VISIBLE);
                // The stored gesture is a JSON array of integer cell indices, which is shown below
                // as a fixed pattern.
                List<Integer> integers = JSONArray.parseArray(signInDetailBean.getGesture(), Integer.class);
                // Each hit cell is drawn as three concentric circles: filled outer, white inner,
                // and a filled dot. For radius 30 this gives an outer disc of 30, a white disc of
                // 27 (a 3px ring), and a 10px centre dot. isError is not used, so error cells look
                // the same.
                mBinding.lock.setHitCellView(new IHitCellView() {
                    @Override
                    public void draw(Canvas canvas, CellBean cellBean, boolean isError) {
                        int saveCount = canvas.save();
                        Paint paint = new Paint();
                        paint.setStyle(Paint.Style.FILL);

                        paint.setColor(Color.parseColor("#03499F"));
                        canvas.drawCircle(cellBean.getCenterX(), cellBean.getCenterY(), cellBean.getRadius(), paint);

                        paint.setColor(getResources().getColor(R.color.white));
                        canvas.drawCircle(cellBean.getCenterX(), cellBean.getCenterY(), cellBean.getRadius() - 3f, paint);

                        paint.setColor(Color.parseColor("#03499F"));
                        canvas.drawCircle(cellBean.getCenterX(), cellBean.getCenterY(), cellBean.getRadius() / 3.0f, paint);

                        canvas.restoreToCount(saveCount);
                    }
                });

                // One Paint is shared by every draw call of the linked-line view. Its stroke width
                // is switched to 5 for the arrows and set back to 3 for the path.
                Paint paint = new Paint();
                paint.setDither(true);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(getColor(R.color.res_app_main));
                paint.setStrokeWidth(3.0f);
                paint.setStyle(Paint.Style.STROKE);
                mBinding.lock.setLinkedLineView(new IIndicatorLinkedLineView() {
                    @Override
                    public void draw(Canvas canvas, List<Integer> selected, List<CellBean> cellBeans, boolean isError) {
                        // With no selection or no cells there is nothing to connect, so nothing is
                        // drawn.
                        if (!selected.isEmpty() && !cellBeans.isEmpty()) {
                            int saveCount = canvas.save();
                            Path path = new Path();

                            boolean isFirst = true;
                            float previousX = 0;
                            float previousY = 0;

                            for (Integer id : selected) {
                                // Indices outside the cell list are skipped. The next valid index
                                // then connects from the last valid point, so bad data cannot
                                // throw IndexOutOfBounds.
                                if (id < 0 || id >= cellBeans.size()) {
                                    continue;
                                }

                                // The first valid cell only starts the path and records its
                                // centre. Every later cell draws a segment plus an arrow at that
                                // segment's midpoint.
                                if (isFirst) {
                                    CellBean cellBean = cellBeans.get(id);
                                    previousX = cellBean.getCenterX();
                                    previousY = cellBean.getCenterY();
                                    path.moveTo(cellBean.getCenterX(), cellBean.getCenterY());
                                    isFirst = false;
                                } else {
                                    CellBean cellBean = cellBeans.get(id);
                                    float currentX = cellBean.getCenterX();
                                    float currentY = cellBean.getCenterY();

                                    path.lineTo(cellBean.getCenterX(), cellBean.getCenterY());

                                    // 计算起点和终点的中点
                                    float midX = (previousX + currentX) / 2;
                                    float midY = (previousY + currentY) / 2;

                                    // 计算箭头的长度
                                    float arrowLength = 10;

                                    // 计算箭头角度
                                    float angle = (float) Math.toRadians(30);
                                    // 计算箭头的方向
                                    float arrowDir = (float) Math.atan2(currentY - previousY, currentX - previousX);

                                    // 计算箭头的位置
                                    float arrowX1 = midX - arrowLength * (float) Math.cos(arrowDir - angle);
                                    float arrowY1 = midY - arrowLength * (float) Math.sin(arrowDir - angle);
                                    float arrowX2 = midX - arrowLength * (float) Math.cos(arrowDir + angle);
                                    float arrowY2 = midY - arrowLength * (float) Math.sin(arrowDir + angle);

                                    // 设置箭头画笔
                                    paint.setStrokeWidth(5);

                                    // 画箭头
                                    canvas.drawLine(midX, midY, arrowX1, arrowY1, paint);
                                    canvas.drawLine(midX, midY, arrowX2, arrowY2, paint);
                                    // Restoring width 3 here means the final path below is stroked
                                    // at 3 while the arrows stay at 5.
                                    paint.setStrokeWidth(3);

                                    previousX = currentX;
                                    previousY = currentY;
                                }
                            }

                            // The connecting path is drawn after all arrows, in a single stroke.
                            canvas.drawPath(path, paint);
                            canvas.restoreToCount(saveCount);
                        }
                    }
                });

                // Shows the stored pattern in its normal, non-error state.
                mBinding.lock.updateState(integers, false);

                if (mViewModel.classBodyBean.isUnStart()){
                    return;
                }
                mViewModel.startSignActivities("gesture", "", mViewModel.classBodyBean.getSignCount(), Integer.parseInt(mViewModel.classBodyBean.getClassStudentTotalNumber()), mViewModel.signInDetailBean.value().getGesture(), mViewModel.classBodyBean.getActivityId(), false, mViewModel.classRoomBean.getId());
                break;
            case "3":
                //二维码
                mBinding.tvTitleLabel.setVisibility(View.VISIBLE);
                mBinding.viewLabel.setVisibility(View.VISIBLE);
                mBinding.tvTitleLabel.setText("扫码签到");
                mBinding.clType.setVisibility(View.VISIBLE);
                mBinding.tvRefreshQrCode.setVisibility(View.VISIBLE);
                mBinding.ivQrCode.setVisibility(View.VISIBLE);
                // A QR bitmap is generated from the detail's qrCode string and loaded into the
                // image view with Glide.
                Glide.with(this).load(UiUtils.generateTwoDimensionalCode(signInDetailBean.getQrCode())).into(mBinding.ivQrCode);

                if (mViewModel.classBodyBean.isUnStart()){
                    return;
                }
                // Only this type passes the QR code string. Types 1 and 2 pass an empty string,
                // and type 2 passes "gesture" as the first argument.
                mViewModel.startSignActivities("none", mViewModel.signInDetailBean.value().getQrCode(),mViewModel.classBodyBean.getSignCount(), Integer.parseInt(mViewModel.classBodyBean.getClassStudentTotalNumber()), mViewModel.signInDetailBean.value().getGesture(), mViewModel.classBodyBean.getActivityId(), false, mViewModel.classRoomBean.getId());
                break;
            case "4":

                //拍照
                mBinding.tvTitleLabel.setVisibility(View.VISIBLE);
                mBinding.viewLabel.setVisibility(View.VISIBLE);
                mBinding.tvTitleLabel.setText("拍照签到");
                // The photo type only shows a label and sets the label container's height to the
                // qb_px_40 dimension. It never calls startSignActivities.
                ViewGroup.LayoutParams layoutParams = mBinding.clType.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_40);
                mBinding.clType.setLayoutParams(layoutParams);

                mBinding.clType.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void setUpData() {
        // Both beans are read from the extras before any request, because every request and the
        // sign-type UI depend on them.
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestSignDetail();
        mViewModel.requestSignStudentTotal();
        mViewModel.requestSignStudent(false);
        // Starts the self-rescheduling 5-second poll.
        cyclicUpdate();
        // Keeps the display awake for the whole session.
        mBinding.getRoot().setKeepScreenOn(true);
    }

    /**
     * Re-posts itself on the root view every 5000 ms. It requests data only when the lifecycle is
     * at least RESUMED, so a paused screen keeps the loop running but sends no requests.
     */
    public void cyclicUpdate() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            mViewModel.requestSignStudentTotal();
            mViewModel.requestSignStudent(true);
        }
        mBinding.getRoot().postDelayed(this::cyclicUpdate, 5000);
    }

    @Override
    public void finish() {
        super.finish();
        mViewModel.closeResource();
    }
}
