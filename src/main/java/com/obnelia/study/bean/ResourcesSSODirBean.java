/*
 * One page of a file listing: a hasNextPage flag and a list of ListDTO entries. Each entry holds a
 * file name, type, URL, creator, owner id, creation time and byte size. It also has a public
 * canClick flag and a size label that switches units by magnitude.
 */
package com.obnelia.study.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.obnelia.study.base.Diff;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ResourcesSSODirBean {
    /**
     * Defaults to false when the source never sets it.
     */
    private boolean hasNextPage;
    /**
     * Stays null until setList is called, so callers iterating it should handle null.
     */
    private List<ListDTO> list;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Static nested entry for one file in the page, extending Diff, and it can be created without
     * an outer instance.
     */
    public static class ListDTO extends Diff {
        private String createBy;
        private String createTime;
        private String fileName;
        private String fileType;
        private String id;
        private String url;
        private String userId;
        private long fileSize;
        /**
         * Public field with no accessor, read and written directly, and it defaults to false.
         */
        public boolean canClick;

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * File size, sent in bytes, in the largest unit that keeps the value at 1 or more.
         */
        @JSONField(serialize = false)
        public String getFileSizeShow() {
            // Below 1024 the raw byte count is shown with no decimals, so 512 gives "512B".
            // Negative sizes also land in this branch.
            if (fileSize < 1024) {
                return fileSize + "B";
            }
            // From 1024 to 1048575 bytes the size is shown in KB, so 1536 gives "1.50KB". 1048575
            // shows as "1024.00KB" after HALF_UP rounding.
            if (fileSize < 1024 * 1024) {
                return BigDecimal.valueOf(fileSize).divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP).toPlainString() + "KB";
            }
            // Everything from 1048576 bytes up is shown in MB with no larger unit, so 3145728
            // gives "3.00MB" and very large files still print in MB.
            return BigDecimal.valueOf(fileSize).divide(BigDecimal.valueOf(1024 * 1024), 2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }
    }
}
