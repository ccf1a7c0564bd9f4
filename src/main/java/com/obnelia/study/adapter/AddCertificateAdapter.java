/*
 * Shows one editable row per course certificate entry, each with a radio group for the level and a
 * text field that asks the caller to show a certificate picker. The chosen radio button id is kept
 * per entry in checkedLevelIds. Each bind can then restore it, and the entry's level is set from
 * that button's tag. Picking the certificate itself is handed off through the callback interface.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CreateCourseParamsBean.CourseOneCertificateListDTO;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemAddCertificateBinding;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AddCertificateAdapter extends BaseRecyclerViewAdapter<ItemAddCertificateBinding, List<CourseOneCertificateListDTO>> {
    private List<TypeBean> certificatesInfoBeanList;
    private SelectCertificateShowPopupWindowCallBack callBack;
    /**
     * Keyed by object identity, so two entries that compare equal still keep separate level
     * choices and the entries' equals and hashCode are never consulted.
     */
    private final Map<CourseOneCertificateListDTO, Integer> checkedLevelIds = new IdentityHashMap<>();

    public AddCertificateAdapter(List<CourseOneCertificateListDTO> data, SelectCertificateShowPopupWindowCallBack callBack) {
        super(data);
        this.callBack = callBack;
    }

    public void setCertificatesList(List<TypeBean> certificatesInfoBeanList) {
        this.certificatesInfoBeanList = certificatesInfoBeanList;
    }

    @Override
    protected ViewHolder<ItemAddCertificateBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAddCertificateBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAddCertificateBinding> holder, int position) {
        CourseOneCertificateListDTO courseOneCertificateListDTO = mList.get(position);
        // The listener is replaced before check() runs below. A check on a reused row therefore
        // records into this row's entry, not the entry the view showed before.
        holder.mBinding.rgCertificateLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every checked change is remembered, so scrolling the row away and back restores
                // the same button.
                checkedLevelIds.put(courseOneCertificateListDTO, checkedId);
                if (checkedId == R.id.rbSenior) {
                    // The stored level is the tag string of the chosen radio button, not its id or
                    // label.
                    courseOneCertificateListDTO.setLevel(holder.mBinding.rbSenior.getTag().toString());
                } else if (checkedId == R.id.rbIntermediate) {
                    courseOneCertificateListDTO.setLevel(holder.mBinding.rbIntermediate.getTag().toString());
                } else if (checkedId == R.id.rbPrimary) {
                    courseOneCertificateListDTO.setLevel(holder.mBinding.rbPrimary.getTag().toString());
                }
            }
        });
        // Every bind restores the level chosen earlier for this DTO, or primary level if none was
        // chosen.
        Integer checkedLevelId = checkedLevelIds.get(courseOneCertificateListDTO);
        // When this changes the group's selection, it triggers the listener above, which stores
        // the id and writes the matching level into the entry.
        holder.mBinding.rgCertificateLevel.check(checkedLevelId != null ? checkedLevelId : R.id.rbPrimary);
        holder.mBinding.tvSelectCertificates.setOnClickListener(view -> {
            // The caller receives both the text view and the entry, so it can fill in the choice
            // for this specific row.
            this.callBack.showCertificatePop(holder.mBinding.tvSelectCertificates, courseOneCertificateListDTO);
        });
    }

    public interface SelectCertificateShowPopupWindowCallBack {
        void showCertificatePop(TextView tvCertificateName, CourseOneCertificateListDTO courseOneCertificateListDTO);
    }
}
