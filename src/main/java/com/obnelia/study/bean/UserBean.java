/*
 * Wraps a list of entries, each holding an id and a display name; the list is null until setList
 * is called.
 */
package com.obnelia.study.bean;

import java.util.List;

public class UserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the list, with both fields null until set.
     */
    public static class ListBean {
        private String displayName;
        private String id;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
