/*
 * Drains the owning manager's mVoiceTextQueue and returns all queued strings joined in poll order,
 * or an empty string when nothing is queued.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$52 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$52(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        // Holding the queue's lock stops other code synchronized on it from adding or polling
        // mid-drain, so each string is consumed once.
        synchronized (this.this$0.mVoiceTextQueue) {
            if (!this.this$0.mVoiceTextQueue.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                while (!this.this$0.mVoiceTextQueue.isEmpty()) {
                    sb.append((String) this.this$0.mVoiceTextQueue.poll());
                }
                String text = sb.toString();
                return text;
            }
            return "";
        }
    }
}
