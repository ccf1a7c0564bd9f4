/*
 * Holds observable state for a voting statistics screen: class and classroom beans, per-option
 * vote counts, vote detail entries and an anonymous string, and looks up one option's count by its
 * zero-based index.
 */
package com.obnelia.study.model;

import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.view.MyLiveData;

import java.util.ArrayList;
import java.util.List;

public class SpocVotingStatisticsFragmentModel extends BaseViewModel {
    public ClassBodyBean classBodyBean = new ClassBodyBean();
    public ClassRoomBean classRoomBean = new ClassRoomBean();
    public MyLiveData<List<StudentVotingDetaileInfoBean.OptionCountDTO>> optionCount = new MyLiveData<>(new ArrayList<>());

    public StudentVotingDetaileInfoBean.OptionCountDTO getVoteCountNum(int it) {
        // Turns the index into an uppercase letter label, so 0 gives "A" and 2 gives "C".
        char c = (char) (it + 65);
        for (int i = 0; i < optionCount.value().size(); i++) {
            StudentVotingDetaileInfoBean.OptionCountDTO optionCountDTO = optionCount.value().get(i);
            // Null entries are skipped, and the first entry whose content equals the letter wins.
            if (optionCountDTO != null && optionCountDTO.getOptionContent().equals((String.valueOf(c)))) {
                return optionCountDTO;
            }
        }
        // Returned when no entry matches or the list is empty.
        return null;
    }

    public MyLiveData<List<VotingParticipationAndDetailTBean.VoteDataJsonInfo>> voteDataJsonInfos = new MyLiveData<>(new ArrayList<>());
    public String anonymous="";
}
