package com.obnelia.study.interfaces;

import com.obnelia.study.common.ConstantPool;

/**
 * A document-homework screen shown in one of four modes, picked from the event type it was opened
 * with: preview (102), teacher review (1021), student answering (1022) or answer record (1023).
 */
public interface HomeworkAnswerType {
    void initPreView();

    void initReview();

    void initStu();

    void initRecord();

    /**
     * Calls the init method of the mode that eventType names. Any other value calls none.
     */
    default void initHomeworkAnswerType(HomeworkAnswerType type, int eventType) {
        if (eventType == ConstantPool.PreviewLookHomeWork) {
            type.initPreView();
        } else if (eventType == ConstantPool.HomeworkReview) {
            type.initReview();
        } else if (eventType == ConstantPool.HomeworkStu) {
            type.initStu();
        } else if (eventType == ConstantPool.HomeworkRecord) {
            type.initRecord();
        }
    }
}
